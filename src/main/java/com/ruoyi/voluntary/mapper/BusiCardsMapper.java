/*
 * Gives busi_cards CRUD through MyBatis-Plus BaseMapper, keyed by cardId.
 */
package com.ruoyi.voluntary.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.ruoyi.voluntary.domain.BusiCards;

public interface BusiCardsMapper extends BaseMapper<BusiCards> {
}
