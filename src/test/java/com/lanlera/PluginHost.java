package com.lanlera;

import android.os.Bundle;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * A plain Cordova activity that reads the app's config.xml and loads its page, as the launcher
 * does, so tests reach the plugins the way the page calls them.
 */
public class PluginHost extends CordovaActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUrl(launchUrl);
    }

    public static PluginHost start() {
        return Robolectric.buildActivity(PluginHost.class).setup().get();
    }

    /** The plugin of the config.xml feature, made and initialised by Cordova's plugin manager. */
    public CordovaPlugin plugin(String feature) {
        return appView.getPluginManager().getPlugin(feature);
    }

    /** Waits up to 10 s for the condition, for work the plugins hand to other threads. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
        }
    }

    /** The page's callback: keeps what the plugin answered. */
    public static class Answer extends CallbackContext {
        public final List<PluginResult> results = new CopyOnWriteArrayList<>();

        public Answer() {
            super("test", null);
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
