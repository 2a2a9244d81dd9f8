/*
 * Matches the media records returned by queryProjectMediaNotDownList for the given list against
 * image files under the DCIM folder of fileRootPath, and stores each match's path relative to that
 * root. It first maps the numeric third underscore field of each "DJI_" folder name to the folder
 * name. It then parses each record's JSON message to get its folder and file numbers, and lists
 * that folder once, caching the listing. Next it compares each file's third field and name prefix
 * with the record's values. Each match gets its relative path, optionally a zoom path, and is
 * saved through GreenDaoManager.
 */
package com.lanlera.app.xjbuav.utils;

import com.lanlera.app.xjbuav.bean.MediaJsonBean;
import com.lanlera.app.xjbuav.database.ProjectMedia;
import com.lanlera.app.xjbuav.manager.GreenDaoManager;
import com.peltavel.baselib.connect.SenseUFile;

import dji.v5.ux.core.base.custom.utils.StringUtils;
import dji.v5.ux.core.base.custom.utils.Tools;
import dji.v5.ux.core.base.custom.utils.UXUtils;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 获取下载的图片的绝对路径
 */
public class ProcessImgAbsPathUtils {

    public static void handlerImgPath(String fileRootPath,List<String> mediaList,boolean isHandlerMeta){
        GreenDaoManager greenDaoManager = GreenDaoManager.getInstance();
        List<ProjectMedia>needList=greenDaoManager.queryProjectMediaNotDownList(mediaList);
        if (UXUtils.isListNull(needList)) {
            return;
        }
        //目录下所有
        Map<Long,String>dirMap=new HashMap<>();
        File dirPath = new File(fileRootPath, "DCIM");
        String[] list = dirPath.list();
        if (UXUtils.isNull(list)){
            return;
        }
        for (String dirName : list) {
            if (StringUtils.isEmpty(dirName))continue;
            if (dirName.startsWith("DJI_")) {
                String[]split=dirName.split("_");
                try {
                    // Example: folder "DJI_A_12" splits into ["DJI","A","12"] and is keyed 12.
                    // Names with fewer than three fields, or with a non-numeric third field, are
                    // skipped.
                    dirMap.put(Long.parseLong(split[2]),dirName);
                } catch (ArrayIndexOutOfBoundsException | NumberFormatException e) {
                    continue;
                }
            }
        }
        //目录下的所有文件名
        Map<String,List<String>>mediaMap=new HashMap<>();
        try {
            for (ProjectMedia media : needList) {
                MediaJsonBean mediaJsonBean = GsonUtil.GsonToBean(media.getMediaFileMsg(), MediaJsonBean.class);
                String dirNameP = dirMap.get(mediaJsonBean.getDir_no());
                if (UXUtils.isNull(dirNameP))continue;
                List<String> fileNameList = mediaMap.get(dirNameP);
                File file1 = new File(dirPath, dirNameP);
                String[] fileList=null;
                // A folder is listed only the first time one of its records is seen; later records
                // in the same folder reuse the cached name list from mediaMap.
                if (UXUtils.isNull(fileNameList)){
                    fileList =file1.list();
                    if (UXUtils.isNull(fileList))continue;
                    fileNameList = Arrays.asList(fileList);
                    mediaMap.put(dirNameP,fileNameList);
                }
                if (UXUtils.isNull(fileNameList))continue;
                long fileNo = mediaJsonBean.getFile_no();
                for (String name : fileNameList) {
                    String[]split=name.split("_");
                    long nameNo;
                    try {
                        // File names get the same split as folder names, so a name without a
                        // numeric third field can never match.
                        nameNo = Long.parseLong(split[2]);
                    } catch (ArrayIndexOutOfBoundsException | NumberFormatException e) {
                        continue;
                    }
                    if (fileNo != nameNo)continue;
                    String fileNamePreFix = mediaJsonBean.getFileNamePreFix();
                    if (StringUtil.isEmpty(fileNamePreFix))continue;
                    // A file must match both the file number and the prefix, after the prefix
                    // passes through Tools.handlerErrorFileName. If several names match, each one
                    // sets fileName and saves again, so the last match in the listing wins.
                    if (name.startsWith(Tools.handlerErrorFileName(fileNamePreFix))){
                        File file2 = new File(file1, name);
                        String absolutePath = file2.getAbsolutePath();
                        // Example: root "/sd" and file "/sd/DCIM/DJI_A_12/x.JPG" store
                        // "DCIM/DJI_A_12/x.JPG".
                        String replace = absolutePath.replace(fileRootPath + File.separator, "");
                        media.setFileName(replace);
                        if (isHandlerMeta){
                            handlerZoomPath(media, file2);
                        }
                        greenDaoManager.upDateProjectMedia(media);
                    }
                }
            }
        }catch (Exception e){
        }
    }

    /**
     * Keeps an existing zoom path that names an existing file. Otherwise it uses the file from
     * SenseUFile.compassFile if that is a file, or else the full image path. It only sets the
     * field, and the caller saves the record afterwards.
     */
    private static void handlerZoomPath(ProjectMedia media, File file2) {
        String zoomPath = media.getZoomPath();
        if (StringUtils.isEmpty(zoomPath) || !new File(zoomPath).exists()) {
            File compassFile = SenseUFile.compassFile(file2);
            if (SenseUFile.isFile(compassFile)) {
                media.setZoomPath(compassFile.getAbsolutePath());
            } else {
                media.setZoomPath(file2.getAbsolutePath());
            }
        }
    }

}
