/*
 * Feeds synthetic touch events to DoubleTapView and checks when its listener fires. It also checks
 * that MovingTextView still reports focus after losing window focus, and that
 * CropCircleTransformation turns a rectangle into a square while recycling its input.
 */
package com.elnono.hzltrcuck.utils;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.elnono.hzltrcuck.utils.widgets.DoubleTapView;
import com.elnono.hzltrcuck.utils.widgets.MovingTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** DoubleTapView, MovingTextView and CropCircleTransformation. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    /** A tap at the given time: down, and up 50 ms later. */
    private static void tap(DoubleTapView view, long downTime) {
        // Both events share the same down time, which marks them as one gesture, and the up event
        // comes 50 ms after it.
        view.onTouchEvent(MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.onTouchEvent(MotionEvent.obtain(downTime, downTime + 50, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    @Test
    public void aDoubleTapCallsTheListenerOnceAndASingleTapDoesNot() {
        DoubleTapView view = new DoubleTapView(RuntimeEnvironment.getApplication(), null);
        AtomicInteger doubleTaps = new AtomicInteger();
        long now = SystemClock.uptimeMillis();
        // This tap comes before any listener is set and 1000 ms before the next one. That gap is
        // too long to pair, so the tap at +1000 alone calls nothing.
        tap(view, now);
        view.setDoubleTabListener(doubleTaps::incrementAndGet);
        tap(view, now + 1000);
        assertEquals(0, doubleTaps.get());
        // Only 150 ms after the previous tap, close enough to count as one double tap.
        tap(view, now + 1150);
        assertEquals(1, doubleTaps.get());

        // With the listener removed, a quick pair calls nothing and must not throw.
        view.setDoubleTabListener(null);
        tap(view, now + 3000);
        tap(view, now + 3150);
        assertEquals(1, doubleTaps.get());
    }

    @Test
    public void movingTextViewReportsFocusAlways() {
        MovingTextView view = new MovingTextView(RuntimeEnvironment.getApplication());
        view.onWindowFocusChanged(false);
        // isFocused stays true even after window focus is lost.
        assertTrue(view.isFocused());
    }

    @Test
    public void cropCircleGivesACentredSquareAndRecyclesTheSource() {
        Bitmap source = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        // A 200x100 source gives a 100x100 result, since the side is the shorter dimension. The
        // source is recycled, so callers must not use it after transform.
        Bitmap circle = new CropCircleTransformation().transform(source);
        assertEquals(100, circle.getWidth());
        assertEquals(100, circle.getHeight());
        assertTrue(source.isRecycled());
    }
}
