/*
 * Runs the home screen. It takes a truck number and asks the server for its invoice. It also lists
 * the invoice PDFs that sit in FileUtil's folder. The Next button cleans the typed number and
 * passes it to ServiceManager, and the reply comes back to onRequestComplete, which opens
 * InvoiceActivity or shows the server's message. The list can only be read with the write-storage
 * permission: onCreate asks for it when it is missing, a grant in onRequestPermissionsResult fills
 * the list, and onResume rebuilds the list every time the screen comes back. Logout confirms with
 * the user, sends a logout request, clears the preferences and restarts at LoginActivity.
 */
package com.elnono.hzltrcuck.view.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.elnono.hzltrcuck.R;
import com.elnono.hzltrcuck.adapter.InvoiceAdapter;
import com.elnono.hzltrcuck.gcm.GCMClientManager;
import com.elnono.hzltrcuck.model.LogoutModel;
import com.elnono.hzltrcuck.net.ServiceCallBacks;
import com.elnono.hzltrcuck.net.ServiceManager;
import com.elnono.hzltrcuck.response.BaseResponse;
import com.elnono.hzltrcuck.response.InvoiceResponse;
import com.elnono.hzltrcuck.response.model.InvoiceResponseModel;
import com.elnono.hzltrcuck.utils.AppConstant;
import com.elnono.hzltrcuck.utils.CustomComparator;
import com.elnono.hzltrcuck.utils.FileUtil;
import com.elnono.hzltrcuck.utils.JsonHelper;
import com.elnono.hzltrcuck.utils.LogUtility;
import com.elnono.hzltrcuck.utils.RuntimePermissions;
import com.elnono.hzltrcuck.utils.ToastUtils;
import com.elnono.hzltrcuck.utils.Utility;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Home screen: takes a truck number, looks up its invoice, and lists the invoice PDFs already
 * stored on the device. The logout and invoice lookup replies both arrive through the same
 * ServiceCallBacks methods.
 */
public class MainActivity extends BaseActivity implements ServiceCallBacks {
    private static final String TAG = MainActivity.class.getSimpleName();

    EditText edtTruckNo;
    Button btnNext;
    TextView txtErrorMessage;
    RecyclerView recyclerView;
    /**
     * refreshList empties this adapter and refills it on every call, so it only ever holds the
     * files that are in the folder at that moment.
     */
    InvoiceAdapter adapter;
    /**
     * Set by the first back press and cleared again by a delayed task. A second press while it is
     * still true lets the activity close.
     */
    private Boolean doubleBackToExitPressedOnce = false;
    /**
     * Length of the double-back window in milliseconds, so a second press within 2.5 seconds
     * exits.
     */
    private static final int BACK_INTERVAL = 2500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initView();
        // With the permission already granted, this fills the list. Without it, only the
        // permission prompt appears here, and the list waits for the grant.
        loadDataFromLocalStore();
        // The push token is fetched once the user is signed in; logout sends it to the server.
        new GCMClientManager(this, getString(R.string.gcm_sender_id)).registerIfNeeded(
                new GCMClientManager.RegistrationCompletedHandler() {
                    @Override
                    public void onSuccess(String registrationId, boolean isNewRegistration) {
                        LogUtility.printDebugMsg(TAG, "GCM token : " + registrationId);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilding the list on every resume shows PDFs that PdfViewActivity saved into the same
        // folder while this screen was covered.
        refreshList();
    }

    private void initView() {
        findViewById(R.id.img_notification).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                logout();
            }
        });

        findViewById(R.id.img_settings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, SettingsActivity.class);
                startActivity(intent);
            }
        });

        edtTruckNo = (EditText) findViewById(R.id.edt_truck_no);
        // Upper-cases letters as they are typed, so the number sent to the service is always upper
        // case.
        edtTruckNo.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        btnNext = (Button) findViewById(R.id.btn_next);
        txtErrorMessage = (TextView) findViewById(R.id.txt_error_message);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // Stays hidden until refreshList finds the folder empty.
        txtErrorMessage.setVisibility(View.GONE);

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a completely empty field is refused here. Input made only of spaces, dashes
                // or dots gets through, and callAPI strips it down to an empty string before
                // sending.
                if (TextUtils.isEmpty(edtTruckNo.getText().toString())) {
                    ToastUtils.shortToast("Enter truck no");
                } else {
                    callAPI();
                }
            }
        });

        adapter = new InvoiceAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }

        this.doubleBackToExitPressedOnce = true;
        ToastUtils.shortToast("Please click back again to exit");

        // The Handler belongs to the main thread, so the reset runs there after BACK_INTERVAL has
        // passed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, BACK_INTERVAL);
    }

    private void callAPI() {
        // Removes whitespace, dashes and dots, so "MH-12 AB.1234" is sent as "MH12AB1234".
        String truckNo = edtTruckNo.getText().toString()
                .replaceAll("\\s+", "")
                .replaceAll("-", "")
                .replaceAll("\\.", "");
        // The reply arrives in onRequestComplete with the GET_INVOICE request code.
        new ServiceManager(this, this).getInvoice(truckNo);
    }

    private void logout() {
        // Because the dialog cannot be cancelled, back presses and taps outside it are ignored,
        // and only Yes or No closes it.
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(this);
        builderSingle.setTitle("Logout");
        builderSingle.setMessage("Are you sure you want to logout?");
        builderSingle.setCancelable(false);
        builderSingle.setPositiveButton(
                "Yes",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // logoutAPI reads the GCM id and user id from preferences, so it runs
                        // before they are reset below. Its reply only reaches onRequestComplete
                        // as LOGOUT, and navigation does not wait for it.
                        logoutAPI();
                        getPreferenceManager().setPreference(false);
                        getPreferenceManager().logout();
                        Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                        // Together these flags clear the whole back stack, so pressing back on the
                        // login screen cannot return to this signed-in screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                });
        // A null listener means No only closes the dialog and changes nothing.
        builderSingle.setNegativeButton(
                "No",
                null);

        builderSingle.show();
    }

    private void logoutAPI() {
        // Fills the request body with the platform, the stored push token, the stored user id and
        // the app code.
        LogoutModel logoutModel = new LogoutModel();
        logoutModel.setPlatform(AppConstant.PLATFORM);
        logoutModel.setGcmToken(getPreferenceManager().getGcmId());
        logoutModel.setUserID(getPreferenceManager().getUserId());
        logoutModel.setAppCode(AppConstant.PROJECT_NAME);
        new ServiceManager(this, this).logoutAPI(logoutModel);
    }

    @Override
    public void onRequestComplete(Object result, int requestCode) {
        // These are two separate checks rather than an else chain. Each reply matches at most one
        // request code, so only one branch runs.
        if (requestCode == LOGOUT) {
            BaseResponse baseResponse = new Gson().fromJson(result.toString(), BaseResponse.class);
            if (baseResponse.getResponse().isSuccess()) {
                LogUtility.printDebugMsg(TAG, "Logout successfully");
            } else {
                LogUtility.printDebugMsg(TAG, "Failed to Logout");
            }
        }

        if (requestCode == GET_INVOICE) {
            // The reply is parsed with JsonHelper's Gson and written back out with a plain Gson,
            // and the result is passed as the "data" extra.
            InvoiceResponse invoiceResponse = new JsonHelper().getGson().fromJson(result.toString(), InvoiceResponse.class);
            if (invoiceResponse.getResponse().isSuccess()) {
                Intent intent = new Intent(MainActivity.this, InvoiceActivity.class);
                intent.putExtra("data", new Gson().toJson(invoiceResponse));
                startActivity(intent);
            } else {
                ToastUtils.shortToast(invoiceResponse.getResponse().getMessage());
            }
        }
    }

    @Override
    public void onError(String errorResponse, int requestCode) {
        // Only invoice errors are shown. Logout errors are dropped, because by then the user has
        // already been sent to the login screen.
        if (requestCode == GET_INVOICE) {
            ToastUtils.shortToast(errorResponse);
        }
    }

    @Override
    public void onRequestCancel(String errorResponse, int requestCode) {
        if (requestCode == GET_INVOICE) {
            ToastUtils.shortToast(errorResponse);
        }
    }

    /**
     * Builds one model for each entry in the folder by splitting its name on underscores. For
     * example, "A1_T9_D3.pdf" gives doc no "A1", truck no "T9" and date "D3". "notes.pdf" gives
     * doc no "notes.pdf" and blank values for the other two.
     */
    private List<InvoiceResponseModel> getList() {
        List<InvoiceResponseModel> list = new ArrayList<>();
        File directory = new File(FileUtil.getFolderName());
        File[] files = directory.listFiles();
        Log.d("Files", "Size: " + files.length);

        // Stored file names have the form <docNo>_<truckNo>_<date>.pdf
        for (int i = 0; i < files.length; i++) {
            String fileNameArray[] = files[i].getName().split("_");
            String docNo = fileNameArray.length > 0 ? fileNameArray[0] : "";
            String truckNo = fileNameArray.length > 1 ? fileNameArray[1] : "";
            // The ".pdf" suffix is removed only from the third part. Anything after a third
            // underscore is ignored.
            String date = fileNameArray.length > 2 ? fileNameArray[2].replace(".pdf", "") : "";
            InvoiceResponseModel invoiceResponseModel = new InvoiceResponseModel();
            invoiceResponseModel.setBillDocNo(docNo);
            invoiceResponseModel.setTruckNo(truckNo);
            invoiceResponseModel.setSupplyDate(date);
            list.add(invoiceResponseModel);
            Log.d("Files", "FileName:" + files[i].getName());
        }
        return list;
    }

    private void loadDataFromLocalStore() {
        if (!RuntimePermissions.isPermissionGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Request code 2 is the value that onRequestPermissionsResult checks for.
            RuntimePermissions.requestPermission(this, 2, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            refreshList();
        }
    }

    private void refreshList() {
        // Without the permission nothing changes, so the list and the empty message keep whatever
        // state they had.
        if (RuntimePermissions.isPermissionGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            List<InvoiceResponseModel> list = getList();
            // The list is put in CustomComparator's order before the adapter receives it.
            Collections.sort(list, new CustomComparator());
            adapter.clear();
            adapter.add(list);
            // The empty message is shown only when the folder gave no entries.
            if (adapter.getItemCount() == 0) {
                txtErrorMessage.setVisibility(View.VISIBLE);
            } else {
                txtErrorMessage.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 2) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                refreshList();
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Snackbar snackbar = Snackbar.make(txtErrorMessage, getResources().getString(R.string.permission_request_gallery), Snackbar.LENGTH_LONG);
                snackbar.setAction(getResources().getString(R.string.setting), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utility.openApplicationDetailActivity(MainActivity.this);
                    }
                }).show();
            }
        }
    }
}
