/*
 * String constants for the app name, platform, storage folder name, date patterns for display and
 * server exchange, and a broadcast action name.
 */
package com.elnono.hzltrcuck.utils;

public class AppConstant {

    public static final String PROJECT_NAME = "HZL_TRUCK";
    public static final String PLATFORM = "Android";
    public static final String FOLDER_NAME = "HzlTruck";
    public static final String DATE_FORMAT_UI = "dd MMM yyyy";
    public static final String DATE_FORMAT_SERVER = "yyyy/MM/dd";

    public static final String RECEIVER_NOTIFICATION_COUNT_UPDATE = "notificationCountUpdate";
}
