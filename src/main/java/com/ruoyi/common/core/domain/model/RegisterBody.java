/*
 * Registration form that inherits username, password, type, code and uuid from LoginBody; equality
 * also covers those inherited fields.
 */
package com.ruoyi.common.core.domain.model;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 用户注册对象：username 为手机号，code 为短信验证码
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class RegisterBody extends LoginBody {
    private String name;
    private String sex;
    private String provinceName;
    private String customSchoolName;
    private String customClassName;
    private String examType;
    private Integer gaokaoYear;
    private Integer score;
    /** 选科，如 "物理,化学,生物" */
    private String mode;
}
