// Stand-in for the host platform's API: only what kd.fi.fcc.common calls, over an in-memory store.
package kd.bos.servicehelper;

import java.util.ArrayList;
import java.util.List;

import kd.bos.algo.DataSet;
import kd.bos.algo.Row;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.orm.query.QFilter;

/**
 * Queries that give rows of the selected fields only; a reference field gives the referenced id.
 */
public class QueryServiceHelper {

	public static DataSet queryDataSet(String algoKey, String entityName, String selectFields, QFilter[] filters,
			String orderBys) {
		return queryDataSet(algoKey, entityName, selectFields, filters, orderBys, -1);
	}

	/**
	 * Rows sorted by orderBys ("field" or "field desc", comma separated) and cut to top when top is
	 * not negative.
	 */
	public static DataSet queryDataSet(String algoKey, String entityName, String selectFields, QFilter[] filters,
			String orderBys, int top) {
		List<DynamicObject> records = InMemoryStore.find(entityName, filters);
		if (orderBys != null && !orderBys.trim().isEmpty()) {
			records.sort((a, b) -> {
				for (String orderBy : orderBys.split(",")) {
					String[] words = orderBy.trim().split("\\s+");
					int order = compare(a.get(words[0]), b.get(words[0]));
					if (order != 0) {
						return words.length > 1 && "desc".equalsIgnoreCase(words[1]) ? -order : order;
					}
				}
				return 0;
			});
		}
		List<Row> rows = new ArrayList<>();
		for (DynamicObject record : records) {
			if (top >= 0 && rows.size() == top) {
				break;
			}
			rows.add(new Row(select(record, selectFields)));
		}
		return new DataSet(rows.iterator());
	}

	public static DynamicObjectCollection query(String entityName, String selectFields, QFilter[] filters) {
		DynamicObjectCollection rows = new DynamicObjectCollection();
		for (DynamicObject record : InMemoryStore.find(entityName, filters)) {
			rows.add(select(record, selectFields));
		}
		return rows;
	}

	private static DynamicObject select(DynamicObject record, String selectFields) {
		DynamicObject row = new DynamicObject(record.getEntityName());
		for (String field : selectFields.split(",")) {
			// A dotted path or an "as" alias is read as one plain field name here, though the
			// platform's query resolves both.
			Object value = record.get(field.trim());
			row.set(field.trim(), value instanceof DynamicObject ? ((DynamicObject) value).getPkValue() : value);
		}
		return row;
	}

	/** Nulls first, otherwise the values' natural order. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static int compare(Object a, Object b) {
		if (a == null || b == null) {
			return a == null ? (b == null ? 0 : -1) : 1;
		}
		return ((Comparable) a).compareTo(b);
	}
}
