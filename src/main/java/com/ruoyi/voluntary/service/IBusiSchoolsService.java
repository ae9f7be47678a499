/*
 * Declares a lookup of one school by its id.
 */
package com.ruoyi.voluntary.service;

import com.ruoyi.voluntary.domain.BusiSchools;

/**
 * 学校 业务层
 */
public interface IBusiSchoolsService {
    BusiSchools selectBusiSchoolsById(Long id);
}
