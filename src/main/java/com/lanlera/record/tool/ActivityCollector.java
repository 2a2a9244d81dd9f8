package com.lanlera.record.tool;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The recording screens that are open, from creation to destruction.
 */
public class ActivityCollector {
    public static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }
}
