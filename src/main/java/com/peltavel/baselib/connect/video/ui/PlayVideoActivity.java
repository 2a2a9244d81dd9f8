/*
 * Plays one video from the "url" extra in a GSY player with its title and back button shown.
 * Playback follows the activity lifecycle: it pauses in onPause, resumes in onResume, and every
 * GSY player is released in onDestroy.
 */
package com.peltavel.baselib.connect.video.ui;

import android.os.Bundle;
import android.view.View;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.peltavel.baselib.R;
import com.peltavel.baselib.connect.base.ComBaseActivity;

public class PlayVideoActivity extends ComBaseActivity {
    private StandardGSYVideoPlayer videoPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video);
        initView();
    }



    private void initView() {
        String videoUrl = getIntent().getStringExtra("url");
        videoPlayer = findViewById(R.id.gsy_vv);
        // The false argument turns off caching while playing, and the last argument is the title
        // text shown above the video.
        videoPlayer.setUp(videoUrl, false, "视频播放");
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);

        // This turns on the player's touch gestures on the video surface.
        videoPlayer.setIsTouchWiget(true);
        videoPlayer.getBackButton().setOnClickListener(v -> onBackPressed());
        videoPlayer.startPlayLogic();
    }


    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // Clearing the player's callbacks before finishing keeps them from running against a
        // closing activity.
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }


    @Override
    protected boolean isShowBlack() {
        return false;
    }

}
