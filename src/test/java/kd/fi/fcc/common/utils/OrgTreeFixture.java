package kd.fi.fcc.common.utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.InMemoryStore;
import kd.bos.servicehelper.operation.SaveServiceHelper;

/**
 * What the platform would hold for a small org tree under view {@link #VIEW}, whose enabled
 * fcc_checkout_view is saved under the same id:
 * 
 * <pre>
 * 01 集团 (ROOT)
 *   0101 华东 (EAST)
 *     010101 上海 (SHANGHAI, leaf)
 *     010102 杭州 (HANGZHOU, leaf)
 *   0102 华南 (SOUTH, leaf, disabled)
 * </pre>
 */
public class OrgTreeFixture {
	public static final long USER = 7L;
	public static final long VIEW = 1L;
	public static final long ROOT = 100L;
	public static final long EAST = 101L;
	public static final long SHANGHAI = 102L;
	public static final long HANGZHOU = 103L;
	public static final long SOUTH = 104L;
	/**
	 * A fixed instant keeps the create and modify times the same in every run.
	 */
	private static final Date CREATED = new Date(0L);

	/**
	 * Empties the store, signs {@link #USER} in, and saves the enabled view, the orgs and the tree.
	 */
	public static void putOrgTree() {
		// Clearing first drops the records of earlier tests, so ids and counts start the same each
		// time.
		InMemoryStore.clear();
		// Set before any save or call, since the flows made later take their creator from the
		// signed-in user.
		RequestContext.get().setCurrUserId(USER);
		// The view schema is only referenced, never saved; the fcc_checkout_view saved under the
		// same id is what getView falls back to.
		DynamicObject view = record("bos_org_viewschema", VIEW);
		DynamicObject checkoutView = record("fcc_checkout_view", VIEW);
		checkoutView.set("enable", true);
		save(checkoutView);
		DynamicObject root = org(ROOT, "01", "集团", true);
		DynamicObject east = org(EAST, "0101", "华东", true);
		structure(view, root, null, "01", "集团", false);
		structure(view, east, root, "01!0101", "集团!华东", false);
		structure(view, org(SHANGHAI, "010101", "上海", true), east, "01!0101!010101", "集团!华东!上海", true);
		structure(view, org(HANGZHOU, "010102", "杭州", true), east, "01!0101!010102", "集团!华东!杭州", true);
		// SOUTH is a leaf whose org is disabled; the tests expect it left out of enabled and
		// permitted leaves.
		structure(view, org(SOUTH, "0102", "华南", false), root, "01!0102", "集团!华南", true);
	}

	/** Saves a bos_org_structure row; its number and name are the long forms, as the master holds them. */
	public static DynamicObject structure(DynamicObject view, DynamicObject org, DynamicObject parent,
			String longnumber, String fullname, boolean isleaf) {
		// Id 0 leaves the id to the save; the tests tell apart rows saved this way by the ids they
		// read back.
		DynamicObject row = record("bos_org_structure", 0L);
		// Name and value pairs; level counts the segments of the long number, so "01!0101!010101"
		// gives 3.
		Object[] values = { "view", view, "org", org, "parent", parent, "longnumber", longnumber,
				"fullname", fullname, "isleaf", isleaf, "number", longnumber, "name", fullname,
				"modifier", USER, "creator", USER, "createtime", CREATED, "modifytime", CREATED,
				"status", "C", "enable", "1", "masterid", org.getPkValue(), "level", longnumber.split("!").length,
				"yzjorgid", "", "yzjparentorgid", "", "isstatsum", false, "isbizunit", true, "isctrlunit", false,
				"startdate", CREATED, "enddate", null, "isfreeze", false, "sealuptime", null, "sortcode", 0,
				"ishr", false, "orgpattern", 1L, "comment", "" };
		// Names sit at even positions, so the array must keep an even length.
		for (int i = 0; i < values.length; i += 2) {
			row.set((String) values[i], values[i + 1]);
		}
		return save(row);
	}

	/** Saves a bos_org_orgrelation row from one org to another, of the given type. */
	public static DynamicObject relation(long fromOrg, long toOrg, String toType) {
		// getBizOrgColl looks for totype "10"; other types serve to check that it skips them.
		DynamicObject type = record("bos_org_typerelation", 0L);
		type.set("totype", toType);
		DynamicObject relation = record("bos_org_orgrelation", 0L);
		relation.set("fromorg", record("bos_org", fromOrg));
		relation.set("toorg", record("bos_org", toOrg));
		relation.set("typerelation", type);
		return save(relation);
	}

	/** Saves a fcc_checkout_plan with its status ("A" unreleased), method ("M", "D") and month. */
	public static DynamicObject plan(String planstatus, String method, Date month) {
		DynamicObject plan = record("fcc_checkout_plan", 0L);
		plan.set("planstatus", planstatus);
		plan.set("method", method);
		plan.set("month", month);
		return save(plan);
	}

	/** The org ids of structure records, in their order. */
	public static List<Long> orgIds(Map<Object, DynamicObject> structures) {
		List<Long> orgIds = new ArrayList<>();
		for (DynamicObject structure : structures.values()) {
			// The dotted name reads the org's id whether org holds a record or a bare id.
			orgIds.add(structure.getLong("org.id"));
		}
		return orgIds;
	}

	private static DynamicObject org(long id, String number, String name, boolean enable) {
		DynamicObject org = record("bos_org", id);
		org.set("number", number);
		org.set("name", name);
		org.set("enable", enable);
		return save(org);
	}

	private static DynamicObject record(String entityName, long id) {
		DynamicObject record = BusinessDataServiceHelper.newDynamicObject(entityName);
		record.set("id", id);
		return record;
	}

	/**
	 * Returns the same record so callers can read the id it was saved under.
	 */
	private static DynamicObject save(DynamicObject record) {
		SaveServiceHelper.save(new DynamicObject[] { record });
		return record;
	}
}
