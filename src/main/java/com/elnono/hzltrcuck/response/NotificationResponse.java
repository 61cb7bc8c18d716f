/*
 * Reply carrying a list of notification entries under "data" with the inherited "response" object;
 * Gson creates the list itself while parsing, so callers need not create one.
 */
package com.elnono.hzltrcuck.response;

import com.google.gson.annotations.SerializedName;
import com.elnono.hzltrcuck.response.model.NotificationResponseModel;

import java.util.List;

public class NotificationResponse extends BaseResponse {


    @SerializedName("data")
    private List<NotificationResponseModel> data;

    public List<NotificationResponseModel> getData() {
        return data;
    }

    public void setData(List<NotificationResponseModel> data) {
        this.data = data;
    }
}
