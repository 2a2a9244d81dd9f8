package com.app.com_module;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import java.util.Stack;

/**
 * Stack of the app's live activities: BaseApplication adds each one on creation and removes it on
 * destruction, so the top of the stack is the activity created last and still alive.
 */
public class AppManager {
    private static final Stack<Activity> activityStack = new Stack<>();
    private static final AppManager instance = new AppManager();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return instance;
    }

    public static Stack<Activity> getActivityStack() {
        return activityStack;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * The top activity, or null when none is alive.
     */
    public Activity currentActivity() {
        synchronized (activityStack) {
            return activityStack.isEmpty() ? null : activityStack.lastElement();
        }
    }

    /**
     * The topmost activity that is a FragmentActivity, or null when there is none.
     */
    public FragmentActivity currentFragmentActivity() {
        synchronized (activityStack) {
            for (int i = activityStack.size() - 1; i >= 0; i--) {
                if (activityStack.get(i) instanceof FragmentActivity) {
                    return (FragmentActivity) activityStack.get(i);
                }
            }
        }
        return null;
    }
}
