/*
 * Class row keyed by classId for MyBatis-Plus BaseMapper use.
 */
package com.ruoyi.voluntary.domain;

import com.baomidou.mybatisplus.annotation.TableId;

import lombok.Data;

/**
 * 班级 busi_classes
 */
@Data
public class BusiClasses {
    @TableId
    private Long classId;
    private String name;
}
