/*
 * String keys for the checkout plan flow detail entity. The keys declared before TASK_ENTRY name
 * fields of a flow row. The keys grouped after it (sequence, task number, orgs, type, dates,
 * executor, status, delay flag, times, explain, attachment) belong with that task entry. An entry
 * key and its column combine through FCCField.join, so join(TASK_ENTRY, TASK_NUMBER) gives
 * "taskentry.tasknumber".
 */
package kd.fi.fcc.common.constant;

/**
 * fcc_checkout_flow_detail
 * 分录 结账方案流程分录
 */
public class CheckOutFlow extends FCCField {
    /**
     * Same string as EntityName.FCC_CHECKOUT_TASK_FLOW_DETAIL, so either constant names this
     * entity.
     */
    public static final String ENTITY = "fcc_checkout_flow_detail";
    public static final String PLAN = "plan";
    /**
     * 流程日期
     */
    public static final String FLOW_DATE = "flowdate";
    /**
     * 流程状态为1-未确认/2-已确定
     */
    public static final String FLOW_STATUS = "flowstatus";
    /**
     * Key "tasknum" is a different field from TASK_NUMBER ("tasknumber"), which is grouped under
     * the task entry; swapping them reads a different value.
     */
    public static final String TASK_NUM = "tasknum";
    /**
     * 确认人
     */
    public static final String CONFIRM_USER = "confirmuser";
    /**
     * 确认时间
     */
    public static final String CONFIRM_TIME = "confirmtime";
    /**
     * 可确认人
     */
    public static final String CAN_CONFIRM_USER = "canconfirmuser";
    /**
     * 可确认时间
     */
    public static final String CAN_CONFIRM_TIME = "canconfirmtime";

    /**
     * 任务分录
     */
    public static final String TASK_ENTRY = "taskentry";
    public static final String SEQ = "seq";
    /**
     * 任务编号
     */
    public static final String TASK_NUMBER = "tasknumber";
    public static final String E_ORG = "eorg";
    public static final String E_BIZORG = "ebizorg";
    /**
     * Redeclares FCCField.TYPE with the same value, so the local and inherited constants give the
     * same string.
     */
    public static final String TYPE = "type";
    /**
     * Same key string as CheckoutPreTasks.BIZ_BOOKTYPE and AccountOrgConfig.BIZBOOKTYPE.
     */
    public static final String BIZ_BOOKTYPE = "bizbooktype";
    /**
     * 执行人
     */
    public static final String EXECUTOR = "executor";
    /**
     * 计划开始日期
     */
    public static final String START_TIME = "starttime";
    /**
     * 计划结束日期
     */
    public static final String END_DATE = "endtime";
    /**
     * 计划开始时间
     */
    public static final String START_DAY_TIME = "startdaytime";
    /**
     * 计划结束时间
     */
    public static final String END_DAY_TIME = "enddaytime";

    /**
     * 任务实际状态
     */
    public static final String TASK_STATUS = "taskstatus";

    /**
     * 是否延期
     */
    public static final String ISDELAY = "isdelay";
    /**
     * 实际开始时间
     */
    public static final String TRUE_START_TIME = "truestarttime";
    /**
     * 实际结束时间
     */
    public static final String TRUE_END_TIME = "trueendtime";
    /**
     * 结账说明
     */
    public static final String CHECKOUT_EXPLAIN = "checkoutexplain";
    /**
     * 附件
     */
    public static final String ATTACHMENT = "attachment";
}
