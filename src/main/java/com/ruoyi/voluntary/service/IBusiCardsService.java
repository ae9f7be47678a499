/*
 * Declares a lookup of one card by its id.
 */
package com.ruoyi.voluntary.service;

import com.ruoyi.voluntary.domain.BusiCards;

/**
 * 卡 业务层
 */
public interface IBusiCardsService {
    BusiCards selectBusiCardsByCardId(Long cardId);
}
