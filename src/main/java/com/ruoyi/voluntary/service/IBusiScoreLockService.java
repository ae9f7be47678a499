/*
 * Declares a lookup of a score lock by province name.
 */
package com.ruoyi.voluntary.service;

import com.ruoyi.voluntary.domain.BusiScoreLock;

/**
 * 成绩锁定 业务层
 */
public interface IBusiScoreLockService {
    BusiScoreLock selectBusiScoreLockByProvinceName(String provinceName);
}
