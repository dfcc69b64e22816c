/*
 * Keys for the business system API record. The first group covers its data fields: source system,
 * cloud, app, isvid, and the service type, interface, API type and method. The rest are keys for
 * its tab, panel, toolbar buttons and list. It does not extend FCCField, so NUMBER and ENABLE are
 * declared here.
 */
package kd.fi.fcc.common.constant;

/**
 * 业务系统api
 */
public class CheckoutIntegrationEntity {
    public static final String NUMBER = "number";
    public static final String ENABLE = "enable";
    public static final String SRC_SYS = "srcsys";
    public static final String BIZ_CLOUD = "bizcloud";
    public static final String BIZ_APP = "bizapp";
    public static final String ISV_ID = "isvid";
    public static final String SERVICE_TYPE = "servicetype";
    public static final String SERVICE_INTERFACE = "serviceinterface";
    public static final String SERVICE_API_TYPE = "serviceapitype";
    public static final String SERVICE_METHOD = "servicemethod";
    public static final String SYS_INITIALIZE = "sysinitialize";
    public static final String FS_BASE_INFO = "fs_baseinfo";
    public static final String ADVONAP = "advconap";
    public static final String BAR_SAVE = "bar_save";
    public static final String BAR_MODIFY = "bar_modify";
    public static final String BAR_REFRESH = "bar_refresh";
    public static final String BILL_LIST_TAP = "billlistap";
    public static final String TBL_MODIFY = "tblmodify";
    /**
     * Value "copy" carries no tbl prefix, unlike TBL_MODIFY's "tblmodify".
     */
    public static final String TBL_COPY = "copy";

}
