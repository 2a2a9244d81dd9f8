// Stand-in for Open Camera's CustomCameraActivity (not served by any registry): takes one picture
// for each item of the comma-separated extra "items" (the item names the screen's title) through
// the device's camera app, saves each into the app's pictures folder and answers RESULT_OK with
// their paths as the string list "resPics". A cancelled picture cancels the screen; without a
// camera app it answers RESULT_CANCELED with "ERRORMESSAGE".
package net.sourceforge.opencamera;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class CustomCameraActivity extends Activity {
    private final ArrayList<String> pictures = new ArrayList<>();
    private String[] items = new String[0];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String given = getIntent().getStringExtra("items");
        if (given != null && !given.trim().isEmpty()) {
            items = given.split(",");
        }
        takeNext();
    }

    private void takeNext() {
        if (pictures.size() == items.length) {
            setResult(items.length == 0 ? RESULT_CANCELED : RESULT_OK, new Intent().putStringArrayListExtra("resPics", pictures));
            finish();
            return;
        }
        setTitle(items[pictures.size()]);
        try {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), pictures.size());
        } catch (ActivityNotFoundException e) {
            setResult(RESULT_CANCELED, new Intent().putExtra("ERRORMESSAGE", "没有可用的相机"));
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap picture = resultCode == RESULT_OK && data != null && data.getExtras() != null ? (Bitmap) data.getExtras().get("data") : null;
        if (picture == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + "_" + requestCode + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            setResult(RESULT_CANCELED, new Intent().putExtra("ERRORMESSAGE", "图片保存失败"));
            finish();
            return;
        }
        pictures.add(file.getAbsolutePath());
        takeNext();
    }
}
