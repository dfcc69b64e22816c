/*
 * Runs one monthly plan through the checkout helpers in order, printing each result. After saving
 * the tree, a grant and a type 10 relation, it resolves the view, lists enabled and permitted
 * leaves, creates flows twice, reads the latest flow date, copies the tree into the plan, prints
 * it and the relation, then deletes the copy. Later steps read what earlier ones saved.
 */
package kd.fi.fcc.example;

import static kd.fi.fcc.common.utils.OrgTreeFixture.HANGZHOU;
import static kd.fi.fcc.common.utils.OrgTreeFixture.ROOT;
import static kd.fi.fcc.common.utils.OrgTreeFixture.SHANGHAI;
import static kd.fi.fcc.common.utils.OrgTreeFixture.SOUTH;
import static kd.fi.fcc.common.utils.OrgTreeFixture.USER;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.operate.result.OperationResult;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.servicehelper.permission.PermissionServiceHelper;
import kd.fi.fcc.common.utils.CheckOutViewUtil;
import kd.fi.fcc.common.utils.FccUtil;
import kd.fi.fcc.common.utils.OrgTreeFixture;

/**
 * Does the host's part for one plan's life on the stand-in: puts in the records that the platform
 * would hold, then calls the library's reads and writes of records in the order a plan takes
 * them and prints a line for each.
 */
public class CheckoutExample {

	public static void main(String[] args) throws Exception {
		SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
		OrgTreeFixture.putOrgTree();
		// SOUTH is granted but is a disabled leaf, so only SHANGHAI should appear as permitted.
		PermissionServiceHelper.grantOrgs(USER, Arrays.asList(SHANGHAI, SOUTH));
		OrgTreeFixture.relation(HANGZHOU, ROOT, "10");
		// Flows are created for this month, 2026-11-01.
		DynamicObject plan = OrgTreeFixture.plan("A", "M", day.parse("2026-11-01"));
		long planId = plan.getLong("id");

		// Before the copy, the view comes from the enabled checkout view, VIEW.
		long view = CheckOutViewUtil.getView(planId);
		System.out.println("plan's org view before the copy: " + view);

		Map<Object, DynamicObject> leaves = CheckOutViewUtil.getEnableLeafOrgByView(view);
		List<Long> leafOrgIds = CheckOutViewUtil.getAllLeaveOrgs(view);
		System.out.println("enabled leaf orgs of view " + view + ": structure rows " + leaves.keySet()
				+ " of orgs " + OrgTreeFixture.orgIds(leaves) + "; org ids " + leafOrgIds);

		System.out.println("leaf orgs that user " + USER + " may use: "
				+ OrgTreeFixture.orgIds(CheckOutViewUtil.getHasPermOrgByView(view)));

		CheckOutViewUtil.createFlows(leafOrgIds);
		// The second call should add nothing, since each leaf then has a flow for the month.
		CheckOutViewUtil.createFlows(leafOrgIds);
		List<String> flows = new ArrayList<>();
		for (DynamicObject flow : QueryServiceHelper.query("fcc_checkout_flow_detail",
				"org,flowdate,flowstatus,billstatus,creator", new QFilter[] { new QFilter("plan", "=", planId) })) {
			flows.add("org " + flow.getLong("org") + " on " + day.format(flow.getDate("flowdate")) + " flowstatus "
					+ flow.getString("flowstatus") + " billstatus " + flow.getString("billstatus") + " creator "
					+ flow.getLong("creator"));
		}
		System.out.println("flows of the plan after two calls: " + flows);

		// Relies on the flows created above; getLatestFlowDate gives null for a plan without
		// flows.
		System.out.println("latest flow date: " + day.format(FccUtil.getLatestFlowDate(planId)));

		// The copied rows are read back by the ids the result reports, showing their shortened
		// numbers.
		OperationResult copy = CheckOutViewUtil.copyOrgStrcutureToFcc(plan);
		List<String> copied = new ArrayList<>();
		for (DynamicObject row : QueryServiceHelper.query("fcc_org_structure", "number,name",
				new QFilter[] { new QFilter("id", "in", copy.getSuccessPkIds()) })) {
			copied.add(row.getString("number") + " " + row.getString("name"));
		}
		System.out.println("copied " + copy.getSuccessPkIds().size() + " rows to the plan (success "
				+ copy.isSuccess() + "): " + copied);

		System.out.println("plan's org view after the copy: " + CheckOutViewUtil.getView(planId));

		// The example does not rely on the map's order; sorting by longnumber lists each parent
		// before its children.
		List<Map<String, String>> tree = new ArrayList<>(CheckOutViewUtil.getAllOrgByViewId(planId, null, false).values());
		tree.sort(Comparator.comparing(org -> org.get("longnumber")));
		System.out.println("org tree of the plan: " + tree);

		// Finds the type 10 relation saved at the start; without it the result would be null.
		DynamicObject relation = FccUtil.getBizOrgColl(HANGZHOU);
		System.out.println("accounting org of org " + HANGZHOU + ": fromorg " + relation.getLong("fromorg")
				+ " toorg " + relation.getLong("toorg") + " (relation " + relation.getLong("id") + ")");

		// After the delete, the view lookup falls back to the enabled checkout view again.
		OperationResult delete = CheckOutViewUtil.deleteFccOrgStrcuture(plan);
		System.out.println("deleted " + delete.getSuccessPkIds().size() + " copied rows (success "
				+ delete.isSuccess() + "); view now " + CheckOutViewUtil.getView(planId));
	}
}
