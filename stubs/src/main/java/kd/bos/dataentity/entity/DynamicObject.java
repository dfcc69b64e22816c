// Stand-in for the host platform's API: only what kd.fi.fcc.common calls, over an in-memory store.
package kd.bos.dataentity.entity;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One record of an entity, its properties held by name.
 */
public class DynamicObject {
	private final String entityName;
	private final Map<String, Object> values = new LinkedHashMap<>();

	public DynamicObject(String entityName) {
		this.entityName = entityName;
	}

	public String getEntityName() {
		return entityName;
	}

	/**
	 * A copy with the same entity and properties; referenced records are shared.
	 */
	public DynamicObject copy() {
		DynamicObject copy = new DynamicObject(entityName);
		copy.values.putAll(values);
		return copy;
	}

	public void set(String name, Object value) {
		values.put(name, value);
	}

	/**
	 * A dotted name such as "org.enable" walks into the referenced record; a reference held only as
	 * its id answers "org.id" with that id.
	 */
	public Object get(String name) {
		if (values.containsKey(name)) {
			return values.get(name);
		}
		int dot = name.indexOf('.');
		if (dot < 0) {
			return null;
		}
		Object ref = values.get(name.substring(0, dot));
		String rest = name.substring(dot + 1);
		if (ref instanceof DynamicObject) {
			return ((DynamicObject) ref).get(rest);
		}
		return "id".equals(rest) ? ref : null;
	}

	public Object getPkValue() {
		return get("id");
	}

	public DynamicObject getDynamicObject(String name) {
		return (DynamicObject) get(name);
	}

	public String getString(String name) {
		Object value = get(name);
		return value == null ? null : value.toString();
	}

	public long getLong(String name) {
		Object value = get(name);
		if (value == null) {
			return 0L;
		}
		return value instanceof Number ? ((Number) value).longValue() : Long.parseLong(value.toString());
	}

	public boolean getBoolean(String name) {
		Object value = get(name);
		if (value instanceof Boolean) {
			return (Boolean) value;
		}
		return value != null && ("1".equals(value.toString()) || "true".equals(value.toString()));
	}

	public Date getDate(String name) {
		return (Date) get(name);
	}
}
