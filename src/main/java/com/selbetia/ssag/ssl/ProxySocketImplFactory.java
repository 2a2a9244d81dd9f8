package com.selbetia.ssag.ssl;

import android.content.Context;
import android.util.Log;

import com.google.dexmaker.stock.ProxyBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketImpl;
import java.net.SocketImplFactory;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;

public class ProxySocketImplFactory implements SocketImplFactory {
    private static String TAG = "ProxySocketImplFactory";
    /**
     * Eager singleton: getInstance returns it, and multiConnectIscpServer passes this same
     * instance to the proxy service.
     */
    private static ProxySocketImplFactory mSocketFactory = new ProxySocketImplFactory();

    public static int kNotConnected = 0;
    public static int kConnecting = 1;
    public static int kConnected = 2;
    private static Context mContext;

    static {
        // Runs once when the class initializes, so the native methods below are bound before any
        // call to them.
        System.loadLibrary("iscp-android");
    }

    private String mUser;
    private String mAppId;
    /**
     * Set by init; receives the generated proxy bytecode and is where multiConnectIscpServer
     * expects ca.pem.
     */
    private File mCacheDir;
    /**
     * One of kNotConnected, kConnecting or kConnected; in this class it is written only by onLog
     * and onStop.
     */
    private int mStatus = kNotConnected;
    /**
     * Remote address/port to local port mappings; every access takes this object's lock, because
     * lookups run on connecting threads while additions come from onAclItem.
     */
    private ArrayList<AclItem> mAcl = new ArrayList<AclItem>();
    private ProxySocketImplFactoryCallback mCallback;

    private ProxySocketImplFactory() {
    }


    public synchronized String getmAcl() {
        String str = "";
        for (AclItem item : mAcl) {
            str = str + item.mAddr1 + ":" + item.mPort1 + "|" + item.mPort2 + ";";
        }
        return str;
    }

    public static synchronized ProxySocketImplFactory getInstance() {
        return mSocketFactory;
    }

    /**
     * 初始化socket工厂环境，创建socket代理对象
     *
     * @param dex_cache 提供代理对象动态加载产生的字节码存放目录
     */
    public void init(File dex_cache, ProxySocketImplFactoryCallback callback) {
        mCacheDir = dex_cache;
        mCallback = callback;
        // The returned SocketImpl is discarded; the call only runs proxy generation against the
        // new cache directory, and a failure is just logged.
        createSocketImpl();
    }


    /**
     * 动态创建被代理的socket对象
     */
    @Override
    public SocketImpl createSocketImpl() {
        Log.d(TAG, "#createSocketImpl");
        try {
            @SuppressWarnings("unchecked")
            Class<SocketImpl> socketClass = (Class<SocketImpl>) Class.forName("java.net.PlainSocketImpl");
            SocketImpl socketImpl = ProxyBuilder.forClass(socketClass)
                    .dexCache(mCacheDir).handler(new ConnectInvocationHandler())
                    .build();
            // all other methods are simply delegated
            return socketImpl;
        } catch (Exception e) {
            Log.e(TAG, "createSocketImpl failed", e);
            // Any failure, such as a missing class or an unusable cache directory, yields null
            // instead of an exception.
            return null;
        }
    }

    /**
     * Linear scan in which the first match wins, so a later duplicate address/port never takes
     * effect; -1 tells invokeConnect to pass the connect through unchanged.
     */
    public synchronized int queryLocalPort(InetAddress addr, int port) {
        for (AclItem item : mAcl) {
            if (item.mAddr1.equals(addr) && port == item.mPort1) {
                return item.mPort2;
            }
        }
        return -1;
    }

    /**
     * 断开和ISCP服务端的连接
     */
    public void disconnectIscpServer() {
        if (mSocketFactory == null) {
            return;
        }
        // After the native disconnect, polls until onStop (reached through onLog) sets
        // kNotConnected. With cnt starting at 5, the loop sleeps six times (cnt 5 down to -1)
        // before giving up, so it waits about six seconds at most.
        this.disconnectISCPServer();
        int cnt = 5;
        while (mSocketFactory.getStatus() != mSocketFactory.kNotConnected) {
            if (cnt < 0) {
                return;
            }
            cnt--;
            try {
                Thread.sleep(1000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 连接ISCP服务端端口的可连通性测试
     *
     * @return 返回单个端口连接是否可连通，true为连通
     */
    public static boolean isHostConnectable(String host, int port) {
        // Plain TCP probe with a 5000 ms connect timeout; the socket is always closed, and any
        // exception counts as unreachable.
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(host, port), 5000);
        } catch (Exception e) {
            Log.d(TAG, e.getMessage());
            return false;
        } finally {
            try {
                socket.close();
            } catch (Exception e) {
                Log.d(TAG, e.getMessage());
            }
        }
        return true;
    }

    /**
     * 连接ISCP服务端
     */
    public int connectIscpServer(String iscp_host, int iscp_port,
                                 String user, String appid) {
        // The probe runs before the status check, so even while connected an unreachable host
        // returns -1. The message contains "unavailable", so onLog also resets status to
        // kNotConnected and reports error 1.
        if (isHostConnectable(iscp_host, iscp_port) == false) {
            onLog("IP:PORT " + iscp_host + ":" + iscp_port + " unavailable!");
            return -1;
        }
        if (mStatus == kConnected) {
            return 0;
        }
        mUser = user;
        mAppId = appid;
        Log.d(TAG, "to native connect");
        return multiConnectIscpServer(iscp_host + ":" + iscp_port);

    }

    /**
     * Synchronized so that concurrent connect attempts run one after another; an already connected
     * factory returns 0 without calling native code.
     */
    public synchronized int multiConnectIscpServer(String addr_list) {
        if (mStatus == kConnected) {
            return 0;
        }

        Log.d(TAG, "#multiConnectIscpServer");
        String cert_ca = new File(mCacheDir, "ca.pem").getAbsolutePath();
        Log.d(TAG, "to native multiConnect");
        int ret = connectIscpServer(cert_ca, addr_list, mUser, mAppId);
        // webViewProxyServiceStart requires status kConnected, so if native connect returns 0
        // before onLog has seen the port-model success message, the proxy start returns -1 and
        // that becomes the result.
        if (ret == 0) {
            ret = WebViewProxyService.getInstance().webViewProxyServiceStart(mSocketFactory);
            Log.d(TAG, "#webViewProxyServiceStart :" + ret);
        }
        return ret;
    }

    private native int connectIscpServer
            (String cert_ca, String addr_list, String user,
             String appid);

    /****** 以下为ISCP库对java层的回调 ******/
    public void onAclItem(String ip, int port, String ip2, int eport) {
        // mAddr2 is always set to loopback whatever ip2 holds; an ip that cannot be resolved drops
        // the item and nothing is logged.
        AclItem item = new AclItem();
        try {
            item.mAddr1 = InetAddress.getByName(ip);
            item.mAddr2 = InetAddress.getByName("127.0.0.1");
        } catch (UnknownHostException e) {
            return;
        }
        item.mPort1 = port;
        item.mPort2 = eport;
        synchronized (this) {
            mAcl.add(item);
        }
        Log.d(TAG, "onAclItem: ip=" + item.mAddr1 + " ip2= " + item.mAddr2 +
                " port=" + item.mPort1 + " eport=" + item.mPort2);

        // Sends the whole current ACL string after each addition, not just the new entry.
        WebViewProxyService.getInstance().webViewProxySetAcl(getmAcl());
    }

    /**
     * Every message reaches the callback first; status then follows substring matches, and more
     * than one branch can fire for a single message.
     */
    public void onLog(String msg) {
        Log.d(TAG, "onLog: " + msg);
        if (mCallback != null) {
            mCallback.onIscpLog(msg);
        }
        if (msg.contains("unavailable")) {
            mStatus = kNotConnected;
            if (mCallback != null) {
                mCallback.onIscpXYState(mStatus);
                mCallback.onIscpXYError(1);
            }
        }

        if (msg.contains("create SSL connection success")) {
            mStatus = kConnecting;
            if (mCallback != null) {
                mCallback.onIscpXYState(mStatus);
            }
        }
        if (msg.contains("client has connected successfully with port model")) {
            mStatus = kConnected;
            if (mCallback != null) {
                mCallback.onIscpXYState(mStatus);
            }
        }

        // onStop sets kNotConnected before the callback is told, so listeners see the stopped
        // state.
        if (msg.contains("receive control command disconnect")) {
            onStop();
            if (mCallback != null) {
                mCallback.onIscpXYState(mStatus);
            }
        }

        if (msg.contains("the connection has been disconnected")) {
            onStop();
            if (mCallback != null) {
                mCallback.onIscpXYState(mStatus);
            }
        }
    }

    /**
     * Clearing the ACL makes later connects pass through unchanged; the proxy service stop does
     * nothing if it is already stopped.
     */
    public void onStop() {
        Log.d(TAG, "onStop");
        mStatus = kNotConnected;
        synchronized (this) {
            mAcl.clear();
        }
        WebViewProxyService.getInstance().webViewProxyServiceStop();
        Log.d(TAG, "webViewProxyServiceStop");
    }

    public native void disconnectISCPServer();

    public native void configurate(String config);

    public int getStatus() {
        return mStatus;
    }

    private class ConnectInvocationHandler implements InvocationHandler {

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            Log.d(TAG, "invoke: method=" + method);
            // Matches by name only, so every connect overload goes to invokeConnect and all other
            // calls go straight to the superclass.
            if ("connect".equals(method.getName())) {
                return invokeConnect(proxy, method, args);
            } else {
                return ProxyBuilder.callSuper(proxy, method, args);
            }
        }

        private Object invokeConnect(Object proxy, Method method, Object[] args) throws Throwable {
            InetAddress destIp = null;
            int destPort = 0;
            // Three argument shapes: (InetAddress, port), (SocketAddress, timeout) where the
            // address is cast to InetSocketAddress, and otherwise (String host, port), resolved by
            // DNS below.
            if (args[0] instanceof InetAddress) {
                destIp = (InetAddress) args[0];
                destPort = (Integer) args[1];
            } else if (args[0] instanceof SocketAddress) {
                InetSocketAddress ad = (InetSocketAddress) args[0];
                destIp = ad.getAddress();
                destPort = ad.getPort();
            } else {
                destIp = InetAddress.getByName((String) args[0]);
                destPort = (Integer) args[1];
            }
            int port = queryLocalPort(destIp, destPort);
            if (port < 0) {
                return ProxyBuilder.callSuper(proxy, method, args);
            }
            // redirect the connection to the local forwarding port
            if (args[0] instanceof InetAddress) {
                args[0] = InetAddress.getByName("127.0.0.1");
                args[1] = port;
            } else if (args[0] instanceof SocketAddress) {
                // Only the address is replaced here; args[1], the timeout in this overload, is
                // kept.
                InetSocketAddress ad = new InetSocketAddress("127.0.0.1", port);
                args[0] = ad;
            } else {
                args[0] = "127.0.0.1";
                args[1] = port;
            }
            return ProxyBuilder.callSuper(proxy, method, args);
        }
    }

    /**
     * Compares a class-loader resource with its copy in mCacheDir in 4096-byte chunks; it deletes
     * and rewrites the copy when they differ and writes it when it is absent.
     */
    private void prepareFile(String filename) {
        Log.d(TAG, "#prepareFile");
        File cfile = new File(mCacheDir, filename);
        boolean copy = true;
        if (cfile.exists()) {
            copy = false;
            /* Compare it with the inputstream */
            try {
                InputStream asset = this.getClass().getResourceAsStream(filename);
                FileInputStream file = new FileInputStream(cfile);
                byte[] A = new byte[4096];
                byte[] B = new byte[4096];
                int bytesReadA;
                int bytesReadB;
                while (true) {
                    bytesReadA = asset.read(A);
                    bytesReadB = file.read(B);
                    // Both streams ending at the same time means the copy matches and is kept.
                    if (bytesReadA <= 0 && bytesReadB <= 0)
                        break;
                    if (bytesReadA == bytesReadB && Arrays.equals(A, B))
                        continue;
                    copy = true;
                    if (!cfile.delete()) {
                        Log.e(TAG, "Can't delete old '" + filename + "' file.");
                    }
                    copy = true;
                    break;
                }
                file.close();
            } catch (IOException ex) {
                Log.e(TAG, ex.getMessage());
                ex.printStackTrace();
            }
        }
        if (copy) {
            try {
                InputStream asset = this.getClass().getResourceAsStream(filename);
                FileOutputStream file = new FileOutputStream(cfile);
                byte[] buffer = new byte[4096];
                int bytesRead;
                while (true) {
                    bytesRead = asset.read(buffer);
                    if (bytesRead <= 0)
                        break;
                    file.write(buffer, 0, bytesRead);
                }
                file.close();
            } catch (IOException ex) {
                Log.e(TAG, ex.getMessage());
                ex.printStackTrace();
            }
        }
    }

    /**
     * Copies each of the three named assets in turn; a failure on one is logged and does not stop
     * the others.
     */
    public void copyAssertFileSDKCache() {
        copyFileSDKCache("ca.pem");
        copyFileSDKCache("client.p12");
        copyFileSDKCache("client.p12_enc");
    }

    /**
     * Overwrites the target on every call; the nested finally blocks close both streams, and I/O
     * errors are only logged.
     */
    public void copyFileSDKCache(String filename) {
        // mContext must be non-null. getDir with MODE_PRIVATE creates the directory if
        // needed.
        File cfile = new File(mContext.getDir("iscp-sdk-cache", Context.MODE_PRIVATE).getAbsolutePath() + File.separator + filename);
        try {
            InputStream asset = mContext.getAssets().open(filename);
            try {
                FileOutputStream file = new FileOutputStream(cfile);
                try {
                    byte[] buffer = new byte[4096];
                    int bytesRead;
                    while (true) {
                        bytesRead = asset.read(buffer);
                        if (bytesRead <= 0)
                            break;
                        file.write(buffer, 0, bytesRead);
                    }
                    file.flush();
                } finally {
                    file.close();
                }
            } finally {
                asset.close();
            }
        } catch (IOException ex) {
            Log.e(TAG, "ERROR:" + ex.getMessage());
            ex.printStackTrace();
        }
    }

}
