/*
 * Unchecked; takes a bundle key rather than text, so an unknown key throws
 * MissingResourceException.
 */
package com.ruoyi.common.exception.user;

import com.ruoyi.common.utils.MessageUtils;

/**
 * 用户密码不正确，消息取自 messageKey
 */
public class UserPasswordNotMatchException extends RuntimeException {
    public UserPasswordNotMatchException(String messageKey) {
        super(MessageUtils.message(messageKey));
    }
}
