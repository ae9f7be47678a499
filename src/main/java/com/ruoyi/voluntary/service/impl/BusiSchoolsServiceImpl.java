/*
 * Reads one school by primary key through the mapper's selectById and returns it unchanged, adding
 * no checks of its own.
 */
package com.ruoyi.voluntary.service.impl;

import com.ruoyi.voluntary.domain.BusiSchools;
import com.ruoyi.voluntary.mapper.BusiSchoolsMapper;
import com.ruoyi.voluntary.service.IBusiSchoolsService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BusiSchoolsServiceImpl implements IBusiSchoolsService {
    /**
     * The mapper is injected by Spring and is the only state the class holds.
     */
    @Autowired
    private BusiSchoolsMapper busiSchoolsMapper;

    @Override
    public BusiSchools selectBusiSchoolsById(Long id) {
        return busiSchoolsMapper.selectById(id);
    }
}
