package com.lanlera.util;

import android.util.Base64;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Base64 text of files, for handing them to the page.
 */
public class Base64Utils {
    /** The whole file as one line of Base64. */
    public static String fileToBase64(File file) throws IOException {
        return Base64.encodeToString(Files.readAllBytes(file.toPath()), Base64.NO_WRAP);
    }
}
