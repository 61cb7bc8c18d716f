/*
 * Callback pair for network availability changes, the listener type registerConnectionHelper
 * accepts.
 */
package com.elnono.hzltrcuck.utils.bridges;

public interface NetworkStateReceiverListener {
    void networkAvailable();

    void networkUnavailable();
}
