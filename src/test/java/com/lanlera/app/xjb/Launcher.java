package com.lanlera.app.xjb;

import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.core.content.FileProvider;

import com.lanlera.app.xjbuav.manager.DjiConnectManager;
import com.lanlera.app.xjbuav.manager.FlightDataManager;
import com.lanlera.db.XjbDaoManager;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.robolectric.Robolectric;

import dji.v5.manager.SimulatedAircraft;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** Starts the app as Android does and calls its page's plugins as the page calls them. */
public final class Launcher {
    private Launcher() {
    }

    /** MainApplication (the manifest's), then MainActivity through create, start and resume. */
    public static MainActivity start() {
        // A new process each time: Robolectric keeps static fields from the previous test's app,
        // and the aircraft's SDK (its KeyManager) lives in that process too.
        XjbDaoManager.mInstance = null;
        SimulatedAircraft.reset();
        FlightDataManager.Companion.getFlightDataManager().onCleared();
        try {
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
            Field connectManager = DjiConnectManager.class.getDeclaredField("djiConnectManager");
            connectManager.setAccessible(true);
            connectManager.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return loaded(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    /**
     * What the device's web view does once the page is in, which Robolectric's never does: without
     * it Cordova's load timeout shows its error dialog 20 s later, in whichever test runs then.
     */
    public static MainActivity loaded(MainActivity activity) {
        WebView view = (WebView) webView(activity).getView();
        shadowOf(view).getWebViewClient().onPageStarted(view, page(activity), null);
        shadowOf(view).getWebViewClient().onPageFinished(view, page(activity));
        return activity;
    }

    /** The Cordova web view that shows the page. */
    public static CordovaWebView webView(MainActivity activity) {
        try {
            Field appView = CordovaActivity.class.getDeclaredField("appView");
            appView.setAccessible(true);
            return (CordovaWebView) appView.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The page's address as the web view last loaded it. */
    public static String page(MainActivity activity) {
        return shadowOf((WebView) webView(activity).getView()).getLastLoadedUrl();
    }

    /** The plugin of the config.xml feature, made by Cordova's plugin manager. */
    public static CordovaPlugin plugin(MainActivity activity, String feature) {
        return webView(activity).getPluginManager().getPlugin(feature);
    }

    /** execute(action, [args...]) on the feature's plugin; answers what the plugin sends back. */
    public static Answer call(MainActivity activity, String feature, String action, Object... args) throws JSONException {
        Answer answer = new Answer();
        answer.handled = plugin(activity, feature).execute(action, new JSONArray(args), answer);
        return answer;
    }

    /** The page's callback: keeps what the plugin answered. */
    public static class Answer extends CallbackContext {
        public final List<PluginResult> results = new CopyOnWriteArrayList<>();
        public boolean handled;

        public Answer() {
            super("page", null);
        }

        @Override
        public void sendPluginResult(PluginResult pluginResult) {
            results.add(pluginResult);
        }

        public boolean ok() {
            return results.get(results.size() - 1).getStatus() == PluginResult.Status.OK.ordinal();
        }

        public String message() {
            return results.get(results.size() - 1).getStrMessage();
        }
    }
}
