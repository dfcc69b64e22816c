/*
 * Execution result levels (pass, warning and error), coded "S", "W" and "E" with localized labels.
 */
package kd.fi.fcc.common.enums;

import kd.bos.bundle.util.MultiLangEnumBridge;

public enum FccExecuteStatusEnum {
    /**
     * Code "S" is also AsynchronousStatusEnum.SEND's code, so codes compare meaningfully only
     * within this enum.
     */
    PASS("S", new MultiLangEnumBridge("正常", "FccExecuteStatusEnum_1", "fi-fcc-common")),
    WARN("W", new MultiLangEnumBridge("警告", "FccExecuteStatusEnum_2", "fi-fcc-common")),
    ERROR("E", new MultiLangEnumBridge("错误", "FccExecuteStatusEnum_3", "fi-fcc-common"));
    private String type;
    private MultiLangEnumBridge name;

    FccExecuteStatusEnum(String type, MultiLangEnumBridge name) {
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
     * getCallType("W") returns WARN; unknown codes and null return null.
     */
    public static FccExecuteStatusEnum getCallType(String type) {
        for (FccExecuteStatusEnum field : FccExecuteStatusEnum.values()) {
            if (field.getType().equals(type)) {
                return field;
            }
        }
        return null;
    }
}
