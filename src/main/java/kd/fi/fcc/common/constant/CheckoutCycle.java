package kd.fi.fcc.common.constant;

/**
 * 结账周期
 */
public class CheckoutCycle {
    /**
     * 日结-D
     */
    public static final String DAY_END = "D";
    /**
     * 月结-M
     */
    public static final String MONTH_END = "M";
    /**
     * 年结-Y
     */
    public static final String YEAR_END = "Y";
}
