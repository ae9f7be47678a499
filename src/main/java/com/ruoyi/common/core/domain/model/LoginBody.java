/*
 * Login form as bound from the request; RegisterBody adds the registration fields on top of it.
 */
package com.ruoyi.common.core.domain.model;

import lombok.Data;

/**
 * 用户登录对象
 */
@Data
public class LoginBody {
    private String username;
    private String password;
    /** 登录来源，见 AccessFromType */
    private String type;
    private String code;
    private String uuid;
}
