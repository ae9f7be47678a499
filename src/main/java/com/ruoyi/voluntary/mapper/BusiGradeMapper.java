/*
 * Gives BusiGrade CRUD through MyBatis-Plus BaseMapper with no custom SQL.
 */
package com.ruoyi.voluntary.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.ruoyi.voluntary.domain.BusiGrade;

public interface BusiGradeMapper extends BaseMapper<BusiGrade> {
}
