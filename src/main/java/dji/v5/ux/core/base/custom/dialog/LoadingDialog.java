/*
 * A loading dialog that only its Builder makes. The message is given as a string or a resource id;
 * create inflates the shared layout, sets or hides the message line and makes the dialog
 * uncancelable.
 */
package dji.v5.ux.core.base.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import dji.v5.ux.R;

/**
 * A spinner with a message, shown while work is in progress. The Back key and taps outside do not
 * close it; whoever shows it dismisses it.
 */
public class LoadingDialog extends Dialog {

    /**
     * Private, so every instance comes from Builder.create, which sets its content.
     */
    private LoadingDialog(Context context) {
        super(context, R.style.shared_loading_dialog);
    }

    public static class Builder {
        private final Context context;
        private String message;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(int messageResId) {
            // The resource is turned into text at once with the builder's context; whichever
            // setMessage runs last wins.
            this.message = context.getString(messageResId);
            return this;
        }

        public LoadingDialog create() {
            LoadingDialog dialog = new LoadingDialog(context);
            View view = View.inflate(context, R.layout.shared_loading_dialog, null);
            TextView tvMessage = view.findViewById(R.id.shared_loading_message);
            // A null or empty message hides the line, leaving the spinner alone.
            if (message == null || message.isEmpty()) {
                tvMessage.setVisibility(View.GONE);
            } else {
                tvMessage.setText(message);
            }
            dialog.setContentView(view);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    }
}
