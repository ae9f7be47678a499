package com.ruoyi.common.enums;

/**
 * 角色，value 为 sys_role 的 role_id
 */
public enum RoleType {
    /**
     * Must equal the sys_role role_id; registration gives every new user this role.
     */
    frontCommon(2L);

    private final Long value;

    RoleType(Long value) {
        this.value = value;
    }

    public Long getValue() {
        return value;
    }
}
