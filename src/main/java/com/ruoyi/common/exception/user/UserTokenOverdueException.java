/*
 * Unchecked; the user.token.overdue pattern is filled from args through MessageFormat placeholders
 * such as {0}.
 */
package com.ruoyi.common.exception.user;

import com.ruoyi.common.utils.MessageUtils;

/**
 * token 缺失或过期
 */
public class UserTokenOverdueException extends RuntimeException {
    public UserTokenOverdueException(String code, Object[] args) {
        super(MessageUtils.message("user.token.overdue", args));
    }
}
