/*
 * Keeps per-item state for a bound view, where only the check flag is observable: setCheck
 * notifies BR.check, so a layout bound to isCheck() updates. The two resource ids, the
 * FunctionEven value and viewHeight are plain fields with no notification, so changing them after
 * binding does not refresh the view by itself.
 */
package dji.v5.ux.core.base.custom.observers;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import dji.v5.ux.BR;
import dji.v5.ux.core.base.custom.even.FunctionEven;

public class FunctionStateObservable extends BaseObservable {

    private boolean isCheck;

    private int resId;

    private FunctionEven functionEven;

    private int unResId;

    private int viewHeight;


    public int getViewHeight() {
        return viewHeight;
    }

    public void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
    }

    @Bindable
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
        notifyPropertyChanged(BR.check);
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public FunctionEven getFunctionEven() {
        return functionEven;
    }

    public void setFunctionEven(FunctionEven functionEven) {
        this.functionEven = functionEven;
    }

    public int getUnResId() {
        return unResId;
    }

    public void setUnResId(int unResId) {
        this.unResId = unResId;
    }
}
