// Stand-in for the aircraft's SDK (DJI MSDK 5.18, file helpers).
package dji.v5.utils.common;

import java.io.File;

public class FileUtils {

    private FileUtils() {
    }

    /** The name of the file at path, without the given suffix (such as ".kmz"). */
    public static String getFileName(String path, String suffix) {
        if (path == null) {
            return null;
        }
        String name = new File(path).getName();
        return suffix != null && name.endsWith(suffix) ? name.substring(0, name.length() - suffix.length()) : name;
    }
}
