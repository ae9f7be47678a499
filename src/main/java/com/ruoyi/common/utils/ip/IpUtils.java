/*
 * Takes the client IP from the connection's remote address and reads no headers.
 */
package com.ruoyi.common.utils.ip;

import javax.servlet.http.HttpServletRequest;

/**
 * 获取IP方法
 */
public class IpUtils {
    public static String getIpAddr(HttpServletRequest request) {
        return request.getRemoteAddr();
    }
}
