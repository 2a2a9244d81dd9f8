/*
 * Mutable record for one media file: its stored name and optional prefix, total size and bytes
 * downloaded so far, preview image location, a list index and two numeric ids for the file and its
 * folder. Values go in and out through plain getters and setters with no checks, and no field is
 * tied to any other.
 */
package com.lanlera.app.xjbuav.bean;

public class MediaJsonBean {

    private String partName;//部件名称
    /**
     * Sizes and the downloaded count are long, so files above 2 GiB fit; no code here keeps
     * downSize at or below fileSize.
     */
    private long fileSize;//文件大小
    private String fileName;//存储的文件名称
    private int index;
    private String mediaTypeValue;
    private long downSize;//当前下载的进度
    private String preImg;//预览图位置
    private long file_no;//sdk获取的文件id
    private long dir_no;//sdk获取的文件夹id
    /**
     * Unlike the other String fields this one starts non-null, so the getter gives an empty string
     * until a setter call replaces it, possibly with null.
     */
    private String fileNamePreFix="";//文件名前缀

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getMediaTypeValue() {
        return mediaTypeValue;
    }

    public void setMediaTypeValue(String mediaTypeValue) {
        this.mediaTypeValue = mediaTypeValue;
    }

    public long getDownSize() {
        return downSize;
    }

    public void setDownSize(long downSize) {
        this.downSize = downSize;
    }

    public String getPreImg() {
        return preImg;
    }

    public void setPreImg(String preImg) {
        this.preImg = preImg;
    }

    public long getFile_no() {
        return file_no;
    }

    public void setFile_no(long file_no) {
        this.file_no = file_no;
    }

    public long getDir_no() {
        return dir_no;
    }

    public void setDir_no(long dir_no) {
        this.dir_no = dir_no;
    }

    public String getFileNamePreFix() {
        return fileNamePreFix;
    }

    public void setFileNamePreFix(String fileNamePreFix) {
        this.fileNamePreFix = fileNamePreFix;
    }
}
