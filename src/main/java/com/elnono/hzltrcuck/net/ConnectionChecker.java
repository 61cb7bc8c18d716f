/*
 * Reports whether the device has an active network; each ServiceManager request method checks it
 * before building a task.
 */
package com.elnono.hzltrcuck.net;

import android.content.Context;
import android.net.ConnectivityManager;

public class ConnectionChecker {

    /**
     * To check the network availability
     *
     * @param context
     * @return boolean flag
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network.
        // isConnectedOrConnecting also counts a link that is still being set up, so true does not
        // promise that a request will succeed.
        if (connectivityManager.getActiveNetworkInfo() != null &&
                connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting())
            return true;

        return false;
    }
}
