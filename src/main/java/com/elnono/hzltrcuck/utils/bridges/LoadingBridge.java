package com.elnono.hzltrcuck.utils.bridges;

/**
 * Two separate indicators, one for the whole activity and one in the action bar. Each has its own
 * show and hide.
 */
public interface LoadingBridge {

    /**
     * Tell the LoadingHelper to show the progress on the activity
     */
    void showProgress();

    /**
     * Tell the LoadingHelper to hide the progress on the activity
     */
    void hideProgress();

    /**
     * Tell the LoadingHelper to show the progress indicator on the ActionBar
     */
    void showActionBarProgress();

    /**
     * Tell the LoadingHelper to hide the progress indicator on the ActionBar
     */
    void hideActionBarProgress();

}
