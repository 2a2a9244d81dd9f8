/*
 * Holds one shared OkHttpClient.Builder, set up once with an SSL socket factory and trust manager
 * from HttpsUtils, and builds clients from it. The setters change that shared builder and return
 * this for chaining, so settings and interceptors added by one caller carry into every client that
 * newClient builds later.
 */
package dji.v5.network;

import dji.v5.utils.common.LogUtils;
import dji.v5.utils.inner.HttpsUtils;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkHttpManager {

    private final String logTag = LogUtils.getTag(this);

    public static OkHttpManager getInstance() {
        return OkHttpManager.Holder.INSTANCE;
    }

    public static class Holder {

        public static final OkHttpManager INSTANCE = new OkHttpManager();

        private Holder() {
        }

    }

    private OkHttpClient.Builder clientBuilder;

    private OkHttpManager() {
        try {
            clientBuilder = new OkHttpClient.Builder().sslSocketFactory(HttpsUtils
                    .getDJISSLSocketFactoryForJavax(), HttpsUtils.getTrustManager());
        } catch (Exception e) {
            LogUtils.e(logTag, e.getMessage());
        }
    }

    /**
     * Each call builds a new client from the builder's settings at that moment.
     */
    public OkHttpClient newClient() {
        return clientBuilder.build();
    }

    public OkHttpManager setProgressListener(HashMap<Call, ProgressResponseBody.InnerProgressListener> progressListener) {
        clientBuilder.addNetworkInterceptor(new ProgressInterceptor(progressListener));
        return this;
    }

    /**
     * Each call adds one more RetryInterceptor, so two calls give two retry layers.
     */
    public OkHttpManager setRetryTimes(int times) {
        clientBuilder.addInterceptor(new RetryInterceptor(times));
        return this;
    }

    /**
     * The same value in milliseconds sets both the read and the connect timeout; for example, 5000
     * gives 5 s for each.
     */
    public OkHttpManager setTimeout(int value) {
        clientBuilder.readTimeout(value, TimeUnit.MILLISECONDS);
        clientBuilder.connectTimeout(value, TimeUnit.MILLISECONDS);
        return this;
    }

}
