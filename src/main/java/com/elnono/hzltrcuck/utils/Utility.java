/*
 * Static helpers for screens: naming a stored invoice PDF, opening a PDF or this app's settings
 * page through an intent, and loading an image cropped to a circle.
 */
package com.elnono.hzltrcuck.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.ImageView;

import com.elnono.hzltrcuck.response.model.InvoiceResponseModel;
import com.squareup.picasso.Picasso;

import java.io.File;

public class Utility {

    /**
     * The stored name is <docNo>_<truckNo>_<date>.pdf, which MainActivity splits on "_" to list
     * the stored invoices.
     */
    public static String getSiFileName(InvoiceResponseModel model) {
        // For example, doc 9002 and truck RJ27GA1234 give 9002_RJ27GA1234_<date>.pdf, which is the
        // name InvoiceTest looks for in the download folder.
        return model.getBillDocNo() + "_" + model.getTruckNo() + "_" + model.getSupplyDate() + ".pdf";
    }

    /**
     * Hands the file to a PDF reader. Throws ActivityNotFoundException when no reader takes it.
     */
    public static void openPDF(Activity activity, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The file Uri points the reader straight at the stored path, and the MIME type limits the
        // choice to apps that claim PDFs.
        intent.setDataAndType(Uri.fromFile(file), "application/pdf");
        activity.startActivity(intent);
    }

    /**
     * Opens the system settings page of this app, where a permission refused for good can be
     * granted.
     */
    public static void openApplicationDetailActivity(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    public static void loadCircleImage(String url, ImageView imageView) {
        // Picasso refuses an empty path; with none the view keeps its own placeholder image.
        Picasso.with(imageView.getContext())
                .load(TextUtils.isEmpty(url) ? null : url)
                .noPlaceholder()
                .transform(new CropCircleTransformation())
                .into(imageView);
    }
}
