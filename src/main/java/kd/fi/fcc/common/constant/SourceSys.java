/*
 * Identifies the local source system by its code.
 */
package kd.fi.fcc.common.constant;

/**
 * 源系统字段
 */
public class SourceSys extends FCCField {
    /**
     * 企业云本地系统编码
     */
    public static final String LOCAL_SYS_NUM = "KDIERP";

    /**
     * 判断是否本地系统
     */
    public static boolean isLocalSYS(final String sourceSysNum) {
        // A null number returns false, since equals is called on the constant.
        return LOCAL_SYS_NUM.equals(sourceSysNum);
    }
}
