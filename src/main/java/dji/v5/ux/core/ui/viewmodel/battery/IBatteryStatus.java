package dji.v5.ux.core.ui.viewmodel.battery;

/**
 * In BatteryViewModel the low-threshold setter may also rewrite the critical threshold, to keep
 * the two at least 5 apart.
 */
public interface IBatteryStatus {
    /**
     * 修改自放电天数
     *
     * @param days
     */
    void setSelfDisChargeInDays(int days);

    /**
     * 设置严重低电量阈值
     *
     * @param newValue 代表结果
     */
    void setSeriousLowBatteryWarningThreshold(int newValue);

    /**
     * 设置低电量阈值
     *
     * @param newValue 代表结果
     */
    void setLowBatteryWarningThreshold(int newValue);

    /**
     * 同时设置 严重低电 和 低电
     *
     * @param newValue 代表结果
     */
    void setSeriousLowBatteryAndLowBatteryWarn(int newValue);

    /**
     * 设置智能回航
     *
     * @param newValue true 开启 false 关闭
     */
    void setSmartToHomeStatus(boolean newValue);
}
