// Stand-in for the aircraft's SDK (DJI MSDK 5.18, RTMP settings): the server address to push to.
package dji.v5.manager.datacenter.livestream.settings;

public class RtmpSettings {
    private final String url;

    private RtmpSettings(Builder builder) {
        url = builder.url;
    }

    public String getUrl() {
        return url;
    }

    public static class Builder {
        private String url;

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public RtmpSettings build() {
            return new RtmpSettings(this);
        }
    }
}
