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
            // Any failure, such as a null supply date, orders o1 before o2.
            return -1;
        }
    }
}
