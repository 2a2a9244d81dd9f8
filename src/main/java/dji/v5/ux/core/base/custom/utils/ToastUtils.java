package dji.v5.ux.core.base.custom.utils;

import android.widget.Toast;

/**
 * Toasts that may be requested from any thread: they are shown on the main thread, with the
 * application context from UXUtils.
 */
public class ToastUtils {

    public static void showShortSafe(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShortSafe(int resId) {
        show(UXUtils.getContext().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showToast(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLongSafe(String text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(String text, int duration) {
        UXUtils.runUiMain(() -> Toast.makeText(UXUtils.getContext(), text, duration).show());
    }
}
