/*
 * Passes role lookups to SysRoleMapper.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.core.domain.entity.SysRole;
import com.ruoyi.system.mapper.SysRoleMapper;
import com.ruoyi.system.service.ISysRoleService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SysRoleServiceImpl implements ISysRoleService {
    @Autowired
    private SysRoleMapper roleMapper;

    @Override
    public List<SysRole> selectRoleListByUserId2(Long userId) {
        // Each SysRole carries only roleId, and the list is sorted ascending, so its first element
        // holds the lowest id.
        return roleMapper.selectRoleListByUserId2(userId);
    }
}
