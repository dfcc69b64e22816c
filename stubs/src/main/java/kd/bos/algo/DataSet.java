// Stand-in for the host platform's API: only what kd.fi.fcc.common calls, over an in-memory store.
package kd.bos.algo;

import java.util.Iterator;

/**
 * The rows of a query, read once.
 */
public class DataSet implements AutoCloseable {
	private final Iterator<Row> rows;

	public DataSet(Iterator<Row> rows) {
		this.rows = rows;
	}

	public boolean hasNext() {
		return rows.hasNext();
	}

	public Row next() {
		return rows.next();
	}

	@Override
	public void close() {
	}
}
