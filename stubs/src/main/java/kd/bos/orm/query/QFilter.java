// Stand-in for the host platform's API: only what kd.fi.fcc.common calls, over an in-memory store.
package kd.bos.orm.query;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;

/**
 * Conditions joined by "and"; cp is "=" or "in" (a collection). Values compare as stored data
 * would: a referenced record by its id, a boolean as "1"/"0", numbers and ids by value, dates by
 * instant. Null matches nothing.
 */
public class QFilter {
	private final List<Object[]> conditions = new ArrayList<>();

	public QFilter(String property, String cp, Object value) {
		// Only "=" and "in" are taken here; the platform's QFilter also takes other compare types,
		// such as ">" and "like".
		if (!"=".equals(cp) && !"in".equals(cp)) {
			throw new UnsupportedOperationException("compare type " + cp);
		}
		conditions.add(new Object[] { property, cp, value });
	}

	/** Adds the other filter's conditions to this one. */
	public QFilter and(QFilter other) {
		conditions.addAll(other.conditions);
		return this;
	}

	public QFilter and(String property, String cp, Object value) {
		return and(new QFilter(property, cp, value));
	}

	public QFilter[] toArray() {
		return new QFilter[] { this };
	}

	/** Whether the record meets every condition. */
	public boolean test(DynamicObject record) {
		for (Object[] condition : conditions) {
			String actual = key(record.get((String) condition[0]));
			Object value = condition[2];
			Collection<?> allowed = "in".equals(condition[1])
					? (value instanceof Object[] ? Arrays.asList((Object[]) value) : (Collection<?>) value)
					: Arrays.asList(value);
			boolean found = false;
			for (Object candidate : allowed) {
				String expected = key(candidate);
				found |= expected != null && expected.equals(actual);
			}
			if (!found) {
				return false;
			}
		}
		return true;
	}

	private static String key(Object value) {
		if (value instanceof DynamicObject) {
			return key(((DynamicObject) value).getPkValue());
		}
		if (value instanceof Boolean) {
			return (Boolean) value ? "1" : "0";
		}
		if (value instanceof Date) {
			return "date:" + ((Date) value).getTime();
		}
		if (value instanceof Number) {
			return new BigDecimal(value.toString()).stripTrailingZeros().toPlainString();
		}
		return value == null ? null : value.toString();
	}
}
