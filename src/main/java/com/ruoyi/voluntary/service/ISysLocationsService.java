/*
 * Declares a lookup from a location id to that location's name.
 */
package com.ruoyi.voluntary.service;

/**
 * 地区 业务层
 */
public interface ISysLocationsService {
    String getNameByLocationId(Long id);
}
