/*
 * Lets the user draw over one image loaded from the "path" extra. Popups choose stroke colour and
 * font size, a button undoes steps, and a circle mode is stored through MMKvUtils with a seek bar
 * for its radius. The pencil button switches the photo view between two states with
 * setZoomableNone, clearing paths when entering one and saving them when entering the other. The
 * edit-image button hands the view's content to savaAppRoot, and onFileSaveResult returns the
 * saved file's path to the calling activity.
 */
package com.peltavel.baselib.connect.video.comui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.peltavel.baselib.R;
import com.peltavel.baselib.connect.DensityUtil;
import com.peltavel.baselib.connect.GlideUtils;
import com.peltavel.baselib.connect.MMKvUtils;
import com.peltavel.baselib.connect.base.ComBaseActivity;
import com.peltavel.baselib.connect.cphoto.SinglePhotoView;
import com.peltavel.baselib.connect.listener.OnDrawStyleSelect;
import com.peltavel.baselib.connect.listener.OnFileListener;
import com.peltavel.baselib.connect.pop.ConfirmPopWindow;

import java.io.File;

public class SingleZoomScreenActivity extends ComBaseActivity implements View.OnClickListener, OnDrawStyleSelect, OnFileListener {
    private SinglePhotoView photoView;
    private TextView tvFrontSize;
    private ImageView imgFrontEdit;
    private View vColorSelect;
    private SeekBar seekCircleRadius;
    private View savaCircle;
    private ImageView imgCircleChecked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_photo);
        photoView = findViewById(R.id.img_photo);
        vColorSelect = findViewById(R.id.vColorSelect);
        tvFrontSize = findViewById(R.id.tvFrontSize);
        seekCircleRadius = findViewById(R.id.seekCircleRadius);
        savaCircle = findViewById(R.id.saveCircle);

        ImageView imgRevokeStep = findViewById(R.id.imgRevokeStep);
        imgCircleChecked = findViewById(R.id.imgCircleChecked);
        imgFrontEdit = findViewById(R.id.imgFrontEdit);


        seekCircleRadius.setVisibility(View.VISIBLE);

        findViewById(R.id.tvEditImg).setOnClickListener(this);

        setOnBackListener();
        GlideUtils.loadUrlForBitMap(this, getIntent().getStringExtra("path"), photoView);
        tvFrontSize.setBackgroundColor(0xFFFFFFFF);
        vColorSelect.setOnClickListener(this);
        tvFrontSize.setOnClickListener(this);
        imgRevokeStep.setOnClickListener(this);
        imgFrontEdit.setOnClickListener(this);
        imgCircleChecked.setOnClickListener(this);
        // A click result from the photo view resets the radius control to 30 and shows it with its
        // save button. If the progress was not already 30, the seek bar listener fires and the
        // view's radius is reset as well.
        photoView.setOnClickResult(() -> {
            seekCircleRadius.setProgress(30);
            seekCircleRadius.setVisibility(View.VISIBLE);
            savaCircle.setVisibility(View.VISIBLE);
        });
        // Saving the circle hides the radius controls and leaves drawing state the same way the
        // pencil button does, so the drawing is saved first.
        savaCircle.setOnClickListener(view -> {
            hideCirce();
            setNoZoomAble();
        });
        hideCirce();
        // The icon starts out matching the persisted circle flag, so the choice survives between
        // launches.
        imgCircleChecked.setImageResource(!MMKvUtils.isCircleMode() ? R.mipmap.icon_circle_unselected : R.mipmap.icon_circle_selected);
        // The listener is attached only after this, so this first value does not reach the photo
        // view. Thirty fits both the default maximum of 100 and the 200 set next.
        seekCircleRadius.setProgress(30);
        seekCircleRadius.setMax(200);
        seekCircleRadius.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The radius is the raw progress, 0 to 200, passed through DensityUtil.dip2px
                // before the photo view receives it.
                int r = seekBar.getProgress();
                int dip2px = DensityUtil.dip2px(r);
                photoView.setCircleRadius(dip2px);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }


    /**
     * Both controls stay hidden until the photo view's click result shows them again.
     */
    private void hideCirce() {
        seekCircleRadius.setVisibility(View.GONE);
        savaCircle.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.vColorSelect) {
            // The activity is passed as the OnDrawStyleSelect listener, so the chosen value comes
            // back through onDrawStyle with the matching type.
            new ConfirmPopWindow(SingleZoomScreenActivity.this, ConfirmPopWindow.C_TYPE, SingleZoomScreenActivity.this).showAtBottom(v);
        } else if (id == R.id.tvFrontSize) {
            new ConfirmPopWindow(SingleZoomScreenActivity.this, ConfirmPopWindow.F_TYPE, SingleZoomScreenActivity.this).showAtBottom(v);
        } else if (id == R.id.imgRevokeStep) {
            // The undo button calls save with mode REVOKE. Leaving edit mode calls it with mode
            // SAVA.
            photoView.save(SinglePhotoView.REVOKE, null);
        } else if (id == R.id.imgFrontEdit) {
            // In the isZoomable state, paths are cleared and setZoomableNone(false) is applied.
            // Otherwise setNoZoomAble saves and applies setZoomableNone(true). The icon swaps to
            // match each state.
            if (photoView.isZoomable()) {
                photoView.removeAllPath();
                imgFrontEdit.setImageResource(R.mipmap.ic_font_edit);
                photoView.setZoomableNone(false);
            } else {
                setNoZoomAble();
            }
        } else if (id == R.id.tvEditImg) {
            // savaAppRoot receives this activity, which implements OnFileListener;
            // onFileSaveResult below sends the saved path back.
            photoView.savaAppRoot(this);
        } else if (id == R.id.imgCircleChecked) {
            // The icon is chosen from the old value: if the flag was false, it is stored as true
            // and the selected icon is shown. The view then reads the freshly stored flag.
            boolean modelCircle = MMKvUtils.isCircleMode();
            MMKvUtils.setModelCircle(!modelCircle);
            imgCircleChecked.setImageResource((modelCircle) ? R.mipmap.icon_circle_unselected : R.mipmap.icon_circle_selected);
            photoView.setCircleMode(MMKvUtils.isCircleMode());
        }
    }

    /**
     * The drawing is saved with mode SAVA before setZoomableNone(true), so the strokes are kept
     * when the state changes.
     */
    private void setNoZoomAble() {
        imgFrontEdit.setImageResource(R.mipmap.ic_font_no_edit);
        photoView.save(SinglePhotoView.SAVA, null);
        photoView.setZoomableNone(true);
    }

    /**
     * Type F_TYPE comes from the popup built with F_TYPE (font size), and then "color" carries
     * the size. Type C_TYPE comes from the colour popup.
     */
    @Override
    public void onDrawStyle(int type, int color) {
        if (type == ConfirmPopWindow.F_TYPE) {
            photoView.setFSize(color);
            tvFrontSize.setText(String.valueOf(color));
        } else if (type == ConfirmPopWindow.C_TYPE) {
            photoView.setColor(color);
            vColorSelect.setBackgroundColor(color);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view's bitmap and drawables are dropped on destroy so the image is not held after
        // the screen closes.
        photoView.removeBitmap();
        photoView.setBackground(null);
        photoView.setImageDrawable(null);
    }

    @Override
    public void onFileSaveResult(File file) {
        Intent intent = new Intent();
        // The caller reads the saved file's absolute path from the "edit_url" extra when the
        // result is RESULT_OK.
        intent.putExtra("edit_url", file.getAbsolutePath());
        setResult(RESULT_OK, intent);
        finish();
    }
}
