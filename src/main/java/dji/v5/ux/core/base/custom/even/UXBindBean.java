/*
 * Plain data holder for a seek-style setting control: its progress, minimum, step and view id, one
 * of the four TYPE_ constants, and a flag marking that the value should not be sent as a control
 * command. The type is a plain int, so any value can be stored and nothing here checks it against
 * the constants. Numeric fields default to 0 and the flag to false.
 */
package dji.v5.ux.core.base.custom.even;

public class UXBindBean {
    public static final int TYPE_HOR=1;
    public static final int TYPE_UPWARD=2;
    public static final int TYPE_DOWN_WARD=3;
    public static final int TYPE_ADVANCED=4;

    private int progress,seekMin,type;
    private int step;
    private int viewId;
    private boolean NO_SEND_CMD = false;//不发送控制指令


    public boolean isNO_SEND_CMD() {
        return NO_SEND_CMD;
    }

    public void setNO_SEND_CMD(boolean NO_SEND_CMD) {
        this.NO_SEND_CMD = NO_SEND_CMD;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setSeekMin(int seekMin) {
        this.seekMin = seekMin;
    }

    public int getSeekMin() {
        return seekMin;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getViewId() {
        return viewId;
    }

    public void setViewId(int viewId) {
        this.viewId = viewId;
    }
}
