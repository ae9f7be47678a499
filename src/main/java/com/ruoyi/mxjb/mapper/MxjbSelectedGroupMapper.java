/*
 * Looks up a selected group id from a comma-joined subject mode.
 */
package com.ruoyi.mxjb.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.ruoyi.mxjb.domain.MxjbSelectedGroup;

import org.apache.ibatis.annotations.Select;

/**
 * 选科组合 数据层
 */
public interface MxjbSelectedGroupMapper extends BaseMapper<MxjbSelectedGroup> {
    /**
     * concat_ws skips NULL and nullif turns '' into NULL. An empty course1 gives "物理", otherwise
     * the result is "物理,化学"; no match returns null.
     */
    @Select("select id from mxjb_selected_group where concat_ws(',', course0, nullif(course1, '')) = #{mode} limit 1")
    Integer selectGroupIdByMode(String mode);
}
