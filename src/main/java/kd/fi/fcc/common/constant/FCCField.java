/*
 * Shared field keys, separators and path helpers that most constant classes here extend, so
 * subclasses inherit ID, NUMBER, ORG and the rest. id_, id and join build field paths only by
 * string concatenation and check nothing against any entity.
 */
package kd.fi.fcc.common.constant;

public class FCCField {
    /**
     * 财务云ID
     */
    public static final String FI_CLOUD_ID = "83bfebc8000002ac";
    /**
     * 财务共享应用 id
     */
    public static final String FCC_APP_ID = "44W6RTUA4SKG";

    public static final String ID = "id";
    public static final String PID = "pid";
    public static final String NUMBER = "number";
    public static final String NAME = "name";
    /**
     * 管理主体
     */
    public static final String ORG = "org";
    /**
     * 类型
     */
    public static final String TYPE = "type";
    public static final String CURRENCY = "currency";
    public static final String BASE_CURRENCY = "basecurrency";
    public static final String UNIT = "measureunit";
    public static final String COMMA = ",";
    public static final String POINT = ".";
    public static final String BLANK_SPACE = " ";
    public static final String ORG_ID = "org.id";
    public static final String CURRENCY_ID = "currency.id";
    public static final String PERIOD_YEAR = "periodyear";
    public static final String CREATOR = "creator";
    public static final String CREATE_TIME = "createtime";
    /**
     * 单据状态
     */
    public static final String BILL_STATUS = "billstatus";
    /**
     * 启用
     */
    public static final String ENABLE = "enable";

    /**
     * Appends "_id", so id_("org") gives "org_id".
     */
    public static String id_(String fieldName) {
        return fieldName + "_id";
    }

    /**
     * Appends ".id", so id(ORG) gives "org.id", the value of ORG_ID.
     */
    public static String id(String fieldName) {
        return fieldName + ".id";
    }

    /**
     * 数据库字段拼接（例：entryentity.org）
     */
    public static String join(String... fields) {
        // Puts POINT only between parts, leaving it out while the builder is still empty.
        // join("entryentity", "org") gives "entryentity.org", and no arguments give an empty
        // string. A leading empty part adds no dot, but join("a", "", "b") gives "a..b".
        StringBuilder str = new StringBuilder();
        for (String f : fields) {
            if (str.length() > 0) {
                str.append(FCCField.POINT);
            }
            str.append(f);
        }
        return str.toString();
    }

}
