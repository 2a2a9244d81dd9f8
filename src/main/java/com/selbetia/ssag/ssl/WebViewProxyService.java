/*
 * Wraps a native local proxy as a singleton. It may start only while the socket factory reports
 * kConnected, and it tracks psStatus through start and stop. The ACL strings built by the factory
 * are passed to native code unchanged. Stopping calls the native stop, then sends one HTTP GET to
 * a fixed local address.
 */
package com.selbetia.ssag.ssl;

import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

public class WebViewProxyService {

    public static int psStoped = 0;
    public static int psStart = 1;
    public static int psRunning = 2;
    /**
     * Moves psStoped to psStart to psRunning on a good start, and back to psStoped on failure or
     * stop.
     */
    private int psStatus = psStoped;

    static {
        System.loadLibrary("ProxyService");
    }

    private static WebViewProxyService webview = new WebViewProxyService();

    private WebViewProxyService() {
    }

    public static synchronized WebViewProxyService getInstance() {
        return webview;
    }

    public int getProxyServiceStatus() {
        return psStatus;
    }

    /**
     * Example: factory connected and service stopped gives psStart; native start returning 0 gives
     * psRunning and 0, any other value gives psStoped and that value. Factory not connected gives
     * psStoped and -1, with no native stop call.
     */
    public synchronized int webViewProxyServiceStart(ProxySocketImplFactory simpl) {
        int ret = -1;
        if (simpl.getStatus() == ProxySocketImplFactory.kConnected) {
            if (psStatus == psRunning)
            {
                ret = 0;
            } else {

                psStatus = psStart;
                ret = polipoproxyStart();
                if (ret == 0) {

                    psStatus = psRunning;
                } else {
                    psStatus = psStoped;
                }

            }
        } else {
            psStatus = psStoped;
            ret = -1;
        }
        return ret;
    }

    private native int polipoproxyStart();

    private native void polipoproxySetAcl(String acl);

    /**
     * Not synchronized and does not check psStatus; the string has the format built by getmAcl.
     */
    public void webViewProxySetAcl(String acl) {
        polipoproxySetAcl(acl);
    }

    private native void polipoproxyStop();

    public synchronized void webViewProxyServiceStop() {
        // Repeat stops do nothing until another start succeeds.
        if (psStatus == psStoped) {
            return;
        }
        polipoproxyStop();

        //stop 后向本地代理发起一次http请求
        URL url = null;
        try {
            url = new URL("http://localhost:8123/polipo/config?");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        HttpURLConnection urlConnection = null;
        try {
            urlConnection = (HttpURLConnection) url.openConnection();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            urlConnection.setRequestMethod("GET");
        } catch (ProtocolException e) {
            e.printStackTrace();
        }
        urlConnection.setDoInput(true);
        try {
            urlConnection.connect();
        } catch (IOException e) {
            e.printStackTrace();
        }
        int code = 0;
        try {
            code = urlConnection.getResponseCode();
        } catch (IOException e) {
            e.printStackTrace();
        }

        urlConnection.disconnect();
        // The code stays 0 if the request failed; status is set to stopped either way.
        Log.d("WebViewPeoxyService", "response code: " + code);
        psStatus = psStoped;
    }
}
