package com.peltavel.baselib.connect.listener;

import java.io.File;

/**
 * Callback that receives a file once a save has finished.
 */
public interface OnFileListener {
    void onFileSaveResult(File file);
}
