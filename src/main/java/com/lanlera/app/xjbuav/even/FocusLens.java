/*
 * Mutable event payload that bundles a visibility flag, a float value and a shotTag string; the
 * constructor sets all three, each has a getter and setter, and the value is never validated.
 */
package com.lanlera.app.xjbuav.even;

public class FocusLens {
    private boolean isVisible;
    private float value;

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public void setShotTag(String shotTag) {
        this.shotTag = shotTag;
    }

    public String getShotTag() {
        return shotTag;
    }

    private String shotTag;//是否来源于拍照


    public FocusLens(boolean isVisible, float value, String shotTag) {
        this.isVisible = isVisible;
        this.value = value;
        this.shotTag = shotTag;
    }
}
