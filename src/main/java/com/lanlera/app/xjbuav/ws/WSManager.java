package com.lanlera.app.xjbuav.ws;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.lanlera.app.xjbuav.even.ServiceConnectStatus;
import com.lanlera.app.xjbuav.utils.ComUrlUtils;

import org.greenrobot.eventbus.EventBus;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The websocket link to the patrol server (MainApplication.ws_server). Its state goes out on
 * EventBus as ServiceConnectStatus; a lost link is tried again every RECONNECT_DELAY ms.
 */
public class WSManager extends WebSocketListener {
    private static final long RECONNECT_DELAY = 5000;
    private static WSManager wsManager;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private WebSocket webSocket;

    public static synchronized WSManager getInstanceWSManager() {
        if (wsManager == null) {
            wsManager = new WSManager();
        }
        return wsManager;
    }

    /**
     * Opens the link unless no server is configured or a link is open or opening.
     */
    public synchronized void initConfig() {
        if (ComUrlUtils.isWsError() || webSocket != null) {
            return;
        }
        Request request = new Request.Builder().url(ComUrlUtils.getWebSockServer()).build();
        webSocket = client.newWebSocket(request, this);
    }

    @Override
    public void onOpen(@NonNull WebSocket webSocket, @NonNull Response response) {
        EventBus.getDefault().post(ServiceConnectStatus.CONNECTED);
    }

    @Override
    public void onClosing(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
        // The server closes the link: answer its close and try again later.
        webSocket.close(1000, null);
        lost(webSocket);
    }

    @Override
    public void onClosed(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
        lost(webSocket);
    }

    @Override
    public void onFailure(@NonNull WebSocket webSocket, @NonNull Throwable t, Response response) {
        lost(webSocket);
    }

    private synchronized void lost(WebSocket socket) {
        if (socket != webSocket) {
            return;
        }
        webSocket = null;
        EventBus.getDefault().post(ServiceConnectStatus.DISCONNECT);
        handler.postDelayed(this::initConfig, RECONNECT_DELAY);
    }
}
