/*
 * Passes the offline_recog raw resource and true to the parent recognition activity's constructor.
 */
package com.baidu.aip.asrwakeup3.recog;

import com.lanlera.app.xjb.R;

/**
 * 离线识别
 */

public class ActivityOfflineRecog extends ActivityAbstractRecog {

    public ActivityOfflineRecog() {
        super(R.raw.offline_recog, true);
    }
}
