/*
 * Maps the one-letter codes "S" and "R" to send and write-back states with localized labels.
 */
package kd.fi.fcc.common.enums;

import kd.bos.bundle.util.MultiLangEnumBridge;

public enum AsynchronousStatusEnum {
    SEND("S", new MultiLangEnumBridge("发送", "AsynchronousStatusEnum_0", "fi-fcc-common")),
    RETURN("R", new MultiLangEnumBridge("回写", "AsynchronousStatusEnum_1", "fi-fcc-common"));
    private String type;
    private MultiLangEnumBridge name;

    AsynchronousStatusEnum(String type, MultiLangEnumBridge name) {
        this.type = type;
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        // Asks the bridge for its text on every call; nothing is cached here.
        return name.loadKDString();
    }

    /**
     * Scans values() in order; an unknown code, or null, matches nothing and returns null, so
     * callers must check the result.
     */
    public static AsynchronousStatusEnum getCallType(String type) {
        for (AsynchronousStatusEnum field : AsynchronousStatusEnum.values()) {
            if (field.getType().equals(type)) {
                return field;
            }
        }
        return null;
    }
}
