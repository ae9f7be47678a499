/*
 * Fetches the score lock row for an exact province name; limit 1 picks one row if several match,
 * and no match gives null.
 */
package com.ruoyi.voluntary.mapper;

import com.ruoyi.voluntary.domain.BusiScoreLock;

import org.apache.ibatis.annotations.Select;

public interface BusiScoreLockMapper {
    @Select("select * from busi_score_lock where province_name = #{provinceName} limit 1")
    BusiScoreLock selectBusiScoreLockByProvinceName(String provinceName);
}
