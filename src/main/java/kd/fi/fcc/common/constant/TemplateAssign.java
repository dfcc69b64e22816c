/*
 * Keys for the template assignment entity and its template list and org list fields.
 */
package kd.fi.fcc.common.constant;

public class TemplateAssign extends FCCField {
    /**
     * fcc_template_assign
     * 任务模板分配
     */
    public static final String ENTRY = "fcc_template_assign";
    public static final String TEMPLATE_LIST = "templatelist";
    public static final String ORG_LIST = "orglist";
}
