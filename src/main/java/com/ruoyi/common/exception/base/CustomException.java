/*
 * Unchecked business error carrying a plain message, so callers need no throws clause.
 */
package com.ruoyi.common.exception.base;

/**
 * 业务异常
 */
public class CustomException extends RuntimeException {
    public CustomException(String message) {
        super(message);
    }
}
