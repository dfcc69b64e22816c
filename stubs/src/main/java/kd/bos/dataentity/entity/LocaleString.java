// Stand-in for the host platform's API: only what kd.fi.fcc.common calls, over an in-memory store.
package kd.bos.dataentity.entity;

import java.util.HashMap;
import java.util.Map;

/**
 * A text by locale; zh_CN is the default language.
 */
public class LocaleString {
	private final Map<String, String> texts = new HashMap<>();

	public void setLocaleValue_zh_CN(String value) {
		texts.put("zh_CN", value);
	}

	@Override
	public String toString() {
		return texts.get("zh_CN");
	}
}
