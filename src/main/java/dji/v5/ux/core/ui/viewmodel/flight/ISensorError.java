package dji.v5.ux.core.ui.viewmodel.flight;

/**
 * Listeners added through addListenerSensorError are meant to be released by
 * removeListenerSensorError.
 */
public interface ISensorError {

    /**
     * Add listener
     */
    void addListenerSensorError();

    /**
     * On set navigation led enable
     *
     * @param enable false: 禁用 true: 启用
     */
    void setNavigationLedEnable(boolean enable);

    /**
     * Remove listener
     */
    void removeListenerSensorError();

}
