/*
 * Base activity for the recording screens: each instance drops its title bar, stays registered
 * with ActivityCollector until destroyed, and logs under tag "hh" with the runtime class name as
 * prefix.
 */
package com.lanlera.record;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.lanlera.record.tool.ActivityCollector;
import com.lanlera.record.util.LogUtil;

public class BaseActivity extends Activity {
    final String TAG = "hh";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, so subclasses call super.onCreate first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ActivityCollector.addActivity(this);
        log("开始");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        log("结束");
        ActivityCollector.removeActivity(this);
    }

    /**
     * E.g. log("finish") in RecordVideo gives "RecordVideo----finish".
     */
    void log(String msg) {
        LogUtil.v(TAG, getClass().getSimpleName() + "----" + msg);
    }
    void log(String title,String msg) {
        LogUtil.v(TAG, getClass().getSimpleName() + "----" + title+"----"+msg);
    }
    void log(String title,String name,String msg) {
        LogUtil.v(TAG, getClass().getSimpleName() + "----" + title+"----"+name+"----"+msg);
    }
}
