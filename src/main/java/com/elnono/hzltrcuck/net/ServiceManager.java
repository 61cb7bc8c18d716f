package com.elnono.hzltrcuck.net;

import android.content.Context;
import android.net.Uri;

import com.google.gson.Gson;
import com.elnono.hzltrcuck.R;
import com.elnono.hzltrcuck.model.BaseUserModel;
import com.elnono.hzltrcuck.model.LoginRegularModel;
import com.elnono.hzltrcuck.model.LogoutModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Checks connectivity, builds each request URL and hands the call to a VolleyTask tagged with its
 * request type. Results arrive through the shared ServiceCallBacks.
 */
public class ServiceManager {

    // The settings hzltruck.baseUrl and hzltruck.searchUrl point the app at another server, such
    // as the replacement in stubs/server.
    private static final String BASE_URL = System.getProperty("hzltruck.baseUrl", "https://api.example/");
    private static final String BASE_URL_SEARCH = System.getProperty("hzltruck.searchUrl", "https://search.example/");
    private Context mContext;
    private ServiceCallBacks mServiceCallBacks;

    /**
     * constructor
     *
     * @param mContext
     * @param serviceCallBacks
     */
    public ServiceManager(Context mContext, ServiceCallBacks serviceCallBacks) {
        this.mContext = mContext;

        this.mServiceCallBacks = serviceCallBacks;

    }

    /**
     * This will be used for login
     *
     * @param loginRegularModel
     */
    public void login(LoginRegularModel loginRegularModel) {
        // With no network the call stops here: onRequestCancel fires with LOGIN, and no task is
        // created.
        if (!ConnectionChecker.isNetworkAvailable(mContext)) {
            mServiceCallBacks.onRequestCancel(mContext.getString(R.string.internet_not_available), ServiceCallBacks.LOGIN);
            return;
        }
        String url = BASE_URL + "HZLTruck/Login";
        VolleyTask task = new VolleyTask(mContext, mServiceCallBacks, ServiceCallBacks.LOGIN);

        task.setShowProgress(true);
        Gson gson = new Gson();
        // The Gson output is parsed again into a JSONObject because postData takes a JSONObject.
        // Null model fields are dropped by Gson's defaults.
        String json = gson.toJson(loginRegularModel);

        JSONObject jsonObject = null;

        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        task.postData(url, jsonObject);

    }

    /**
     * To get a invoice result
     *
     * @param truckNo
     */
    public void getInvoice(String truckNo) {

        if (!ConnectionChecker.isNetworkAvailable(mContext)) {
            // GET_INVOICE lets callers tell this cancellation apart from a login one.
            mServiceCallBacks.onRequestCancel(mContext.getString(R.string.internet_not_available), ServiceCallBacks.GET_INVOICE);
            return;
        }

        // Uri.encode escapes spaces and reserved characters in the truck number, e.g. "AB 12"
        // becomes "AB%2012".
        String url = BASE_URL_SEARCH + "ElnonoTruck/?TruckNo=" + Uri.encode(truckNo);

        VolleyTask task = new VolleyTask(mContext, mServiceCallBacks, ServiceCallBacks.GET_INVOICE);

        task.setShowProgress(true);

        task.getData(url);
    }

    /**
     * This will be called when logout press
     *
     * @param logoutModel
     */
    public void logoutAPI(LogoutModel logoutModel) {

        if (!ConnectionChecker.isNetworkAvailable(mContext)) {
            // No request is made while offline.
            mServiceCallBacks.onRequestCancel(mContext.getString(R.string.internet_not_available), ServiceCallBacks.LOGOUT);
            return;
        }
        String url = BASE_URL + "HZLTruck/Logout";
        VolleyTask task = new VolleyTask(mContext, mServiceCallBacks, ServiceCallBacks.LOGOUT);

        // Logout runs without a progress indicator, unlike login and invoice lookup.
        task.setShowProgress(false);
        Gson gson = new Gson();
        String json = gson.toJson(logoutModel);

        JSONObject jsonObject = null;

        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        task.postData(url, jsonObject);
    }

    /**
     * Asks for the signed-in user's profile. The reply comes back with request type 3, which
     * ProfileActivity reads.
     *
     * @param baseUserModel
     */
    public void userProfileAPI(BaseUserModel baseUserModel) {

        if (!ConnectionChecker.isNetworkAvailable(mContext)) {
            mServiceCallBacks.onRequestCancel(mContext.getString(R.string.internet_not_available), 3);
            return;
        }
        String url = BASE_URL + "HZLTruck/UserProfile";
        VolleyTask task = new VolleyTask(mContext, mServiceCallBacks, 3);

        task.setShowProgress(true);
        try {
            task.postData(url, new JSONObject(new Gson().toJson(baseUserModel)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the given model to the banner endpoint as a BANNER request
     *
     * @param logoutModel
     */
    public void bannerAPI(LogoutModel logoutModel) {

        if (!ConnectionChecker.isNetworkAvailable(mContext)) {
            mServiceCallBacks.onRequestCancel(mContext.getString(R.string.internet_not_available), ServiceCallBacks.BANNER);
            return;
        }
        String url = BASE_URL + "HZLTruck/Banner";
        VolleyTask task = new VolleyTask(mContext, mServiceCallBacks, ServiceCallBacks.BANNER);

        task.setShowProgress(false);
        Gson gson = new Gson();
        String json = gson.toJson(logoutModel);

        JSONObject jsonObject = null;

        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        task.postData(url, jsonObject);
    }


}
