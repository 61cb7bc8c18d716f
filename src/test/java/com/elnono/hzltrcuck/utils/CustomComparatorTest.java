package com.elnono.hzltrcuck.utils;

import com.elnono.hzltrcuck.response.model.InvoiceResponseModel;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class CustomComparatorTest {

    private static InvoiceResponseModel invoice(String supplyDate) {
        InvoiceResponseModel model = new InvoiceResponseModel();
        model.setSupplyDate(supplyDate);
        return model;
    }

    @Test
    public void sortsNewestSupplyDateFirstAndAMissingDateDoesNotThrow() {
        List<InvoiceResponseModel> list = new ArrayList<>(Arrays.asList(
                invoice("2026-11-02"), invoice("2026-12-01"), invoice("2026-10-15")));
        Collections.sort(list, new CustomComparator());
        assertEquals("2026-12-01", list.get(0).getSupplyDate());
        assertEquals("2026-10-15", list.get(2).getSupplyDate());

        assertEquals(-1, new CustomComparator().compare(invoice(null), invoice("2026-12-01")));
    }
}
