/*
 * Keeps a per-plan copy of the organization hierarchy in fcc_org_structure and creates checkout
 * flow detail records for leaf organizations. copyOrgStrcutureToFcc copies the default view's rows
 * from bos_org_structure under a plan, and deleteFccOrgStrcuture removes that copy. getView and
 * getAllOrgByViewId read the copy back; when a plan has none, they fall back to the default view
 * or to bos_org_structure. The createFlows methods add unconfirmed flow details for the given leaf
 * orgs, but only to plans without a copied hierarchy, and only for orgs that have no flow yet on
 * the plan's flow date.
 */
package kd.fi.fcc.common.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kd.bos.algo.DataSet;
import kd.bos.algo.Row;
import kd.bos.context.RequestContext;
import kd.bos.dataentity.OperateOption;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.LocaleString;
import kd.bos.entity.operate.result.OperationResult;
import kd.bos.orm.query.QFilter;
import kd.bos.permission.api.HasPermOrgResult;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.servicehelper.operation.OperationServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.bos.servicehelper.permission.PermissionServiceHelper;
import kd.fi.bd.util.ContextUtil;
import kd.fi.fcc.common.constant.FCCField;
import kd.fi.fcc.common.enums.CheckoutCycleEnum;
import kd.fi.fcc.common.enums.CheckoutFlowStatusEnum;

/**
 * 
 * 
<table summary="">
	<tr><th>类型</th><th>方法名</th><th>说明</th></tr>
	<tr><td>@return *</td>    <td>copyOrgStrcutureToFcc</td>  <td>复制主数据中的组织层级结构到关账中心</td></tr>
	<tr><td>@return *</td>    <td>getAllOrgByViewId</td>  <td>获取方案的组织层级树中的组织列表</td></tr>
	<tr><td>@return *</td>    <td>deleteFccOrgStrcuture</td>  <td>删除关账中心中的组织层级记录</td></tr>
	<tr><td>@return *</td>    <td>getBosOrgTreeMap</td>  <td>从主数据组织层级获取组织树的组织列表</td></tr>
</table>
 */
public class CheckOutViewUtil {
	private static final String FCC_CHECKOUT_FLOW_DETAIL = "fcc_checkout_flow_detail";
	private static final String FCC_ORG_STRUCTURE = "fcc_org_structure";
	private static final String FCC_CHECKOUT_PLAN = "fcc_checkout_plan";
	
	/**
	 * A null or zero plan id, a plan with no copied hierarchy, and a copied row with no view all
	 * resolve to the default view id.
	 */
	public static long getView(Long planId) {
		if (null == planId || planId == 0L) {
			return getDefaultView();
		}
		// Only one row of the plan's copy is read, and its view stands for the whole plan's
		// hierarchy.
		DynamicObject fccOrgStr = BusinessDataServiceHelper.loadSingleFromCache(FCC_ORG_STRUCTURE,
				new QFilter[] { new QFilter("plan", "=", planId) });
		if (null == fccOrgStr) {
			return getDefaultView();
		}
		DynamicObject view = fccOrgStr.getDynamicObject("view");
		if (null == view) {
			return getDefaultView();
		}
		return view.getLong("id");				
	}
	
	/**
	 * Returns 0 when no enabled fcc_checkout_view exists, so callers then filter on view id 0.
	 */
	private static long getDefaultView() {
		long viewId = 0L;
		DynamicObject fccView = BusinessDataServiceHelper.loadSingleFromCache("fcc_checkout_view", "id",
				new QFilter[] { new QFilter("enable", "=", true) });
		if(fccView != null) {
			viewId = fccView.getLong("id");
		}
		return viewId;
	}

	/**
	 * Copies every bos_org_structure row of the default view into new fcc_org_structure rows
	 * linked to the given plan, and saves them all in one save operation whose result is returned.
	 */
	public static OperationResult copyOrgStrcutureToFcc(DynamicObject plan) {
		long viewId = getDefaultView();
		
		List<String> fields = getFields();
		
		// The same field list drives both the columns loaded here and the values copied below, so
		// every listed field must exist on both entities.
		Map<Object, DynamicObject> bosOrgStructures = BusinessDataServiceHelper.loadFromCache("bos_org_structure",
				String.join(",", fields), new QFilter[] { new QFilter("view.id", "=", viewId) });
		List<DynamicObject> fccOrgStructures = new ArrayList<>(bosOrgStructures.size());
		for (Map.Entry<Object, DynamicObject> bosOrgStructure : bosOrgStructures.entrySet()) {
			DynamicObject orgStructure = bosOrgStructure.getValue();
			String longnumber = orgStructure.getString("longnumber");
			// Only the last '!'-separated segment of the long number is kept: "01!0101!010102"
			// becomes "010102"; a value without '!' is used unchanged.
			orgStructure.set("number", longnumber.contains("!") ? longnumber.substring(longnumber.lastIndexOf('!') + 1) : longnumber);

			// The full name is trimmed to its last '!' segment in the same way as the long number,
			// and the result is set only as the zh_CN value of the new name.
			String longname = orgStructure.getString("fullname");
			LocaleString name = new LocaleString();
			name.setLocaleValue_zh_CN((longname.contains("!") ? longname.substring(longname.lastIndexOf('!') + 1) : longname));
			orgStructure.set("name", name);
			
			DynamicObject fccOrgStructure = BusinessDataServiceHelper.newDynamicObject(FCC_ORG_STRUCTURE);
			fccOrgStructure.set("plan", plan);
			// Because number and name are in the field list, the values rewritten above are what
			// get copied, not the originals.
			for (String field : fields) {
				fccOrgStructure.set(field, orgStructure.get(field));
			}
			fccOrgStructures.add(fccOrgStructure);
		}
		return SaveServiceHelper.saveOperate(FCC_ORG_STRUCTURE, fccOrgStructures.toArray(new DynamicObject[0]), OperateOption.create());
	}

	/**
	 * Finds the ids of all fcc_org_structure rows of the plan and runs the delete operation on
	 * them, with the ignorewarn variable set to "true" in the operation options.
	 */
	public static OperationResult deleteFccOrgStrcuture(DynamicObject plan) {
		
		Map<Object, DynamicObject> fccOrgStructures = BusinessDataServiceHelper.loadFromCache(
				FCC_ORG_STRUCTURE, "id", new QFilter[] { new QFilter("plan.id", "=",  plan.getPkValue()) });
		
		List<Long> delPkIds = fccOrgStructures.values().stream().map(r -> r.getLong("id")).collect(Collectors.toList());
		OperateOption option = OperateOption.create();
		option.setVariableValue("ignorewarn", String.valueOf(true));
		return OperationServiceHelper.executeOperate("delete", FCC_ORG_STRUCTURE,
				delPkIds.toArray(), option);
	}

	/**
	 * @param planId 方案件Id
	 * @param qFilter 组织自定义过滤条件
	 * @param isIncludeDisable 是否包含未启用组织 true:包含，false:不包含
	 * @return
	 */
	public static Map<String, Map<String, String>> getAllOrgByViewId(Long planId, QFilter qFilter, boolean isIncludeDisable) {

		// The plan filter and the optional custom filter are combined with AND, and disabled orgs
		// are excluded unless isIncludeDisable is true.
		QFilter orgViewIdFilter = new QFilter("plan", "=", planId);
		if(qFilter != null) {
			orgViewIdFilter.and(qFilter);
		}
		if(!isIncludeDisable) {
			orgViewIdFilter.and(new QFilter("org.enable", "=", "1"));
		}
		Map<String, Map<String, String>> orgTreeMap = new HashMap<>();
		try (DataSet data = 
				QueryServiceHelper.queryDataSet("CheckOutViewUtil.getAllOrgByViewId", FCC_ORG_STRUCTURE,
						"id,org.id,org.name,org.number,parent.id,isleaf,longnumber",
						orgViewIdFilter.toArray(), "longnumber")) {
			
			// Rows come ordered by longnumber; if two rows share an org id, the later row replaces
			// the earlier entry in the map.
			while (data.hasNext()) {
				Map<String, String> mtree = new HashMap<>();
				Row row = data.next();
				String id = String.valueOf(row.getLong("org.id"));
				mtree.put("id", id);
				mtree.put("name", row.getString("org.name"));
				mtree.put("number", row.getString("org.number"));
				mtree.put("parentid", String.valueOf(row.getLong("parent.id")));
				mtree.put("isleaf", (row.getBoolean("isleaf")) ? "1" : "0");
				mtree.put("longnumber", row.getString("longnumber"));
				orgTreeMap.put(id, mtree);
			}
		}
		
		// 关账中心组织层级不存在，从主数据组织层级中获取
		if (orgTreeMap.isEmpty()) {
			getBosOrgTreeMap(orgTreeMap, qFilter, isIncludeDisable);
		}
		return orgTreeMap;
	}
	
	/**
	 * Fills the caller's map in place from bos_org_structure rows of the default view, using the
	 * same filters and entry layout as getAllOrgByViewId.
	 */
	private static void getBosOrgTreeMap(Map<String, Map<String, String>> orgTreeMap, QFilter qFilter, boolean isIncludeDisable) {
		QFilter orgViewIdFilter = new QFilter("view", "=", getDefaultView());
		if(qFilter != null) {
			orgViewIdFilter.and(qFilter);
		}
		if(!isIncludeDisable) {
			orgViewIdFilter.and(new QFilter("org.enable", "=", "1"));
		}
		try (DataSet data = QueryServiceHelper.queryDataSet("CheckOutViewUtil.getBosOrgTreeMap",
				"bos_org_structure", "id,org.id,org.name,org.number,parent.id,isleaf,longnumber",
				orgViewIdFilter.toArray(), "longnumber")) {
			
			while (data.hasNext()) {
				Map<String, String> mtree = new HashMap<>();
				Row row = data.next();
				String id = String.valueOf(row.getLong("org.id"));
				mtree.put("id", id);
				mtree.put("name", row.getString("org.name"));
				mtree.put("number", row.getString("org.number"));
				mtree.put("parentid", String.valueOf(row.getLong("parent.id")));
				mtree.put("isleaf", (row.getBoolean("isleaf")) ? "1" : "0");
				mtree.put("longnumber", row.getString("longnumber"));
				orgTreeMap.put(id, mtree);
			}
		}
	}

	/**
	 * Returns the enabled leaf rows of the given view, keyed by primary key, with the same
	 * selected columns as the tree queries.
	 */
	public static Map<Object, DynamicObject> getEnableLeafOrgByView(long view) {
		QFilter qFilter = new QFilter("view", "=", view);
		qFilter.and("isleaf", "=", "1");
		//组织必须是启用的
		qFilter.and("org.enable", "=", "1");
		String selectProperties = "id,org.id,org.name,org.number,parent.id,isleaf,longnumber";
		return BusinessDataServiceHelper
				.loadFromCache("bos_org_structure", selectProperties, new QFilter[] { qFilter });
	}

	
	/**
	 * Lists the fields that copyOrgStrcutureToFcc loads and copies, 29 names in all; adding a name
	 * here changes both the query and the copy.
	 */
	private static List<String> getFields() {
		List<String> fields = new ArrayList<>(17);
		fields.add("modifier");			// 修改人
		fields.add("createtime");		// 创建时间
		fields.add("modifytime");		// 修改时间
		fields.add("number");			// 编码
		fields.add("name"); 			// 名称
		fields.add("status"); 			// 状态
		fields.add("creator"); 			// 创建人
		fields.add("enable"); 			// 启用
		fields.add("masterid"); 		// 主分主键ID
		fields.add("level"); 			// 层级
		fields.add("view"); 			// 组织架构视图
		fields.add("longnumber"); 		// 组织长编码
		fields.add("fullname"); 		// 组织长名称
		fields.add("isleaf"); 			// 是否叶子节点
		fields.add("org"); 				// 组织
		fields.add("yzjorgid"); 		// 云之家组织ID
		fields.add("parent"); 			// 上级组织
		fields.add("yzjparentorgid"); 	// 云之家上级组织ID
		fields.add("isstatsum"); 		// 是否汇总参数
		fields.add("isbizunit"); 		// 是否业务单元
		fields.add("isctrlunit"); 		// 是否管控单元
		fields.add("startdate"); 		// 启用日期
		fields.add("enddate"); 			// 停用日期
		fields.add("isfreeze"); 		// 是否封存
		fields.add("sealuptime"); 		// 封存时间
		fields.add("sortcode"); 		// 排序码
		fields.add("ishr"); 			// 是否HR组织	
		fields.add("orgpattern"); 		// 内置类型
		fields.add("comment"); 			// 内置类型备注
		return fields;
	}

	/**
	 * Same leaf and enabled filter as getEnableLeafOrgByView, further limited to the orgs the
	 * current user is permitted for on the checkout flow detail entity in the fcc app, unless the
	 * user has permission on all orgs.
	 */
	public static Map<Object, DynamicObject> getHasPermOrgByView(long view) {
		HasPermOrgResult permOrgResult = PermissionServiceHelper.getAllPermOrgs(ContextUtil.getUserId(), "fcc",
				FCC_CHECKOUT_FLOW_DETAIL, "47150e89000000ac");
		QFilter qFilter = new QFilter("view", "=", view);
		qFilter.and("isleaf", "=", "1");
		//组织必须是启用的
		qFilter.and("org.enable", "=", "1");
		if (!permOrgResult.hasAllOrgPerm()) {
			qFilter.and("org", "in", permOrgResult.getHasPermOrgs());
		}
		String selectProperties = "id,org.id,org.name,org.number,parent.id,isleaf,longnumber";
		return BusinessDataServiceHelper
				.loadFromCache("bos_org_structure", selectProperties, new QFilter[] { qFilter });
	}

	/**
	 * Returns only the org ids of the view's enabled leaf rows, in the iteration order of the
	 * loaded map.
	 */
	public static List<Long> getAllLeaveOrgs(Long viewId) {
		QFilter qFilter = new QFilter("view", "=", viewId);
		qFilter.and("isleaf", "=", true);
		//组织必须是启用的
		qFilter.and("org.enable", "=", true);
		String selectProperties = "org.id";
		Map<Object, DynamicObject> orgStructures = BusinessDataServiceHelper
				.loadFromCache("bos_org_structure", selectProperties, new QFilter[] { qFilter });
		List<Long> orgIds = new ArrayList<>(orgStructures.size());
		for (Map.Entry<Object, DynamicObject> entry : orgStructures.entrySet()) {
			orgIds.add(entry.getValue().getLong("org.id"));
		}			
		return orgIds;
	}

	/**
	 * Runs the single-plan steps below for each plan whose planstatus is "A", continuing instead
	 * of returning when a plan is skipped.
	 */
	public static void createFlows(List<Long> newLeafOrgIds) {
		QFilter qFilter = new QFilter("planstatus", "=", "A");
		Map<Object, DynamicObject> plans = BusinessDataServiceHelper
				.loadFromCache(FCC_CHECKOUT_PLAN, "id,method,month", new QFilter[] { qFilter });
		if(plans.size() == 0) {
			return;
		}
		
		for (Map.Entry<Object, DynamicObject> entry : plans.entrySet()) {
			DynamicObject plan = entry.getValue();

			long planId = plan.getLong("id");			
			DynamicObject fccOrgStr = BusinessDataServiceHelper.loadSingleFromCache(FCC_ORG_STRUCTURE,
					new QFilter[] { new QFilter("plan", "=", planId) });
			if (fccOrgStr != null) {
				// 方案已经生成过组织层级
				continue;
			}

			// The flow date defaults to the current time. A month-end plan uses its month field
			// instead, and a day-end plan uses its latest existing flow date, which is null when
			// it has none, so that plan is skipped.
			Date flowDate = new Date();
			QFilter flowFilter = new QFilter("plan", "=", planId);
			if (CheckoutCycleEnum.MONTH_END.getValue().equals(plan.getString("method"))) {
				flowDate = plan.getDate("month");
			} else if (CheckoutCycleEnum.DAY_END.getValue().equals(plan.getString("method"))) {
				flowDate = FccUtil.getLatestFlowDate(plan.getLong("id"));
			}
			if(flowDate == null) {
				continue;
			}
			flowFilter.and("flowdate", "=", flowDate);
			
			// Collects the orgs that already have a flow for this plan on exactly this flow date,
			// so that only the missing orgs get one.
			DynamicObject[] flows = BusinessDataServiceHelper.load(FCC_CHECKOUT_FLOW_DETAIL, FCCField.id("org"), new QFilter[] { flowFilter });
			List<Long> orgIds = Arrays.stream(flows).map(flow -> flow.getLong(FCCField.id("org")))
					.collect(Collectors.toList());
			createFlows(plan, newLeafOrgIds, orgIds, flowDate);
		}
	}
	
	/**
	 * 为方案生成状态流程明细
	 * @param plan
	 * @param newLeafOrgIds
	 */
	public static void createFlows(DynamicObject plan, List<Long> newLeafOrgIds) {
		long planId = plan.getLong("id");			
		DynamicObject fccOrgStr = BusinessDataServiceHelper.loadSingleFromCache(FCC_ORG_STRUCTURE,
				new QFilter[] { new QFilter("plan", "=", planId) });
		if (fccOrgStr != null) {
			// 方案已经生成过组织层级
			return;
		}

		Date flowDate = new Date();
		QFilter flowFilter = new QFilter("plan", "=", planId);
		if (CheckoutCycleEnum.MONTH_END.getValue().equals(plan.getString("method"))) {
			flowDate = plan.getDate("month");
		} else if (CheckoutCycleEnum.DAY_END.getValue().equals(plan.getString("method"))) {
			flowDate = FccUtil.getLatestFlowDate(plan.getLong("id"));
		}
		if(flowDate == null) {
			return;
		}
		flowFilter.and("flowdate", "=", flowDate);
		
		DynamicObject[] flows = BusinessDataServiceHelper.load(FCC_CHECKOUT_FLOW_DETAIL, FCCField.id("org"), new QFilter[] { flowFilter });
		List<Long> orgIds = Arrays.stream(flows).map(flow -> flow.getLong(FCCField.id("org")))
				.collect(Collectors.toList());
		createFlows(plan, newLeafOrgIds, orgIds, flowDate);
	}

	/**
	 * orgIds is not extended as records are built, so an id that appears twice in newLeafOrgIds
	 * yields two records. Each record starts as unconfirmed with billstatus "A", and is stamped
	 * with the current user and time.
	 */
	private static void createFlows(DynamicObject plan, List<Long> newLeafOrgIds, List<Long> orgIds, Date flowDate) {
		List<DynamicObject> list = new ArrayList<>(newLeafOrgIds.size());
		for (Long newLeafOrgId : newLeafOrgIds) {
			if (orgIds.contains(newLeafOrgId)) {
				continue;
			}
			DynamicObject flow = BusinessDataServiceHelper.newDynamicObject(FCC_CHECKOUT_FLOW_DETAIL);
			flow.set("plan", plan.getPkValue());
			flow.set("org", newLeafOrgId);
			flow.set("flowstatus", CheckoutFlowStatusEnum.unconfirm.getType());
			flow.set("flowdate", flowDate);
			flow.set("creator", RequestContext.get().getCurrUserId());
			flow.set("createtime", new Date());
			flow.set("billstatus", "A");
			list.add(flow);
		}
		// Nothing is saved when every org already has a flow or the list is empty.
		if(list.size()>0){
			SaveServiceHelper.save(list.toArray(new DynamicObject[0]));
		}
	}
}
