// Stand-in for the host platform's API: the in-memory store behind the service helpers, a table per entity.
package kd.bos.servicehelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;

/**
 * Keeps copies of saved records and hands out copies, so a loaded record changes nothing stored
 * until it is saved.
 */
public class InMemoryStore {
	private static final Map<String, List<DynamicObject>> TABLES = new HashMap<>();
	private static long nextId = 1_000_000L;

	/**
	 * A record without an id gets a new unique one; a record with an id replaces the stored record
	 * of that id, or is added under it.
	 */
	public static synchronized void save(String entityName, DynamicObject record) {
		Object id = record.getPkValue();
		if (id == null || id instanceof Number && ((Number) id).longValue() == 0L) {
			id = nextId++;
			record.set("id", id);
		} else if (id instanceof Number) {
			nextId = Math.max(nextId, ((Number) id).longValue() + 1);
		}
		List<DynamicObject> table = TABLES.computeIfAbsent(entityName, k -> new ArrayList<>());
		DynamicObject copy = record.copy();
		for (int i = 0; i < table.size(); i++) {
			if (String.valueOf(id).equals(String.valueOf(table.get(i).getPkValue()))) {
				table.set(i, copy);
				return;
			}
		}
		table.add(copy);
	}

	/** Copies of the records that meet every filter, in store order. */
	public static synchronized List<DynamicObject> find(String entityName, QFilter[] filters) {
		List<DynamicObject> found = new ArrayList<>();
		for (DynamicObject record : TABLES.getOrDefault(entityName, new ArrayList<>())) {
			if (filters == null || Arrays.stream(filters).allMatch(filter -> filter.test(record))) {
				found.add(record.copy());
			}
		}
		return found;
	}

	/** Deletes the records of those ids and returns the ids deleted. */
	public static synchronized List<Object> delete(String entityName, Object[] ids) {
		List<Object> deleted = new ArrayList<>();
		Iterator<DynamicObject> records = TABLES.getOrDefault(entityName, new ArrayList<>()).iterator();
		while (records.hasNext()) {
			Object id = records.next().getPkValue();
			if (Arrays.stream(ids).anyMatch(candidate -> String.valueOf(candidate).equals(String.valueOf(id)))) {
				records.remove();
				deleted.add(id);
			}
		}
		return deleted;
	}

	/** Empties every table. */
	public static synchronized void clear() {
		TABLES.clear();
	}
}
