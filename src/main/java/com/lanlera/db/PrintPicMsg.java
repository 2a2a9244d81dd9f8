/*
 * Plain data holder for a picture print job: three optional text labels, for the top left, top
 * right and bottom, plus a font size. It has no logic beyond getters and setters.
 */
package com.lanlera.db;

public class PrintPicMsg {

    private String flagTopLeftText;
    private String flagTopRightText;
    private String flagBottomText;

    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    /**
     * Defaults to 40 until setFontSize is called; any int is accepted, including zero or negative
     * values.
     */
    private int fontSize = 40;

    public String getFlagTopLeftText() {
        return flagTopLeftText;
    }

    public void setFlagTopLeftText(String flagTopLeftText) {
        this.flagTopLeftText = flagTopLeftText;
    }

    public String getFlagTopRightText() {
        return flagTopRightText;
    }

    public void setFlagTopRightText(String flagTopRightText) {
        this.flagTopRightText = flagTopRightText;
    }

    /**
     * Reads and writes the same flagBottomText field as the other label accessors, despite the
     * doubled "Get" in the accessor names.
     */
    public String getGetFlagBottomText() {
        return flagBottomText;
    }

    public void setGetFlagBottomText(String getFlagBottomText) {
        this.flagBottomText = getFlagBottomText;
    }
}
