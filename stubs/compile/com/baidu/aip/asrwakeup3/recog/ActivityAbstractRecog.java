// Stand-in for the Baidu speech SDK demo's ActivityAbstractRecog (the SDK and its demo are not
// served by any registry): a speech recognition screen that shows its description (a raw text
// resource) and hands recognition to Android's own recognizer, preferring offline recognition when
// its subclass asks for it, then shows what was heard.
package com.baidu.aip.asrwakeup3.recog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

public abstract class ActivityAbstractRecog extends Activity {
    private static final int REQUEST_RECOGNIZE = 1;
    private final int textId;
    private final boolean enableOffline;
    private TextView resultView;

    protected ActivityAbstractRecog(int textId, boolean enableOffline) {
        this.textId = textId;
        this.enableOffline = enableOffline;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(24, 24, 24, 24);
        TextView description = new TextView(this);
        description.setText(readText());
        column.addView(description);
        Button start = new Button(this);
        start.setText("开始识别");
        start.setOnClickListener(v -> startRecognition());
        column.addView(start);
        resultView = new TextView(this);
        column.addView(resultView);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(column);
        setContentView(scroll);
    }

    private String readText() {
        try (InputStream in = getResources().openRawResource(textId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    private void startRecognition() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            intent.putExtra(RecognizerIntent.EXTRA_PREFER_OFFLINE, enableOffline);
        }
        try {
            startActivityForResult(intent, REQUEST_RECOGNIZE);
        } catch (ActivityNotFoundException e) {
            resultView.setText("没有可用的语音识别");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_RECOGNIZE) {
            return;
        }
        List<String> results = resultCode == RESULT_OK && data != null ? data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) : null;
        resultView.setText(results == null || results.isEmpty() ? "没有识别结果" : TextUtils.join("\n", results));
    }
}
