/*
 * Shows one invoice PDF named by three intent extras: a URL, a title and a file name. When the
 * storage permission is granted it looks for that file name in FileUtil's folder. An existing copy
 * opens at once; otherwise FileDownloader fetches the URL and reports back through onLoad,
 * onSuccess and onFailed. Opening hands the file to Utility.openPDF and closes the screen, and if
 * that throws, the embedded PDFView shows the file instead. A denied permission or a failed
 * download shows btnLoadFile, which runs the whole check again.
 */
package com.elnono.hzltrcuck.view.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.github.barteksc.pdfviewer.PDFView;
import com.elnono.hzltrcuck.R;
import com.elnono.hzltrcuck.utils.FileDownloader;
import com.elnono.hzltrcuck.utils.FileDownloaderListener;
import com.elnono.hzltrcuck.utils.FileUtil;
import com.elnono.hzltrcuck.utils.LogUtility;
import com.elnono.hzltrcuck.utils.RuntimePermissions;
import com.elnono.hzltrcuck.utils.ToastUtils;
import com.elnono.hzltrcuck.utils.Utility;

import java.io.File;

public class PdfViewActivity extends BaseActivity implements FileDownloaderListener {

    /**
     * Intent extra keys that onCreate reads. Callers must put the URL, the action bar title and
     * the local file name under these keys.
     */
    public static final String FIELD_URL = "fileUrl";
    public static final String FIELD_PAGE_TITLE = "truckNumber";
    public static final String FIELD_FILE_NAME = "fileName";
    private PDFView pdfView;
    private String TAG = PdfViewActivity.class.getSimpleName();
    private ProgressBar progressBar;
    private Button btnLoadFile;
    private String pageTitle;
    private String fileUrl;
    private String fileName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_view);
        pageTitle = getIntent().getStringExtra(FIELD_PAGE_TITLE);
        fileUrl = getIntent().getStringExtra(FIELD_URL);
        fileName = getIntent().getStringExtra(FIELD_FILE_NAME);
        LogUtility.printDebugMsg(TAG, "URL : " + fileUrl);
        initView();
        checkPermissionStatus();
    }

    private void checkPermissionStatus() {
        // Any exception during the check or while starting the download is only printed, and the
        // screen stays as it was.
        try {
            if (RuntimePermissions.isPermissionGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                File newFile = new File(FileUtil.getFolderName(), getFileName());
                LogUtility.printDebugMsg(TAG, "Local File Path : " + newFile.getAbsolutePath());
                if (newFile.exists()) {
                    LogUtility.printDebugMsg(TAG, "If file exist");
                    loadFileFromLocal();
                } else {
                    LogUtility.printDebugMsg(TAG, "Else file not exist");
                    // The download is given the same file name, so onSuccess and later checks find
                    // it at the path that loadFileFromLocal builds.
                    FileDownloader fileDownloader = new FileDownloader(this, getFileName());
                    fileDownloader.execute(fileUrl);
                }
            } else {
                RuntimePermissions.requestPermission(this, 2, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        setUpActionBarWithUpButton();
        setActionBarTitle(pageTitle);
        pdfView = (PDFView) findViewById(R.id.pdf_view);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        btnLoadFile = (Button) findViewById(R.id.btn_load_pdf);
        // Both stay hidden until a download callback or a permission result changes them.
        progressBar.setVisibility(View.GONE);
        btnLoadFile.setVisibility(View.GONE);
        btnLoadFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkPermissionStatus();
            }
        });
    }

    @Override
    public void onSuccess(String filePath) {
        progressBar.setVisibility(View.GONE);
        btnLoadFile.setVisibility(View.GONE);
        loadFileFromLocal();
    }

    @Override
    public void onFailed(String message) {
        progressBar.setVisibility(View.GONE);
        btnLoadFile.setVisibility(View.VISIBLE);
        // The failure message becomes the button's label, and tapping the button starts
        // checkPermissionStatus again.
        btnLoadFile.setText(message);
    }

    @Override
    public void onLoad() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void loadFileFromLocal() {
        // Joining with "/" gives the same path that checkPermissionStatus tests with the parent
        // and child constructor.
        File newFile = new File(FileUtil.getFolderName() + "/" + getFileName());
        try {
            Utility.openPDF(this, newFile);
            // Finishing after the hand-off means back returns to the previous screen instead of an
            // empty viewer.
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.shortToast("No pdf reader available");
            // Fall back to the embedded viewer when no external reader handles the file
            pdfView.fromFile(newFile).load();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 2) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // After a grant, the download starts right away, without the local-file check that
                // checkPermissionStatus performs.
                FileDownloader fileDownloader = new FileDownloader(this, getFileName());
                fileDownloader.execute(fileUrl);
                btnLoadFile.setVisibility(View.GONE);
            } else {
                // Showing the button on denial gives the user a way to run the check, and so the
                // permission request, again.
                btnLoadFile.setVisibility(View.VISIBLE);
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Snackbar snackbar = Snackbar.make(pdfView, getResources().getString(R.string.permission_request_gallery), Snackbar.LENGTH_LONG);
                    snackbar.setAction(getResources().getString(R.string.setting), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Utility.openApplicationDetailActivity(PdfViewActivity.this);
                        }
                    }).show();
                }
            }
        }
    }

    private String getFileName() {
        return fileName;
    }
}
