/*
 * Holds the state of one photo download pass: a progress cursor against a total count, the list of
 * media still to fetch and the full list, and the current SDK MediaFile. Instances are passed to
 * QueryPhotoResult.onResult. A static map, shared by every instance, links a media file index
 * (read from each ProjectMedia's JSON message) to a PhotoWarp holding that media's file and zoom
 * paths. setFileMsg fills the map, getPhotoWarp reads it and clearFileIndex empties it.
 */
package com.lanlera.app.xjbuav.down;

import com.lanlera.app.xjbuav.bean.MediaJsonBean;
import com.lanlera.app.xjbuav.database.ProjectMedia;
import com.lanlera.app.xjbuav.utils.GsonUtil;

import dji.v5.manager.datacenter.media.MediaFile;

import java.util.HashMap;
import java.util.List;

public class DownPhotoMsg {
    private int progress;
    private int totalPhoto;
    private List<ProjectMedia> noDownProjectMediaPhoto;
    private List<ProjectMedia> allProjectMedia;
    private MediaFile mediaFile;

    /**
     * Static, so all DownPhotoMsg instances and the static getter and setter share one map;
     * setPhotoWarpHashMap replaces it for every instance at once.
     */
    private static HashMap<Integer, PhotoWarp> photoWarpHashMap = new HashMap();

    /**
     * Value stored per media index: the index itself plus the file and zoom paths copied from a
     * ProjectMedia by setFileMsg.
     */
    public static class PhotoWarp {
        private String zoomPath;
        private String filePath;
        private String mediaMsg;
        private int mediaFileIndex;

        public int getMediaFileIndex() {
            return mediaFileIndex;
        }

        public void setMediaFileIndex(int mediaFileIndex) {
            this.mediaFileIndex = mediaFileIndex;
        }

        public String getZoomPath() {
            return zoomPath;
        }

        public void setZoomPath(String zoomPath) {
            this.zoomPath = zoomPath;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getMediaMsg() {
            return mediaMsg;
        }

        public void setMediaMsg(String mediaMsg) {
            this.mediaMsg = mediaMsg;
        }
    }

    public static HashMap<Integer, PhotoWarp> getPhotoWarpHashMap() {
        return photoWarpHashMap;
    }

    public static void setPhotoWarpHashMap(HashMap<Integer, PhotoWarp> photoWarpHashMap) {
        DownPhotoMsg.photoWarpHashMap = photoWarpHashMap;
    }

    public DownPhotoMsg() {
    }

    public int getProgress() {
        return progress;
    }

    /**
     * True while progress is before the last position: with totalPhoto 5, progress 0 to 3 gives
     * true and 4 gives false. isCanGoDownNext asks the same for progress + 1, and isCanDown also
     * allows progress 4.
     */
    public boolean isCanGoDown() {
        return progress < (totalPhoto - 1);
    }

    public boolean isCanGoDownNext() {
        return (progress + 1) < (totalPhoto - 1);
    }

    public boolean isCanDown() {
        return progress < totalPhoto;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getTotalPhoto() {
        return totalPhoto;
    }

    public void setTotalPhoto(int totalPhoto) {
        this.totalPhoto = totalPhoto;
    }

    public List<ProjectMedia> getNoDownProjectMediaPhoto() {
        return noDownProjectMediaPhoto;
    }

    public void setNoDownProjectMediaPhoto(List<ProjectMedia> noDownProjectMediaPhoto) {
        this.noDownProjectMediaPhoto = noDownProjectMediaPhoto;
    }

    public List<ProjectMedia> getAllProjectMedia() {
        return allProjectMedia;
    }

    public void setAllProjectMedia(List<ProjectMedia> allProjectMedia) {
        this.allProjectMedia = allProjectMedia;
    }

    /**
     * Returns null instead of throwing when allProjectMedia is null or index is outside 0..size-1.
     */
    public ProjectMedia getProjectMedia(int index) {
        try {
            return allProjectMedia.get(index);
        } catch (Exception e) {
        }
        return null;
    }

    public void setMediaFile(MediaFile mediaFile) {
        this.mediaFile = mediaFile;
    }

    public MediaFile getMediaFile() {
        return mediaFile;
    }

    public void clearFileIndex() {
        photoWarpHashMap.clear();
    }

    /**
     * Records only media whose spare_tab1 is exactly "1"; a later media with the same file index
     * replaces the earlier map entry.
     */
    public void setFileMsg(ProjectMedia projectMedia) {
        if ("1".equals(projectMedia.getSpare_tab1())) {
            int index = getFileIndex(projectMedia);
            String zoomPath = projectMedia.getZoomPath();
            String path = projectMedia.getPath();
            PhotoWarp photoWarp = new PhotoWarp();
            photoWarp.setMediaFileIndex(index);
            photoWarp.setFilePath(path);
            photoWarp.setZoomPath(zoomPath);

            photoWarpHashMap.put(index, photoWarp);
        }
    }

    public PhotoWarp getPhotoWarp(int index) {
        return photoWarpHashMap.get(index);
    }

    /**
     * Parses the media's JSON message into a MediaJsonBean and returns its index, which setFileMsg
     * uses as the map key.
     */
    public static int getFileIndex(ProjectMedia projectMedia) {
        MediaJsonBean mediaJsonBean = GsonUtil.GsonToBean(projectMedia.getMediaFileMsg(), MediaJsonBean.class);
        return mediaJsonBean.getIndex();
    }
}
