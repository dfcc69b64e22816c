/*
 * Control strategy codes with localized labels; the codes are "1", "2", "5", "6" and "7", not a
 * contiguous range.
 */
package kd.fi.fcc.common.enums;

import kd.bos.bundle.util.MultiLangEnumBridge;

/**
 * 管控方式枚举类
 */
public enum CtrlStrategy {
    gradually_assign("1", new MultiLangEnumBridge("逐级分配", "CtrlStrategy_0", "fi-fcc-common")),
    frzz_assign("2", new MultiLangEnumBridge("自由分配", "CtrlStrategy_1", "fi-fcc-common")),
    global_share("5", new MultiLangEnumBridge("全局共享", "CtrlStrategy_2", "fi-fcc-common")),
    scope_share("6", new MultiLangEnumBridge("管控范围内共享", "CtrlStrategy_3", "fi-fcc-common")),
    own("7", new MultiLangEnumBridge("私有", "CtrlStrategy_4", "fi-fcc-common"));

    /**
     * 管控方式
     */
    private String value;
    private MultiLangEnumBridge name;

    CtrlStrategy(String value, MultiLangEnumBridge name) {
        this.value = value;
        this.name = name;
    }

    /**
     * Raw code to store or compare; getName gives the display text.
     */
    public String getValue() {
        return value;
    }

    public String getName() {
        return name.loadKDString();
    }

    /**
     * Scans values() for an exact match: getCallType("5") gives global_share, but "3", "4" or null
     * give null.
     */
    public static CtrlStrategy getCallType(String type) {
        for (CtrlStrategy field : CtrlStrategy.values()) {
            if (field.getValue().equals(type)) {
                return field;
            }
        }
        return null;
    }

}
