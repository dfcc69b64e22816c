/*
 * Field keys for a record whose entry rows carry business org, book type, source system and app,
 * added to the shared keys inherited from FCCField.
 */
package kd.fi.fcc.common.constant;

public class AccountOrgConfig extends FCCField {

    public static final String BIZBOOKTYPE = "bizbooktype";
    public static final String BIZORG = "bizorg";
    public static final String ENTRY = "entryentity";
    public static final String SOURCE_SYS = "sourcesys";
    public static final String BIZ_APP = "bizapp";
}
