/*
 * Reply whose invoice list sits under the capitalised key "Data"; Gson matches keys case by case,
 * so JSON carrying only a lowercase "data" leaves this list null.
 */
package com.elnono.hzltrcuck.response;

import com.google.gson.annotations.SerializedName;
import com.elnono.hzltrcuck.response.model.InvoiceResponseModel;

import java.util.List;

public class InvoiceResponse extends BaseResponse {


    @SerializedName("Data")
    private List<InvoiceResponseModel> data;

    public List<InvoiceResponseModel> getData() {
        return data;
    }

    public void setData(List<InvoiceResponseModel> data) {
        this.data = data;
    }
}
