/*
 * Unchecked; its message is read from the messages bundle when the exception is constructed.
 */
package com.ruoyi.common.exception.user;

import com.ruoyi.common.utils.MessageUtils;

/**
 * 验证码错误
 */
public class CaptchaException extends RuntimeException {
    public CaptchaException() {
        super(MessageUtils.message("user.jcaptcha.error"));
    }
}
