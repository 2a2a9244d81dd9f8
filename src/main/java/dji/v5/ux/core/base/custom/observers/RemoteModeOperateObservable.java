/*
 * Holds four text labels and eight ints, left1 to left4 and right1 to right4, as data-binding
 * properties. Each setter stores the value and notifies its own BR id, so bound views update one
 * property at a time. Nothing links the labels to the numbers or checks their values; the ints
 * read 0 and the strings null until they are set.
 */
package dji.v5.ux.core.base.custom.observers;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import dji.v5.ux.BR;

public class RemoteModeOperateObservable extends BaseObservable {

    /**
     * The four labels use the names bottomLLeftText, bottomRLeftText, bottomLRightText and
     * bottomRRightText; their getters repeat these spellings exactly, and that is what makes the
     * BR ids match.
     */
    private String bottomLLeftText;

    private String bottomRLeftText;

    private String bottomLRightText;

    private String bottomRRightText;

    /**
     * left1 to left4 and right1 to right4 are independent ints; views bound to them see 0 until
     * the first set call.
     */
    private int left1;

    private int left2;

    private int left3;

    private int left4;

    private int right1;

    private int right2;

    private int right3;

    private int right4;

    @Bindable
    public String getBottomLLeftText() {
        return bottomLLeftText;
    }

    public void setBottomLLeftText(String bottomLLeftText) {
        this.bottomLLeftText = bottomLLeftText;
        notifyPropertyChanged(BR.bottomLLeftText);
    }

    /**
     * The getters come in a different order from the fields, which has no effect, because binding
     * ids depend only on getter names.
     */
    @Bindable
    public String getBottomLRightText() {
        return bottomLRightText;
    }

    public void setBottomLRightText(String bottomLRightText) {
        this.bottomLRightText = bottomLRightText;
        notifyPropertyChanged(BR.bottomLRightText);
    }

    @Bindable
    public String getBottomRLeftText() {
        return bottomRLeftText;
    }

    public void setBottomRLeftText(String bottomRLeftText) {
        this.bottomRLeftText = bottomRLeftText;
        notifyPropertyChanged(BR.bottomRLeftText);
    }

    @Bindable
    public String getBottomRRightText() {
        return bottomRRightText;
    }

    public void setBottomRRightText(String bottomRRightText) {
        this.bottomRRightText = bottomRRightText;
        notifyPropertyChanged(BR.bottomRRightText);
    }

    @Bindable
    public int getLeft1() {
        return left1;
    }

    /**
     * Setting the same value again still notifies, because no equality check comes before
     * notifyPropertyChanged.
     */
    public void setLeft1(int left1) {
        this.left1 = left1;
        notifyPropertyChanged(BR.left1);
    }

    @Bindable
    public int getLeft2() {
        return left2;
    }

    public void setLeft2(int left2) {
        this.left2 = left2;
        notifyPropertyChanged(BR.left2);
    }

    @Bindable
    public int getLeft3() {
        return left3;
    }

    public void setLeft3(int left3) {
        this.left3 = left3;
        notifyPropertyChanged(BR.left3);
    }

    @Bindable
    public int getLeft4() {
        return left4;
    }

    public void setLeft4(int left4) {
        this.left4 = left4;
        notifyPropertyChanged(BR.left4);
    }

    @Bindable
    public int getRight1() {
        return right1;
    }

    public void setRight1(int right1) {
        this.right1 = right1;
        notifyPropertyChanged(BR.right1);
    }

    @Bindable
    public int getRight2() {
        return right2;
    }

    public void setRight2(int right2) {
        this.right2 = right2;
        notifyPropertyChanged(BR.right2);
    }

    @Bindable
    public int getRight3() {
        return right3;
    }

    public void setRight3(int right3) {
        this.right3 = right3;
        notifyPropertyChanged(BR.right3);
    }

    @Bindable
    public int getRight4() {
        return right4;
    }

    public void setRight4(int right4) {
        this.right4 = right4;
        notifyPropertyChanged(BR.right4);
    }
}
