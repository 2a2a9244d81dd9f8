// Stand-in for the aircraft's SDK (DJI MSDK 5.18, value type): signatures as in the SDK, written for the JVM.
package dji.sdk.keyvalue.value.camera;

import java.util.List;

public class CameraStreamSettingsMsg {
    Boolean requestCurrentScreen;
    List<LiveViewSourceCameraType> cameraVideoStreamSources;

    public CameraStreamSettingsMsg() {
    }

    public Boolean getRequestCurrentScreen() {
        return requestCurrentScreen;
    }

    public void setRequestCurrentScreen(Boolean requestCurrentScreen) {
        this.requestCurrentScreen = requestCurrentScreen;
    }

    public List<LiveViewSourceCameraType> getCameraVideoStreamSources() {
        return cameraVideoStreamSources;
    }

    public void setCameraVideoStreamSources(List<LiveViewSourceCameraType> cameraVideoStreamSources) {
        this.cameraVideoStreamSources = cameraVideoStreamSources;
    }
}
