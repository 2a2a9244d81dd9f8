package dji.v5.ux.core.base.custom.binding.viewadapter.textview;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import dji.v5.ux.core.base.custom.binding.command.BindingCommand;

/**
 * TextView的ViewAdapter.
 */
public class ViewAdapter {

    /**
     * Drawable resource on the left of the text; 0 removes it.
     */
    @BindingAdapter(value = {"drawableLeft"}, requireAll = false)
    public static void setDrawableLeft(TextView textView, int drawableRes) {
        textView.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
    }

    @BindingAdapter(value = {"textColor"}, requireAll = false)
    public static void setTextColor(TextView textView, int color) {
        textView.setTextColor(color);
    }

    /**
     * String resource as the text; 0 leaves the text as it is.
     */
    @BindingAdapter(value = {"textCustomId"}, requireAll = false)
    public static void setTextCustomId(TextView textView, int stringRes) {
        if (stringRes != 0) {
            textView.setText(stringRes);
        }
    }

    /**
     * trueColor when the state holds, else falseColor.
     */
    @BindingAdapter(value = {"textState", "falseColor", "trueColor"}, requireAll = false)
    public static void setTextStyle(TextView textView, boolean state, int falseColor, int trueColor) {
        textView.setTextColor(state ? trueColor : falseColor);
    }

    /**
     * The text with an icon after it; a click runs the command.
     */
    @BindingAdapter(value = {"textCommand", "text", "iconRes"}, requireAll = false)
    public static void setTextView(TextView textView, final BindingCommand<Void> command, String text, int iconRes) {
        textView.setText(text);
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconRes, 0);
        textView.setOnClickListener(v -> {
            if (command != null) {
                command.execute();
            }
        });
    }
}
