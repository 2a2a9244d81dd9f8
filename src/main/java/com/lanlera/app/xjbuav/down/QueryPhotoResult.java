/*
 * Callback interface through which a DownPhotoMsg result is delivered to the implementer.
 */
package com.lanlera.app.xjbuav.down;

public interface QueryPhotoResult {
    public void onResult(DownPhotoMsg ProjectMediaState);
}
