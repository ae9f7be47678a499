/*
 * Adds null helpers to commons-lang3 StringUtils. nvl("", "x") returns "" because only null is
 * replaced.
 */
package com.ruoyi.common.utils;

/**
 * 字符串工具类
 */
public class StringUtils extends org.apache.commons.lang3.StringUtils {
    public static <T> T nvl(T value, T defaultValue) {
        return value != null ? value : defaultValue;
    }

    public static boolean isNotNull(Object object) {
        return object != null;
    }
}
