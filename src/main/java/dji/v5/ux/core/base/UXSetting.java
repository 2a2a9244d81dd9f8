package dji.v5.ux.core.base;

/**
 * Settings panel events on UXRxBus: CLOSE asks the screen holding the panel to close it.
 */
public enum UXSetting {
    CLOSE
}
