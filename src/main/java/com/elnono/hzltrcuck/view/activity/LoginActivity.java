/*
 * Full-screen login form that sends the typed credentials through ServiceManager and serves as
 * both its callback and the text watcher for the two inputs. Every edit re-checks the fields, and
 * the login button is enabled, with white text, only when both fields are non-empty, otherwise
 * greyed. A successful LOGIN response stores the auth key, user id and ID in the preference
 * manager and sets a boolean preference. It then starts MainActivity as a fresh task. An
 * unsuccessful response, an error or a cancellation only shows a toast with the message.
 */
package com.elnono.hzltrcuck.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.elnono.hzltrcuck.R;
import com.elnono.hzltrcuck.model.LoginRegularModel;
import com.elnono.hzltrcuck.net.ServiceCallBacks;
import com.elnono.hzltrcuck.net.ServiceManager;
import com.elnono.hzltrcuck.response.LoginResponse;
import com.elnono.hzltrcuck.utils.ToastUtils;

public class LoginActivity extends BaseActivity implements ServiceCallBacks, TextWatcher {

    LinearLayout rlBottomView;
    TextView txtAppName;
    EditText edtLoginId;
    EditText edtPassword;
    Button btnLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set on the window before the layout is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_login);
        initView();
        // Sets the starting button state, since no text change has fired yet.
        enableDisableLoginBtn();
    }

    private void initView() {
        txtAppName = (TextView) findViewById(R.id.txt_app_name);
        edtLoginId = (EditText) findViewById(R.id.edt_login_id);
        edtPassword = (EditText) findViewById(R.id.edt_password);
        btnLogin = (Button) findViewById(R.id.btn_login);
        rlBottomView = (LinearLayout) findViewById(R.id.rl_bottom_view);

        edtLoginId.addTextChangedListener(this);
        edtPassword.addTextChangedListener(this);

        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginAPI();
            }
        });
    }

    private void enableDisableLoginBtn() {
        boolean enable = true;
        if (TextUtils.isEmpty(edtLoginId.getText())) {
            enable = false;
        }
        if (TextUtils.isEmpty(edtPassword.getText())) {
            enable = false;
        }
        if (enable) {
            btnLogin.setTextColor(Color.WHITE);
        } else {
            btnLogin.setTextColor(Color.GRAY);
        }
        // A disabled button cannot trigger loginAPI, so a login is never sent with a blank field.
        btnLogin.setEnabled(enable);
    }


    private void loginAPI() {
        LoginRegularModel accountData = new LoginRegularModel();
        // Values are sent exactly as typed, without trimming.
        accountData.setUserName(edtLoginId.getText().toString());
        accountData.setPassword(edtPassword.getText().toString());
        new ServiceManager(this, this).login(accountData);
    }

    @Override
    public void onRequestComplete(Object obj, int requestCode) {
        if (requestCode == LOGIN) {
            // Only the LOGIN request code is handled. Its payload is cast to String and parsed
            // with Gson, and other codes are ignored.
            LoginResponse response = new Gson().fromJson((String) obj, LoginResponse.class);
            if (response.getResponse().isSuccess()) {

                // The credentials are saved before MainActivity starts.
                getPreferenceManager().setAuthKey(response.getData().getAuthKey());
                getPreferenceManager().setUserId(response.getData().getUserID());
                getPreferenceManager().setAutoId(response.getData().getID());
                getPreferenceManager().setPreference(true);

                Intent intent = new Intent(this, MainActivity.class);
                // CLEAR_TASK together with NEW_TASK removes this login screen and every other
                // activity in the task, so going back from MainActivity does not return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                ToastUtils.shortToast(response.getResponse().getMessage());
            }
        }
    }

    @Override
    public void onError(String error, int errorCode) {
        ToastUtils.shortToast(error);
    }

    @Override
    public void onRequestCancel(String message, int requestCode) {
        ToastUtils.shortToast(message);
    }

    /**
     * Only onTextChanged is needed, so this and afterTextChanged are left empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every change in either field, because this activity watches both.
        enableDisableLoginBtn();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
