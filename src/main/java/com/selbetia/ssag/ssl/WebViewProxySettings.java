/*
 * Points WebView traffic at a given HTTP/HTTPS proxy. setProxy picks a strategy by API level, and
 * each strategy reaches into hidden platform classes through reflection. Below API 14 nothing is
 * done and false is returned. API 14 to 18 posts a proxy object as a static WebViewCore message.
 * API 19 and above set the process-wide proxy system properties, then call onReceive directly on
 * each registered receiver whose class name contains "ProxyChangeListener". The remaining private
 * helpers get or set a declared field, or invoke a public method, by name.
 */
package com.selbetia.ssag.ssl;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;
import android.util.ArrayMap;
import android.util.Log;
import android.webkit.WebView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Every member is static and the class keeps no fields of its own, but the API 19+ paths change
 * JVM-wide system properties that stay set for the rest of the process.
 */
public class WebViewProxySettings {
    /**
     * Always targets localhost port 8123, using the WebView's own context; the boolean from
     * setProxy is discarded, so callers cannot learn whether it worked.
     */
    public static void setLocalProxy(WebView webview){
        setProxy(webview.getContext(), "localhost", 8123);
    }

    private static final String TAG = "WebViewProxySettings";

    /**
     * Returns whatever the chosen strategy returns; for example API 19 takes the KitKat branch and
     * API 21 the last branch. The two newest branches pass getApplicationContext() because they
     * read a field declared on android.app.Application, and Field.get rejects a receiver of any
     * other class.
     */
    public static boolean setProxy(Context appcontext, String proxyHost,
                                   int proxyPort) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH)
            return setWebkitProxyGingerbread(appcontext, proxyHost, proxyPort);
        else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
            return setWebkitProxyICS(appcontext, proxyHost, proxyPort);
        else if  (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT)
            return setWebkitProxyKitKat(appcontext.getApplicationContext(), proxyHost, proxyPort);
        else
            return setWebkitProxyLollipop(appcontext.getApplicationContext(), proxyHost, proxyPort);
    }

    /**
     * Builds a ProxyProperties(host, port, null) and passes it to the static
     * WebViewCore.sendStaticMessage with code 193. Catching Error as well as Exception means a
     * missing class or method logs and returns false instead of crashing.
     */
    private static boolean setWebkitProxyICS(Context appcontext,
                                             String proxyHost, int proxyPort) {
        try {
            Class webViewCoreClass = Class.forName("android.webkit.WebViewCore");
            Class proxyPropertiesClass = Class.forName("android.net.ProxyProperties");
            if (webViewCoreClass != null && proxyPropertiesClass != null) {
                Method m = webViewCoreClass.getDeclaredMethod(
                        "sendStaticMessage", new Class[]{int.class, Object.class});
                Constructor c = proxyPropertiesClass.getConstructor(
                        new Class[] { String.class, int.class, String.class });

                if (m != null && c != null) {
                    // getDeclaredMethod can return a non-public method, and invoking it without
                    // setAccessible would throw IllegalAccessException.
                    m.setAccessible(true);
                    c.setAccessible(true);
                    Object properties = c.newInstance(proxyHost, proxyPort, null);
                    m.invoke(null, 193, properties);
                    return true;
                }
            }
        } catch (Exception e) {
            Log.d(TAG, "Exception setting WebKit proxy through android.webkit.Network: "
                    + e.toString());
        } catch (Error ee) {
            Log.d(TAG, "Exception setting WebKit proxy through android.webkit.Network: "
                    + ee.toString());
        }
        return false;
    }


    /**
     * The system properties are set before the try, so they remain set even when the reflective
     * part fails. The method returns true once the walk finishes, even if no receiver matched.
     */
    private static boolean setWebkitProxyKitKat(Context appContext, String host, final int port) {

        // The port becomes a decimal string, e.g. 8123 gives "8123".
        System.setProperty("http.proxyHost", host);
        System.setProperty("http.proxyPort", ""+port);

        System.setProperty("https.proxyHost", host);
        System.setProperty("https.proxyPort", ""+port);

        try {
            Class applictionClass = Class.forName("android.app.Application");
            Field mLoadedApkField = applictionClass.getDeclaredField("mLoadedApk");
            mLoadedApkField.setAccessible(true);
            Object mloadedApk = mLoadedApkField.get(appContext);
            Class loadedApkClass = Class.forName("android.app.LoadedApk");
            Field mReceiversField = loadedApkClass.getDeclaredField("mReceivers");
            mReceiversField.setAccessible(true);
            // The outer map's values are themselves maps, and only the keys of each inner map are
            // treated as receiver objects.
            ArrayMap receivers = (ArrayMap) mReceiversField.get(mloadedApk);

            for (Object receiverMap : receivers.values()) {
                for (Object receiver : ((ArrayMap) receiverMap).keySet()) {
                    Class clazz = receiver.getClass();
                    if (clazz.getName().contains("ProxyChangeListener")) {
                        // getDeclaredMethod looks only at the receiver's exact class, so an
                        // inherited onReceive is not found. The NoSuchMethodException then ends
                        // the whole walk with false.
                        Method onReceiveMethod = clazz.getDeclaredMethod("onReceive", Context.class, Intent.class);
                        Intent intent = new Intent("android.intent.action.PROXY_CHANGE");
                        Class proxyPropertiesClass = Class.forName("android.net.ProxyProperties");
                        Constructor<?> constructor = proxyPropertiesClass.getConstructor(String.class, Integer.TYPE, String.class);
                        constructor.setAccessible(true);
                        Object proxyProperties = constructor.newInstance(host, port, null);
                        intent.putExtra("proxy", (Parcelable) proxyProperties);
                        onReceiveMethod.invoke(receiver, appContext, intent);
                    }
                }
            }

            return true;
        } catch (ClassNotFoundException e) {
            Log.d(TAG, "Exception setting WebKit proxy on KitKat through ProxyChangeListener: " + e.toString());
        } catch (NoSuchFieldException e) {
            Log.d(TAG, "Exception setting WebKit proxy on KitKat through ProxyChangeListener: " + e.toString());
        } catch (IllegalAccessException e) {
            Log.d(TAG, "Exception setting WebKit proxy on KitKat through ProxyChangeListener: " + e.toString());
        } catch (IllegalArgumentException e) {
            Log.d(TAG, "Exception setting WebKit proxy on KitKat through ProxyChangeListener: " + e.toString());
        } catch (NoSuchMethodException e) {
            Log.d(TAG, "Exception setting WebKit proxy on KitKat through ProxyChangeListener: " + e.toString());
        } catch (InvocationTargetException e) {
            Log.d(TAG, "Exception setting WebKit proxy on KitKat through ProxyChangeListener: " + e.toString());
        } catch (InstantiationException e) {
            Log.d(TAG, "Exception setting WebKit proxy on KitKat through ProxyChangeListener: " + e.toString());
        }

        return false;
    }

    /**
     * Same walk as the KitKat path, but the intent carries no proxy extra, so the only proxy
     * values this path supplies are the system properties set above.
     */
    private static boolean setWebkitProxyLollipop(Context appContext, String host, final int port) {

        System.setProperty("http.proxyHost", host);
        System.setProperty("http.proxyPort", ""+port);

        System.setProperty("https.proxyHost", host);
        System.setProperty("https.proxyPort", ""+port);

        try {
            Class applictionClass = Class.forName("android.app.Application");
            Field mLoadedApkField = applictionClass.getDeclaredField("mLoadedApk");
            mLoadedApkField.setAccessible(true);
            Object mloadedApk = mLoadedApkField.get(appContext);
            Class loadedApkClass = Class.forName("android.app.LoadedApk");
            Field mReceiversField = loadedApkClass.getDeclaredField("mReceivers");
            mReceiversField.setAccessible(true);
            ArrayMap receivers = (ArrayMap) mReceiversField.get(mloadedApk);

            for (Object receiverMap : receivers.values()) {
                for (Object receiver : ((ArrayMap) receiverMap).keySet()) {
                    Class clazz = receiver.getClass();
                    if (clazz.getName().contains("ProxyChangeListener")) {
                        Method onReceiveMethod = clazz.getDeclaredMethod("onReceive", Context.class, Intent.class);
                        Intent intent = new Intent("android.intent.action.PROXY_CHANGE");
                        onReceiveMethod.invoke(receiver, appContext, intent);
                    }
                }
            }

            return true;
        } catch (ClassNotFoundException e) {
            Log.d(TAG, "Exception setting WebKit proxy on Lollipop through ProxyChangeListener: " + e.toString());
        } catch (NoSuchFieldException e) {
            Log.d(TAG, "Exception setting WebKit proxy on Lollipop through ProxyChangeListener: " + e.toString());
        } catch (IllegalAccessException e) {
            Log.d(TAG, "Exception setting WebKit proxy on Lollipop through ProxyChangeListener: " + e.toString());
        } catch (NoSuchMethodException e) {
            Log.d(TAG, "Exception setting WebKit proxy on Lollipop through ProxyChangeListener: " + e.toString());
        } catch (InvocationTargetException e) {
            Log.d(TAG, "Exception setting WebKit proxy on Lollipop through ProxyChangeListener: " + e.toString());
        }

        return false;
    }

    // Setting the proxy is not supported below API 14.
    private static boolean setWebkitProxyGingerbread(Context appcontext,
                                                     String proxyHost, int proxyPort) {
        return false;
    }


    /**
     * Returns the Class object for android.webkit.Network itself, not an instance. It throws
     * ClassNotFoundException where that class does not exist.
     */
    private static Object GetNetworkInstance(Context appContext) throws ClassNotFoundException {
        Class networkClass = Class.forName("android.webkit.Network");
        return networkClass;
    }

    /**
     * The Class goes to invokeMethod, which calls getInstance(Context) on it; the mRequestQueue
     * field of the result is then read. Returns null when getInstance returns null, and any
     * reflective exception reaches the caller.
     */
    private static Object getRequestQueue(Context appContext) throws Exception {
        Object ret = null;
        Object networkClass = GetNetworkInstance(appContext);
        if (networkClass != null) {
            Object networkObj = invokeMethod(networkClass, "getInstance", new Object[]{appContext}, Context.class);
            if (networkObj != null)
                ret = getDeclaredField(networkObj, "mRequestQueue");
        }
        return ret;
    }

    /**
     * Looks only at the runtime class's own fields, not superclass fields; setAccessible allows
     * private ones to be read.
     */
    private static Object getDeclaredField(Object obj, String name)
            throws SecurityException, NoSuchFieldException,
            IllegalArgumentException, IllegalAccessException {
        Field f = obj.getClass().getDeclaredField(name);
        f.setAccessible(true);
        Object out = f.get(obj);
        return out;
    }

    private static void setDeclaredField(Object obj, String name, Object value)
            throws SecurityException, NoSuchFieldException,
            IllegalArgumentException, IllegalAccessException {
        Field f = obj.getClass().getDeclaredField(name);
        f.setAccessible(true);
        f.set(obj, value);
    }

    /**
     * When object is a Class, the lookup uses that class and the Class itself is the receiver,
     * which suits static methods. For example, passing Network.class, "getInstance", {ctx} and
     * Context.class calls getMethod("getInstance", Context.class), then invoke(Network.class,
     * ctx). A varargs call with no types passes an empty array, so the else branch runs only for
     * an explicit null.
     */
    private static Object invokeMethod(Object object, String methodName, Object[] params, Class ... parmaTypes)
            throws Exception {
        Class c = object instanceof Class ? (Class)object : object.getClass();
        if (parmaTypes != null) {
            Method method = c.getMethod(methodName, parmaTypes);
            return method.invoke(object, params);
        } else {
            Method method = c.getMethod(methodName);
            return method.invoke(object);
        }
    }
}
