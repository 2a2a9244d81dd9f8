// Stand-in for the aircraft's SDK (DJI MSDK 5.18, interface): signatures as in the SDK, written for the JVM.
package dji.v5.manager.datacenter.video;

import dji.v5.common.video.stream.StreamSource;
import java.util.List;

public interface StreamSourceListener {
    void onStreamSourceUpdate(List<StreamSource> list);
}
