/*
 * Score lock row for one province; startDate and endDate bound its window.
 */
package com.ruoyi.voluntary.domain;

import java.util.Date;

import lombok.Data;

/**
 * 各省成绩锁定区间 busi_score_lock
 */
@Data
public class BusiScoreLock {
    private String provinceName;
    private String isValid;
    private Date startDate;
    private Date endDate;
}
