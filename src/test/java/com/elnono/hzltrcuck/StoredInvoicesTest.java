/*
 * Writes small PDF files into the folder FileUtil names, signs in, and checks the home screen's
 * list. Each file name joins a bill document number, a truck number and a supply date with
 * underscores, and each becomes a row, sorted newest date first. Tapping a row passes through
 * PdfViewActivity, which finishes at once and hands the file's Uri onward without any server
 * request. The other two tests cover the empty-folder message and a permanent storage refusal that
 * offers the app's system settings page.
 */
package com.elnono.hzltrcuck;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elnono.hzltrcuck.utils.FileUtil;
import com.elnono.hzltrcuck.view.activity.PdfViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J4: the invoices stored in FileUtil's folder, listed on the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StoredInvoicesTest {

    /**
     * Files.write creates or overwrites the file, so storing the same name twice leaves one file.
     * The content is only a PDF header line and an end marker.
     */
    private static File store(String name) throws Exception {
        File file = new File(FileUtil.getFolderName(), name);
        Files.write(file.toPath(), "%PDF-1.4\n%%EOF\n".getBytes("US-ASCII"));
        return file;
    }

    @Test
    public void storedPdfsAreListedNewestFirstAndOpenWithoutDownloading() throws Exception {
        // Permission is granted before sign-in so the home screen can read the folder when it
        // starts.
        AppHost.grantStorage();
        store("9001_RJ27GA1234_2026-11-02.pdf");
        // This file is written second but has the latest supply date, so it must be row 0. The
        // third file has the earliest date and must be row 2, which shows the order comes from the
        // date in the name, not from write order.
        File newest = store("9101_GJ01AB7788_2026-12-05.pdf");
        store("9003_RJ27GA1234_2026-10-15.pdf");
        Activity main = AppHost.signIn();

        assertEquals(View.GONE, main.findViewById(R.id.txt_error_message).getVisibility());
        RecyclerView list = main.findViewById(R.id.recycler_view);
        assertEquals(3, list.getAdapter().getItemCount());
        // A RecyclerView creates its child views only during layout, so it is measured and laid
        // out by hand before getChildAt.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View first = list.getChildAt(0);
        assertEquals("GJ01AB7788", ((TextView) first.findViewById(R.id.txt_truck_no)).getText().toString());
        assertEquals("9101", ((TextView) first.findViewById(R.id.txt_bill_doc)).getText().toString());
        assertEquals("2026-12-05", ((TextView) first.findViewById(R.id.txt_supply_date)).getText().toString());
        assertEquals("2026-10-15", ((TextView) list.getChildAt(2).findViewById(R.id.txt_supply_date)).getText().toString());

        // Request count taken before the tap. An equal count afterwards proves the PDF opened from
        // disk without a download.
        int requests = AppHost.server().requestCount();
        first.performClick();
        Intent pdfIntent = AppHost.nextStarted();
        assertEquals(PdfViewActivity.class.getName(), pdfIntent.getComponent().getClassName());
        Activity pdf = AppHost.start(pdfIntent);
        // PdfViewActivity finishes immediately after starting an intent whose data is the file's
        // Uri.
        assertTrue(pdf.isFinishing());
        assertEquals(Uri.fromFile(newest), AppHost.nextStarted().getData());
        assertEquals(requests, AppHost.server().requestCount());
    }

    /**
     * With permission granted but no files, the error message view is visible instead of rows.
     */
    @Test
    public void noStoredPdfShowsTheMessage() {
        AppHost.grantStorage();
        Activity main = AppHost.signIn();
        assertEquals(View.VISIBLE, main.findViewById(R.id.txt_error_message).getVisibility());
    }

    @Test
    public void storageRefusedForGoodOffersTheAppSettings() {
        Activity main = AppHost.signIn();
        // Delivers a denied storage result with request code 2 straight to the activity, without a
        // real permission dialog.
        main.onRequestPermissionsResult(2, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        // The snackbar appears asynchronously, so the test waits until its action button exists.
        AppHost.waitFor(() -> main.findViewById(android.support.design.R.id.snackbar_action) != null);
        assertEquals(main.getString(R.string.permission_request_gallery),
                ((TextView) main.findViewById(android.support.design.R.id.snackbar_text)).getText().toString());

        main.findViewById(android.support.design.R.id.snackbar_action).performClick();
        // The snackbar action opens the system's app details page, addressed by a package: Uri
        // built from the app's package name.
        Intent settings = AppHost.nextStarted();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Uri.fromParts("package", main.getPackageName(), null), settings.getData());
    }
}
