package kd.fi.fcc.common.constant;

/**
 * 实体名称
 */
public class EntityName {

    /**
     * 源系统维护
     */
    public static final String FCC_SOURCE_SYSTEM = "fcc_sourcesys";

    /**
     * 业务系统维护
     */
    public static final String FCC_BIZ_SYSTEM = "fcc_bizsystem";
    /**
     * 结账任务
     */
    public static final String FCC_CHECKOUT_TASK = "fcc_checkout_task";

    /**
     * 结账模板维护
     */
    public static final String FCC_CHECKOUT_TEMPLATE = "fcc_checkout_template";

    /**
     * 结账任务执行API
     */
    public static final String FCC_CHECKOUT_INTEGRATION = "fcc_checkout_integration";

    /**
     * 结账方案用户配置
     */
    public static final String FCC_CHECKOUT_USER = "fcc_checkout_user";

    /**
     * 结账方案流程分录
     */
    public static final String FCC_CHECKOUT_TASK_FLOW_DETAIL = "fcc_checkout_flow_detail";
    /**
     * 结账方案流程关联前置任务分录
     */
    public static final String FCC_CHECKOUT_PRE_TASKS = "fcc_checkout_pretasks";
    /**
     * 结账方案
     */
    public static final String FCC_CHECKOUT_PLAN = "fcc_checkout_plan";
    /**
     * 任务下发日志
     */
    public static final String FCC_EXECUTE_TASK_LOG = "fcc_execute_task_log";

    /**
     * 数据权限配置表
     */
    public static final String FCC_CHECKOUT_VIEW = "fcc_checkout_view";

}
