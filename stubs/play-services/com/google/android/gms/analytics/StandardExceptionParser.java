/*
 * Stand-in for Google Play services, which is not served here and needs the device's Play
 * services app: only the members that the app calls, doing the least that lets its code run.
 */
package com.google.android.gms.analytics;

import android.content.Context;

import java.util.Collection;

public class StandardExceptionParser {

    /**
     * Both arguments are ignored. Play services uses the package list to choose which stack frame
     * the description names.
     */
    public StandardExceptionParser(Context context, Collection<String> additionalPackages) {
    }

    /** The exception's class and message, and the thread it was thrown on. */
    public String getDescription(String threadName, Throwable throwable) {
        return throwable.getClass().getSimpleName() + " (@" + threadName + "): " + throwable.getMessage();
    }
}
