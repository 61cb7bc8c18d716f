/*
 * Contract for showing and hiding snackbars, from a string resource or plain text, optionally with
 * an action button and click listener.
 */
package com.elnono.hzltrcuck.utils.bridges;

import android.view.View;

public interface SnackbarBridge {
    void createSnackBar(int messageResId, int duration);

    void showSnackbar(int messageResId, int duration);

    void showSnackbar(int resId, int actionResId, int duration, View.OnClickListener onClickListener);

    void showSnackbar(String message, int actionResId, int duration, View.OnClickListener onClickListener);

    void hideSnackBar();
}
