/*
 * Builds a reusable confirm/cancel dialog: the nested Builder collects title, message, button
 * texts, colours, gravity and callbacks, and build() passes them into final fields. The views are
 * looked up and configured in onCreate, which Dialog runs on the first show() or create(), so the
 * settings reach the screen only then. A non-zero checkbox text resource turns on a must-tick mode
 * in which confirm stays disabled until the box is checked. Click callbacks receive the dialog and
 * must dismiss it themselves.
 */
package dji.v5.ux.core.base.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.app.com_module.AppManager;

import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.utils.DensityUtil;

/**
 * Description :common dialog based on Dialog
 */
public class UsualDiaLog extends Dialog {
    private final String TITLE;
    /**
     * resIdConfirm is a string resource for the checkbox text, with 0 meaning no checkbox. gravity
     * is -1 when the message keeps the layout's gravity.
     */
    private final int resIdConfirm, gravity;
    private final String MESSAGE;
    private final String CONFIRMTEXT;
    private final String CANCELTEXT;
    protected final onConfirmClickListener ONCONFIRMCLICKLISTENER;
    protected final onCancelClickListener ONCANCELCLICKLISTENER;
    protected final onCheckedListener ONCHECKEDLISTENER;
    private TextView tvMessage;

    /**
     * A value of 0 leaves the layout's own colour in place.
     */
    private final int titleColor, rightColor;


    private UsualDiaLog(Context context, int resIdChecked, String title, String message,
                        int gravity,
                        String conText, String cancelText,
                        int titleColor,
                        onConfirmClickListener onConfirmClickListener,
                        onCancelClickListener onCancelClickListener,
                        onCheckedListener onCheckedListener, int rightColor) {
        super(context, R.style.myUsualDialog);

        this.TITLE = title;
        this.titleColor = titleColor;
        this.rightColor = rightColor;
        this.resIdConfirm = resIdChecked;
        this.gravity = gravity;
        this.MESSAGE = message;
        this.CONFIRMTEXT = conText;
        this.CANCELTEXT = cancelText;
        this.ONCONFIRMCLICKLISTENER = onConfirmClickListener;
        this.ONCANCELCLICKLISTENER = onCancelClickListener;
        this.ONCHECKEDLISTENER = onCheckedListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.uxsdk_usual_dialog);
        // Set here, after construction, so a setCanceledOnTouchOutside call made before the first
        // show is overridden. The dialog then closes through its buttons or, while cancelable, the
        // back key.
        setCanceledOnTouchOutside(false);
        initView();
    }

    /**
     * A null context falls back to AppManager's current activity, because the Builder's
     * resource-id setters resolve strings through it immediately.
     */
    public static Builder Builder(Context context) {
        if (context == null) {
            context = AppManager.getAppManager().currentActivity();
        }
        return new Builder(context);
    }

    private void initView() {
        Button confirm = findViewById(R.id.btn_confirm);
        Button cancel = findViewById(R.id.btn_cancel);
        TextView tvTitle = findViewById(R.id.tv_title);
        View splitLine = findViewById(R.id.splitLine);
        // Kept in a field so notifyTextView can update it. It stays null until onCreate runs, so
        // notifyTextView must come after the first show.
        tvMessage = findViewById(R.id.tv_message);
        CheckBox checkBox = findViewById(R.id.checkConfirm);
        // Empty or null texts keep whatever the layout defines; non-empty ones are set and their
        // view made visible.
        if (!TextUtils.isEmpty(TITLE)) {
            tvTitle.setText(TITLE);
            tvTitle.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(MESSAGE)) {
            tvMessage.setText(MESSAGE);
        }
        if (titleColor != 0) {
            tvTitle.setTextColor(titleColor);
        }
        if (rightColor != 0) {
            confirm.setTextColor(rightColor);
        }
        if (gravity != -1) {
            tvMessage.setGravity(gravity);
        }

        if (!TextUtils.isEmpty(CONFIRMTEXT)) {
            confirm.setText(CONFIRMTEXT);
            confirm.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(CANCELTEXT)) {
            cancel.setText(CANCELTEXT);
            cancel.setVisibility(View.VISIBLE);
        }

        // With no confirm listener, a click throws NullPointerException, so give
        // setOnConfirmClickListener a listener.
        confirm.setOnClickListener(v -> {
            if (ONCONFIRMCLICKLISTENER != null) {
                ONCONFIRMCLICKLISTENER.onClick(v, this);
            } else {
                throw new NullPointerException("clicklistener is not null");
            }
        });
        // Without a cancel listener, the cancel button and the split line are removed from the
        // layout, giving a single-button dialog.
        if (ONCANCELCLICKLISTENER == null) {
            cancel.setVisibility(View.GONE);
            splitLine.setVisibility(View.GONE);
        }
        cancel.setOnClickListener(v -> {
            if (ONCANCELCLICKLISTENER != null) {
                ONCANCELCLICKLISTENER.onClick(v, this);
            } else {
                throw new NullPointerException("clicklistener is not null");
            }
        });
        // In must-tick mode, confirm starts disabled and gray, which overrides any rightColor set
        // above. Each checkbox change enables or disables confirm, notifies ONCHECKEDLISTENER, and
        // switches the text between highlight blue and gray. For example, ticking and then
        // unticking leaves confirm disabled and gray again.
        if (resIdConfirm != 0) {
            checkBox.setText(resIdConfirm);
            checkBox.setVisibility(View.VISIBLE);
            confirm.setClickable(false);
            confirm.setEnabled(false);

            confirm.setTextColor(getContext().getResources().getColor(R.color.uxsdk_gray));
            checkBox.setOnCheckedChangeListener((compoundButton, b) -> {
                confirm.setClickable(b);
                confirm.setEnabled(b);
                if (ONCHECKEDLISTENER != null) {
                    ONCHECKEDLISTENER.checked(b);
                }
                if (b) {
                    confirm.setTextColor(getContext().getResources().getColor(R.color.uxsdk_blue_highlight));
                } else {
                    confirm.setTextColor(getContext().getResources().getColor(R.color.uxsdk_gray));
                }
            });
        }

    }

    /**
     * Shows the dialog and returns it, so a build().shown() chain keeps the reference.
     */
    public UsualDiaLog shown() {
        show();
        return this;
    }

    /**
     * Width is given in dp and converted to pixels with DensityUtil.dip2px before it is written
     * back to the window's attributes.
     */
    public void adjustWidth(int width) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = DensityUtil.dip2px(getContext(), width);
        getWindow().setAttributes(params);
    }

    /**
     * Replaces the message text; see tvMessage for the ordering rule.
     */
    public void notifyTextView(String msg) {
        tvMessage.setText(msg);
    }

    public static class Builder {
        /**
         * Builder defaults: unset texts stay null, int colours and resIdConfirm stay 0, and
         * gravity starts at -1. Each of these makes initView keep the layout value.
         */
        private String mConfirmText, mCancelText, mTitle, mMessage;
        private int resIdConfirm;
        private int titleColor, rightColor;
        private int gravity = -1;
        private final Context mContext;


        private Builder(Context context) {
            this.mContext = context;
        }

        public Builder setTitle(String title) {
            this.mTitle = title;
            return this;
        }

        /**
         * Resource-id overloads resolve the text here, so mContext must be non-null when they are
         * called.
         */
        public Builder setTitle(int id) {
            this.mTitle = mContext.getString(id);
            return this;
        }

        public Builder setTitleColor(int color) {
            this.titleColor = color;
            return this;
        }

        public Builder setMessage(String message) {
            this.mMessage = message;
            return this;
        }

        public Builder setMsgTextGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setMessage(int id) {
            this.mMessage = mContext.getString(id);
            return this;
        }

        public Builder setOnConfirmClickListener(String confirmText, onConfirmClickListener onConfirmClickListener) {
            this.mConfirmText = confirmText;
            this.mOnConfirmClickListener = onConfirmClickListener;
            return this;
        }

        public Builder setOnConfirmClickListener(int resource, onConfirmClickListener onConfirmClickListener) {
            this.mConfirmText = mContext.getString(resource);
            this.mOnConfirmClickListener = onConfirmClickListener;
            return this;
        }

        public Builder setRightTextColor(int rightColor) {
            this.rightColor = rightColor;
            return this;
        }

        public Builder setOnCancelClickListener(String cancelText,
                                                onCancelClickListener onCancelClickListener) {
            this.mCancelText = cancelText;
            this.mOnCcancelClickListener = onCancelClickListener;
            return this;
        }

        public Builder setOnCancelClickListener(int resource,
                                                onCancelClickListener onCancelClickListener) {
            this.mCancelText = mContext.getString(resource);
            this.mOnCcancelClickListener = onCancelClickListener;
            return this;
        }

        /**
         * checkedId is a string resource id for the checkbox label; any non-zero id enables
         * must-tick mode in initView.
         */
        public Builder setOnCheckedListener(int checkedId, onCheckedListener onCheckedListener) {
            this.resIdConfirm = checkedId;
            this.mOnCheckedListener = onCheckedListener;
            return this;
        }

        private onConfirmClickListener mOnConfirmClickListener;
        private onCancelClickListener mOnCcancelClickListener;
        private onCheckedListener mOnCheckedListener;

        /**
         * Each build() creates a new dialog from the current settings, so one Builder can produce
         * several dialogs.
         */
        public UsualDiaLog build() {
            return new UsualDiaLog(mContext, resIdConfirm, mTitle, mMessage, gravity, mConfirmText, mCancelText, titleColor,
                    mOnConfirmClickListener, mOnCcancelClickListener, mOnCheckedListener, rightColor);
        }
    }

    public interface onCheckedListener {
        void checked(boolean checked);
    }

    /**
     * Both click interfaces receive the clicked view and this dialog; the dialog is not dismissed
     * for the callback.
     */
    public interface onCancelClickListener {
        void onClick(View view, Dialog dialog);
    }

    public interface onConfirmClickListener {
        void onClick(View view, Dialog dialog);
    }
}
