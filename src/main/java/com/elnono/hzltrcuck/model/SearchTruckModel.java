/*
 * Pairs a user ID and auth key with the truck number being looked up, each written to JSON under
 * its annotated key.
 */
package com.elnono.hzltrcuck.model;

import com.google.gson.annotations.SerializedName;

public class SearchTruckModel {

    @SerializedName("UserID")
    private String UserID;

    @SerializedName("AuthKey")
    private String AuthKey;

    /**
     * ServiceManager.getInvoice takes the truck number as a bare String and URL-encodes it into
     * the query rather than using this object.
     */
    @SerializedName("TruckNo")
    private String TruckNo;

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getAuthKey() {
        return AuthKey;
    }

    public void setAuthKey(String authKey) {
        AuthKey = authKey;
    }

    public String getTruckNo() {
        return TruckNo;
    }

    public void setTruckNo(String truckNo) {
        TruckNo = truckNo;
    }
}
