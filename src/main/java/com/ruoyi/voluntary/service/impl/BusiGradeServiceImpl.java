/*
 * Reads grades through the mapper, either one by primary key or a list matched against a sample
 * grade.
 */
package com.ruoyi.voluntary.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.ruoyi.voluntary.domain.BusiGrade;
import com.ruoyi.voluntary.mapper.BusiGradeMapper;
import com.ruoyi.voluntary.service.IBusiGradeService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BusiGradeServiceImpl implements IBusiGradeService {
    @Autowired
    private BusiGradeMapper busiGradeMapper;

    @Override
    public BusiGrade selectBusiGradeById(Long id) {
        return busiGradeMapper.selectById(id);
    }

    @Override
    public List<BusiGrade> selectBusiGradeList(BusiGrade busiGrade) {
        // A QueryWrapper built from an entity turns that entity's non-null fields into equality
        // conditions, so only the fields the caller set narrow the list.
        return busiGradeMapper.selectList(new QueryWrapper<>(busiGrade));
    }
}
