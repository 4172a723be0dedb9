/*
 * Returns the absolute gap between two millisecond timestamps as a count of whole days, written as
 * a decimal string.
 */
package com.lg.colorful.colorful_utils;

public class Colorful_TimeUtil {
    public static String getDistanceTime(long date1, long date2) {
        long sub;
        if (date1 < date2) {
            sub = date2 - date1;
        } else {
            sub = date1 - date2;
        }
        // Integer division truncates, so 164160000 ms (1.9 days) gives "1", and anything under a
        // day gives "0".
        long day = sub / (1000 * 60 * 60 * 24); //天

        if (day != 0) {
            return day + "";
        }
        return "0";
    }
}
