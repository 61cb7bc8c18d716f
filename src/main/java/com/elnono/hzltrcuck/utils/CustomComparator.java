package com.elnono.hzltrcuck.utils;

import com.elnono.hzltrcuck.response.model.InvoiceResponseModel;

import java.util.Comparator;

public class CustomComparator implements Comparator<InvoiceResponseModel> {
    @Override
    public int compare(InvoiceResponseModel o1, InvoiceResponseModel o2) {

        try {
            // Newest supply date first
            return o2.getSupplyDate().compareTo(o1.getSupplyDate());
        } catch (Exception e) {
            // A null supply date makes compareTo throw; such invoices go after every dated one.
            return Boolean.compare(o1.getSupplyDate() == null, o2.getSupplyDate() == null);
        }
    }
}
