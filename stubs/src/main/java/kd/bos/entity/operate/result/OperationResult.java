// Stand-in for the host platform's API: only what kd.fi.fcc.common calls, over an in-memory store.
package kd.bos.entity.operate.result;

import java.util.List;

/**
 * The outcome of a save or delete: whether it succeeded, and the ids it acted on.
 */
public class OperationResult {
	private final boolean success;
	private final List<Object> successPkIds;

	public OperationResult(boolean success, List<Object> successPkIds) {
		this.success = success;
		this.successPkIds = successPkIds;
	}

	public boolean isSuccess() {
		return success;
	}

	public List<Object> getSuccessPkIds() {
		return successPkIds;
	}
}
