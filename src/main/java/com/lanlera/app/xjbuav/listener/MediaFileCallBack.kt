/*
 * Receives a MediaFile built from a new capture, plus its file-name prefix.
 */
package com.lanlera.app.xjbuav.listener

import dji.v5.manager.datacenter.media.MediaFile

interface MediaFileCallBack {
    fun onResultMediaFile(mediaFile: MediaFile, filePrefix: String)
}
