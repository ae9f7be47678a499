/*
 * Gives busi_classes CRUD through MyBatis-Plus BaseMapper, keyed by classId.
 */
package com.ruoyi.voluntary.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.ruoyi.voluntary.domain.BusiClasses;

public interface BusiClassesMapper extends BaseMapper<BusiClasses> {
}
