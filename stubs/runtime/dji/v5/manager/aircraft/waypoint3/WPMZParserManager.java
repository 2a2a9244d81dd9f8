// Stand-in for the aircraft's SDK (DJI MSDK 5.18, KMZ tools): packs wayline files into a KMZ (a zip
// with the files under wpmz/).
package dji.v5.manager.aircraft.waypoint3;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class WPMZParserManager {
    private WPMZParserManager() {
    }

    public static void zipFiles(Context context, List<String> files, String outputPath) throws Exception {
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(outputPath))) {
            for (String path : files) {
                File file = new File(path);
                zip.putNextEntry(new ZipEntry("wpmz/" + file.getName()));
                zip.write(Files.readAllBytes(file.toPath()));
                zip.closeEntry();
            }
        }
    }
}
