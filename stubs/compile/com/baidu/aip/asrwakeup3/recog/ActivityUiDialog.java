// Stand-in for the Baidu speech SDK demo's ActivityUiDialog (the SDK and its demo are not served by
// any registry): online recognition with the recognizer's own dialog, as ActivityAbstractRecog
// does it.
package com.baidu.aip.asrwakeup3.recog;

import com.lanlera.app.xjb.R;

public class ActivityUiDialog extends ActivityAbstractRecog {
    public ActivityUiDialog() {
        super(R.raw.online_recog, false);
    }
}
