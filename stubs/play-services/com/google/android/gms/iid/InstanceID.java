/*
 * Stand-in for Google Play services, which is not served here and needs the device's Play
 * services app: only the members that the app calls, doing the least that lets its code run.
 */
package com.google.android.gms.iid;

import android.content.Context;
import android.os.Bundle;

import java.io.IOException;
import java.util.UUID;

public class InstanceID {

    public static InstanceID getInstance(Context context) {
        return new InstanceID();
    }

    /** Every call makes a new token, as a fresh registration would. */
    public String getToken(String authorizedEntity, String scope, Bundle options) throws IOException {
        // Built locally and never throws, unlike Play services, which fetches the token from
        // Google's servers and can fail with IOException.
        return scope + ":" + authorizedEntity + ":" + UUID.randomUUID();
    }
}
