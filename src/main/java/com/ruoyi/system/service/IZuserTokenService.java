package com.ruoyi.system.service;

import com.ruoyi.system.domain.ZuserToken;

import java.util.List;

/**
 * 用户 token 业务层
 */
public interface IZuserTokenService {
    /**
     * Fills zuserToken.id with the generated key.
     */
    int insertZuserToken(ZuserToken zuserToken);

    /** 条件 userIds 中各用户的 token */
    List<ZuserToken> selectTopZuserTokenList(ZuserToken zuserToken);

    /**
     * ids must be non-empty.
     */
    int deleteZuserTokenByIds(Long[] ids);
}
