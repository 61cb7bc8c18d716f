/*
 * Holds one invoice entry from the "Data" list of InvoiceResponse: four String fields that Gson
 * fills from keys spelled like the fields, which the accessors only read and write.
 */
package com.elnono.hzltrcuck.response.model;

import com.google.gson.annotations.SerializedName;

public class InvoiceResponseModel {


    /**
     * TruckNo : xxTruckNo
     * PDFURL : xxPDFURL
     * SupplyDate : xxSupplyDate
     * BillDocNo : xxBillDocNo
     */

    @SerializedName("TruckNo")
    private String TruckNo;
    @SerializedName("PDFURL")
    private String PDFURL;
    /**
     * SupplyDate stays raw text with no date parsing here, so any formatting or comparison is left
     * to the code that reads it.
     */
    @SerializedName("SupplyDate")
    private String SupplyDate;
    @SerializedName("BillDocNo")
    private String BillDocNo;

    public String getTruckNo() {
        return TruckNo;
    }

    public void setTruckNo(String TruckNo) {
        this.TruckNo = TruckNo;
    }

    public String getPDFURL() {
        return PDFURL;
    }

    public void setPDFURL(String PDFURL) {
        this.PDFURL = PDFURL;
    }

    public String getSupplyDate() {
        return SupplyDate;
    }

    public void setSupplyDate(String SupplyDate) {
        this.SupplyDate = SupplyDate;
    }

    public String getBillDocNo() {
        return BillDocNo;
    }

    public void setBillDocNo(String BillDocNo) {
        this.BillDocNo = BillDocNo;
    }
}
