/*
 * Keys for the data permission configuration entity and two org entity numbers, plus the enable,
 * leaf and tree type fields.
 */
package kd.fi.fcc.common.constant;

/**
 * fcc_checkout_view
 * 配置数据权限
 */
public class CheckOutView extends FCCField {
    /**
     * Equals EntityName.FCC_CHECKOUT_VIEW.
     */
    public static final String ENTRY = "fcc_checkout_view";
    public static final String BOS_ORG_VIEWSCHEMA = "bos_org_viewschema";
    public static final String BOS_ORG_STRUCTURE = "bos_org_structure";
    public static final String ENABLE = "enable";
    public static final String ISLEAF = "isleaf";
    public static final String TREE_TYPE = "treetype";
}
