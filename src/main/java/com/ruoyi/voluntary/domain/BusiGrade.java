package com.ruoyi.voluntary.domain;

import com.baomidou.mybatisplus.annotation.TableField;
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
    /** year 为 H2 的关键字，列名用 grade_year */
    @TableField("grade_year")
    private Long year;
}
