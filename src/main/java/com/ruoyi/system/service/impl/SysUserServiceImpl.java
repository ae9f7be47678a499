/*
 * User service that delegates to SysUserMapper. Its only added logic is linking roles on insert
 * and turning the phone count into a flag.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.core.domain.entity.SysUser;
import com.ruoyi.system.mapper.SysUserMapper;
import com.ruoyi.system.service.ISysUserService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SysUserServiceImpl implements ISysUserService {
    @Autowired
    private SysUserMapper userMapper;

    @Override
    public SysUser selectUserByUserNameOrPhone(String userName) {
        return userMapper.selectUserByUserNameOrPhone(userName);
    }

    @Override
    public int deleteUserPhysicalById(Long userId) {
        return userMapper.deleteUserPhysicalById(userId);
    }

    @Override
    public String checkPhoneUnique(SysUser user) {
        // Two active rows with the phone give a count of 2 and so "1"; no rows give "0".
        return userMapper.checkPhoneUnique(user.getPhonenumber()) > 0 ? "1" : "0";
    }

    @Override
    @Transactional
    public int insertUser(SysUser user) {
        // useGeneratedKeys sets userId on user here, and the role inserts below need it.
        int rows = userMapper.insertUser(user);
        // roleIds must be non-null; an empty array adds no roles. If a role insert fails,
        // @Transactional rolls back the user row as well.
        for (Long roleId : user.getRoleIds()) {
            userMapper.insertUserRole(user.getUserId(), roleId);
        }
        return rows;
    }

    @Override
    public int updateUserStatus(SysUser user) {
        return userMapper.updateUserStatus(user);
    }

    @Override
    public int updateUserProfile(SysUser user) {
        return userMapper.updateUserProfile(user);
    }
}
