// Stand-in for the aircraft's SDK (DJI MSDK 5.18, video source): one camera's stream and where the camera sits.
package dji.v5.common.video.stream;

public class StreamSource {
    private final PhysicalDevicePosition physicalDevicePosition;
    private final int streamId;

    public StreamSource(Builder builder) {
        physicalDevicePosition = builder.physicalDevicePosition;
        streamId = builder.streamId;
    }

    public PhysicalDevicePosition getPhysicalDevicePosition() {
        return physicalDevicePosition;
    }

    @Override
    public String toString() {
        return "StreamSource{" + physicalDevicePosition + ", " + streamId + "}";
    }

    public static class Builder {
        private PhysicalDevicePosition physicalDevicePosition;
        private int streamId;

        public Builder setPhysicalDevicePosition(PhysicalDevicePosition position) {
            physicalDevicePosition = position;
            return this;
        }

        public Builder setStreamId(int id) {
            streamId = id;
            return this;
        }

        public StreamSource build() {
            return new StreamSource(this);
        }
    }
}
