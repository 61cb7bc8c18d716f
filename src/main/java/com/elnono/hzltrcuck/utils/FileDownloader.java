/*
 * Downloads one URL on a background thread into a named file in the app folder and reports to a
 * FileDownloaderListener. onPreExecute empties the folder and creates the target file.
 * doInBackground checks the URL and streams the response into that file. onPostExecute passes the
 * result to onSuccess or, after deleting the file, to onFailed. Results are "Success" or "Failed"
 * followed by a reason.
 */
package com.elnono.hzltrcuck.utils;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.webkit.URLUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FileDownloader extends AsyncTask<String, Void, String> {

    private static final int MEGABYTE = (1024 * 1024);
    private FileDownloaderListener listener;
    private String fileName;
    /**
     * Set in onPreExecute and read by the later steps, which relies on AsyncTask running
     * onPreExecute first.
     */
    private File filePath;

    public FileDownloader(FileDownloaderListener listener, String fileName) {
        this.listener = listener;
        this.fileName = fileName;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (listener != null) {
            listener.onLoad();
        }

        File folder = new File(FileUtil.getFolderName());

        // Clear out previously downloaded files
        if (folder.isDirectory()) {
            for (File child : folder.listFiles()) {
                deleteRecursive(child);
            }
        }

        File path = new File(FileUtil.getFolderName(), fileName);
        this.filePath = path;
        try {
            // A failure here is only printed; FileOutputStream later creates or overwrites the
            // file anyway.
            path.createNewFile();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected String doInBackground(String... params) {
        String url = params[0];
        if (!URLUtil.isValidUrl(url)) {
            showToastOnUiThread("Invalid URL");
            return "FailedInvalid URL";
        }

        if (filePath == null) {
            showToastOnUiThread("Invalid file path");
            return "FailedInvalid File path";
        } else {
            return downloadFile(url, filePath);
        }

    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        // Only "Success", in any letter case, counts; every string starting with "Failed" takes
        // the failure path.
        if (s.equalsIgnoreCase("Success")) {
            if (listener != null) {
                listener.onSuccess(s);
            }
        } else {
            // The file made in onPreExecute is dropped, so a retry downloads again instead of
            // finding an empty file.
            filePath.delete();
            if (listener != null) {
                listener.onFailed(s);
            }
        }
    }

    public String downloadFile(String url, File filePath) {
        try {
            URL u = new URL(url);
            HttpURLConnection c = (HttpURLConnection) u.openConnection();
            c.connect();
            // Both streams close on every path, failures included.
            try (InputStream in = c.getInputStream(); FileOutputStream fos = new FileOutputStream(filePath)) {
                // Each read fills up to one megabyte and only the bytes read are written; read
                // returns -1 at end of stream, which ends the loop.
                byte[] buffer = new byte[MEGABYTE];
                int len = 0;
                while ((len = in.read(buffer)) > 0) {
                    fos.write(buffer, 0, len);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The message is appended with no separator, so a null message yields "Failednull".
            return "Failed" + e.getMessage();
        }
        return "Success";
    }

    private void deleteRecursive(File fileOrDirectory) {
        // Children go first because File.delete removes a directory only once it is empty.
        if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles()) {
                deleteRecursive(child);
            }
        }
        fileOrDirectory.delete();
    }

    // Toasts must be shown from the main thread
    private void showToastOnUiThread(final String message) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ToastUtils.shortToast(message);
            }
        });
    }
}
