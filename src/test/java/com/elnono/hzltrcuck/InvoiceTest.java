/*
 * Runs the invoice flow against the local server: sign in, enter a truck number on the home
 * screen, follow the invoice screen to the PDF screen, then check the saved file and the viewer
 * intent. Further tests cover the empty, unknown and failed-download paths. Two of them start the
 * invoice or PDF screen directly with hand-made extras, to reach their failure paths without the
 * server.
 */
package com.elnono.hzltrcuck;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;

import com.elnono.hzltrcuck.utils.FileUtil;
import com.elnono.hzltrcuck.view.activity.InvoiceActivity;
import com.elnono.hzltrcuck.view.activity.PdfViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static com.elnono.hzltrcuck.AppHost.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J3: looking up a truck's invoice, downloading its PDF and handing it to a reader. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceTest {

    @Test
    public void lookUpOpensTheNewestInvoiceDownloadsItAndHandsItToAReader() throws Exception {
        // Write access is granted before the app starts, because the test later reads the saved
        // PDF from FileUtil's folder.
        AppHost.grantStorage();
        Activity main = AppHost.signIn();
        // The number is typed in lower case with a space, a dash and a dot. The assertions below
        // expect RJ27GA1234, so the app upper-cases it and keeps only letters and digits.
        AppHost.type(main, R.id.edt_truck_no, "rj 27-ga.1234");
        main.findViewById(R.id.btn_next).performClick();

        Intent invoices = AppHost.nextStarted();
        assertEquals(InvoiceActivity.class.getName(), invoices.getComponent().getClassName());
        Activity invoice = AppHost.start(invoices);
        // The invoice screen hands on to the PDF screen and closes itself at once.
        assertTrue(invoice.isFinishing());

        Intent pdfIntent = AppHost.nextStarted();
        assertEquals("RJ27GA1234", pdfIntent.getStringExtra(PdfViewActivity.FIELD_PAGE_TITLE));
        // Doc 9002 is the server's newest invoice for this truck; the name follows
        // Utility.getSiFileName.
        assertEquals("9002_RJ27GA1234_2026-12-01.pdf", pdfIntent.getStringExtra(PdfViewActivity.FIELD_FILE_NAME));
        Activity pdf = AppHost.start(pdfIntent);
        // Finishing marks the end of the download, after which the file exists and the viewer
        // intent is queued.
        AppHost.waitFor(pdf::isFinishing);

        File file = new File(FileUtil.getFolderName(), "9002_RJ27GA1234_2026-12-01.pdf");
        // A real PDF starts with the "%PDF-" header, so this checks the downloaded bytes and not
        // just the file name.
        assertTrue(new String(Files.readAllBytes(file.toPath()), "US-ASCII").startsWith("%PDF-"));
        Intent reader = AppHost.nextStarted();
        assertEquals(Intent.ACTION_VIEW, reader.getAction());
        assertEquals("application/pdf", reader.getType());
        assertEquals(Uri.fromFile(file), reader.getData());
    }

    @Test
    public void emptyAndUnknownTruckNumbersShowAMessageAndOpenNothing() {
        AppHost.grantStorage();
        Activity main = AppHost.signIn();
        main.findViewById(R.id.btn_next).performClick();
        // The toast is read with no waiting, so the empty field is rejected on the click itself.
        assertEquals("Enter truck no", ShadowToast.getTextOfLatestToast());

        AppHost.type(main, R.id.edt_truck_no, "XX00ZZ0000");
        main.findViewById(R.id.btn_next).performClick();
        // Waits until the lookup's reply replaces the earlier toast.
        AppHost.waitFor(() -> !"Enter truck no".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("No invoice found for truck XX00ZZ0000", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void aReplyWithNoInvoicesShowsTheMessageAndOpensNoPdf() {
        Intent intent = new Intent(app(), InvoiceActivity.class)
                .putExtra("data", "{\"response\":{\"success\":true,\"message\":\"\"},\"Data\":[]}");
        Activity invoice = AppHost.start(intent);
        assertEquals(View.VISIBLE, invoice.findViewById(R.id.txt_error_message).getVisibility());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void aBadPdfUrlShowsTheFailureOnTheRetryButtonWhichTriesAgain() {
        AppHost.grantStorage();
        Intent intent = new Intent(app(), PdfViewActivity.class)
                .putExtra(PdfViewActivity.FIELD_PAGE_TITLE, "MH12XY0042")
                .putExtra(PdfViewActivity.FIELD_URL, "not a url")
                .putExtra(PdfViewActivity.FIELD_FILE_NAME, "9201_MH12XY0042_2026-12-10.pdf");
        Activity pdf = AppHost.start(intent);
        Button retry = pdf.findViewById(R.id.btn_load_pdf);
        AppHost.waitFor(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals("FailedInvalid URL", retry.getText().toString());

        // Cleared first, so the wait below can end only once the second attempt writes its result.
        retry.setText("");
        retry.performClick();
        AppHost.waitFor(() -> retry.getText().length() > 0);
        assertEquals("FailedInvalid URL", retry.getText().toString());
        assertFalse(pdf.isFinishing());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
