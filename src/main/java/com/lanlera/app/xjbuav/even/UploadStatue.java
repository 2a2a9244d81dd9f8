package com.lanlera.app.xjbuav.even;

/**
 * UPLOADING is the in-progress state, and the other two are outcomes.
 */
public enum UploadStatue {
    UPLOADING,//正在上传
    UPLOADFAILED,//上传失败
    UPLOADSUCCESS//上传成功
}
