/*
 * Passes both lookups to MxjbSelectedGroupMapper with no caching or checks.
 */
package com.ruoyi.mxjb.service.impl;

import com.ruoyi.mxjb.domain.MxjbSelectedGroup;
import com.ruoyi.mxjb.mapper.MxjbSelectedGroupMapper;
import com.ruoyi.mxjb.service.IMxjbSelectedGroupService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MxjbSelectedGroupServiceImpl implements IMxjbSelectedGroupService {
    @Autowired
    private MxjbSelectedGroupMapper groupMapper;

    @Override
    public MxjbSelectedGroup selectMxjbSelectedGroupById(Integer id) {
        // MyBatis-Plus selectById returns null when no row has that id.
        return groupMapper.selectById(id);
    }

    @Override
    public Integer selectGroupIdByMode(String mode) {
        // mode must match the stored joining exactly, including subject order and the absence of
        // spaces.
        return groupMapper.selectGroupIdByMode(mode);
    }
}
