/*
 * Base activity with no title bar, locked to portrait, that styles the status bar again on every
 * create and resume. Subclasses pick the look by overriding isBlack and isShowBlack. It also
 * provides helpers for hiding the keyboard, a back button, a title and opening the video player.
 */
package com.peltavel.baselib.connect.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.peltavel.baselib.R;
import com.peltavel.baselib.connect.app.BaseApplication;
import com.peltavel.baselib.connect.video.ui.PlayVideoActivity;

public class ComBaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android needs window features requested before any content is added, so subclasses must
        // call setContentView after super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        hideUi();
    }
    private void hideUi() {
        Window window = getWindow();
        // Clearing the translucent flag lets the status bar colour set below take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if(isBlack()){
            window.setStatusBarColor(Color.BLACK);
            // With isBlack true and isShowBlack false, the bar is only coloured black; with both
            // true, the navigation bar is also hidden and the layout runs full screen with sticky
            // immersive mode.
            if(!isShowBlack()){
                return;
            }
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        }else {
            window.setStatusBarColor(BaseApplication.appColor);
        }
    }

    protected boolean isBlack(){
        return true;
    }
    protected boolean isShowBlack(){
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running hideUi again on resume restores the status bar and immersive settings whenever
        // the activity comes back to the front.
        hideUi();
    }

    /**
     * 动态隐藏软键盘
     */
    public void closeKeyBoard() {
        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The decor view's application window token tells the input method service which window to
        // hide the keyboard for; HIDE_NOT_ALWAYS leaves a keyboard that was opened explicitly by
        // the user showing.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    protected void setOnBackListener() {
        // The current layout must contain navigation_imgBack; without it, findViewById returns
        // null and this line throws.
        findViewById(R.id.navigation_imgBack).setOnClickListener(v->finish());
    }

    protected void setAppTitle(int id) {
        ((TextView) findViewById(R.id.tvTitle)).setText(id);
    }
    /**
     * The url travels to PlayVideoActivity in the Intent extra named "url".
     */
    protected void doActivity(String url) {
        Intent intent = new Intent(this, PlayVideoActivity.class);
        intent.putExtra("url",url);
        startActivity(intent);
    }

}
