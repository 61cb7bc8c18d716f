package com.elnono.hzltrcuck.utils;

/**
 * Receives a picked date in three forms: two strings and a long.
 */
public interface MyDatePickerListener {

    void onDatePickSelect(String serverDate, long date, String resultDate);

}
