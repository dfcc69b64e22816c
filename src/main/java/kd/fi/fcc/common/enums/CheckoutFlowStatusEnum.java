/*
 * Codes "1" (unconfirmed) and "2" (confirmed) for a flow row's status, matching the values noted
 * on CheckOutFlow.FLOW_STATUS, each with a localized label.
 */
package kd.fi.fcc.common.enums;

import kd.bos.bundle.util.MultiLangEnumBridge;

public enum CheckoutFlowStatusEnum {
    unconfirm("1", new MultiLangEnumBridge("未确认", "CheckoutFlowStatusEnum_0", "fi-fcc-common")),
    confirm("2", new MultiLangEnumBridge("已确认", "CheckoutFlowStatusEnum_1", "fi-fcc-common"));
    private String type;
    private MultiLangEnumBridge typeName;

    CheckoutFlowStatusEnum(String type, MultiLangEnumBridge typeName) {
        this.type = type;
        this.typeName = typeName;
    }

    /**
     * Returns the label, not the constant: getValue("2") gives the confirmed text, and any other
     * code or null gives null.
     */
    public static String getValue(String value) {
        for (CheckoutFlowStatusEnum checkoutFlowStatusEnum : CheckoutFlowStatusEnum.values()) {
            if (checkoutFlowStatusEnum.getType().equals(value)) {
                return checkoutFlowStatusEnum.getTypeName();
            }
        }
        return null;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName.loadKDString();
    }
}
