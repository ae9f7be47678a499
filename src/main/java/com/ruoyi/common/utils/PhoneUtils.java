package com.ruoyi.common.utils;

/**
 * 手机号工具类
 */
public class PhoneUtils {
    /** 中国大陆手机号：1 开头，第二位 3-9，共 11 位 */
    public static boolean isPhoneNumber(String phone) {
        // matches needs the whole string to fit, so spaces or a +86 prefix are rejected.
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }
}
