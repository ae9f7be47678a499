/*
 * Card row whose cardId is the MyBatis-Plus primary key used by BaseMapper lookups.
 */
package com.ruoyi.voluntary.domain;

import com.baomidou.mybatisplus.annotation.TableId;

import java.util.Date;

import lombok.Data;

/**
 * 卡 busi_cards：高考年份与到期日
 */
@Data
public class BusiCards {
    @TableId
    private Long cardId;
    private Integer endYear;
    private Date outDate;
}
