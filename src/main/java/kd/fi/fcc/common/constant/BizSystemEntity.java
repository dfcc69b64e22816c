/*
 * Field keys for a business system record; it does not extend FCCField, so shared keys such as ID
 * are not inherited here.
 */
package kd.fi.fcc.common.constant;

public class BizSystemEntity {
    public static final String TYPE = "type";
    public static final String BIZ_APP = "bizapp";
    /**
     * 本地系统
     */
    public static final String LOCAL_SYS = "localsys";
    public static final String SYS_INITIALIZE = "sysinitialize";
}
