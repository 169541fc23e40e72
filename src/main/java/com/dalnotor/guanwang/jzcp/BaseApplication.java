package com.dalnotor.guanwang.jzcp;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * Application entry: keeps the single instance and the activities that register themselves.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;
    /**
     * Activities added through addActivity, in the order they registered.
     */
    private List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }
}
