/*
 * DISABLE carries code "1", the status that SysUserMapper.checkPhoneUnique leaves out of its
 * count.
 */
package com.ruoyi.common.enums;

/**
 * 用户状态
 */
public enum UserStatus {
    DISABLE("1");

    private final String code;

    UserStatus(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
