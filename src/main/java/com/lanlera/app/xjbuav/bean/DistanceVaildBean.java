/*
 * Holds two ints, currentDistance and distanceVaild, both 0 until set; the class only stores them
 * and never compares one with the other.
 */
package com.lanlera.app.xjbuav.bean;

public class DistanceVaildBean {
    private int currentDistance;
    private int distanceVaild;

    public int getCurrentDistance() {
        return currentDistance;
    }

    public void setCurrentDistance(int currentDistance) {
        this.currentDistance = currentDistance;
    }

    public int getDistanceVaild() {
        return distanceVaild;
    }

    public void setDistanceVaild(int distanceVaild) {
        this.distanceVaild = distanceVaild;
    }
}
