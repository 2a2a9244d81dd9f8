/*
 * Data-binding adapters for EditText that show the keyboard on demand, forward typed text or the
 * Done action to BindingCommands, add an inline error label under a field, and bind a numeric
 * field to a stepped range. Several adapters call setOnEditorActionListener or
 * setOnFocusChangeListener, and a view keeps only one of each, so on a view using more than one of
 * these adapters, whichever is applied last wins. The range adapter keeps the pre-edit text in a
 * one-element array shared with its focus listener, so invalid input can be rolled back, and
 * reports accepted values as a progress offset in a UXBindBean.
 */
package dji.v5.ux.core.base.custom.binding.viewadapter.edittext;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;

import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.binding.command.BindingCommand;
import dji.v5.ux.core.base.custom.even.UXBindBean;
import dji.v5.ux.core.base.custom.even.ValidFormat;
import dji.v5.ux.core.base.custom.listener.CustomTextWatch;
import dji.v5.ux.core.base.custom.utils.UXUtils;

/**
 * ================================================
 * 编辑框ViewAdapter
 * <pre>
 *
 * ================================================
 */
public class ViewAdapter {

    @BindingAdapter(value = {"requestFocusCommand"})
    public static void requestFocusCommand(EditText view, Boolean needRequestFocus) {
        // needRequestFocus is unboxed here, so a null value throws.
        if (needRequestFocus) {
            // The caret goes after the last character before focusing, so typing appends, and
            // SHOW_IMPLICIT is only a soft request that the system may decline.
            view.setSelection(view.getText().length());
            view.requestFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
        // This runs for both values, so binding false also stops the field from taking focus by
        // touch.
        view.setFocusableInTouchMode(needRequestFocus);
    }


    /**
     * EditText添加TextWatcher监听的适配器
     *
     * @param view
     * @param textChanged
     */
    @BindingAdapter(value = {"addTextChangedListener"}, requireAll = false)
    public static void addTextChangedListener(EditText view, final BindingCommand<String> textChanged) {
        // The watcher is added rather than replaced, so each time this adapter runs, another
        // watcher is added to the same view.
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only onTextChanged does work: a null command leaves the watcher inert, and the
                // whole current text is sent, not just the changed span.
                if (textChanged != null) {
                    textChanged.execute(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * EditText添加点击事件监听
     *
     * @param view
     * @param onEditorActionListener
     */
    @BindingAdapter(value = {"onEditorActionListener"}, requireAll = false)
    public static void onEditorActionListener(EditText view, final BindingCommand<Integer> onEditorActionListener) {

        // Only IME_ACTION_DONE is handled, and the keyboard is hidden and focus cleared before the
        // value is read.
        view.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                UXUtils.hideInput();
                view.clearFocus();
                String value = view.getText().toString();
                // Non-numeric text skips the command, and returning false on every path lets the
                // default editor action handling still run.
                if (!UXUtils.isNumeric(value)){
                    return false;
                }
                onEditorActionListener.execute(Integer.parseInt(value));

            }
            return false;
        });
    }

    /**
     * EditText添加点击事件监听
     *
     * @param view
     * @param onEditorActionListener3
     */
    @BindingAdapter(value = {"onEditorActionListener3"}, requireAll = false)
    public static void onEditorActionListener3(EditText view, final BindingCommand<String> onEditorActionListener3) {

        // The Done handling matches onEditorActionListener, but the raw text is passed, including
        // an empty string, with no numeric check.
        view.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                UXUtils.hideInput();
                view.clearFocus();
                String value = view.getText().toString();
                onEditorActionListener3.execute(value);
            }
            return false;
        });
    }

    /**
     * Both attributes are optional, and an unset addTipErrorView arrives as false, so nothing is
     * added unless it is set to true.
     */
    @BindingAdapter(value = {"addTipErrorView", "addFormat"}, requireAll = false)
    public static void addTipErrorView(EditText view, boolean isAdd, ValidFormat format) {
        if (!isAdd) {
            return;
        }
        // The cast and the constraint params assume the EditText sits directly in a
        // ConstraintLayout and has an id, because the tip is pinned to that id.
        ViewGroup parentViewGroup = (ViewGroup) view.getParent();
        int id = view.getId();
        TextView tipView = new TextView(view.getContext());
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftToLeft = id;
        layoutParams.rightToRight = id;
        layoutParams.topToBottom = id;
        tipView.setLayoutParams(layoutParams);
        // The tip is inserted right after the EditText in the parent's child order.
        parentViewGroup.addView(tipView, parentViewGroup.indexOfChild(view) + 1);

        tipView.setTextSize(10);
        tipView.setTextColor(Color.RED);
        tipView.setText(R.string.filed_not_empty);
        // INVISIBLE rather than GONE keeps the line's space reserved, so showing an error does not
        // shift the layout.
        tipView.setVisibility(View.INVISIBLE);

        view.setOnFocusChangeListener((v, hasFocus) -> {
            // Validation runs only when focus leaves: empty text shows the not-empty message, and
            // with NTR_IP_HOST the text must pass either the domain check or the IP check.
            // Regaining focus hides the tip again.
            if (!hasFocus) {
                String value = view.getText().toString();
                if (TextUtils.isEmpty(value)) {
                    tipView.setText(R.string.filed_not_empty);
                    tipView.setVisibility(View.VISIBLE);
                    return;
                }
                if (format == ValidFormat.NTR_IP_HOST) {
                    if (!UXUtils.isValidDomain(value) && !UXUtils.isValidIp(value)) {
                        tipView.setText(R.string.invaild_url_ip);
                        tipView.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                if (tipView.getVisibility() == View.VISIBLE) {
                    tipView.setVisibility(View.INVISIBLE);
                }
            }
        });
    }


    /**
     * Unset int attributes arrive as 0 and an unset command as null, and command is called without
     * a null check once a valid value is committed.
     */
    @BindingAdapter(value = {"onEditTextCommand", "seekMin", "seekMax", "seekStep", "unitStr"}, requireAll = false)
    public static void onEditTextCommand(EditText view, BindingCommand<UXBindBean> command, int seek_min, int max, int step,String unit) {
        UXBindBean bean = new UXBindBean();
        bean.setSeekMin(seek_min);
        bean.setStep(step);
        bean.setViewId(view.getId());
        String unitStr = TextUtils.isEmpty(unit) ? "" : unit;
        // The one-element array lets the focus lambda store the text as it was when focus was
        // gained and read it back later.
        String[] cell = new String[1];
        view.setTextColor(UXUtils.BLUE_HIGH);
        // Done only hides the keyboard and clears focus, and the focus-loss branch below does the
        // validation and commit.
        view.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                UXUtils.hideInput();
                view.clearFocus();
            }
            return false;
        });
        view.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                cell[0] = view.getText().toString();
                if (TextUtils.isEmpty(unitStr)){
                    return;
                }
                // The unit is stripped while editing, so with unit "m", "5m" becomes "5".
                view.setText(cell[0].replace(unitStr, ""));
            } else {
                String cell1 = cell[0];
                String newValue = view.getText().toString();
                if (!TextUtils.isEmpty(unitStr)) {
                    newValue = newValue.replace(unitStr, "");
                }

                // Invalid text is rolled back to the value saved on focus gain, which still
                // carries its unit.
                if (!UXUtils.isNumeric(newValue)) {
                    view.setText(cell1);
                    view.setTextColor(UXUtils.BLUE_HIGH);
                    return;
                }


                float value = Float.parseFloat(newValue);
                // The typed number counts in steps: with step 2, seekMin 10 and max 100, typing 30
                // gives real 60, which is in range, so progress 60 - 10 = 50 is sent.
                float real = value * step;

                if (real < seek_min || real > max) {
                    view.setText(cell1);
                    view.setTextColor(UXUtils.BLUE_HIGH);
                    return;
                }
                if (!TextUtils.isEmpty(unitStr)){
                    // The unit removed on focus gain is added back, so "30" becomes "30m".
                    view.setText(newValue + unitStr);
                }
                // The same bean instance is reused and changed on every commit, and the int cast
                // truncates the offset.
                bean.setProgress((int) (real - seek_min));
                bean.setNO_SEND_CMD(false);
                command.execute(bean);
            }
        });

        // The watcher only sets colour: red while the text, minus its unit, is non-numeric or out
        // of range, and blue otherwise. It never changes the text or calls the command.
        view.addTextChangedListener(new CustomTextWatch() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String old = charSequence.toString();
                String newValue = old;
                if (!TextUtils.isEmpty(unitStr)) {
                    newValue = newValue.replace(unitStr, "");
                }
                if (!UXUtils.isNumeric(newValue)) {
                    view.setTextColor(UXUtils.RED);
                    return;
                }
                float value = Float.parseFloat(newValue);
                float real = value * step;
                if (real < seek_min || real > max) {
                    view.setTextColor(UXUtils.RED);
                    return;
                }

                view.setTextColor(UXUtils.BLUE_HIGH);
            }
        });
    }


}
