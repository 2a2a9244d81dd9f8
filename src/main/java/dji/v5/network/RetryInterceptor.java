/*
 * Application-level OkHttp interceptor that sends a request and, while the response is not
 * successful (status outside 200–299), closes it and sends the same request again, up to maxRetry
 * extra times.
 */
package dji.v5.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RetryInterceptor implements Interceptor {

    // 进行网络请求重试操作类

    private int maxRetry;

    // 构造方法
    public RetryInterceptor(int maxRetry) {

        this.maxRetry = maxRetry;
    }

    // 核心方法
    @Override
    public Response intercept(Chain chain) throws IOException {

        // 发送请求 & 获取请求

        Request request = chain.request();
        // An IOException from proceed is not caught, so only responses that arrive with a
        // non-success status are retried.
        Response response = chain.proceed(request);
        // Counts retries after the first attempt. With maxRetry 2 and three failing responses, the
        // loop runs twice and the third response is returned as is; with maxRetry 0 or less there
        // is no retry.
        int retryCount = 0;

        // 判断是否需要重试
        while (!response.isSuccessful() && retryCount < maxRetry) {

            // 计数
            retryCount++;
            // release the failed response before retrying
            response.close();
            // 重试
            response = chain.proceed(request);
        }
        return response;
    }
}
