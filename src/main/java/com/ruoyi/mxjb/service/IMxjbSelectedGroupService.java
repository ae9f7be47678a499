/*
 * Lookups of selected group rows by id and by comma-joined subject mode.
 */
package com.ruoyi.mxjb.service;

import com.ruoyi.mxjb.domain.MxjbSelectedGroup;

/**
 * 选科组合 业务层
 */
public interface IMxjbSelectedGroupService {
    MxjbSelectedGroup selectMxjbSelectedGroupById(Integer id);

    /** 选科模式对应的组合ID，没有时为 null */
    Integer selectGroupIdByMode(String mode);
}
