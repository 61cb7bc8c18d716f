/*
 * Keeps the running Application in a static field set in onCreate, so code without a context can
 * reach it. It also builds a single analytics tracker on demand from the tracking id string
 * resource. getDefaultTracker reads that field, so it works only after onCreate has run.
 */
package com.elnono.hzltrcuck.application;

import android.app.Application;

import com.elnono.hzltrcuck.R;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

/**
 * The app's Application: the context for toasts and the analytics tracker.
 */
public class AppController extends Application {

    private static AppController instance;
    private Tracker tracker;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static AppController getInstance() {
        return instance;
    }

    /**
     * The one tracker of the app, made on first use.
     */
    public static synchronized Tracker getDefaultTracker() {
        // Being synchronized stops two first callers from each building a tracker.
        if (instance.tracker == null) {
            instance.tracker = GoogleAnalytics.getInstance(instance)
                    .newTracker(instance.getString(R.string.ga_tracking_id));
        }
        return instance.tracker;
    }
}
