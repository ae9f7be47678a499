/*
 * Reads one configuration value by key; a key with no row gives null.
 */
package com.ruoyi.system.mapper;

import org.apache.ibatis.annotations.Select;

/**
 * 参数配置表 sys_config
 */
public interface SysConfigMapper {
    @Select("select config_value from sys_config where config_key = #{configKey}")
    String selectConfigByKey(String configKey);
}
