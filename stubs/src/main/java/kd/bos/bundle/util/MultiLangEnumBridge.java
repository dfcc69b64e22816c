// Stand-in for the host platform's API: only what kd.fi.fcc.common calls, over an in-memory store.
package kd.bos.bundle.util;

/**
 * A label with its resource key; the stand-in holds only the default language (zh_CN).
 */
public class MultiLangEnumBridge {
	private final String text;

	public MultiLangEnumBridge(String text, String key, String resource) {
		this.text = text;
	}

	public String loadKDString() {
		return text;
	}
}
