/*
 * Sorts invoice models with CustomComparator and checks the order: latest supply date first, and
 * an invoice with no date after all the dated ones.
 */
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
    public void sortsNewestSupplyDateFirstAndMissingDatesLast() {
        // Three dated invoices end with the newest first and the oldest last, the reverse of
        // ascending string order for these year-month-day strings.
        List<InvoiceResponseModel> list = new ArrayList<>(Arrays.asList(
                invoice("2026-11-02"), invoice("2026-12-01"), invoice("2026-10-15")));
        Collections.sort(list, new CustomComparator());
        assertEquals("2026-12-01", list.get(0).getSupplyDate());
        assertEquals("2026-10-15", list.get(2).getSupplyDate());

        // A null date in the middle must end up last instead of throwing, so the comparator
        // handles null itself.
        list = new ArrayList<>(Arrays.asList(invoice("2026-11-02"), invoice(null), invoice("2026-12-01")));
        Collections.sort(list, new CustomComparator());
        assertEquals(Arrays.asList("2026-12-01", "2026-11-02", null),
                Arrays.asList(list.get(0).getSupplyDate(), list.get(1).getSupplyDate(), list.get(2).getSupplyDate()));
    }
}
