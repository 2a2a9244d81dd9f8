/*
 * Callbacks for exposure lock and for adding or removing camera listeners.
 */
package dji.v5.ux.core.ui.viewmodel.flight;

public interface ICameraParam {

    void onAELock(boolean isAE);

    /**
     * addListenerExternal
     */
    void addListenerExternalCamera();

    /**
     * 移除监听
     */
    void removeListener();
}
