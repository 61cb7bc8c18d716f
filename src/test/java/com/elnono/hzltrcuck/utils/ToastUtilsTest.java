/*
 * Checks the four ToastUtils helpers. The string and resource forms each show their text, short
 * ones with LENGTH_SHORT and long ones with LENGTH_LONG, and none takes a Context.
 */
package com.elnono.hzltrcuck.utils;

import android.widget.Toast;

import com.elnono.hzltrcuck.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ToastUtilsTest {

    /**
     * Only the latest toast is read, so each helper call must be checked right after it is made.
     */
    private static void assertToast(String text, int duration) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
        assertEquals(duration, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void stringAndResourceFormsShowTheirTextShortAndLong() {
        ToastUtils.shortToast("Enter truck no");
        assertToast("Enter truck no", Toast.LENGTH_SHORT);
        ToastUtils.longToast("Saved");
        assertToast("Saved", Toast.LENGTH_LONG);
        // The resource form resolves the id to its string from the app's resources before showing
        // it.
        ToastUtils.shortToast(R.string.internet_not_available);
        assertToast("Internet not available", Toast.LENGTH_SHORT);
        ToastUtils.longToast(R.string.setting);
        assertToast("Settings", Toast.LENGTH_LONG);
    }
}
