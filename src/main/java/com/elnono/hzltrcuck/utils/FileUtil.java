/*
 * Builds the app folder path under external storage and creates that folder if it is absent. It
 * logs and returns the absolute path, or returns null if any step throws.
 */
package com.elnono.hzltrcuck.utils;

import android.os.Environment;

import java.io.File;

public class FileUtil {

    public static String getFolderName() {

        try {
            String sdDirectory = Environment.getExternalStorageDirectory().toString();
            File directory = new File(sdDirectory, AppConstant.FOLDER_NAME);
            directory.mkdir();

            String path = directory.getAbsolutePath(); // get absolute path
            LogUtility.printDebugMsg("getFolderName : " + path);
            return path;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
