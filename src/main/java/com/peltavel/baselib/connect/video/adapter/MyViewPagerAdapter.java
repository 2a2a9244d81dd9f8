/*
 * Pager adapter that shows one zoomable image per URL in the list, loaded through GlideUtils. Each
 * page's image view is tagged with its URL, so a long press can open ComDialog.showDialogDown for
 * that image. Pages are removed on destroy. Because instantiateItem returns the page view itself,
 * isViewFromObject compares by identity.
 */
package com.peltavel.baselib.connect.video.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.github.chrisbanes.photoview.PhotoView;
import com.peltavel.baselib.R;
import com.peltavel.baselib.connect.GlideUtils;
import com.peltavel.baselib.connect.dialog.ComDialog;

import java.util.List;

public class MyViewPagerAdapter extends PagerAdapter implements View.OnLongClickListener {
    Context mContext;
    List<String> imps;

    public MyViewPagerAdapter(Context context, List<String> _imps) {
        mContext = context;
        imps = _imps;
    }

    @Override
    public int getCount() {
        // Page count follows the list given at construction; the adapter holds that list itself,
        // not a copy.
        return imps.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String imp = imps.get(position);
        View inflate = View.inflate(mContext, R.layout.imageview, null);
        PhotoView iv_photo = inflate.findViewById(R.id.iv_photo);
        GlideUtils.loadImgUrl(mContext, imp, iv_photo);
        container.addView(inflate);
        iv_photo.setTag(imp);
        iv_photo.setOnLongClickListener(this);
        return inflate;
    }

    @Override
    public boolean onLongClick(View v) {
        Object tag = v.getTag();
        if (tag == null) {
            return false;
        }
        ComDialog.showDialogDown(mContext, tag.toString());
        // Returns false on both paths, so the long press is reported as not consumed.
        return false;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
