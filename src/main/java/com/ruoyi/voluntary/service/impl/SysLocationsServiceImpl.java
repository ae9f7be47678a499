/*
 * Hands the location id to the mapper's own query and returns the name it yields, adding no logic
 * of its own.
 */
package com.ruoyi.voluntary.service.impl;

import com.ruoyi.voluntary.mapper.SysLocationsMapper;
import com.ruoyi.voluntary.service.ISysLocationsService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SysLocationsServiceImpl implements ISysLocationsService {
    @Autowired
    private SysLocationsMapper sysLocationsMapper;

    @Override
    public String getNameByLocationId(Long id) {
        return sysLocationsMapper.getNameByLocationId(id);
    }
}
