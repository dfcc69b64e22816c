// Stand-in for the host platform's API: only what kd.fi.fcc.common calls, over an in-memory store.
package kd.bos.algo;

import java.util.Date;

import kd.bos.dataentity.entity.DynamicObject;

/**
 * One row of a query, holding the selected fields under their (possibly dotted) names.
 */
public class Row {
	private final DynamicObject values;

	public Row(DynamicObject values) {
		this.values = values;
	}

	/** 0 when empty. */
	public long getLong(String field) {
		return values.getLong(field);
	}

	public String getString(String field) {
		return values.getString(field);
	}

	/** false when empty. */
	public boolean getBoolean(String field) {
		return values.getBoolean(field);
	}

	public Date getDate(String field) {
		return values.getDate(field);
	}
}
