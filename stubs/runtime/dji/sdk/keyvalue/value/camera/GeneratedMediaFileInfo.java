// Stand-in for the aircraft's SDK (DJI MSDK 5.18, value type): signatures as in the SDK, written for the JVM.
package dji.sdk.keyvalue.value.camera;

public class GeneratedMediaFileInfo {
    MediaFileType type;
    Integer index;
    Integer FileSize;
    Integer dir_no;
    Integer file_no;
    DateTime createTime;

    /**
     * Fields stay null in this stub until set; the SDK's class starts numbers at zero and type at
     * UNKNOWN.
     */
    public GeneratedMediaFileInfo() {
    }

    public MediaFileType getType() {
        return type;
    }

    public void setType(MediaFileType type) {
        this.type = type;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public Integer getFileSize() {
        return FileSize;
    }

    public void setFileSize(Integer FileSize) {
        this.FileSize = FileSize;
    }

    public Integer getDir_no() {
        return dir_no;
    }

    public void setDir_no(Integer dir_no) {
        this.dir_no = dir_no;
    }

    public Integer getFile_no() {
        return file_no;
    }

    public void setFile_no(Integer file_no) {
        this.file_no = file_no;
    }

    public DateTime getCreateTime() {
        return createTime;
    }

    public void setCreateTime(DateTime createTime) {
        this.createTime = createTime;
    }
}
