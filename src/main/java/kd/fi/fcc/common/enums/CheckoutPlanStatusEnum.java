/*
 * Four plan states (unreleased, released, void and closed), coded "A" to "D" with localized
 * labels.
 */
package kd.fi.fcc.common.enums;

import kd.bos.bundle.util.MultiLangEnumBridge;

public enum CheckoutPlanStatusEnum {
    UNRELEASE("A", new MultiLangEnumBridge("未发布", "CheckoutPlanStatusEnum_0", "fi-fcc-common")),
    RELEASE("B", new MultiLangEnumBridge("已发布", "CheckoutPlanStatusEnum_1", "fi-fcc-common")),
    INVALID("C", new MultiLangEnumBridge("作废", "CheckoutPlanStatusEnum_2", "fi-fcc-common")),
    CLOSE("D", new MultiLangEnumBridge("关闭", "CheckoutPlanStatusEnum_3", "fi-fcc-common"));
    private String type;
    private MultiLangEnumBridge typeName;

    CheckoutPlanStatusEnum(String type, MultiLangEnumBridge typeName) {
        this.type = type;
        this.typeName = typeName;
    }

    /**
     * Maps a code to its label by scanning values(). getValue("C") returns the void label;
     * lowercase "c", an unknown code or null return null because equals is case-sensitive.
     */
    public static String getValue(String value) {
        for (CheckoutPlanStatusEnum checkoutPlanStatusEnum : CheckoutPlanStatusEnum.values()) {
            if (checkoutPlanStatusEnum.getType().equals(value)) {
                return checkoutPlanStatusEnum.getTypeName();
            }
        }
        return null;
    }

    /**
     * Raw code to store or compare; getTypeName gives the display text.
     */
    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName.loadKDString();
    }
}
