/*
 * Sends Google Analytics hits through the default tracker from AppController: events, screen views
 * and non-fatal exceptions. Each helper builds one hit with HitBuilders and sends it at once. The
 * screen-view helper first sets the tracker's screen name, which stays on the tracker for later
 * hits.
 */
package com.elnono.hzltrcuck.utils;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.StandardExceptionParser;
import com.google.android.gms.analytics.Tracker;
import com.elnono.hzltrcuck.application.AppController;

public class MyAnalytics {

    private static String TAG = "MyAnalytics";

    public static void sendActionAnalytics(String cat, String action, String label) {
        LogUtility.printDebugMsg(TAG, "sendActionAnalytics");

        Tracker tracker = AppController.getDefaultTracker();

        // Besides the standard label, the same text is stored under a custom "Screen Name"
        // parameter on the event.
        tracker.send(new HitBuilders.EventBuilder()
                .set("Screen Name", label)
                .setLabel(label)
                .setCategory(cat).setAction(action).build()
        );
    }

    public static void trackScreenView(String screenName) {
        LogUtility.printDebugMsg(TAG, "sendScreenName");

        // The screen name is set before the screen-view hit is sent, since the hit takes the
        // tracker's current screen name.
        AppController.getDefaultTracker().setScreenName(screenName);
        AppController.getDefaultTracker().send(new HitBuilders.ScreenViewBuilder().build());
    }

    public static void trackException(Exception e) {
        if (e != null) {

            // The parser builds a description from the current thread name and the exception, and
            // the hit is marked non-fatal.
            AppController.getDefaultTracker().send(new HitBuilders.ExceptionBuilder()
                    .setDescription(
                            new StandardExceptionParser(AppController.getInstance(), null)
                                    .getDescription(Thread.currentThread().getName(), e))
                    .setFatal(false)
                    .build()
            );
        }
    }

    public static void sendNonIterationEvents(String Cat_type, String Action_type) {
        LogUtility.printDebugMsg(TAG, "sendNonIterationEvents");

        Tracker tracker = AppController.getDefaultTracker();

        HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder()
                .setCategory(Cat_type)
                .setAction(Action_type)
                .setNonInteraction(true);

        tracker.send(eventBuilder.build());
    }

    public void trackEvents(String category, String action, String label) {
        LogUtility.printDebugMsg(TAG, "trackEvents");

        Tracker tracker = AppController.getDefaultTracker();

        HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label);

        tracker.send(eventBuilder.build());
    }
}
