/*
 * Wraps one Volley StringRequest per call. The caller builds a task with its callback and a
 * request type, may turn on a blocking progress dialog, and then calls postData or getData. Every
 * request goes onto one static queue. Either listener closes the dialog and then passes back the
 * reply or a described error with the same request type, so one callback object can tell several
 * tasks apart.
 */
package com.elnono.hzltrcuck.net;

import android.app.ProgressDialog;
import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Sends one request through Volley. The body of the reply goes to onRequestComplete as a String,
 * a failure to onError with a readable message, both with this task's request type and on the
 * main thread.
 */
public class VolleyTask {

    private static RequestQueue requestQueue;

    private Context context;
    private ServiceCallBacks serviceCallBacks;
    private int requestType;
    /**
     * Must be set before postData or getData, because send reads it only when the request starts.
     */
    private boolean showProgress;
    private ProgressDialog progressDialog;

    public VolleyTask(Context context, ServiceCallBacks serviceCallBacks, int requestType) {
        this.context = context;
        this.serviceCallBacks = serviceCallBacks;
        this.requestType = requestType;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    /**
     * The JSON object is sent in its string form and UTF-8 encoded by getBody. A null object
     * throws here, before any dialog appears.
     */
    public void postData(String url, JSONObject jsonObject) {
        send(Request.Method.POST, url, jsonObject.toString());
    }

    public void getData(String url) {
        // A null body makes getBody return null, so the GET carries no payload.
        send(Request.Method.GET, url, null);
    }

    private void send(int method, String url, final String body) {
        if (showProgress) {
            // The dialog is indeterminate and cannot be cancelled, so the user waits until a reply
            // or an error closes it.
            progressDialog = ProgressDialog.show(context, null, "Please wait...", true, false);
        }
        StringRequest request = new StringRequest(method, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                hideProgress();
                serviceCallBacks.onRequestComplete(response, requestType);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideProgress();
                serviceCallBacks.onError(describe(error), requestType);
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() throws AuthFailureError {
                return body == null ? null : body.getBytes(StandardCharsets.UTF_8);
            }
        };
        getRequestQueue(context).add(request);
    }

    private void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private static String describe(VolleyError error) {
        // An HTTP reply with an error status, for example 404, gives "Server error 404". Without a
        // reply, as on a timeout or a lost connection, Volley's own message is used, or "Network
        // error" when there is none.
        if (error.networkResponse != null) {
            return "Server error " + error.networkResponse.statusCode;
        }
        return error.getMessage() != null ? error.getMessage() : "Network error";
    }

    // One queue for the app; it holds the application context, never an activity.
    private static synchronized RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }
}
