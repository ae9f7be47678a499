/*
 * Unchecked; its message is looked up in the messages bundle at construction.
 */
package com.ruoyi.common.exception.user;

import com.ruoyi.common.utils.MessageUtils;

/**
 * 验证码失效
 */
public class CaptchaExpireException extends RuntimeException {
    public CaptchaExpireException() {
        super(MessageUtils.message("user.jcaptcha.expire"));
    }
}
