/*
 * Keeps a process-wide registry of open BaseActivity screens in creation order, held by a single
 * eagerly built instance. Screens are added and removed through it. Callers read copies, look a
 * screen up by exact class, or finish every screen except the message centre.
 */
package com.obralix.coupon.util;

import com.obralix.coupon.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/** The open v1 screens, in the order they were created. */
public final class AppActivityManager {
    private static final AppActivityManager instance = new AppActivityManager();
    private final List<BaseActivity> activities = new ArrayList<>();

    private AppActivityManager() {
    }

    public static AppActivityManager getInstance() {
        return instance;
    }

    public void addActivity(BaseActivity activity) {
        activities.add(activity);
    }

    public void removeActivity(BaseActivity activity) {
        activities.remove(activity);
    }

    public List<BaseActivity> getActivities() {
        // Returns a copy, so callers can iterate it while screens are added or removed.
        return new ArrayList<>(activities);
    }

    public BaseActivity findActivity(Class<?> activityClass) {
        for (BaseActivity activity : activities) {
            // This is an exact class match, so subclasses don't count, and the first match in
            // creation order wins.
            if (activity.getClass().equals(activityClass)) {
                return activity;
            }
        }
        return null;
    }

    /** Closes every open screen except the message centre. */
    public void finishAllActivityButMsg() {
        for (BaseActivity activity : getActivities()) {
            if (!"MessageCenterActivity".equals(activity.getClass().getSimpleName())) {
                activity.finish();
            }
        }
    }
}
