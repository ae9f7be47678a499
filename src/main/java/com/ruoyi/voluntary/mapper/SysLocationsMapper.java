/*
 * Resolves a sys_locations id to its name, or to null if there is no such row.
 */
package com.ruoyi.voluntary.mapper;

import org.apache.ibatis.annotations.Select;

public interface SysLocationsMapper {
    @Select("select name from sys_locations where id = #{id}")
    String getNameByLocationId(Long id);
}
