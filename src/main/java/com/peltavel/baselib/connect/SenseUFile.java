/*
 * File helpers for the app: byte-for-byte copies, copies placed in per-day folders under an app
 * directory, bitmaps saved as images, photos shrunk with the Compressor library, and storage
 * volume paths looked up by reflection. The directory helpers fall back to the app's external
 * files root when a folder cannot be created. Name clashes are avoided by prefixing a getString2
 * timestamp or the current millis. Most methods catch their own exceptions and return a fallback
 * such as the source path, the original file or null. copyFile and the two helpers that call it
 * throw instead.
 */
package com.peltavel.baselib.connect;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.text.TextUtils;

import com.peltavel.baselib.connect.app.BaseApplication;

import id.zelory.compressor.Compressor;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.io.FileUtils;

public class SenseUFile {
    /**
     * Selectors for getRootFolder; a value matching no case yields null.
     */
    private static final int FILE_SDCARD = 0;
    private static final int FILE_DATA = 1;
    private static final int FILE_ROOT = 2;
    private static final int FILE_PUBLIC = 3;
    private static final int FILE_CACHE = 4;
    private static final int FILE_DATA_FILE = 5;//私有目录
    public static final String FILE_SPL_SING = "_FILE_SPL_SING_";

    // 根据类型获取存储目录
    private static File getRootFolder(int type) {
        File rootFolder = null;
        switch (type) {
            case FILE_SDCARD:
                rootFolder = Environment.getExternalStorageDirectory();
                break;
            case FILE_ROOT:
                rootFolder = Environment.getRootDirectory();
                break;
            case FILE_DATA:
                rootFolder = Environment.getDataDirectory();
                break;
            case FILE_PUBLIC:
                rootFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                break;
            case FILE_CACHE:
                rootFolder = Environment.getDownloadCacheDirectory();
                break;
            case FILE_DATA_FILE:
                // App-specific external files directory, used below as the fallback whenever
                // mkdirs fails.
                rootFolder = new File(BaseApplication.baseApplication.getExternalFilesDir(null).getPath());
                break;
        }
        return rootFolder;
    }

    //复制文件到指定文件
    public static void copyFile(File file, File newFile) throws Exception {
        FileInputStream fileInputStreamA = new FileInputStream(file);
        BufferedInputStream bufferedInputStreamA = new BufferedInputStream(fileInputStreamA);
        try {
            FileOutputStream fileOutputStreamA = new FileOutputStream(newFile);
            BufferedOutputStream bufferedOutputStreamA = new BufferedOutputStream(fileOutputStreamA);
            try {
                byte[] instanceA = new byte[2048];
                int index = 0;
                // Reads 2048-byte chunks straight from the file stream and writes each through the
                // buffered output; read returns -1 at end of file. An existing target is truncated
                // and overwritten.
                while ((index = fileInputStreamA.read(instanceA)) != -1) {
                    bufferedOutputStreamA.write(instanceA, 0, index);
                }
                bufferedOutputStreamA.flush();
            } finally {
                // Outputs close before inputs. The inner finally runs even if writing fails, then
                // the outer one closes the source.
                bufferedOutputStreamA.close();
                fileOutputStreamA.close();
            }
        } finally {
            bufferedInputStreamA.close();
            fileInputStreamA.close();
        }
    }

    //复制到同一目录，文件名加上时间前缀
    public static String copyFileByPath(String path, String fileExtra) throws Exception {
        File file = new File(path);
        File parent = file.getParentFile();
        // The copy lands beside the source, named as the 17-digit yyyyMMddHHmmssSSS stamp, an
        // underscore, then fileExtra.
        File newFile = new File(parent, getString2() + "_" + fileExtra);
        copyFile(file, newFile);
        return newFile.getAbsolutePath();
    }

    //复制的文件到指定目录
    public static void copyFileToTargetByPath(String sourceFile, String targetFile) throws Exception {
        copyFile(new File(sourceFile), new File(targetFile));
    }


 public static File getFileByDirName(String dir) {
        //  获取时间的明文
        String date = getDate();
        // Builds getAppInPath(dir)/yyyyMMdd/ so each day's files get their own folder.
        File fileBySys = new File((getAppInPath(dir) + File.separator + date) + File.separator);
        if (!fileBySys.exists()) {
            if (!fileBySys.mkdirs()) {
                // If the dated folder cannot be created, files go to the undated app files root
                // instead.
                return getRootFolder(FILE_DATA_FILE);
            }
        }
        return fileBySys;
    }

    public static String getAppInPath(String dir) {
        // From API 30 the app-specific external directory is used, which getExternalFilesDir
        // creates. Older versions use a folder of that name at the external storage root, created
        // on demand.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return BaseApplication.baseApplication.getExternalFilesDir(dir).getPath();
        } else {
            File file = createFileDirIsNotExist(new File(Environment.getExternalStorageDirectory() + File.separator + dir));
            return file.getPath();
        }
    }


    private static File createFileDirIsNotExist(File file) {
        if (!file.exists()) {
            if (!file.mkdirs()) {
                return getRootFolder(FILE_DATA_FILE);
            }
        }
        return file;
    }

    /**
     * 复制文件到按日期分的目录
     * source-源文件路径
     * targetPath-用于取文件名的路径
     * newsFileTarget-目标目录名
     * isDelete-复制成功后是否删除源文件
     *
     * @return 复制成功时为新文件路径，否则为源文件路径
     */
    public static String getNewsFileTarget(String source, String targetPath, String newsFileTarget, boolean isDelete) {
        String localFile = source;
        // The name comes from targetPath, not source. Example: source /x/tmp.jpg, targetPath
        // /y/IMG_1.jpg and newsFileTarget "photo" copy to the photo dir/yyyyMMdd/IMG_1.jpg.
        String fileName = getFileName(targetPath);
        File fileByDirName = getFileByDirName(newsFileTarget);
        File newFile = new File(fileByDirName.getAbsolutePath(), fileName);
        if (newFile.exists()) {
            // On a clash the name gets a getString2 timestamp prefix instead of overwriting the
            // existing file.
            newFile = new File(fileByDirName.getAbsolutePath(), getString2() + "_" + fileName);
        }
        try {
            File sourceFile = new File(source);
            FileUtils.copyFile(sourceFile, newFile);
            if (newFile.exists()) {
                long length = newFile.length();
                // The copy counts as done only when the new file exists and is non-empty. Only
                // then is the source deleted, if asked, and the new path returned.
                if (length != 0) {
                    //删除原目标位置的文件
                    if (isDelete) {
                        deleteFile(sourceFile);
                    }
                    localFile = newFile.getAbsolutePath();
                }
            }
        } catch (Exception e) {
            // Any failure leaves localFile as the source path.
            e.printStackTrace();
        }
        return localFile;
    }

    /**
     * 删除文件
     *
     * @param sourceFile
     */
    private static void deleteFile(File sourceFile) {
        sourceFile.delete();
    }

    /**
     * 取路径的最后一段作为文件名
     */
    private static String getFileName(String path) {
        String split = File.separator;
        // The separator is used as a regex, where "/" has no special meaning. split drops trailing
        // empty pieces, so "a/b/" gives "b", and a path without separators comes back whole.
        String[] split1 = path.split(split);
        return split1[split1.length - 1];
    }

    /**
     * 检测文件或者文件夹是否存在
     *
     * @param filePath 检测的路径
     * @return true-文件存在 false-文件不存在
     */
    public static boolean isFileExists(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        File file = new File(filePath);
        return file.exists();
    }

    public static boolean isFile(File file) {
        if (file == null) {
            return false;
        }

        // exists() is true for directories too, so this does not tell files from folders.
        return file.exists();
    }

    public static String[] getAllSdPaths(Context mContext) {
        // 得到路径
        StorageManager storageManager = (StorageManager) mContext.getSystemService(Context.STORAGE_SERVICE);
        String[] storagePaths = null;
        try {
            // getVolumePaths is looked up by reflection on StorageManager. On any failure the
            // error is printed and null returned.
            Method getVolumePaths = storageManager.getClass().getMethod("getVolumePaths");
            storagePaths = (String[]) getVolumePaths.invoke(storageManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return storagePaths;
    }

    public static File saveBitmapFile(Bitmap bitmap) {
        // Always targets the fixed file towerUpdate/upload.jpg, so each call replaces the previous
        // image.
        String uploadImage = BaseApplication.baseApplication.getExternalFilesDir("towerUpdate").getPath();
        File file = new File(uploadImage, "upload.jpg");
        try {
            if (file.exists()) {
                // An existing file is emptied before the JPEG at quality 80 is written.
                FileWriter localFileWriter = new FileWriter(file);
                localFileWriter.write("");
                localFileWriter.flush();
                localFileWriter.close();
            } else {
                boolean newFile = file.createNewFile();
            }

            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
                bos.flush();
            } finally {
                bos.close();
            }
        } catch (Exception e) {
            // The File is returned even after a failure, so it may be empty or partial.
            return file;
        }
        return file;
    }

    public static File saveBitmapFile(Bitmap bitmap, String name) {
        String uploadImage = BaseApplication.baseApplication.getExternalFilesDir("uploadImage").getPath();
        File dirFile = new File(uploadImage);
        //获取目录下的所有文件
        File[] files = dirFile.listFiles();
        for (File file : files) {
            //删除目录下已有的文件
            deleteFile(file);
        }
        // The name is name plus current millis plus ".png". The bytes are JPEG-encoded at quality
        // 100 and are written only if createNewFile returned true.
        File file = new File(uploadImage, name + System.currentTimeMillis() + ".png");
        try {
            boolean newFile = file.createNewFile();
            if (newFile) {
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                    bos.flush();
                } finally {
                    bos.close();
                }
            }

        } catch (Exception e) {
            return file;
        }
        return file;
    }

    public static String getSecondaryStoragePath() {
        try {
            StorageManager storageManager = (StorageManager) BaseApplication.baseApplication.getSystemService(Context.STORAGE_SERVICE);
            Method method = storageManager.getClass().getMethod("getVolumePaths");
            final String[] invoke = (String[]) method.invoke(storageManager);
            // Index 1 is the second reported volume. The result is null when there is only one
            // volume or the lookup fails.
            if (invoke.length > 1) {
                return invoke[1];
            } else {
                return null;
            }
        } catch (Exception e) {
        }
        return null;
    }

    public static File compassFile(File file) {
        File zipFile = file;
        try {
            String pic_suffix = getAppInPath("zoomPath");
            File targetPath = new File(pic_suffix, file.getName());
            //照片命名重复时，加上时间戳
            String targetName;
            // If zoomPath already holds this name, the current millis is prefixed; for example,
            // a.jpg becomes millis_a.jpg.
            if (targetPath.exists()) {
                targetName = System.currentTimeMillis() + "_" + file.getName();
            } else {
                targetName = file.getName();
            }
            // Scales the image down to fit 640x480 at quality 75 into zoomPath. On any exception
            // the original, uncompressed file is returned.
            zipFile = new Compressor(BaseApplication.baseApplication)
                    .setMaxWidth(640)  //640*480 QVGA,320*240 QQVGA
                    .setMaxHeight(480)
                    .setQuality(75)   //图片质量压缩100-0，使用0.75
                    .setDestinationDirectoryPath(pic_suffix)
                    .compressToFile(file, targetName);
        } catch (Exception e1) {
        }
        return zipFile;
    }

    public static String getString2() {
        Date date = new Date();
        // Gives 17 characters down to the millisecond in the default time zone, used as a
        // clash-avoiding name prefix.
        SimpleDateFormat simpleFormatter = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        return simpleFormatter.format(date);
    }

    public static String getDate() {
        Date date = new Date();
        // Gives an 8-character day stamp naming the per-day folders in getFileByDirName.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        return simpleDateFormat.format(date);
    }
}
