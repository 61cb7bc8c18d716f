package com.elnono.hzltrcuck.net;

/**
 * This is the callback interface for various service response
 */
public interface ServiceCallBacks {

    // The list of type of request available

    int LOGIN = 1;
    /**
     * These codes come back in every callback. The profile request uses the literal 3, so the
     * values must stay as they are.
     */
    int LOGOUT = 2;
    int GET_INVOICE = 3;
    int BANNER = 4;

    /**
     * This will be called when there will be any error for server request
     *
     * @param message
     */
    void onError(String message, int REQUEST_TYPE);

    /**
     * This will be called when any request is cancel due to any reason
     *
     * @param message
     */
    void onRequestCancel(String message, int REQUEST_TYPE);

    /**
     * This will be called when request completes gracefully
     *
     * @param result
     */
    void onRequestComplete(Object result, int REQUEST_TYPE);

}
