package com.elnono.hzltrcuck.utils;

/**
 * Download callbacks: onLoad before the transfer starts, then onSuccess or onFailed with the
 * result string.
 */
public interface FileDownloaderListener {

    void onLoad();

    void onSuccess(String message);

    void onFailed(String message);

}
