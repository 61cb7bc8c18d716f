package com.elnono.hzltrcuck.utils.bridges;

/**
 * Network checks. The second method differs only in also showing an error when no network is
 * available.
 */
public interface ConnectionBridge {
    /**
     * Check if network connection is available
     *
     * @return true if network is available, false otherwise
     */
	boolean isNetworkAvailable();

    /**
     * Check if network connection is available and show an error otherwise
     *
     * @return true if network is available, false otherwise
     */
	boolean checkNetworkAvailableWithError();

    /**
     * The listener gets networkAvailable or networkUnavailable calls as the connection state
     * changes.
     */
    void registerConnectionHelper(final NetworkStateReceiverListener networkStateReceiverListener);
}
