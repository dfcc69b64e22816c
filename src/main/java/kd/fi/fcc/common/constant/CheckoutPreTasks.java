/*
 * Keys for the pre-task entity, which links one flow detail row and one of its task entry rows to
 * an entry list of preceding tasks. Its entry columns reuse the same key strings as the task entry
 * columns in CheckOutFlow.
 */
package kd.fi.fcc.common.constant;

public class CheckoutPreTasks extends FCCField{

    /**
     * Equals EntityName.FCC_CHECKOUT_PRE_TASKS.
     */
    public static final String ENTITY = "fcc_checkout_pretasks";

    /**
     * fcc_checkout_pretasks
     * 关联结账方案流程分录id
     */
    public static final String FLOW_ID = "flowid";

    /**
     * fcc_checkout_pretasks
     * 关联结账方案流程关联任务分录行id
     */
    public static final String TASK_ROW_ID = "taskrowid";

    /**
     * 分录实体
     */

    public static final String ENTRY_ENTITY = "entryentity";

    /**
     * 前置任务字段/分录字段
     */
    public static final String TASK_NUMBER = "tasknumber";

    public static final String E_BIZORG = "ebizorg";

    public static final String TYPE = "type";

    public static final String BIZ_BOOKTYPE = "bizbooktype";

    public static final String START_TIME = "starttime";

    /**
     * Same string "endtime" as CheckOutFlow.END_DATE.
     */
    public static final String END_TIME = "endtime";

    public static final String START_DAY_TIME = "startdaytime";

    public static final String END_DAY_TIME = "enddaytime";


}
