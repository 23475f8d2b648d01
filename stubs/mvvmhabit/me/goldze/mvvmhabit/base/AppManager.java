// Stand-in for the me.goldze.mvvmhabit MVVM library, which no registry here serves.
package me.goldze.mvvmhabit.base;

import android.app.Activity;

import java.util.Stack;

/** Stack of the live activities, oldest first; BaseApplication's lifecycle callbacks fill it. */
public class AppManager {
    private static final Stack<Activity> activityStack = new Stack<>();
    private static final AppManager instance = new AppManager();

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

    /** The most recently created live activity, or null. */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }
}
