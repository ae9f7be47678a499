/*
 * Declares grade lookups, either one grade by id or a list of grades matching a sample.
 */
package com.ruoyi.voluntary.service;

import com.ruoyi.voluntary.domain.BusiGrade;

import java.util.List;

/**
 * 年级 业务层
 */
public interface IBusiGradeService {
    BusiGrade selectBusiGradeById(Long id);

    /** 按已设置的字段查询年级 */
    List<BusiGrade> selectBusiGradeList(BusiGrade busiGrade);
}
