/*
 * Popup that offers either four text-size choices or five colour choices, chosen by the type
 * passed to the constructor, and reports the pick through OnDrawStyleSelect. Both layouts share
 * initWindow, which sizes the popup, lets it dismiss on an outside touch and dims the host
 * activity until it closes. Each click dismisses the popup first and then calls onDrawStyle with
 * the type and either a size level or a resolved colour int.
 */
package com.peltavel.baselib.connect.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.peltavel.baselib.R;
import com.peltavel.baselib.connect.listener.OnDrawStyleSelect;

public class ConfirmPopWindow extends PopupWindow implements View.OnClickListener {
    private final Context context;
    /**
     * Sent as the first onDrawStyle argument for size picks; C_TYPE marks colour picks, whose
     * second argument is an ARGB colour int.
     */
    public static final int F_TYPE = 0x1;
    public static final int C_TYPE = 0x2;
    public OnDrawStyleSelect onDrawStyleSelect;

    public ConfirmPopWindow(Context context, int type, OnDrawStyleSelect _onDrawStyleSelect) {
        super(context);
        this.context = context;
        onDrawStyleSelect = _onDrawStyleSelect;
        // Any type other than these two inflates nothing and applies no content view or window
        // settings.
        if (type == F_TYPE) {
            initFrontSize();
        } else if (type == C_TYPE) {
            initialize();
        }
    }

    private void initFrontSize() {
        View contentView = View.inflate(context, R.layout.confirm_text_size, null);
        View f1 = contentView.findViewById(R.id.v_f1);
        View f2 = contentView.findViewById(R.id.v_f2);
        View f3 = contentView.findViewById(R.id.v_f3);
        View f4 = contentView.findViewById(R.id.v_f4);
        f1.setOnClickListener(this);
        f2.setOnClickListener(this);
        f3.setOnClickListener(this);
        f4.setOnClickListener(this);
        setContentView(contentView);
        initWindow();
    }


    private void initialize() {
        View contentView = View.inflate(context, R.layout.bg_selected_confirm_dialog, null);
        View v_green = contentView.findViewById(R.id.v_green);
        View v_white = contentView.findViewById(R.id.v_white);
        View v_yellow = contentView.findViewById(R.id.v_yellow);
        View v_red = contentView.findViewById(R.id.v_red);
        View v_purple = contentView.findViewById(R.id.v_purple);
        v_green.setOnClickListener(this);
        v_red.setOnClickListener(this);
        v_white.setOnClickListener(this);
        v_yellow.setOnClickListener(this);
        v_purple.setOnClickListener(this);
        setContentView(contentView);
        initWindow();
    }

    private void initWindow() {
        // 35% of the screen width in pixels, truncated; a 1080 px wide screen gives 378.
        setWidth((int) (context.getResources().getDisplayMetrics().widthPixels * 0.35));
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        //设置可以获取集点
        setFocusable(true);
        // With focus and outside touch enabled, a tap outside dismisses the popup and runs the
        // dismiss listener.
        setOutsideTouchable(true);
        //更新视图
        update();
        //透明背景
        setBackgroundDrawable(new ColorDrawable(0));
        //添加背景变暗的效果
        backgroundAlpha((Activity) context, 0.8f);
        // Restores full opacity on dismiss; the context must be an Activity, since both this and
        // the dimming call cast it.
        setOnDismissListener(() -> backgroundAlpha((Activity) context, 1f));
    }

    /**
     * 设置背景的透明度。
     *
     * @param activity 上下文
     * @param bgAlpha  透明值。0.0 -1 .0 ，1.0完全不透明。
     */
    public void backgroundAlpha(Activity activity, float bgAlpha) {
        // Changes the alpha of the whole activity window, so everything behind the popup fades;
        // the change takes effect once the attributes are set back on the window.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 显示在点击view位置的下方
     */
    public void showAtBottom(View anchorView) {
        this.showAsDropDown(anchorView);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Dismissing first restores the window alpha before the listener runs.
        dismiss();
        // Size buttons map f1 to f4 onto levels 3 to 6; for example, tapping v_f2 sends (F_TYPE,
        // 4).
        if (id == R.id.v_f4) {
            onDrawStyleSelect.onDrawStyle(F_TYPE, 6);
        } else if (id == R.id.v_f3) {
            onDrawStyleSelect.onDrawStyle(F_TYPE, 5);
        } else if (id == R.id.v_f2) {
            onDrawStyleSelect.onDrawStyle(F_TYPE, 4);
        } else if (id == R.id.v_f1) {
            onDrawStyleSelect.onDrawStyle(F_TYPE, 3);
        } else if (id == R.id.v_red) {
            // Colours are resolved from resources at click time, so the listener gets a colour
            // int, not a resource id.
            onDrawStyleSelect.onDrawStyle(C_TYPE, ContextCompat.getColor(context, R.color.red));
        } else if (id == R.id.v_white) {
            onDrawStyleSelect.onDrawStyle(C_TYPE, ContextCompat.getColor(context, R.color.white));
        } else if (id == R.id.v_purple) {
            onDrawStyleSelect.onDrawStyle(C_TYPE, ContextCompat.getColor(context, R.color.purple));
        } else if (id == R.id.v_green) {
            onDrawStyleSelect.onDrawStyle(C_TYPE, ContextCompat.getColor(context, R.color.green));
        } else if (id == R.id.v_yellow) {
            onDrawStyleSelect.onDrawStyle(C_TYPE, ContextCompat.getColor(context, R.color.yellow));
        }
    }
}
