/*
 * Event carrying two lens indexes, index and subIndex, set by the constructor but left public and
 * mutable.
 */
package com.lanlera.app.xjbuav.even;

public class LensMsg {
    public int index;
    public int subIndex;

    public LensMsg(int index, int subIndex) {
        this.index = index;
        this.subIndex = subIndex;
    }
}
