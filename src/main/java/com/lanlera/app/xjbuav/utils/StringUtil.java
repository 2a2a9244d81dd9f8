package com.lanlera.app.xjbuav.utils;

/**
 * Text checks.
 */
public class StringUtil {
    private StringUtil() {
    }

    /**
     * True for null, "" and text of blanks only.
     */
    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }
}
