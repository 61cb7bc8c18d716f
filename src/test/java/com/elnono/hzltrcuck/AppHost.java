/*
 * Drives the app under Robolectric the way a device and its user would. A test calls launch or
 * signIn, then moves between screens by taking each intent the app started with nextStarted and
 * building it with start. The local server is made once, and its address is set in system
 * properties before any activity is built. waitFor and settle pump the main looper so that network
 * replies, which arrive there, get delivered.
 */
package com.elnono.hzltrcuck;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.EditText;

import com.elnono.hzltrcuck.prefrences.PreferenceManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import truckserver.TruckServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a run: what a device and its user do for the app (launching, starting the
 * screens that the app asks for, typing, granting), and the replacement server on this machine.
 */
public class AppHost {

    /**
     * The account that signIn logs in with. USER_ID is the id that the server keys this account's
     * sessions by, as LoginTest checks.
     */
    public static final String USER_NAME = "driver1";
    public static final String PASSWORD = "truck@123";
    public static final String USER_ID = "9876500001";

    private static TruckServer server;

    /** One server for the whole run: ServiceManager reads its address once. */
    public static synchronized TruckServer server() {
        if (server == null) {
            try {
                server = new TruckServer(0);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            // The base and search addresses both point at the one server. They are set before any
            // activity exists, because start calls server first.
            System.setProperty("hzltruck.baseUrl", server.url());
            System.setProperty("hzltruck.searchUrl", server.url());
        }
        return server;
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static void grantStorage() {
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Launches the manifest's launcher intent, as a device's home screen does. */
    public static Activity launch() {
        Context context = app();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // Resolves the launcher activity named in the manifest, so the test follows whatever
        // screen the app declares as its entry.
        ResolveInfo launcher = context.getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(context, launcher.activityInfo.name);
        return start(intent);
    }

    /** From the start, logs in as a user of the server and returns the screen that opens. */
    public static Activity signIn() {
        Activity login = launch();
        type(login, R.id.edt_login_id, USER_NAME);
        type(login, R.id.edt_password, PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        // The login screen only queues the next intent; start builds it, so the caller gets a live
        // screen.
        return start(nextStarted());
    }

    /** Waits for the push token that the home screen fetches once signed in. */
    public static String pushToken() {
        PreferenceManager preferences = new PreferenceManager(app());
        // The token is stored some time after sign-in, so it is polled until it is non-null.
        waitFor(() -> preferences.getGcmId() != null);
        return preferences.getGcmId();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Creates, starts and resumes the activity that the intent names. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        server();
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup runs create, start, postCreate, resume and visible, in that order.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the app to start a screen (or hand an intent to another app) and returns it. */
    public static Intent nextStarted() {
        // A one-slot array, so that the lambda can keep the intent it took.
        final Intent[] started = new Intent[1];
        // A permission request goes to the system's dialog: the host answers it itself.
        waitFor(() -> (started[0] = shadowOf(app()).getNextStartedActivity()) != null
                && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started[0].getAction()));
        return started[0];
    }

    /** Runs the main thread, where replies and downloads end, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        // A fifteen-second limit across all polls; once it passes, the assertion fails the test.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Each round first runs all queued main-thread work and then checks the condition, so
            // even a condition that is already true costs one idle.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                // The short sleep gives Volley's background threads time to finish before the next
                // idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets any request that the app sent reach the server and its reply come back. */
    public static void settle() {
        // Waits in half-second rounds until a whole round passes with no new server request. For
        // example, counts of 3 then 4 start another round, while 4 then 4 ends it.
        int before;
        do {
            before = server().requestCount();
            long end = System.currentTimeMillis() + 500;
            waitFor(() -> System.currentTimeMillis() > end);
        } while (server().requestCount() != before);
    }
}
