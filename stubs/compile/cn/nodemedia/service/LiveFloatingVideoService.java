// Stand-in for NodeMedia's LiveFloatingVideoService (a floating live video window; not served by
// any registry, and the engine is not rebuilt here): a plain service that does nothing while it
// runs.
package cn.nodemedia.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class LiveFloatingVideoService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
