/*
 * Maps yes and no to the strings "1" and "0"; isTrue holds only for "1", and null gives false.
 */
package com.ruoyi.common.enums;

/**
 * 是否标识
 */
public enum BoolValues {
    yes("1"), no("0");

    private final String value;

    BoolValues(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static boolean isTrue(String value) {
        return yes.value.equals(value);
    }
}
