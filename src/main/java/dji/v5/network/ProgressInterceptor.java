package dji.v5.network;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Wraps the body of each call that has a listener in the map, so the listener sees the download's progress.
 */
public class ProgressInterceptor implements Interceptor {

    private final HashMap<Call, ProgressResponseBody.InnerProgressListener> progressListener;

    public ProgressInterceptor(HashMap<Call, ProgressResponseBody.InnerProgressListener> progressListener) {
        this.progressListener = progressListener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ProgressResponseBody.InnerProgressListener listener = progressListener.get(chain.call());
        if (listener == null || response.body() == null) {
            return response;
        }
        return response.newBuilder().body(new ProgressResponseBody(response.body(), listener)).build();
    }
}
