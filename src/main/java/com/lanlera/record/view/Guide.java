/*
 * Shows a recording timer overlay that counts seconds itself and tells its owner when time runs
 * out. Construction inflates the timer layout into this view and caches the minute and second
 * TextViews; onLayout then rotates and shifts the inner frame to match the stored orientation.
 * runtime starts a one-second loop on mHandler whose runnable calls updateTimestamp, which reads
 * the shown digits, advances them and, past 29 seconds, sends ENDING to the Handler given to the
 * constructor. stoptime cancels that loop.
 */
package com.lanlera.record.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanlera.app.xjb.R;
import com.lanlera.record.util.DisplayUtil;

/**
 * 录像计时引导界面
 */
public class Guide extends BaseGuideView {
	private static final String TAG = "hh";
	private View guideNanLayout;

	// 相关变量
	int LAYOUT_ID = R.layout.video_time;
	/**
	 * This shadows the parent's mContext; each constructor sets it before calling initView.
	 */
	private Context mContext = null;
	/**
	 * Created with no Looper argument, this Handler binds to the constructing thread's looper, so
	 * the ticks that touch the TextViews run on that thread.
	 */
	private Handler mHandler = new Handler();
	public boolean ending = false;
	/**
	 * Owner's Handler that receives the ENDING message from updateTimestamp.
	 */
	private Handler handler;
	/**
	 * Value placed in Message.what so the owner can recognise the end-of-time signal.
	 */
	public final int ENDING = 0x1;
	TextView guideNanText;

	public Guide(Context context, Handler handler) {
		super(context);
		this.mContext = context;
		this.handler = handler;
		initView();
	}

	public Guide(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		initView();
	}




	@Override
	protected void initView() {
		Log.i(TAG, "NanShiGuide initView enter...");
		LayoutInflater inflater = LayoutInflater.from(mContext);
		// With attachToRoot true the inflated views become children of this view and the call
		// returns this view, so the next line searches for the frame inside it.
		guideNanLayout = inflater.inflate(LAYOUT_ID, this, true);
		guideNanLayout = guideNanLayout.findViewById(R.id.frame_layout);
		
		  // These lookups must follow inflation, and updateTimestamp parses the minute and second
		  // text as integers, so the layout has to give them numeric starting text.
		  mMinutePrefix = (TextView) findViewById(R.id.timestamp_minute_prefix);
	      mMinuteText = (TextView) findViewById(R.id.timestamp_minute_text);
		  mSecondPrefix = (TextView) findViewById(R.id.timestamp_second_prefix);
		  mSecondText = (TextView) findViewById(R.id.timestamp_second_text);
		
	}

    @Override
    protected void onFinishInflate() {
    	Log.i(TAG, "结束...");
        super.onFinishInflate();
    }
    /**
     * 按当前方向旋转并平移计时布局
     */
    @Override
    protected void onLayout(boolean arg0, int arg1, int arg2, int arg3, int arg4) {
    	Log.i(TAG,"onLayout enter...");
    	//获取布局的宽高
		Log.i(TAG, "width = " + this.getWidth() + " height = " + this.getHeight());

		// Translation starts at 0 so the 0 angle clears offsets left by an earlier orientation,
		// while any angle other than 0, 90, 180 or 270 keeps the previous rotation but zeroes the
		// offsets. arg4 is the bottom edge from the layout pass: at 180, if dip2px for 50 returned
		// 100 and arg4 were 1000, translationY would be 900.
		int translationX = 0, translationY = 0;

		if (mOrientation == 0) {
			guideNanLayout.setRotation(0);
		} else if (mOrientation == 270) {
			guideNanLayout.setRotation(90);
			translationX = 0 + DisplayUtil.dip2px(mContext, 310.0f) - DisplayUtil.dip2px(mContext, 15.0f);
			translationY = 0 + DisplayUtil.dip2px(mContext, 15.0f);
		} else if (mOrientation == 180) {
			guideNanLayout.setRotation(180);
			translationX = 0 + DisplayUtil.dip2px(mContext, 275.0f);
			translationY = arg4 - DisplayUtil.dip2px(mContext, 50.0f);
		} else if (mOrientation == 90) {
			guideNanLayout.setRotation(270);
			translationX = 0 - DisplayUtil.dip2px(mContext, 15.0f);
			translationY = arg4 - DisplayUtil.dip2px(mContext, 75.0f);
		}
		guideNanLayout.setTranslationX(translationX);
		guideNanLayout.setTranslationY(translationY);
		
		// Rotation and translation are draw-time properties, so setting them before the normal
		// child layout does not change where children are placed.
		super.onLayout(arg0, arg1, arg2, arg3, arg4);
		Log.i(TAG, "onLayout exit...");
	}
	
    /**
     * Only logs sizes around the normal measurement, which is left unchanged.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		Log.i(TAG,"onMeasure enter...");
		Log.i(TAG, "width = " + this.getWidth() + " height = " + this.getHeight());
		Log.i(TAG, "MeasuredWidth = " + this.getMeasuredWidth() + " MeasuredHeight = " + this.getMeasuredHeight());
    	super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		Log.i(TAG, "00000000000 width = " + this.getWidth() + " height = " + this.getHeight());
		Log.i(TAG, "00000000000 MeasuredWidth = " + this.getMeasuredWidth() + " MeasuredHeight = " + this.getMeasuredHeight());
		Log.i(TAG,"onMeasure exit...");
	}    
    
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		Log.i(TAG,"onSizeChanged enter...");
		Log.i(TAG, "width = " + this.getWidth() + " height = " + this.getHeight());
    	 super.onSizeChanged(w, h, oldw, oldh);
    	 Log.i(TAG,"onSizeChanged exit...");
    }
    @Override
    protected void onDraw(Canvas canvas) {
		Log.i(TAG,"onDraw enter...");
    	super.onDraw(canvas);
    }
   @Override
	    protected void dispatchDraw(Canvas canvas) {
		Log.i(TAG,"dispatchDraw enter...");
		super.dispatchDraw(canvas);
	}
    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
    	Log.i(TAG,"drawChild enter...");
    	int width = getWidth();
    	int height = getHeight();
    	Point offset = new Point(width/2, height/2);
    	canvas.save();
    	canvas.restore();
         return super.drawChild(canvas, child, drawingTime);
     }

	/**
	 * 开始计时
	 */
    public void runtime(){
    	// The first tick comes one second after the call, and because each tick reposts itself,
    	// calling runtime twice runs two loops at once.
    	mHandler.postDelayed(mTimestampRunnable,1000);
    	Log.d(TAG, "开始计时 ");
    }
    
	/**
	 * 停止计时
	 */
    public void stoptime(){
    	// removeCallbacks drops every pending post of this runnable, which stops all running
    	// loops.
    	mHandler.removeCallbacks(mTimestampRunnable);
    	Log.d(TAG, "计时停止");
    }
    
    /**
     * 每秒更新一次计时
     */
	private Runnable mTimestampRunnable = new Runnable() {
		// Updates first and then reschedules, so a stoptime call between ticks always finds the
		// next post pending and cancels it.
		public void run() {
			updateTimestamp();
			mHandler.postDelayed(this, 1000);
		}
	};
	private TextView mMinutePrefix;
	private TextView mMinuteText;
	private TextView mSecondPrefix;
	private TextView mSecondText;

    /**
     * 计时计算
     */
	private void updateTimestamp() {
		// The count lives only in the TextViews: second text "29" becomes 30, hides the seconds
		// prefix and sends ENDING, and every later tick sends ENDING again until stoptime is
		// called.
		String sec = mSecondText.getText().toString();
		String min = mMinuteText.getText().toString();
		 int second = Integer.parseInt(sec);
		 int minute = Integer.parseInt(min);
		second++;  
		Log.d(TAG,"second: "+second);
		if(second > 29){
			Message msg = new Message();
			msg.what = ENDING;
			handler.sendMessage(msg);
		}
		if(second < 10){
			mSecondText.setText(String.valueOf(second));
		}else if(second >=10 && second < 60){
			mSecondPrefix.setVisibility(View.GONE);
			mSecondText.setText(String.valueOf(second));
		}else if(second >= 60){
			// At 60 the seconds wrap to "0" with the prefix shown and the minute advances, so
			// minute "0" with second "59" becomes minute 1, second 0.
			mSecondPrefix.setVisibility(View.VISIBLE);
			mSecondText.setText("0");
			minute++;
			mMinuteText.setText(String.valueOf(minute));
		}
		// The minutes prefix is hidden once the minute count reaches 60.
		if(minute >= 60){
			mMinutePrefix.setVisibility(View.GONE);
		}
		

	}

}
