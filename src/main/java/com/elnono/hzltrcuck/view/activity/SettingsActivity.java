/*
 * Runs the settings screen. It has a row that opens ProfileActivity, a logout row, and
 * NotificationSettingFragment placed in the notification frame. Logout follows the same sequence
 * as the home screen: a confirmation dialog, then the logout request, then clearing preferences,
 * then a fresh LoginActivity with the back stack cleared. The logout reply is only logged, and
 * errors and cancellations are ignored.
 */
package com.elnono.hzltrcuck.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.elnono.hzltrcuck.R;
import com.elnono.hzltrcuck.model.LogoutModel;
import com.elnono.hzltrcuck.net.ServiceCallBacks;
import com.elnono.hzltrcuck.net.ServiceManager;
import com.elnono.hzltrcuck.response.BaseResponse;
import com.elnono.hzltrcuck.utils.AppConstant;
import com.elnono.hzltrcuck.utils.LogUtility;
import com.elnono.hzltrcuck.view.fragment.NotificationSettingFragment;

public class SettingsActivity extends BaseActivity implements ServiceCallBacks{

    public static final String TAG = SettingsActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        init();
        loadNotificationSettingFragment();
    }

    private void init() {
        setUpActionBarWithUpButton();
        setActionBarTitle("Settings");

        LinearLayout llProfile = (LinearLayout) findViewById(R.id.ll_profile);
        llProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SettingsActivity.this, ProfileActivity.class);
                startActivity(intent);
            }
        });

        LinearLayout llLogout = (LinearLayout) findViewById(R.id.ll_logout);
        llLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                logout();
            }
        });
    }

    private void loadNotificationSettingFragment(){
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in the frame. Each run of onCreate, including after
        // recreation, therefore leaves exactly one new instance there.
        fragmentTransaction.replace(R.id.frame_notification, new NotificationSettingFragment());
        fragmentTransaction.commit();
    }

    private void logout() {
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(this);
        builderSingle.setTitle("Logout");
        builderSingle.setMessage("Are you sure you want to logout?");
        // Not cancellable, so only Yes or No can close the dialog.
        builderSingle.setCancelable(false);
        builderSingle.setPositiveButton(
                "Yes",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Must run before the preferences are cleared, because logoutAPI reads the
                        // push token and user id from them.
                        logoutAPI();
                        getPreferenceManager().setPreference(false);
                        getPreferenceManager().logout();
                        Intent intent = new Intent(SettingsActivity.this, LoginActivity.class);
                        // Clears the back stack, so back from the login screen cannot reach any
                        // signed-in screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                });
        builderSingle.setNegativeButton(
                "No",
                null);

        builderSingle.show();
    }

    private void logoutAPI() {
        // Fills the request with the platform, the stored push token, the stored user id and the
        // app code.
        LogoutModel logoutModel = new LogoutModel();
        logoutModel.setPlatform(AppConstant.PLATFORM);
        logoutModel.setGcmToken(getPreferenceManager().getGcmId());
        logoutModel.setUserID(getPreferenceManager().getUserId());
        logoutModel.setAppCode(AppConstant.PROJECT_NAME);
        new ServiceManager(this, this).logoutAPI(logoutModel);
    }

    @Override
    public void onRequestComplete(Object result, int requestCode) {
        // The reply only goes to the debug log. Navigation to the login screen has already
        // happened and does not depend on it.
        if (requestCode == LOGOUT) {
            BaseResponse baseResponse = new Gson().fromJson(result.toString(), BaseResponse.class);
            if (baseResponse.getResponse().isSuccess()) {
                LogUtility.printDebugMsg(TAG, "Logout successfully");
            } else {
                LogUtility.printDebugMsg(TAG, "Failed to Logout");
            }
        }
    }

    @Override
    public void onError(String errorResponse, int requestCode) {

    }

    @Override
    public void onRequestCancel(String errorResponse, int requestCode) {

    }
}
