/*
 * Passes zuser_token operations straight to ZuserTokenMapper and adds no transaction or validation
 * of its own.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.system.domain.ZuserToken;
import com.ruoyi.system.mapper.ZuserTokenMapper;
import com.ruoyi.system.service.IZuserTokenService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ZuserTokenServiceImpl implements IZuserTokenService {
    @Autowired
    private ZuserTokenMapper zuserTokenMapper;

    @Override
    public int insertZuserToken(ZuserToken zuserToken) {
        return zuserTokenMapper.insertZuserToken(zuserToken);
    }

    @Override
    public List<ZuserToken> selectTopZuserTokenList(ZuserToken zuserToken) {
        // Uses only userIds from the argument; its other fields do not narrow the query.
        return zuserTokenMapper.selectTopZuserTokenList(zuserToken);
    }

    @Override
    public int deleteZuserTokenByIds(Long[] ids) {
        // Returns the number of rows removed; ids must be non-empty.
        return zuserTokenMapper.deleteZuserTokenByIds(ids);
    }
}
