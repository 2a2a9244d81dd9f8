// Stand-in for the AMap navigation SDK demo's AmapTTSController (not served by any registry): speaks
// the navigation texts through Android's own text-to-speech, in Chinese.
package com.amap.navi.demo.util;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

public final class AmapTTSController {
    private static AmapTTSController instance;
    private final Context context;
    private TextToSpeech textToSpeech;

    private AmapTTSController(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AmapTTSController getInstance(Context context) {
        if (instance == null) {
            instance = new AmapTTSController(context);
        }
        return instance;
    }

    public void init() {
        if (textToSpeech == null) {
            textToSpeech = new TextToSpeech(context, status -> {
                if (status == TextToSpeech.SUCCESS && textToSpeech != null) {
                    textToSpeech.setLanguage(Locale.CHINA);
                }
            });
        }
    }

    /** Speaks the text after what is being spoken. */
    public void onGetNavigationText(String text) {
        if (textToSpeech != null) {
            textToSpeech.speak(text, TextToSpeech.QUEUE_ADD, null, text);
        }
    }

    public void stopSpeaking() {
        if (textToSpeech != null) {
            textToSpeech.stop();
        }
    }

    public void destroy() {
        if (textToSpeech != null) {
            textToSpeech.shutdown();
            textToSpeech = null;
        }
    }
}
