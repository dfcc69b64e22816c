// Stand-in for the host platform's API: only what kd.fi.fcc.common calls, over an in-memory store.
package kd.fi.bd.util;

import kd.bos.context.RequestContext;

public class ContextUtil {
	public static long getUserId() {
		return RequestContext.get().getCurrUserId();
	}
}
