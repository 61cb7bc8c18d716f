/*
 * Text view that always claims to be focused, so behaviour that depends on focus stays active even
 * when other views take focus or the window loses it. Focus changes reach the superclass only when
 * focus is gained, so the view never processes a loss of focus.
 */
package com.elnono.hzltrcuck.utils.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class MovingTextView extends AppCompatTextView {


    public MovingTextView(final Context context) {
        super(context);
    }

    public MovingTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public MovingTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFocusChanged(final boolean focused, final int direction,
                                  final Rect previouslyFocusedRect) {
        // A loss of focus is dropped here, and the same holds for window focus below, so the
        // superclass never sees the view as unfocused.
        if (focused)
            super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }

    @Override
    public void onWindowFocusChanged(final boolean focused) {
        if (focused)
            super.onWindowFocusChanged(focused);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
