/*
 * Role holding only its id, which SysRoleMapper fills.
 */
package com.ruoyi.common.core.domain.entity;

import lombok.Data;

/**
 * 角色对象 sys_role
 */
@Data
public class SysRole {
    private Long roleId;
}
