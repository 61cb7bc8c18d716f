/*
 * Reply holding one contractor login object under "data" plus the inherited "response" object;
 * Gson leaves data null when the key is absent or null.
 */
package com.elnono.hzltrcuck.response;

import com.google.gson.annotations.SerializedName;
import com.elnono.hzltrcuck.response.model.ContractorLoginResponseModel;

public class ContractorLoginResponse extends BaseResponse {


    @SerializedName("data")
    private ContractorLoginResponseModel data;

    public ContractorLoginResponseModel getData() {
        return data;
    }

    public void setData(ContractorLoginResponseModel data) {
        this.data = data;
    }
}
