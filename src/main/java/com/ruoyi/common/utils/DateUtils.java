/*
 * Extends commons-lang3 DateUtils with a current-time source and a whole-day range check.
 */
package com.ruoyi.common.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * 时间工具类
 */
public class DateUtils extends org.apache.commons.lang3.time.DateUtils {
    public static Date getNowDate() {
        return new Date();
    }

    /**
     * 今天是否在 start 与 end 两个日期之间（含两端）
     */
    public static boolean inIntervalDate(Date start, Date end) {
        // Truncating to midnight makes the check work by day. If start is today at 08:00, midnight
        // falls before it and the result is false.
        Date today = truncate(getNowDate(), Calendar.DATE);
        return !today.before(start) && !today.after(end);
    }
}
