/*
 * OkHttpHelper is a lazily created singleton owning one OkHttpClient, a main-looper Handler and a
 * Gson. PostDelegate builds form or JSON posts, and UploadDelegate builds multipart JPEG posts.
 * All asynchronous requests go through enqueue, which reads the response on OkHttp's thread,
 * parses it there, and posts each callback method through the Handler. Because onBefore is posted
 * before the call is enqueued and the Handler runs posts in order, it always runs before
 * onResponse or onError.
 */
package com.peltavel.baselib.connect.okhttp;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * HTTP posts to the inspection back end. Asynchronous posts report to a ResultCallback on the main
 * thread: onBefore first, then onResponse with the body (the raw string, or parsed by Gson into
 * the callback's type), or onError when the call fails, the status is not 2xx or the body does
 * not parse.
 */
public class OkHttpHelper {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final MediaType JPEG = MediaType.get("image/jpeg");
    private static OkHttpHelper instance;

    /**
     * One client for every request, with 15 seconds to connect and 30 seconds between reads.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();
    private final PostDelegate postDelegate = new PostDelegate();
    private final UploadDelegate uploadDelegate = new UploadDelegate();

    private OkHttpHelper() {
    }

    /**
     * Synchronized, so threads racing on the first call still get one shared instance.
     */
    public static synchronized OkHttpHelper getInstance() {
        if (instance == null) {
            instance = new OkHttpHelper();
        }
        return instance;
    }

    public PostDelegate getPostDelegate() {
        return postDelegate;
    }

    public static UploadDelegate getUploadDelegate() {
        return getInstance().uploadDelegate;
    }

    /**
     * Posts the parameters as a form.
     */
    public static void postAsyn(String url, Map<String, String> params, ResultCallback<?> callback) {
        getInstance().postDelegate.postAsyn(url, params, callback);
    }

    /**
     * Posts the string as a JSON body.
     */
    public static void postAsyn(String url, String body, ResultCallback<?> callback) {
        getInstance().postDelegate.postAsyn(url, body, callback);
    }

    public class PostDelegate {
        /**
         * Blocking post of a JSON body; the caller closes the response.
         */
        public Response post(String url, String body) throws IOException {
            return client.newCall(jsonRequest(url, body)).execute();
        }

        public void postAsyn(String url, Map<String, String> params, ResultCallback<?> callback) {
            FormBody.Builder form = new FormBody.Builder();
            // A null map sends an empty form. A null value is sent as an empty string instead of
            // dropping the field.
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    form.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
                }
            }
            enqueue(new Request.Builder().url(url).post(form.build()).build(), callback);
        }

        public void postAsyn(String url, String body, ResultCallback<?> callback) {
            enqueue(jsonRequest(url, body), callback);
        }

        private Request jsonRequest(String url, String body) {
            // A null body is sent as an empty string with the JSON media type.
            return new Request.Builder().url(url).post(RequestBody.create(body == null ? "" : body, JSON)).build();
        }
    }

    public class UploadDelegate {
        /**
         * Posts a multipart form: the bitmap as a JPEG file part named fileKey, and the fields.
         */
        public void postAsynBitmap(String url, String fileKey, Bitmap bitmap, Map<String, String> params, ResultCallback<?> callback) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Quality 100 compresses the whole bitmap into memory before the request is built.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    body.addFormDataPart(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
                }
            }
            // The file part is added after the plain fields, with fileKey plus ".jpg" as its file
            // name.
            body.addFormDataPart(fileKey, fileKey + ".jpg", RequestBody.create(bytes.toByteArray(), JPEG));
            enqueue(new Request.Builder().url(url).post(body.build()).build(), callback);
        }
    }

    private void enqueue(Request request, ResultCallback<?> callback) {
        if (callback != null) {
            // Posted before enqueueing. Every later callback is posted to the same Handler, so
            // onBefore runs first.
            handler.post(() -> callback.onBefore(request));
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                deliverError(request, e, callback);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try {
                    // The body is read once, before the status check, so the error for a non-2xx
                    // reply carries the server's text.
                    String body = response.body() == null ? "" : response.body().string();
                    if (!response.isSuccessful()) {
                        deliverError(request, new IOException("HTTP " + response.code() + ": " + body), callback);
                        return;
                    }
                    // Even without a callback, the body has been consumed and finally still closes
                    // the response.
                    if (callback == null) {
                        return;
                    }
                    // Parsing happens on OkHttp's thread. A Gson failure is caught below and
                    // reported as onError.
                    Object result = callback.type == String.class ? body : gson.fromJson(body, callback.type);
                    handler.post(() -> deliver(callback, result));
                } catch (Exception e) {
                    deliverError(request, e, callback);
                } finally {
                    // Closed on every path, including errors, so the connection is released.
                    response.close();
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static <T> void deliver(ResultCallback<T> callback, Object result) {
        // The cast is unchecked. It holds because result was either the String body or Gson's
        // parse into this callback's own type.
        callback.onResponse((T) result);
    }

    private void deliverError(Request request, Exception e, ResultCallback<?> callback) {
        if (callback != null) {
            handler.post(() -> callback.onError(request, e));
        }
    }

    public abstract static class ResultCallback<T> {
        /**
         * The type argument of the subclass: String receives the raw body, any other type Gson's
         * parse of it.
         */
        final Type type;

        public ResultCallback() {
            // For a direct subclass such as new ResultCallback<User>() {}, the superclass is
            // parameterized and type becomes User. A raw subclass falls back to String, so it gets
            // the body text.
            Type superclass = getClass().getGenericSuperclass();
            type = superclass instanceof ParameterizedType
                    ? ((ParameterizedType) superclass).getActualTypeArguments()[0] : String.class;
        }

        public void onBefore(Request request) {
        }

        public abstract void onError(Request request, Exception e);

        public abstract void onResponse(T response);
    }
}
