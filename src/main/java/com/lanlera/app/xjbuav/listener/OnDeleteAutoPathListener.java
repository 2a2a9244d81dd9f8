package com.lanlera.app.xjbuav.listener;

/**
 * Called once the tower records of an auto path are deleted.
 */
public interface OnDeleteAutoPathListener {
    void deleteSuccessFul();
}
