package com.lanlera.app.xjbuav.manager;

import android.media.AudioManager;
import android.media.MediaPlayer;

import com.lanlera.app.xjbuav.R;
import com.lanlera.app.xjbuav.app.MainApplication;

public class SoundMessage {

    private MediaPlayer mMediaPlayer;

    public void stopAllAlert() {
        if (mMediaPlayer != null) {
            mMediaPlayer.pause();
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * The synchronized method lock covers only starting the thread. Stopping the old player and
     * creating the new one run on that new thread under the same lock. The clip plays once, without
     * looping.
     */
    public synchronized void startPlaySound(int soundType) {
        new Thread(() -> {
            synchronized (SoundMessage.this) {
                stopSound();
                int soundId = getSoundId(soundType);
                mMediaPlayer = MediaPlayer.create(MainApplication.getInstance(), soundId);
                mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mMediaPlayer.setLooping(false);
                mMediaPlayer.start();
            }
        }).start();

    }

    /**
     * 0 selects rtk_used. Any other value selects rtk_disconnect.
     */
    private int getSoundId(int soundType) {
        if (soundType == 0) {
            return R.raw.rtk_used;
        }
        return R.raw.rtk_disconnect;
    }

    public synchronized void stopSound() {
        stopAllAlert();
    }
}
