/*
 * Two ways of calling a service, coded "1" and "2". Each carries an interface name and a method
 * name besides its label.
 */
package kd.fi.fcc.common.enums;

import kd.bos.bundle.util.MultiLangEnumBridge;

/**
 * 调用方式枚举类
 */
public enum ServiceApiType {
    API("1", "IscApicService", "invokeExternalApi", new MultiLangEnumBridge("外部API", "ServiceApiType_1", "fi-fcc-common")),
    WEBAPI("2", "IscWebApiService", "invoke", new MultiLangEnumBridge("WebAPI", "ServiceApiType_2", "fi-fcc-common"));

    /**
     * 调用方式
     */
    private String type;
    private String sInterface;
    private String sMethod;
    private MultiLangEnumBridge name;

    ServiceApiType(String type, String sInterface, String sMethod, MultiLangEnumBridge name) {
        this.type = type;
        this.sInterface = sInterface;
        this.sMethod = sMethod;
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public String getsInterface() {
        return sInterface;
    }

    public String getsMethod() {
        return sMethod;
    }

    public String getName() {
        return name.loadKDString();
    }

    /**
     * Static overload of getType that maps a code to its constant. getType("2") gives WEBAPI,
     * whose getsInterface and getsMethod return "IscWebApiService" and "invoke"; other codes and
     * null give null.
     */
    public static ServiceApiType getType(String type) {
        for (ServiceApiType field : ServiceApiType.values()) {
            if (field.getType().equals(type)) {
                return field;
            }
        }
        return null;
    }
}
