/*
 * Gives activities optional screen recording through a ScreenRecordHelper and keeps a static
 * started flag. The helper exists only when a subclass makes isNeedRecordVideo return true.
 */
package com.peltavel.baselib.connect.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.peltavel.baselib.connect.MMKvUtils;
import com.peltavel.baselib.connect.video.ScreenRecordHelper;

public class  BaseCustomActivity extends FragmentActivity {
    /**
     * The flag is static and shared by every instance: any one onCreate sets it and any one
     * onDestroy clears it.
     */
    public static boolean isStarted=false;
    private ScreenRecordHelper screenRecordHelper;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isStarted=true;
        // The helper records video only, with audio off; when it is not created, every record call
        // below returns at once.
        if(isNeedRecordVideo()){
            screenRecordHelper = new ScreenRecordHelper(this);
            screenRecordHelper.setRecordAudio(false);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isStarted=false;
    }

    protected boolean isNeedRecordVideo() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An activity result reaches the helper only when it carries a non-null Intent.
        if(data!=null&&screenRecordHelper != null) {
            screenRecordHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Each of the three record methods first checks the MMKV recording switch and then checks that
     * the helper exists.
     */
    public void startRecord(){
        if (!MMKvUtils.isSwitchRecordListener()){
            return;
        }
        if (screenRecordHelper==null){
            return;
        }
        screenRecordHelper.startRecord();
    }
    public void startRealRecord(){
        if(!MMKvUtils.isSwitchRecordListener()){
            return;
        }
        if (screenRecordHelper==null){
            return;
        }
        screenRecordHelper.startRecordScreen();
    }
    public void stopRecord(){
        if(!MMKvUtils.isSwitchRecordListener()){
            return;
        }
        if (screenRecordHelper==null){
            return;
        }
        screenRecordHelper.stopRecordAndServer();
    }
}
