/*
 * Passes the all_recog raw resource and true to the parent recognition activity's constructor.
 */
package com.baidu.aip.asrwakeup3.recog;

import com.lanlera.app.xjb.R;

/**
 * ASR所有功能的演示。
 */

public class ActivityAllRecog extends ActivityAbstractRecog {

    public ActivityAllRecog() {
        super(R.raw.all_recog, true);
    }
}
