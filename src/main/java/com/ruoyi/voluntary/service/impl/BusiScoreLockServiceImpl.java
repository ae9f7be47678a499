/*
 * Hands the province name to the mapper's own query and returns the score lock row it yields,
 * adding no logic of its own.
 */
package com.ruoyi.voluntary.service.impl;

import com.ruoyi.voluntary.domain.BusiScoreLock;
import com.ruoyi.voluntary.mapper.BusiScoreLockMapper;
import com.ruoyi.voluntary.service.IBusiScoreLockService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BusiScoreLockServiceImpl implements IBusiScoreLockService {
    /**
     * The mapper is injected by Spring and is the only state the class holds.
     */
    @Autowired
    private BusiScoreLockMapper busiScoreLockMapper;

    @Override
    public BusiScoreLock selectBusiScoreLockByProvinceName(String provinceName) {
        return busiScoreLockMapper.selectBusiScoreLockByProvinceName(provinceName);
    }
}
