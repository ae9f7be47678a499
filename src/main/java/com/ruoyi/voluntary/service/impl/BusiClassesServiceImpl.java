/*
 * Reads one class by primary key through the mapper's selectById and returns it unchanged, adding
 * no checks of its own.
 */
package com.ruoyi.voluntary.service.impl;

import com.ruoyi.voluntary.domain.BusiClasses;
import com.ruoyi.voluntary.mapper.BusiClassesMapper;
import com.ruoyi.voluntary.service.IBusiClassesService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BusiClassesServiceImpl implements IBusiClassesService {
    /**
     * The mapper is injected by Spring and is the only state the class holds.
     */
    @Autowired
    private BusiClassesMapper busiClassesMapper;

    @Override
    public BusiClasses selectBusiClassesByClassId(Long classId) {
        return busiClassesMapper.selectById(classId);
    }
}
