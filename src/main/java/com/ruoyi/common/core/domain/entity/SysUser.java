/*
 * A user account row plus data added at request time. The column fields feed SysUserMapper's
 * insert and updates, while the school, the location names and the mode string travel alongside
 * the row.
 */
package com.ruoyi.common.core.domain.entity;

import com.ruoyi.common.core.domain.BaseEntity;
import com.ruoyi.common.core.domain.dto.SchoolGradeClassesDto;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 用户对象 sys_user；roleIds 及其后的字段不入库，由代码填充
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SysUser extends BaseEntity {
    private Long userId;
    private String loginName;
    private String userName;
    private String nickName;
    private String userType;
    private String phonenumber;
    private String password;
    private String status;
    private String isBind;
    private String sex;
    private String provinceName;
    private String customSchoolName;
    private String customClassName;
    private String examType;
    private Integer gaokaoYear;
    private String scoreLock;
    private Integer score;
    private Integer groupId;
    /**
     * Written together with status and updateTime by updateUserStatus.
     */
    private Long currentRoleId;
    private Long schoolId;
    private Long gradeId;
    private Long classId;
    private Long cardId;
    private String loginIp;
    private Date loginDate;

    /**
     * Role ids that SysUserServiceImpl.insertUser writes to sys_user_role one at a time; it must
     * be non-null there.
     */
    private Long[] roleIds;
    private SchoolGradeClassesDto school;
    private String mode;
    private Date outDate;
    private String areaName;
    private String cityName;
    private String schoolName;
    /**
     * Holds a NewgaokaoType value: 0, 1 or 2.
     */
    private Integer newgaokaoType;
}
