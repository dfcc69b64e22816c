/*
 * Normal and delayed states coded "a" and "b". The same letters code other states in
 * TaskStatusEnum, so a code means nothing without knowing its enum.
 */
package kd.fi.fcc.common.enums;

import kd.bos.bundle.util.MultiLangEnumBridge;

public enum DelayStatusEnum {
    NORMAL("a", new MultiLangEnumBridge("正常", "DelayStatusEnum_0", "fi-fcc-common")),
    DELAY("b", new MultiLangEnumBridge("延期", "DelayStatusEnum_1", "fi-fcc-common"));
    private String type;
    private MultiLangEnumBridge name;

    DelayStatusEnum(String type, MultiLangEnumBridge name) {
        this.type = type;
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name.loadKDString();
    }

    /**
     * Returns the matching constant, or null for any other code, including null.
     */
    public static DelayStatusEnum getCallType(String type) {
        for (DelayStatusEnum field : DelayStatusEnum.values()) {
            if (field.getType().equals(type)) {
                return field;
            }
        }
        return null;
    }
}
