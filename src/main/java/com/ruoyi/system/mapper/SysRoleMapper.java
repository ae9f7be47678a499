/*
 * Lists a user's roles through sys_user_role in ascending order, filling only roleId; a user with
 * no roles yields an empty list.
 */
package com.ruoyi.system.mapper;

import com.ruoyi.common.core.domain.entity.SysRole;

import java.util.List;

import org.apache.ibatis.annotations.Select;

/**
 * 角色表 sys_role
 */
public interface SysRoleMapper {
    @Select("select r.role_id from sys_role r join sys_user_role ur on ur.role_id = r.role_id where ur.user_id = #{userId} order by r.role_id")
    List<SysRole> selectRoleListByUserId2(Long userId);
}
