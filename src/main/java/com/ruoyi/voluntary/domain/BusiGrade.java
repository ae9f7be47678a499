/*
 * Grade row that inherits the audit fields filled on insert and update.
 */
package com.ruoyi.voluntary.domain;

import com.ruoyi.common.core.domain.BaseEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 年级 busi_grade：year 为入学年份（高考年份减 3）
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BusiGrade extends BaseEntity {
    private Long id;
    private String name;
    private Long year;
}
