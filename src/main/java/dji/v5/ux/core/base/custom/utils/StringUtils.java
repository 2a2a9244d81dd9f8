package dji.v5.ux.core.base.custom.utils;

public class StringUtils {
    /**
     * True for null or a zero length.
     */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
