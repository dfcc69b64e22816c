/*
 * Field keys for the source system entity; TYPE hides FCCField.TYPE with the same value.
 */
package kd.fi.fcc.common.constant;

/**
 * fcc_sourcesys
 * 源系统维护(结账)
 */
public class SourceSystemEntity extends FCCField {
    /**
     * 预置系统
     */
    public static final String IS_PRESET = "ispreset";
    public static final String IS_ISC = "isisc";
    public static final String TYPE = "type";
}
