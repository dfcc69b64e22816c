/*
 * Date and organization helpers for the checkout-center component. getLatestFlowDate reads a
 * plan's newest flow date, which CheckOutViewUtil uses for day-end plans. The remaining methods do
 * standalone Calendar arithmetic, date comparison through a caller-supplied format, and a lookup
 * of one org relation row.
 */
package kd.fi.fcc.common.utils;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

import kd.bos.algo.DataSet;
import kd.bos.algo.Row;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;

/**
 * FCC组件用的一些工具集
 * 
 * 
 * 
<table summary="">
	<tr><th>类型</th><th>方法名</th><th>说明</th></tr>
	<tr><td> DynamicObject </td>    <td>getBizOrgColl</td>  <td>根据核算业务组织查询核算组织集合FCC专用</td></tr>
	<tr><td> int </td>    <td>getLastDayOfMonth</td>  <td>获取月末</td></tr>
	<tr><td> Date </td>    <td>getTDate</td>  <td>获取月的T日</td></tr>
	<tr><td> Boolean </td>    <td>isSameDay</td>  <td>对比两个时间是否在同一天</td></tr>
</table>
 */
public class FccUtil {

	/**
	 * 获取最近日结日期
	 * 
	 * @param planId
	 * @return
	 */
	public static Date getLatestFlowDate(Long planId) {
		Date flowDate = null;

		QFilter qFilter = new QFilter("plan", "=", planId);
		// Sorting flowdate descending with a limit of 1 makes the loop read at most one row, the
		// newest. The result is null when the plan has no flow details.
		try (DataSet dataSet = QueryServiceHelper.queryDataSet("kd.fi.fcc.common.utils.FccUtil", "fcc_checkout_flow_detail",
				"id,flowdate", new QFilter[] { qFilter }, "flowdate desc", 1)) {
			while (dataSet.hasNext()) {
				Row row = dataSet.next();
				flowDate = row.getDate("flowdate");
			}
		}
		return flowDate;
	}

	/**
	 * 根据核算业务组织查询核算组织集合FCC专用
	 * 
	 * @param bizOrgID
	 * @return
	 */
	public static DynamicObject getBizOrgColl(long bizOrgID) {
		// Only relations whose target type is "10" are considered. When several match, the first
		// row returned (holding fromorg, toorg and id) is used.
		QFilter typeFilter = new QFilter("typerelation.totype", "=", "10");
		QFilter fromOrgFilter = new QFilter("fromorg", "=", bizOrgID);
		DynamicObjectCollection bizOrgColl = QueryServiceHelper.query("bos_org_orgrelation", "fromorg,toorg,id",
				new QFilter[] { fromOrgFilter, typeFilter });
		// 核算组织不在这个结构里，其核算组织与核算业务组织一致，也就是他自己
		if (bizOrgColl.isEmpty()) {
			return null;
		}
		return bizOrgColl.get(0);
	}

	/**
	 * 获取月末
	 */
	public static int getLastDayOfMonth(Date date) {
		// Moving to day 1, adding a month and stepping back one day lands on the last day of the
		// original month: any date in February of a leap year gives 29.
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		cal.set(Calendar.DAY_OF_MONTH, 1);
		cal.add(Calendar.MONTH, 1);
		cal.add(Calendar.DAY_OF_MONTH, -1);
		return cal.get(Calendar.DAY_OF_MONTH);
	}

	/**
	 * 获取月的T日
	 * 
	 * @param month
	 * @return
	 */
	public static Date getTDate(Date month) {
		// The time of day is kept, and the result is one month later minus one day: the 1st of
		// March gives the 31st of March, the 15th of March gives the 14th of April, and the 31st
		// of January is clamped to the end of February before the day is subtracted.
		Calendar cal = Calendar.getInstance();
		cal.setTime(month);
		cal.add(Calendar.MONTH, 1);
		cal.add(Calendar.DAY_OF_MONTH, -1);
		return cal.getTime();
	}

	/**
	 * 比较两个日期是否同一天<br>
	 * 返回true表示两个时间为同一天<br>
	 * 返回false表示两个时间不是同一天
	 * 
	 * @param dateFormat
	 * @param date1
	 * @param date2
	 * @return
	 */
	public static Boolean isSameDay(DateFormat dateFormat, Date date1, Date date2) {
		// The result depends entirely on the pattern: with only year, month and day it compares
		// calendar days, and with time fields it compares to that precision.
		String format1 = dateFormat.format(date1);
		String format2 = dateFormat.format(date2);
		return format1.equals(format2);
	}
}
