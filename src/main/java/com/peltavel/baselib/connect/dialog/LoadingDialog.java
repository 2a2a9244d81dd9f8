/*
 * Builds modal loading dialogs from fixed layouts, all using the AlertDialogStyle theme. The
 * Builder stores two cancel flags, both false by default, so back presses and outside taps do not
 * close the dialog. Each factory method inflates its layout, sets a fixed string resource as the
 * tip text where the layout has one, and applies the flags. downLoading uses a smaller layout and
 * sets no text.
 */
package com.peltavel.baselib.connect.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.peltavel.baselib.R;

/**
 * 加载Dialog
 */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    /**
     * Each factory method reads the cancel flags when it runs, so set them before creating.
     */
    public static class Builder {
        private final Context context;
        //默认不可以被返回键取消
        private boolean isCancelable = false;
        //默认不可以被点击空白区域取消
        private boolean isCancelOutside = false;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            return this;
        }

        public Builder setShowMessage(boolean message) {
            return this;
        }


        public Builder setCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }


        public Builder setCancelOutside(boolean isCancelOutside) {
            this.isCancelOutside = isCancelOutside;
            return this;
        }

        public LoadingDialog createLoading() {
            //加载布局
            View view = View.inflate(context, R.layout.ios_loading_dialog, null);
            //创建Dialog
            final LoadingDialog dialog = new LoadingDialog(context, R.style.AlertDialogStyle);

            TextView tipTextView = view.findViewById(R.id.tipTextView);
            tipTextView.setText(R.string.str_account_checking);
            // TextView.setTextSize(float) uses sp, so the tip is 10 sp.
            tipTextView.setTextSize(10);
            tipTextView.setVisibility(View.VISIBLE);
            //将布局设置给Dialog
            dialog.setContentView(view);
            dialog.setCancelable(isCancelable);
            dialog.setCanceledOnTouchOutside(isCancelOutside);//点击外部是否可dismiss
            return dialog;
        }

        public LoadingDialog createMediaListLoading() {
            //加载布局
            View view = View.inflate(context, R.layout.ios_loading_dialog, null);
            //创建Dialog
            final LoadingDialog dialog = new LoadingDialog(context, R.style.AlertDialogStyle);

            TextView tipTextView = view.findViewById(R.id.tipTextView);
            tipTextView.setText(R.string.str_list_checking);
            tipTextView.setTextSize(10);
            tipTextView.setVisibility(View.VISIBLE);
            //将布局设置给Dialog
            dialog.setContentView(view);
            dialog.setCancelable(isCancelable);
            dialog.setCanceledOnTouchOutside(isCancelOutside);//点击外部是否可dismiss
            return dialog;
        }

        /**
         * Uses the small layout and leaves its views untouched.
         */
        public LoadingDialog downLoading() {
            //加载布局
            View view = View.inflate(context, R.layout.ios_small_loading_dialog, null);
            //创建Dialog
            final LoadingDialog dialog = new LoadingDialog(context, R.style.AlertDialogStyle);

            //将布局设置给Dialog
            dialog.setContentView(view);
            dialog.setCancelable(isCancelable);
            dialog.setCanceledOnTouchOutside(isCancelOutside);//点击外部是否可dismiss
            return dialog;
        }

        public LoadingDialog create() {
            //加载布局
            View view = LayoutInflater.from(context).inflate(R.layout.ios_loading_dialog, null);
            //创建Dialog
            final LoadingDialog dialog = new LoadingDialog(context, R.style.AlertDialogStyle);

            TextView tipTextView = view.findViewById(R.id.tipTextView);
            tipTextView.setText(R.string.ios_loading);
            tipTextView.setVisibility(View.VISIBLE);
            tipTextView.setTextSize(10);
            //将布局设置给Dialog
            dialog.setContentView(view);
            dialog.setCancelable(isCancelable);
            dialog.setCanceledOnTouchOutside(isCancelOutside);//点击外部是否可dismiss
            return dialog;
        }
    }
}
