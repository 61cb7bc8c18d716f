/*
 * Image view that turns double taps into a callback. Every touch event goes to a
 * GestureDetectorCompat built in the constructor. Its listener claims each down event so the
 * detector receives the rest of the gesture. On a double tap it calls whatever DoubleTabListener
 * is set on the view.
 */
package com.elnono.hzltrcuck.utils.widgets;

import android.content.Context;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class DoubleTapView extends AppCompatImageView {
    private static final String TAG = DoubleTapView.class.getName();

    private GestureDetectorCompat mDetector;
    private DoubleTabListener doubleTabListener;

    public DoubleTabListener getDoubleTabListener() {
        return doubleTabListener;
    }

    public void setDoubleTabListener(DoubleTabListener doubleTabListener) {
        this.doubleTabListener = doubleTabListener;
    }

    public DoubleTapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Instantiate the gesture detector with the
        // view's context and an implementation of
        // GestureDetector.OnGestureListener
        mDetector = new GestureDetectorCompat(context, new MyGestureListener());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector's result replaces the image view's own touch handling, so superclass touch
        // behaviour is bypassed.
        return mDetector.onTouchEvent(event);
    }



    // In the SimpleOnGestureListener subclass you should override
    // onDown and any other gesture that you want to detect.
    private class MyGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent event) {
            // Returning true on the down event keeps later events of the gesture arriving; without
            // it no double tap could be seen.
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent event) {
            Log.d(TAG, "onDoubleTap");
            // on double tap
            if (getDoubleTabListener() != null) {
                getDoubleTabListener().onDoubleTap();
            }
            return true;
        }
    }

    public interface DoubleTabListener {
        void onDoubleTap();
    }
}
