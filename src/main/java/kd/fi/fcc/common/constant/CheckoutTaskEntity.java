/*
 * Keys for the checkout task entity, whose ENTITY equals EntityName.FCC_CHECKOUT_TASK. They cover
 * data fields (creating org, task type, enable, virtual task, explain, business system API,
 * services), an entry list of virtual tasks with a parent id, and UI keys for tabs, toolbar
 * buttons, a tree view and a list. NUMBER, NAME and ENABLE redeclare FCCField keys with equal
 * values, so inherited and local references give the same string. VIRTUAL_TASK_ID is the dotted
 * path of VIRTUAL_TASK, equal to FCCField.id(VIRTUAL_TASK) or join(VIRTUAL_TASK, ID).
 */
package kd.fi.fcc.common.constant;

/**
 * fcc_checkout_task
 * 结账任务
 */
public class CheckoutTaskEntity extends FCCField {
    /**
     * 结账任务实体
     */
    public static final String ENTITY = "fcc_checkout_task";
    /**
     * Same creating-org key string as CheckoutTemplateEntity.CREATE_ORG.
     */
    public static final String CREATE_ORG = "createorg";
    /**
     * Same value as CheckoutTemplateEntity.TASK_TYPE.
     */
    public static final String TASK_TYPE = "tasktype";
    /**
     * 启用
     */
    public static final String ENABLE = "enable";
    /**
     * 虚拟任务
     */
    public static final String VIRTUAL_TASK = "virtualtask";
    /**
     * 虚拟任务id
     */
    public static final String VIRTUAL_TASK_ID = "virtualtask.id";
    /**
     * 结账说明
     */
    public static final String EXPLAIN = "explain";
    /**
     * 业务系统api
     */
    public static final String BIZ_SYSTEM = "bizsystem";

    /**
     * 编码
     */
    public static final String NUMBER = "number";
    /**
     * 服务名称
     */
    public static final String NAME = "name";
    /**
     * 服务分组
     */
    public static final String GROUP = "group";
    /**
     * 基础信息tab
     */
    public static final String FS_BASE_INFO = "fs_baseinfo";
    /**
     * 操作信息tab
     */
    public static final String OPERATION_INFO = "operationinfo";
    /**
     * 其他信息tab
     */
    public static final String ASVAONAP = "advconap";

    /**
     * 任务方案执行服务
     */
    public static final String SERVICE = "service";

    /**
     * 检核方案执行前置服务
     */
    public static final String PRE_SERVICE = "preservice";
    /**
     * 附件配置
     */
    public static final String ATTACHMENT_PANE_LAP = "attachmentpanelap";
    /**
     * 配置分录-虚拟任务
     */
    public static final String ENTRY = "entryentity";

    /**
     * 上级id
     */
    public static final String PARENT_ID = "parentid";
    /**
     * 保存按钮
     */
    public static final String BAR_SAVE = "bar_save";
    /**
     * 修改按钮
     */
    public static final String BAR_MODIFY = "bar_modify";
    /**
     * 删除按钮
     */
    public static final String BAR_DELETE = "bar_delete";
    /**
     * 禁用按钮
     */
    public static final String BAR_DISABLE = "bar_disable";
    /**
     * TreeView树形控件
     */
    public static final String TREE_VIEW = "treeview";
    /**
     * Same list key as in CheckoutIntegrationEntity and CheckoutTemplateEntity.
     */
    public static final String BILL_LIST_TAP = "billlistap";

}
