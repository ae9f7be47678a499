/*
 * Audit fields shared by every entity that extends this class. FieldFill.INSERT fields are filled
 * on insert, and INSERT_UPDATE fields on both insert and update, through MyBatis-Plus fill
 * handling.
 */
package com.ruoyi.common.core.domain;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.TableField;

import java.util.Date;

import lombok.Data;

/**
 * Entity基类：创建者、创建时间、更新者、更新时间（由 MyMetaHandler 填充）
 */
@Data
public class BaseEntity {
    @TableField(fill = FieldFill.INSERT)
    private String createBy;
    @TableField(fill = FieldFill.INSERT)
    private Date createTime;
    @TableField(fill = FieldFill.INSERT_UPDATE)
    private String updateBy;
    @TableField(fill = FieldFill.INSERT_UPDATE)
    private Date updateTime;
}
