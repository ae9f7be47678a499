/*
 * Wraps a SysUser as a Spring Security User with no authorities. User's constructor rejects an
 * empty userName or a null password.
 */
package com.ruoyi.common.core.domain.model;

import com.ruoyi.common.core.domain.entity.SysUser;

import java.util.Collections;

import lombok.Getter;
import lombok.Setter;
import org.springframework.security.core.userdetails.User;

/**
 * 登录用户身份：Spring Security 的 UserDetails，持有 SysUser
 */
@Getter
@Setter
public class LoginUser extends User {
    private SysUser user;

    public LoginUser(SysUser user) {
        super(user.getUserName(), user.getPassword(), Collections.emptyList());
        this.user = user;
    }
}
