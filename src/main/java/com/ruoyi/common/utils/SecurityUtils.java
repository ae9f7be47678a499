/*
 * Reads the current user from the Spring Security context and hashes passwords with BCrypt.
 */
package com.ruoyi.common.utils;

import com.ruoyi.common.core.domain.model.LoginUser;

import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;

/**
 * 安全服务工具类
 */
public class SecurityUtils {
    public static LoginUser getLoginUser() {
        // Needs an authenticated context whose principal is a LoginUser, or it throws.
        return (LoginUser) SecurityContextHolder.getContext().getAuthentication().getPrincipal();
    }

    public static String getUsername() {
        return getLoginUser().getUsername();
    }

    public static String encryptPassword(String password) {
        // Each call uses a new random salt, so equal passwords give different hashes;
        // ApplicationConfig's provider verifies them.
        return new BCryptPasswordEncoder().encode(password);
    }
}
