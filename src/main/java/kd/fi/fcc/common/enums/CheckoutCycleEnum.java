/*
 * Day, month and year checkout cycles keyed by "D", "M" and "Y", the same codes as the
 * CheckoutCycle string constants, each with a localized label.
 */
package kd.fi.fcc.common.enums;

import kd.bos.bundle.util.MultiLangEnumBridge;

/**
 * 结账周期
 */
public enum CheckoutCycleEnum {
    DAY_END("D", new MultiLangEnumBridge("日结", "CheckoutCycleEnum_1", "fi-fcc-common")),
    MONTH_END("M", new MultiLangEnumBridge("月结", "CheckoutCycleEnum_2", "fi-fcc-common")),
    YEAR_END("Y", new MultiLangEnumBridge("年结", "CheckoutCycleEnum_3", "fi-fcc-common"));

    private String value;
    private MultiLangEnumBridge name;

    CheckoutCycleEnum(String value, MultiLangEnumBridge name) {
        this.value = value;
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name.loadKDString();
    }

    /**
     * Static overload of getName. getName("M") returns the month-end label, while an unknown code
     * or null returns null.
     */
    public static String getName(String value) {
        for (CheckoutCycleEnum checkoutCycleEnum : CheckoutCycleEnum.values()) {
            if (checkoutCycleEnum.getValue().equals(value)) {
                return checkoutCycleEnum.getName();
            }
        }
        return null;
    }

}
