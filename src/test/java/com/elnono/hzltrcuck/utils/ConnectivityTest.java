/*
 * Sets the active network that Robolectric's ConnectivityManager reports, and checks that
 * ConnectionChecker and ConnectivityUtils give the same answer for each state.
 */
package com.elnono.hzltrcuck.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.elnono.hzltrcuck.net.ConnectionChecker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** ConnectionChecker and ConnectivityUtils answer alike. */
@RunWith(RobolectricTestRunner.class)
public class ConnectivityTest {

    @Test
    public void anActiveOrConnectingNetworkCountsAndNoneDoesNot() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric starts with a connected active network, so both checks report true before
        // anything is set.
        assertTrue(ConnectionChecker.isNetworkAvailable(context));
        assertTrue(ConnectivityUtils.isNetworkAvailable(context));

        // A network that is only connecting still counts, so both checks accept connected or
        // connecting, not only connected.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
        assertTrue(ConnectionChecker.isNetworkAvailable(context));
        assertTrue(ConnectivityUtils.isNetworkAvailable(context));

        // No active network at all must give false rather than a NullPointerException.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertFalse(ConnectionChecker.isNetworkAvailable(context));
        assertFalse(ConnectivityUtils.isNetworkAvailable(context));
    }
}
