/*
 * Exercises the checkout-view helpers against the org tree that OrgTreeFixture saves before each
 * test: five structure rows under VIEW, with SOUTH disabled and SHANGHAI and HANGZHOU the enabled
 * leaves. The tests resolve a plan's view, copy the tree into fcc_org_structure per plan and
 * delete it, read it back as maps, pick leaf and permitted orgs, and create monthly or day-end
 * flows. The record-building helpers at the end are also used by FccUtilTest.
 */
package kd.fi.fcc.common.utils;

import static kd.fi.fcc.common.utils.OrgTreeFixture.EAST;
import static kd.fi.fcc.common.utils.OrgTreeFixture.HANGZHOU;
import static kd.fi.fcc.common.utils.OrgTreeFixture.ROOT;
import static kd.fi.fcc.common.utils.OrgTreeFixture.SHANGHAI;
import static kd.fi.fcc.common.utils.OrgTreeFixture.SOUTH;
import static kd.fi.fcc.common.utils.OrgTreeFixture.USER;
import static kd.fi.fcc.common.utils.OrgTreeFixture.VIEW;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.entity.operate.result.OperationResult;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.InMemoryStore;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.bos.servicehelper.permission.PermissionServiceHelper;

public class CheckOutViewUtilTest {
	private static final String FLOW = "fcc_checkout_flow_detail";

	@Before
	public void putOrgTree() {
		// Each test starts from a cleared store, the signed-in USER and the same tree, so ids and
		// counts do not carry over between tests.
		OrgTreeFixture.putOrgTree();
	}

	@Test
	public void getViewGivesTheCopiedViewElseTheEnabledOne() {
		// With no copied structure, the view comes from the enabled fcc_checkout_view, which the
		// fixture saves under VIEW.
		long planId = OrgTreeFixture.plan("A", "M", null).getLong("id");
		assertEquals(VIEW, CheckOutViewUtil.getView(null));
		assertEquals(VIEW, CheckOutViewUtil.getView(planId));
		// A copied row carrying view 9 makes its plan report 9, while a copied row without a view
		// still falls back to VIEW.
		DynamicObject copy = record("fcc_org_structure", "plan", planId);
		copy.set("view", record("bos_org_viewschema", "id", 9L));
		long viewlessPlanId = OrgTreeFixture.plan("A", "M", null).getLong("id");
		save(copy, record("fcc_org_structure", "plan", viewlessPlanId));
		assertEquals(9L, CheckOutViewUtil.getView(planId));
		assertEquals(VIEW, CheckOutViewUtil.getView(viewlessPlanId));
		// Once the store is cleared there is no enabled view, and the expected answer is 0 rather
		// than an exception.
		InMemoryStore.clear();
		assertEquals(0L, CheckOutViewUtil.getView(null));
	}

	@Test
	public void copyOrgStrcutureToFccCopiesTheEnabledViewWithShortNumbers() {
		// A row under another view (2) must not be copied, so the count stays at the enabled
		// view's five rows.
		OrgTreeFixture.structure(record("bos_org_viewschema", "id", 2L), record("bos_org", "id", 105L), null, "09",
				"其他", true);
		DynamicObject plan = OrgTreeFixture.plan("A", "M", null);
		OperationResult result = CheckOutViewUtil.copyOrgStrcutureToFcc(plan);
		assertTrue(result.isSuccess());
		DynamicObjectCollection copies = QueryServiceHelper.query("fcc_org_structure",
				"id,org,number,name,longnumber,status,view", planFilter(plan.getLong("id")));
		assertEquals(5, copies.size());
		assertEquals(new HashSet<>(result.getSuccessPkIds()), ids(copies, "id"));
		// Index 3 is HANGZHOU because the copies are expected in the fixture's save order: ROOT,
		// EAST, SHANGHAI, HANGZHOU, SOUTH.
		DynamicObject hangzhou = copies.get(3);
		assertEquals(HANGZHOU, hangzhou.getLong("org"));
		// The copy keeps only the last segment as number, so longnumber 01!0101!010102 gives
		// 010102, while longnumber itself stays whole.
		assertEquals("010102", hangzhou.getString("number"));
		assertEquals("杭州", hangzhou.getString("name"));
		assertEquals("01!0101!010102", hangzhou.getString("longnumber"));
		assertEquals("C", hangzhou.getString("status"));
		assertEquals(VIEW, hangzhou.getLong("view"));
		assertEquals("01", copies.get(0).getString("number"));
		// The master row must still hold the long form in number, so the shortening applies only
		// to the copies.
		DynamicObject master = QueryServiceHelper.query("bos_org_structure", "number,longnumber",
				new QFilter("org", "=", HANGZHOU).toArray()).get(0);
		assertEquals("01!0101!010102", master.getString("number"));
		assertEquals("01!0101!010102", master.getString("longnumber"));
	}

	@Test
	public void deleteFccOrgStrcutureKeepsOtherPlansRows() {
		DynamicObject plan = OrgTreeFixture.plan("A", "M", null);
		DynamicObject other = OrgTreeFixture.plan("A", "M", null);
		CheckOutViewUtil.copyOrgStrcutureToFcc(plan);
		CheckOutViewUtil.copyOrgStrcutureToFcc(other);
		// Both plans are copied from one tree; deleting one plan's rows must leave the other's
		// five.
		assertTrue(CheckOutViewUtil.deleteFccOrgStrcuture(plan).isSuccess());
		assertEquals(0, QueryServiceHelper.query("fcc_org_structure", "id", planFilter(plan.getLong("id"))).size());
		assertEquals(5, QueryServiceHelper.query("fcc_org_structure", "id", planFilter(other.getLong("id"))).size());
	}

	@Test
	public void getAllOrgByViewIdGivesThePlansTreeWithoutDisabledOrgs() {
		DynamicObject plan = OrgTreeFixture.plan("A", "M", null);
		CheckOutViewUtil.copyOrgStrcutureToFcc(plan);
		// With false, the disabled SOUTH (104) is left out, giving four keys; true below returns
		// all five.
		Map<String, Map<String, String>> tree = CheckOutViewUtil.getAllOrgByViewId(plan.getLong("id"), null, false);
		assertEquals(new HashSet<>(Arrays.asList("100", "101", "102", "103")), tree.keySet());
		// Keys are org ids as text; the root's parentid is "0", and isleaf is "0" for an inner
		// node and "1" for a leaf.
		assertEquals("0", tree.get("100").get("parentid"));
		assertEquals("0", tree.get("100").get("isleaf"));
		Map<String, String> shanghai = tree.get(String.valueOf(SHANGHAI));
		assertEquals(String.valueOf(SHANGHAI), shanghai.get("id"));
		assertEquals("上海", shanghai.get("name"));
		assertEquals("010101", shanghai.get("number"));
		assertEquals(String.valueOf(EAST), shanghai.get("parentid"));
		assertEquals("1", shanghai.get("isleaf"));
		assertEquals("01!0101!010101", shanghai.get("longnumber"));
		assertEquals(5, CheckOutViewUtil.getAllOrgByViewId(plan.getLong("id"), null, true).size());
	}

	@Test
	public void getAllOrgByViewIdAppliesTheFilterAndFallsBackToTheMaster() {
		long planId = OrgTreeFixture.plan("A", "M", null).getLong("id");
		// This plan has no copy, so the master tree is read; the filter keeps ROOT, HANGZHOU and
		// SOUTH, and SOUTH then drops out as disabled.
		Map<String, Map<String, String>> tree = CheckOutViewUtil.getAllOrgByViewId(planId,
				new QFilter("org", "in", Arrays.asList(ROOT, HANGZHOU, SOUTH)), false);
		assertEquals(new HashSet<>(Arrays.asList("100", "103")), tree.keySet());
		assertEquals("0", tree.get("100").get("parentid"));
		// HANGZHOU keeps EAST as its parent although EAST was filtered out of the map.
		assertEquals(String.valueOf(EAST), tree.get("103").get("parentid"));
		assertEquals("1", tree.get("103").get("isleaf"));
	}

	@Test
	public void enabledLeafOrgsOfAViewLeaveOutOtherViews() {
		OrgTreeFixture.structure(record("bos_org_viewschema", "id", 2L), record("bos_org", "id", 105L), null, "09",
				"其他", true);
		// The other view's org 105 and the disabled SOUTH are absent, and each key equals its
		// row's pk.
		Map<Object, DynamicObject> leaves = CheckOutViewUtil.getEnableLeafOrgByView(VIEW);
		assertEquals(Arrays.asList(SHANGHAI, HANGZHOU), OrgTreeFixture.orgIds(leaves));
		for (Map.Entry<Object, DynamicObject> leaf : leaves.entrySet()) {
			assertEquals(leaf.getKey(), leaf.getValue().getPkValue());
		}
		assertEquals(Arrays.asList(SHANGHAI, HANGZHOU), CheckOutViewUtil.getAllLeaveOrgs(VIEW));
	}

	@Test
	public void getHasPermOrgByViewKeepsTheGrantedLeaves() {
		// SOUTH is granted but disabled, so only HANGZHOU is kept.
		PermissionServiceHelper.grantOrgs(USER, Arrays.asList(HANGZHOU, SOUTH));
		assertEquals(Arrays.asList(HANGZHOU), OrgTreeFixture.orgIds(CheckOutViewUtil.getHasPermOrgByView(VIEW)));
		PermissionServiceHelper.grantAllOrgs(USER);
		assertEquals(Arrays.asList(SHANGHAI, HANGZHOU), OrgTreeFixture.orgIds(CheckOutViewUtil.getHasPermOrgByView(VIEW)));
	}

	@Test
	public void createFlowsAddsAFlowForEachOrgWithoutOneOnTheMonth() throws ParseException {
		Date month = date("2026-11-01");
		long planId = OrgTreeFixture.plan("A", "M", month).getLong("id");
		// SHANGHAI already has a November flow; HANGZHOU only has October's, so only HANGZHOU
		// needs one.
		save(flow(planId, SHANGHAI, month), flow(planId, HANGZHOU, date("2026-10-01")));
		CheckOutViewUtil.createFlows(Arrays.asList(SHANGHAI, HANGZHOU));
		// The repeat call must add nothing, so exactly two November flows remain.
		CheckOutViewUtil.createFlows(Arrays.asList(SHANGHAI, HANGZHOU));
		DynamicObjectCollection flows = QueryServiceHelper.query(FLOW, "org,flowstatus,billstatus,creator",
				new QFilter("plan", "=", planId).and(new QFilter("flowdate", "=", month)).toArray());
		assertEquals(2, flows.size());
		DynamicObject added = flows.get(1);
		assertEquals(HANGZHOU, added.getLong("org"));
		assertEquals("1", added.getString("flowstatus"));
		assertEquals("A", added.getString("billstatus"));
		assertEquals(USER, added.getLong("creator"));
	}

	@Test
	public void createFlowsSkipsReleasedCopiedAndFlowlessDayEndPlans() throws ParseException {
		// A status B plan, a plan already copied, and a day-end plan without flows must each lead
		// createFlows to write nothing.
		OrgTreeFixture.plan("B", "M", date("2026-11-01"));
		CheckOutViewUtil.copyOrgStrcutureToFcc(OrgTreeFixture.plan("A", "M", date("2026-11-01")));
		OrgTreeFixture.plan("A", "D", null);
		CheckOutViewUtil.createFlows(Arrays.asList(SHANGHAI, HANGZHOU));
		assertEquals(0, QueryServiceHelper.query(FLOW, "id", null).size());
	}

	@Test
	public void createFlowsForADayEndPlanUsesItsLatestFlowDate() throws ParseException {
		DynamicObject plan = OrgTreeFixture.plan("A", "D", null);
		long planId = plan.getLong("id");
		// These flows make 2026-12-02 the latest date; only HANGZHOU lacks a flow there, so the
		// total becomes three.
		save(flow(planId, SHANGHAI, date("2026-12-01")), flow(planId, SHANGHAI, date("2026-12-02")));
		CheckOutViewUtil.createFlows(plan, Arrays.asList(SHANGHAI, HANGZHOU));
		DynamicObjectCollection flows = QueryServiceHelper.query(FLOW, "org",
				new QFilter("plan", "=", planId).and(new QFilter("flowdate", "=", date("2026-12-02"))).toArray());
		assertEquals(new HashSet<>(Arrays.asList(SHANGHAI, HANGZHOU)), ids(flows, "org"));
		assertEquals(3, QueryServiceHelper.query(FLOW, "id", planFilter(planId)).size());
	}

	/**
	 * Parses to midnight in the default time zone, matching flowdate values built the same way.
	 */
	static Date date(String day) throws ParseException {
		return new SimpleDateFormat("yyyy-MM-dd").parse(day);
	}

	static DynamicObject record(String entityName, String property, Object value) {
		DynamicObject record = BusinessDataServiceHelper.newDynamicObject(entityName);
		record.set(property, value);
		return record;
	}

	static DynamicObject flow(long planId, long orgId, Date flowDate) {
		DynamicObject flow = record(FLOW, "plan", planId);
		flow.set("org", orgId);
		flow.set("flowdate", flowDate);
		return flow;
	}

	static void save(DynamicObject... records) {
		SaveServiceHelper.save(records);
	}

	private static QFilter[] planFilter(long planId) {
		return new QFilter("plan", "=", planId).toArray();
	}

	/**
	 * A set makes the assertions ignore row order and duplicates.
	 */
	private static HashSet<Object> ids(DynamicObjectCollection rows, String field) {
		HashSet<Object> ids = new HashSet<>();
		for (DynamicObject row : rows) {
			ids.add(row.getLong(field));
		}
		return ids;
	}
}
