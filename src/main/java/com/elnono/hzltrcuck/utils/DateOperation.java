/*
 * Converts dates between strings and Date values with US-locale SimpleDateFormat instances made on
 * each call, mapping between the UI pattern "dd MMM yyyy" and the server pattern "yyyy/MM/dd".
 * When a string fails to parse, the error is printed and the result is null. When formatting a
 * Date throws, the result is an empty string.
 */
package com.elnono.hzltrcuck.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateOperation {

    private static String getLocalTimeZone() {

        return Calendar.getInstance().getTimeZone().getID();

    }

    public static String getLikeCommentDate(Date inputDate) {
        String finalDate = "";

        try {
            // "hh" with "aaa" gives a 12-hour clock with an AM/PM marker, so 14:05 comes out as
            // "02:05 PM".
            SimpleDateFormat DateFor = new SimpleDateFormat("dd MMM yyyy, hh:mm aaa", Locale.US);

            finalDate = DateFor.format(inputDate);


        } catch (Exception e) {
            e.printStackTrace();
        }

        return finalDate;
    }

    public static String getCurrentYear() {

        Calendar calendar = Calendar.getInstance();
        int CurrentYear = calendar.get(Calendar.YEAR);

        return String.valueOf(CurrentYear);
    }

    public static String getServerDate(String _date) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(AppConstant.DATE_FORMAT_UI, Locale.US);
        SimpleDateFormat simpleDateFormatServer = new SimpleDateFormat(AppConstant.DATE_FORMAT_SERVER, Locale.US);
        String finalDate = null;
        try {
            // Parses the UI form and rewrites it as zero-padded year/month/day; input that does
            // not match the UI pattern leaves the result null.
            finalDate = simpleDateFormatServer.format(simpleDateFormat.parse(_date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return finalDate;
    }

    public static String getServerDate(Date dateSelect) {

        try {
            SimpleDateFormat DateFor = new SimpleDateFormat(AppConstant.DATE_FORMAT_SERVER, Locale.US);

            return DateFor.format(dateSelect);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getLocalDate(String dateSelect) {

        SimpleDateFormat serverFormat = new SimpleDateFormat(AppConstant.DATE_FORMAT_SERVER, Locale.US);
        SimpleDateFormat uiFormat = new SimpleDateFormat(AppConstant.DATE_FORMAT_UI, Locale.US);
        String finalDate = null;
        try {
            // Reverse of getServerDate(String): server year/month/day in, day, short English month
            // name and year out, or null when parsing fails.
            finalDate = uiFormat.format(serverFormat.parse(dateSelect));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return finalDate;
    }
}
