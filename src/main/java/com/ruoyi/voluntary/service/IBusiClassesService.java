/*
 * Declares a lookup of one class by its id.
 */
package com.ruoyi.voluntary.service;

import com.ruoyi.voluntary.domain.BusiClasses;

/**
 * 班级 业务层
 */
public interface IBusiClassesService {
    BusiClasses selectBusiClassesByClassId(Long classId);
}
