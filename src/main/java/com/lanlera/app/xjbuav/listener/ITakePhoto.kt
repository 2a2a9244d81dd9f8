package com.lanlera.app.xjbuav.listener

//拍照监听回调
interface ITakePhoto {
    /**
     * @param isPhoto 拍照模式
     */
    fun onTakePhoto(isPhoto: Boolean);
}
