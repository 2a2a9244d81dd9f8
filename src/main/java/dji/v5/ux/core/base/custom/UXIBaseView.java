/*
 * Callbacks a view implements to set up parameters, data and observers.
 */
package dji.v5.ux.core.base.custom;

public interface UXIBaseView {

    /** 初始化绑定监听的参数 */
    void initParam();

    /** 初始化数据 */
    void initData();
    /** 初始化监听 */
    void initViewObservable();
}
