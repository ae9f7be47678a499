/*
 * Reads configuration values straight from SysConfigMapper and queries the database on every call.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.system.mapper.SysConfigMapper;
import com.ruoyi.system.service.ISysConfigService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SysConfigServiceImpl implements ISysConfigService {
    @Autowired
    private SysConfigMapper configMapper;

    @Override
    public String selectConfigByKey(String configKey) {
        // A key with no row returns null.
        return configMapper.selectConfigByKey(configKey);
    }
}
