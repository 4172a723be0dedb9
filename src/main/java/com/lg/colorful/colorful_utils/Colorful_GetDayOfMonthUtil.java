/*
 * Date helpers that snap a date to the first or last day of its month at midnight, step forward
 * one day, and give the Chinese weekday name; two shared formatters give the year-month and
 * day-of-month strings.
 */
package com.lg.colorful.colorful_utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 月份日期工具：备忘录按"yyyy年MM月"与"dd"存取（大厅、备忘录页用同样的格式查找）
 */
public class Colorful_GetDayOfMonthUtil {
    public static SimpleDateFormat Year_Month = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
    public static SimpleDateFormat DAY = new SimpleDateFormat("dd", Locale.CHINA);
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus 1, so Sunday (1) maps to index 0 and Saturday (7) to
     * index 6.
     */
    private static String[] weeks = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    //当月第一天 00:00
    public static Date getMonthStart(Date date) {
        Calendar calendar = dayStart(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();
    }

    //当月最后一天 00:00
    public static Date getMonthEnd(Date date) {
        Calendar calendar = dayStart(date);
        // getActualMaximum follows the month's real length, e.g. a date in February 2024 gives day
        // 29.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return calendar.getTime();
    }

    //下一天
    public static Date getNext(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Keeps the time of day and rolls over month and year, e.g. 31 December becomes 1 January
        // of the next year.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();
    }

    //星期几，如"星期一"
    public static String getDayOfWeekByDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return weeks[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    private static Calendar dayStart(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
