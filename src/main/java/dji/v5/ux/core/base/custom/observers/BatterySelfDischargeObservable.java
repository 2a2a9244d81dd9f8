/*
 * Holds a check flag, a days string and a position: the first two notify bound views when set,
 * while position is a plain int with no notification.
 */
package dji.v5.ux.core.base.custom.observers;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import dji.v5.ux.BR;

public class BatterySelfDischargeObservable extends BaseObservable {
    private boolean isCheck;

    private int position;

    private String days;

    @Bindable
    public boolean isCheck() {
        return isCheck;
    }

    /**
     * A boolean getter named isCheck() yields the binding name check, so BR.check is the id to
     * notify.
     */
    public void setCheck(boolean check) {
        isCheck = check;
        notifyPropertyChanged(BR.check);
    }

    @Bindable
    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
        notifyPropertyChanged(BR.days);
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
