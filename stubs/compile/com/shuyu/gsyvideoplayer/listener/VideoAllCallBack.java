// Stand-in for GSYVideoPlayer's VideoAllCallBack (the player is not served by any registry reached
// here): told when the video is ready, has played to its end, or cannot be played.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onPlayError(String url, Object... objects);
}
