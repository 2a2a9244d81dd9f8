/*
 * Radio group that lets callers tell a touch-driven check change from one made in code.
 */
package com.peltavel.baselib.connect;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RadioGroup;

public class MyRadioGroup extends RadioGroup {

    public boolean isUserClick;

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        isUserClick = true;

        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Read-and-clear: returns true once after a touch passes through the group, then false until
     * the next touch.
     */
    public boolean isUserClick() {
        if (isUserClick){
            isUserClick = false;
            return true;
        }
        return false;
    }
}
