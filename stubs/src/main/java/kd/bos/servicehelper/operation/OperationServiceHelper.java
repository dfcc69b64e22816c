// Stand-in for the host platform's API: only what kd.fi.fcc.common calls, over an in-memory store.
package kd.bos.servicehelper.operation;

import java.util.List;

import kd.bos.dataentity.OperateOption;
import kd.bos.entity.operate.result.OperationResult;
import kd.bos.servicehelper.InMemoryStore;

public class OperationServiceHelper {

	/**
	 * Runs the "delete" operation, the only one the stand-in knows; it succeeds when every id was
	 * found and deleted.
	 */
	public static OperationResult executeOperate(String operationKey, String entityNumber, Object[] ids,
			OperateOption option) {
		if (!"delete".equals(operationKey)) {
			throw new UnsupportedOperationException("operation " + operationKey);
		}
		List<Object> deleted = InMemoryStore.delete(entityNumber, ids);
		return new OperationResult(deleted.size() == ids.length, deleted);
	}
}
