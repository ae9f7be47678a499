package com.ruoyi.system.service;

import com.ruoyi.common.core.domain.entity.SysUser;

/**
 * 用户 业务层
 */
public interface ISysUserService {
    /** 按用户名或手机号查询用户 */
    SysUser selectUserByUserNameOrPhone(String userName);

    /**
     * Deletes the user row permanently and returns the affected row count.
     */
    int deleteUserPhysicalById(Long userId);

    /** @return 手机号已被使用时为 "1"，否则 "0" */
    String checkPhoneUnique(SysUser user);

    /** 新增用户及其角色 roleIds */
    int insertUser(SysUser user);

    /** 保存状态与当前角色 */
    int updateUserStatus(SysUser user);

    /** 保存登录 IP 与时间 */
    int updateUserProfile(SysUser user);
}
