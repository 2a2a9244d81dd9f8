/*
 * Passes the nlu_recog raw resource and true to the parent recognition activity's constructor.
 */
package com.baidu.aip.asrwakeup3.recog;

import com.lanlera.app.xjb.R;

/**
 * 语义理解
 */

public class ActivityNlu extends ActivityAbstractRecog {

    public ActivityNlu() {
        super(R.raw.nlu_recog, true);
    }
}
