/*
 * Passes the online_recog raw resource and false to the parent recognition activity's constructor.
 */
package com.baidu.aip.asrwakeup3.recog;

import com.lanlera.app.xjb.R;

/**
 * 在线识别
 */

public class ActivityOnlineRecog extends ActivityAbstractRecog {

    public ActivityOnlineRecog() {
        super(R.raw.online_recog, false);
    }
}
