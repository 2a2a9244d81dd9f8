package com.lanlera.app.xjbuav.listener;

/**
 * Button pressed in a two-button dialog.
 */
public interface OnDialogResult {
    void cancel();

    void ok();
}
