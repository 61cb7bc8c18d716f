/*
 * Stand-in for Google Play services, which is not served here and needs the device's Play
 * services app: only the members that the app calls, doing the least that lets its code run.
 */
package com.google.android.gms.common;

public class ConnectionResult {

    public static final int SUCCESS = 0;
}
