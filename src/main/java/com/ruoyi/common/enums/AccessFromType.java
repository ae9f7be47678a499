/*
 * Maps login sources to numeric types and to username prefixes. isBack compares the type string
 * with "0", and the startsWith helpers test a username against a constant's name.
 */
package com.ruoyi.common.enums;

import org.apache.commons.lang3.StringUtils;

/**
 * 访问来源：value 为登录类型及用户类型，name 为来源账号的用户名前缀
 */
public enum AccessFromType {
    back(0), front(1), frontApp(2), h5(3), wechat(4);

    private final Integer value;

    AccessFromType(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }

    public static boolean isBack(String type) {
        return String.valueOf(back.value).equals(type);
    }

    /**
     * Also true for names beginning with frontApp, because that prefix starts with front. A null
     * username gives false.
     */
    public static boolean startsWithFront(String username) {
        return StringUtils.startsWith(username, front.name());
    }

    public static boolean startsWithFrontApp(String username) {
        return StringUtils.startsWith(username, frontApp.name());
    }

    public static boolean startsWithH5(String username) {
        return StringUtils.startsWith(username, h5.name());
    }

    public static boolean startsWithWechat(String username) {
        return StringUtils.startsWith(username, wechat.name());
    }
}
