/*
 * Keeps one Authentication per thread; a value set on one thread is not visible to others,
 * including AsyncManager's worker.
 */
package com.ruoyi.framework.security.context;

import org.springframework.security.core.Authentication;

/**
 * 当前线程的身份验证信息
 */
public class AuthenticationContextHolder {
    private static final ThreadLocal<Authentication> CONTEXT = new ThreadLocal<>();

    public static void setContext(Authentication context) {
        CONTEXT.set(context);
    }
}
