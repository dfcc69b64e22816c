/*
 * Five task states (not started, in progress, done, failed and warning), coded "a" to "e" with
 * localized labels.
 */
package kd.fi.fcc.common.enums;

import kd.bos.bundle.util.MultiLangEnumBridge;

public enum TaskStatusEnum {
    NOT_START("a", new MultiLangEnumBridge("未开始", "TaskStatusEnum_1", "fi-fcc-common")),
    DOING("b", new MultiLangEnumBridge("进行中", "TaskStatusEnum_2", "fi-fcc-common")),
    DONE("c", new MultiLangEnumBridge("已完成", "TaskStatusEnum_3", "fi-fcc-common")),
    FAILED("d", new MultiLangEnumBridge("失败", "TaskStatusEnum_4", "fi-fcc-common")),
    WARN("e", new MultiLangEnumBridge("警告", "TaskStatusEnum_5", "fi-fcc-common"));
    private String type;
    private MultiLangEnumBridge name;

    TaskStatusEnum(String type, MultiLangEnumBridge name) {
        this.type = type;
        this.name = name;
    }

    /**
     * Raw one-letter code; DelayStatusEnum reuses "a" and "b" for other states.
     */
    public String getType() {
        return type;
    }

    public String getName() {
        return name.loadKDString();
    }

    /**
     * Exact, case-sensitive scan: getCallType("d") returns FAILED, while "D", an unknown code or
     * null return null.
     */
    public static TaskStatusEnum getCallType(String type) {
        for (TaskStatusEnum field : TaskStatusEnum.values()) {
            if (field.getType().equals(type)) {
                return field;
            }
        }
        return null;
    }
}
