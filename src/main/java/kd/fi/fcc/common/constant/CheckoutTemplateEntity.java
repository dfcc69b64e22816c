/*
 * Keys for the checkout template entity, whose ENTITY equals EntityName.FCC_CHECKOUT_TEMPLATE.
 * Header fields cover creating org, number, name, checkout type, explain, template type, business
 * system, control strategy and enable. The task entry carries a child-task flag, task, pre-tasks,
 * and start and end dates and times. UI keys cover the base info tab, toolbars and list. NUMBER,
 * NAME and ENABLE hide FCCField keys of equal value.
 */
package kd.fi.fcc.common.constant;

/**
 * 数据库实体id
 */
public class CheckoutTemplateEntity extends FCCField {
    /**
     * 结账模版实体
     */
    public static final String ENTITY = "fcc_checkout_template";
    /**
     * 实体-创建组织
     */
    public static final String CREATE_ORG = "createorg";
    /**
     * 实体-模板编码
     */
    public static final String NUMBER = "number";

    /**
     * 实体-模板名称
     */
    public static final String NAME = "name";
    /**
     * 结账类型
     */
    public static final String CHECKOUT_TYPE = "checkouttype";

    /**
     * 实体-结账说明
     */
    public static final String EXPLAIN = "explain";
    /**
     * 实体-模板类型
     */
    public static final String TEMP_TYPE = "temptype";

    /**
     * 实体-业务系统
     */
    public static final String BIZ_SYSTEM = "bizsystem";
    /**
     * 实体-管控方式
     */
    public static final String CTRL_STRATEGY = "ctrlstrategy";

    /**
     * 实体-启用
     */
    public static final String ENABLE = "enable";
    /**
     * 配置分录-任务
     */
    public static final String TASK_ENTRY = "taskentry";
    /**
     * 配置分录-生成子任务
     */
    public static final String NEW_CHILD_TASK = "newchildtask";
    /**
     * 任务
     */
    public static final String TASK = "task";
    /**
     * 前置任务
     */
    public static final String PRE_TASKS = "pretasks";
    /**
     * 开始日期
     */
    public static final String START_DATE = "startdate";
    /**
     * 开始时间
     */
    public static final String START_TIME = "starttime";
    /**
     * 结束日期
     */
    public static final String END_DATE = "enddate";
    /**
     * 结束时间
     */
    public static final String END_TIME = "endtime";
    /**
     * 基础信息
     */
    public static final String FS_BASE_INFO = "fs_baseinfo";

    public static final String ADV_CONTOOL_BARAP = "advcontoolbarap";

    /**
     * Mixed-case value, unlike the lowercase field keys; string comparison is case-sensitive, so
     * it must be used exactly as declared.
     */
    public static final String CACHE_IS_NEW = "isNewData";

    /**
     * The four bar_ keys match those in CheckoutTaskEntity, and bar_save and bar_modify also match
     * CheckoutIntegrationEntity.
     */
    public static final String BAR_SAVE = "bar_save";


    public static final String BAR_MODIFY = "bar_modify";


    public static final String BAR_DELETE = "bar_delete";


    public static final String BAR_DISABLE = "bar_disable";


    public static final String TASK_TYPE = "tasktype";


    public static final String BILL_LIST_TAP = "billlistap";

    /**
     * Same value as CheckoutIntegrationEntity.TBL_MODIFY.
     */
    public static final String TBL_MODIFY = "tblmodify";


}
