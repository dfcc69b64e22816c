// Stand-in for the host platform's API: only what kd.fi.fcc.common calls, over an in-memory store.
package kd.bos.context;

/**
 * The context of the current request; here one for the whole process.
 */
public class RequestContext {
	private static final RequestContext CURRENT = new RequestContext();
	private long currUserId;

	public static RequestContext get() {
		return CURRENT;
	}

	public long getCurrUserId() {
		return currUserId;
	}

	/** Set by the example or a test, as the platform's sign-in would. */
	public void setCurrUserId(long currUserId) {
		this.currUserId = currUserId;
	}
}
