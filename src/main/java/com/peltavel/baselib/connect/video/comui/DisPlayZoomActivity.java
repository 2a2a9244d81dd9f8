/*
 * Shows a swipeable gallery of images whose paths arrive as one ",,"-joined intent extra, opening
 * on the page that matches a second extra. onCreate builds the path list, pager and
 * "current/total" counter, and onPageSelected keeps the counter in step as the user swipes.
 */
package com.peltavel.baselib.connect.video.comui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.peltavel.baselib.R;
import com.peltavel.baselib.connect.base.ComBaseActivity;
import com.peltavel.baselib.connect.video.adapter.MyViewPagerAdapter;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.List;

public class DisPlayZoomActivity extends ComBaseActivity implements ViewPager.OnPageChangeListener, View.OnLongClickListener {

    private TextView tvNumber;
    private List<String> imgsPath;
    private String[] split;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_img_zoom);
        ViewPager vp = findViewById(R.id.vp);
        tvNumber = findViewById(R.id.tv_number);

        Intent intent = getIntent();
        String picPath = intent.getStringExtra("pic_path");
        String path = intent.getStringExtra("path");
        // Arrays.asList wraps the split array without copying or resizing it, so split.length and
        // imgsPath.size() are equal and either serves as the total. For "a,,b,,c" with path "b",
        // indexOf gives 1, the pager opens on the second page and the counter reads "2/3".
        split = picPath.split(",,");
        imgsPath = Arrays.asList(split);
        vp.setAdapter(new MyViewPagerAdapter(this, imgsPath));
        // The limit equals the page count, so every page stays attached once it has been created
        // instead of being rebuilt when swiped back to.
        vp.setOffscreenPageLimit(imgsPath.size());
        int indexOf = imgsPath.indexOf(path);
        vp.setCurrentItem(indexOf);
        tvNumber.setText(MessageFormat.format("{0}/{1}", indexOf + 1, imgsPath.size()));
        vp.addOnPageChangeListener(this);
        findViewById(R.id.imgClosed).setOnClickListener(v -> {
            finish();
        });

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The position is zero-based, so one is added for display: position 0 of 3 shows "1/3".
        tvNumber.setText(position + 1 + "/" + split.length);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public boolean onLongClick(View v) {

        return false;
    }

}
