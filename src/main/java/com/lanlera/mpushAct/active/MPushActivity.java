/*
 * Started by the plugin's openActivity action, it only shows the activity_mpush layout.
 */
package com.lanlera.mpushAct.active;

import android.app.Activity;
import android.os.Bundle;

import com.lanlera.app.xjb.R;

public class MPushActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mpush);
    }
}
