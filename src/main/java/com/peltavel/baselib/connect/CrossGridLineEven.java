package com.peltavel.baselib.connect;

/**
 * The grid drawn over the camera view: a grid, nothing, or a cross.
 */
public enum CrossGridLineEven {
    GRID, NONE, CROSS
}
