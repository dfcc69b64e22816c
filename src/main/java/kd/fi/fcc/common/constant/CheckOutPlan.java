/*
 * Field keys for the checkout plan header: method, plan status, month, and a start and end date,
 * in addition to FCCField's shared keys.
 */
package kd.fi.fcc.common.constant;

/**
 * fcc_checkout_plan
 * 结账方案
 */
public class CheckOutPlan extends FCCField {
    public static final String METHOD = "method";
    public static final String PLAN_STATUS = "planstatus";
    public static final String MONTH = "month";
    public static final String START_DATE = "startdate";
    public static final String END_DATE = "enddate";
}
