// Stand-in for the host platform's API: only what kd.fi.fcc.common calls, over an in-memory store.
package kd.bos.dataentity.utils;

import java.util.Objects;

public class StringUtils {
	/**
	 * Null-safe: two nulls are equal, a null and a text are not.
	 */
	public static boolean equals(String a, String b) {
		return Objects.equals(a, b);
	}
}
