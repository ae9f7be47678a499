/*
 * Reads one card by primary key through the mapper's selectById and returns it unchanged, adding
 * no checks of its own.
 */
package com.ruoyi.voluntary.service.impl;

import com.ruoyi.voluntary.domain.BusiCards;
import com.ruoyi.voluntary.mapper.BusiCardsMapper;
import com.ruoyi.voluntary.service.IBusiCardsService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BusiCardsServiceImpl implements IBusiCardsService {
    /**
     * The mapper is injected by Spring and is the only state the class holds.
     */
    @Autowired
    private BusiCardsMapper busiCardsMapper;

    @Override
    public BusiCards selectBusiCardsByCardId(Long cardId) {
        return busiCardsMapper.selectById(cardId);
    }
}
