package com.ruoyi.system.service;

import com.ruoyi.common.core.domain.entity.SysRole;

import java.util.List;

/**
 * 角色 业务层
 */
public interface ISysRoleService {
    /** 用户的角色 */
    List<SysRole> selectRoleListByUserId2(Long userId);
}
