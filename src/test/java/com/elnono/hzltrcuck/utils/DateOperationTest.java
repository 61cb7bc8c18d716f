/*
 * Checks DateOperation in both directions. It converts between the screen pattern (day, short
 * month name, year) and the server pattern (year/month/day), and formats Date values with empty
 * text on failure.
 */
package com.elnono.hzltrcuck.utils;

import org.junit.Test;

import java.util.Calendar;
import java.util.GregorianCalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class DateOperationTest {

    @Test
    public void convertsBetweenTheScreenAndTheServerPatterns() {
        assertEquals("2026/12/05", DateOperation.getServerDate("05 Dec 2026"));
        assertEquals("05 Dec 2026", DateOperation.getLocalDate("2026/12/05"));
        // Each parser rejects text in the other pattern with null rather than throwing.
        assertNull(DateOperation.getServerDate("2026/12/05"));
        assertNull(DateOperation.getLocalDate("05 Dec 2026"));
    }

    @Test
    public void formatsADateAndGivesEmptyTextWhenItFails() {
        Calendar date = new GregorianCalendar(2026, Calendar.DECEMBER, 5, 14, 30);
        assertEquals("2026/12/05", DateOperation.getServerDate(date.getTime()));
        // Hour 14 is written as 02:30 PM: a 12-hour clock with a leading zero and an AM/PM marker.
        assertEquals("05 Dec 2026, 02:30 PM", DateOperation.getLikeCommentDate(date.getTime()));
        // The cast picks the Date overload over the String one. A null Date gives an empty string,
        // not null.
        assertEquals("", DateOperation.getServerDate((java.util.Date) null));
        assertEquals("", DateOperation.getLikeCommentDate(null));
        // Compared with the calendar's current year, so the test passes in any year.
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)), DateOperation.getCurrentYear());
    }
}
