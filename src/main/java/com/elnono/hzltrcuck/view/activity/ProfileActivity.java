/*
 * Shows the signed-in user's profile. onCreate sends the stored user id, auth key and app name to
 * the profile service. A successful reply, request code 3, replaces the stored user row, and
 * setUserData then redraws from it. onResume draws from the stored row as well, so data cached
 * earlier appears before the reply arrives. Errors and cancellations are ignored, which leaves the
 * cached view in place.
 */
package com.elnono.hzltrcuck.view.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.elnono.hzltrcuck.R;
import com.elnono.hzltrcuck.database.DatabaseHelper;
import com.elnono.hzltrcuck.database.tables.UserTable;
import com.elnono.hzltrcuck.model.BaseUserModel;
import com.elnono.hzltrcuck.net.ServiceCallBacks;
import com.elnono.hzltrcuck.net.ServiceManager;
import com.elnono.hzltrcuck.response.UserProfileResponse;
import com.elnono.hzltrcuck.response.model.UserProfileResponseModel;
import com.elnono.hzltrcuck.utils.AppConstant;
import com.elnono.hzltrcuck.utils.MyAnalytics;
import com.elnono.hzltrcuck.utils.Utility;

public class ProfileActivity extends BaseActivity implements ServiceCallBacks {

    private static final String TAG = ProfileActivity.class.getSimpleName();

    ImageView imgUserProfile, imgEditMobile;
    TextView txtHeaderEmpName,txtEmployeeId, txtMobileNumber, txtGender, txtEmailId;
    private DatabaseHelper databaseHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        MyAnalytics.trackScreenView(TAG);
        init();
        callProfileAPI();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setUserData();
    }

    private void init() {
        setUpActionBarWithUpButton();
        setActionBarTitle("Profile");
        // Must be set before onResume calls setUserData. That holds because onCreate always runs
        // before the first onResume.
        databaseHelper = DatabaseHelper.getInstance(this);
        imgUserProfile = (ImageView) findViewById(R.id.img_user_profile);
        txtHeaderEmpName = (TextView) findViewById(R.id.txt_header_emp_name);
        txtEmployeeId = (TextView) findViewById(R.id.txt_employee_id);
        imgEditMobile = (ImageView) findViewById(R.id.img_edit_mobile);
        txtMobileNumber = (TextView) findViewById(R.id.txt_mobile_number);
        txtGender = (TextView) findViewById(R.id.txt_gender);
        txtEmailId = (TextView) findViewById(R.id.txt_email_id);
    }

    private void callProfileAPI() {
        BaseUserModel baseUserModel = new BaseUserModel();
        baseUserModel.setEmployee_ID(getPreferenceManager().getUserId());
        baseUserModel.setProfile_AuthKey(getPreferenceManager().getAuthKey());
        baseUserModel.setAppName(AppConstant.PROJECT_NAME);
        new ServiceManager(this, this).userProfileAPI(baseUserModel);

    }

    @Override
    public void onRequestComplete(Object result, int requestCode) {
        // 3 = user profile request
        if (requestCode == 3) {
            UserProfileResponse userProfileResponse = new Gson().fromJson(result.toString(), UserProfileResponse.class);
            if (userProfileResponse.getResponse().isSuccess()) {
                // The table is cleared before the insert, so an earlier profile row cannot remain
                // beside the new one.
                UserTable.clearTable(databaseHelper);
                UserTable.insertData(userProfileResponse.getData(), databaseHelper);
            }
            // Runs whether or not the reply succeeded. A failure just redraws whatever was already
            // stored.
            setUserData();
        }
    }

    private void setUserData() {
        UserProfileResponseModel userData = UserTable.getUserData(databaseHelper);
        // With no stored row, the views keep their layout defaults.
        if (userData == null) {
            return;
        }
        // The name is copied into preferences first, and the header reads it back from there. The
        // stored user id stays as login set it, since later requests send it.
        getPreferenceManager().setUserName(userData.getEmployee_Name());
        txtHeaderEmpName.setText(getPreferenceManager().getUserName());

        // The picture URL comes from preferences, not from the profile reply.
        Utility.loadCircleImage(getPreferenceManager().getUserProfilePicUrl(), imgUserProfile);

        txtEmployeeId.setText(getPreferenceManager().getUserId());
        txtMobileNumber.setText(userData.getMobile_Number());
        txtEmailId.setText(userData.getEmail_ID());
        txtGender.setText(userData.getGender());
    }

    @Override
    public void onError(String errorResponse, int requestCode) {

    }

    @Override
    public void onRequestCancel(String errorResponse, int requestCode) {

    }
}
