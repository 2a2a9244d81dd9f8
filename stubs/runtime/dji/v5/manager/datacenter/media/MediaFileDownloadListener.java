// Stand-in for the aircraft's SDK (DJI MSDK 5.18, interface): signatures as in the SDK, written for the JVM.
package dji.v5.manager.datacenter.media;

import dji.v5.common.error.IDJIError;

public interface MediaFileDownloadListener {
    void onStart();

    void onProgress(long value1, long value2);

    void onRealtimeDataUpdate(byte[] bytes, long value);

    void onFinish();

    void onFailure(IDJIError djiError);
}
