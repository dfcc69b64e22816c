// Stand-in for the host platform's API: only what kd.fi.fcc.common calls, over an in-memory store.
package kd.bos.servicehelper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;

/**
 * Creates and loads whole records; the loaded records are copies of the stored ones.
 */
public class BusinessDataServiceHelper {

	public static DynamicObject newDynamicObject(String entityName) {
		return new DynamicObject(entityName);
	}

	public static DynamicObject[] load(String entityName, String selectProperties, QFilter[] filters) {
		// selectProperties is ignored, so every field is returned, where the platform loads only
		// the listed properties.
		return InMemoryStore.find(entityName, filters).toArray(new DynamicObject[0]);
	}

	/** The matching records by id, in store order. */
	public static Map<Object, DynamicObject> loadFromCache(String entityName, String selectProperties,
			QFilter[] filters) {
		Map<Object, DynamicObject> records = new LinkedHashMap<>();
		for (DynamicObject record : InMemoryStore.find(entityName, filters)) {
			records.put(record.getPkValue(), record);
		}
		return records;
	}

	/** The first matching record, or null. */
	public static DynamicObject loadSingleFromCache(String entityName, String selectProperties, QFilter[] filters) {
		List<DynamicObject> records = InMemoryStore.find(entityName, filters);
		return records.isEmpty() ? null : records.get(0);
	}

	public static DynamicObject loadSingleFromCache(String entityName, QFilter[] filters) {
		return loadSingleFromCache(entityName, null, filters);
	}
}
