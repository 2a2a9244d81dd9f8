package dji.v5.ux.core.ui.viewmodel.flight;

import dji.v5.ux.core.base.custom.even.FunctionEven;

/**
 * Single abstract method, so callers can pass a lambda for item clicks.
 */
public  interface OnItemClick {
    /**
     * On item click
     *
     * @param item item
     */
     void onItemClick(FunctionEven item);
}
