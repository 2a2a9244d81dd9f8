// Stand-in for the aircraft's SDK (DJI MSDK 5.18, interface): signatures as in the SDK, written for the JVM.
package dji.v5.manager.datacenter.livestream;

import dji.v5.common.error.IDJIError;

public interface LiveStreamStatusListener {
    void onLiveStreamStatusUpdate(LiveStreamStatus liveStreamStatus);

    void onError(IDJIError djiError);
}
