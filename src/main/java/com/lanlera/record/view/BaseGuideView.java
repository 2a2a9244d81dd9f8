/*
 * Abstract RelativeLayout base for guide overlays that stores a rotation angle, takes every touch
 * before its children see it, and offers empty runtime and stoptime hooks for subclasses to
 * override.
 */
package com.lanlera.record.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.lanlera.record.util.OrientationUtil;

/**
 * 引导界面基类
*/

public abstract class BaseGuideView extends RelativeLayout implements Rotatable{
	
	//当前方向
	protected int mOrientation = 0;
	protected Context mContext;
	
	/**
	 * This constructor leaves mContext null and mOrientation at 0; only the one-argument
	 * constructor fills them.
	 */
	public BaseGuideView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public BaseGuideView(Context context) {
		super(context);
		mContext = context;
		// Seeds the angle from the shared OrientationUtil value, so a view created after a
		// rotation starts aligned.
		mOrientation = OrientationUtil.getOrientation();
	}

	/**
	 * 转屏后调用requestLayout，view会重绘自己
	 */
	@Override
	public void setOrientation(int orientation, boolean animation) {
		mOrientation = orientation;
		// requestLayout makes the framework call onLayout again, where subclasses reapply the
		// rotation; the animation flag is ignored here.
		requestLayout();
	}
	
	/* 初始化界面 */
	protected abstract void initView();
	
    /* 
     * 拦截所有触摸事件，不传给子view
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent m) {
        return true;
    }
    
    public void runtime(){
    }
    
    public void stoptime(){
    }
    
    // 引导界面回调
    public interface GuideViewCallback {
    	//当点击GuideView任意处时
        void onGuideViewClick();
    }

}
