/*
 * Model contract with a single release hook, called from the view model's onCleared.
 */
package dji.v5.ux.core.base.custom;

public interface UXIModel {
    /**
     * 解除绑定
     */
    void onCleared();
}
