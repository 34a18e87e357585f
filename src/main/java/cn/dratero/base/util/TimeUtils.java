/*
 * Formats and tests timestamps in the device's default time zone and locale. String inputs are
 * seconds since the epoch and are multiplied by 1000; long inputs are milliseconds. The relative
 * formatters choose minutes, hours or a calendar date from the gap to the current time, and the
 * boolean checks compare against day boundaries built with Calendar. Most string-returning methods
 * return "" on any exception instead of throwing.
 */
package cn.dratero.base.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 描述: 时间工具类
 */
public class TimeUtils {

    private static final long minute = 1000 * 60;
    private static final long hour = minute * 60;
    private static final long day = hour * 24;
    /**
     * All units are in milliseconds; month is a fixed 31 days and year is twelve of those, 372
     * days.
     */
    private static final long month = day * 31;
    private static final long year = month * 12;

    /**
     * Turns a seconds string into yyyy-MM-dd. A non-numeric string makes parseLong throw, and the
     * method returns "".
     */
    public static String getISOFormatTime(String second){
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            return sdf.format(new Date(Long.parseLong(second) * 1000));
        }catch (Exception e){
            return "";
        }

    }

    /**
     * These two wrappers convert seconds to milliseconds and return "" for a string that cannot be
     * parsed as a number.
     */
    public static String getTimeFormatText(String second){
        try {
            return  getTimeFormatText(Long.parseLong(second) * 1000);
        }catch (Exception e){
            return "";
        }
    }
    public static String getTimeFormatTextCN(String second){
        try {
            return  getTimeFormatTextCN(Long.parseLong(second) * 1000);
        }catch (Exception e){
            return "";
        }
    }


    /**
     * The bounds are today's 00:00:00.000 and 23:59:59.999. Both comparisons are strict, so a
     * timestamp exactly at midnight counts as not today.
     */
    public static boolean isInToday(long timestamp){
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long startTime = calendar.getTimeInMillis();

        calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        long endTime = calendar.getTimeInMillis();
        return timestamp < endTime && timestamp > startTime;
    }

    /**
     * 判断时间是否在今天早上8:00到第二天早上8:00之间
     */
    public static boolean isInTodayFromEight(long timestamp){
        // Both bounds are built from today's date, so the window always starts at 08:00 today.
        // Called at 03:00, it covers the coming 08:00 through 08:00 of the next day, and the
        // current moment falls outside it. Both comparisons are strict.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 8);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long startTime = calendar.getTimeInMillis();

        calendar = Calendar.getInstance();
        // 加一天
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 8);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long endTime = calendar.getTimeInMillis();
        return timestamp < endTime && timestamp > startTime;
    }

    public static boolean isLongOrEqThan7Days(long timestamp){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        Calendar now = Calendar.getInstance();
        // Counts calendar days and ignores time of day, so 23:59 on one day and 00:01 seven days
        // later give 7. Across years, a timestamp on day 362 of a 365-day year with now on day 3
        // of the next year gives 3 - 362 = -359; the loop adds 365, making 6, so the result is
        // false. A future timestamp in the current year gives a negative count.
        int result = now.get(Calendar.DAY_OF_YEAR) - calendar.get(Calendar.DAY_OF_YEAR);
        // 跨年时补上中间各年的天数
        Calendar yearCalendar = (Calendar) calendar.clone();
        while (yearCalendar.get(Calendar.YEAR) < now.get(Calendar.YEAR)) {
            result += yearCalendar.getActualMaximum(Calendar.DAY_OF_YEAR);
            yearCalendar.add(Calendar.YEAR, 1);
        }
        return result >= 7;
    }

    public static String getTimeFormatText(long date) {
        try {
            long diff = System.currentTimeMillis() - date;
            long r = 0;
            // The thresholds are strict. A gap of exactly 60 minutes is not greater than hour, so
            // it gives 60分钟前; 150 minutes gives 2个小时前 by floor division. A gap over 24 hours shows
            // a date, without the year when it falls in the current year. A negative gap from a
            // future time falls through to 刚刚.
            if (diff > day) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(date);
                Calendar now = Calendar.getInstance();
                String pattern;
                if (now.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)){
                    pattern = "MM-dd";
                } else {
                    pattern = "yyyy-MM-dd";
                }
                SimpleDateFormat sdf = new SimpleDateFormat(pattern);
                return sdf.format(new Date(date));
            }
            if (diff > hour) {
                r = (diff / hour);
                return r + "个小时前";
            }
            if (diff > minute) {
                r = (diff / minute);
                return r + "分钟前";
            }
            return "刚刚";
        }catch (Exception e){
            return "";
        }
    }

    /**
     * Same steps as getTimeFormatText(long), differing only in the Chinese date patterns used for
     * gaps over a day.
     */
    public static String getTimeFormatTextCN(long date) {
        try {
            long diff = System.currentTimeMillis() - date;
            long r = 0;
            if (diff > day) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(date);
                Calendar now = Calendar.getInstance();
                String pattern;
                if (now.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)){
                    pattern = "MM月dd日";
                } else {
                    pattern = "yyyy年MM月dd日";
                }
                SimpleDateFormat sdf = new SimpleDateFormat(pattern);
                return sdf.format(new Date(date));
            }
            if (diff > hour) {
                r = (diff / hour);
                return r + "个小时前";
            }
            if (diff > minute) {
                r = (diff / minute);
                return r + "分钟前";
            }
            return "刚刚";
        }catch (Exception e){
            return "";
        }
    }

    /**
     * Formats a time in ms with the pattern, e.g. "yyyy" gives the year.
     */
    public static String timeFormat(long millis, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    /**
     * Reformats a "yyyy-MM-dd" date with the pattern; text that is no such date gives "".
     */
    public static String timeFormat(String date, String pattern) {
        try {
            // parse uses a default lenient SimpleDateFormat and reads from the start of the text,
            // so characters after a valid date are ignored.
            return timeFormat(new SimpleDateFormat("yyyy-MM-dd").parse(date).getTime(), pattern);
        } catch (Exception e) {
            return "";
        }
    }

    public static String currentData(String pattern) {
        // Formats the current time with the given pattern. This path has no catch, so an invalid
        // pattern makes SimpleDateFormat throw.
        return timeFormat(System.currentTimeMillis(), pattern);
    }
}
