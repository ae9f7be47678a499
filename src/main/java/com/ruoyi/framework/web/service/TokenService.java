/*
 * Issues a user's token and keeps it in Redis as that user's one current token, keyed by user id,
 * with the JWT lifetime as TTL.
 */
package com.ruoyi.framework.web.service;

import com.ruoyi.common.core.domain.model.LoginUser;
import com.ruoyi.common.utils.jwt.JwtUtils;
import com.ruoyi.common.utils.redis.RedisUtil;

import io.jsonwebtoken.Claims;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * token 处理：用户当前有效的 token 存于 redis 键 usertoken:用户ID（TokenAspect 以此比对）
 */
@Component
public class TokenService {
    private static final String USER_TOKEN_KEY = "usertoken:";

    @Autowired
    private RedisUtil redisUtil;

    public String createToken(LoginUser loginUser) {
        String token = JwtUtils.createJwt(loginUser.getUser());
        // A new login overwrites the previous token for the same user; user 42 is stored under key
        // usertoken:42.
        redisUtil.set(USER_TOKEN_KEY + loginUser.getUser().getUserId(), token, JwtUtils.EXPIRE);
        return token;
    }

    public void removeUserToken(String token) {
        Claims claims = JwtUtils.checkJwt(token);
        if (claims != null) {
            // The key is built from the parsed id claim. An invalid or expired token deletes
            // nothing.
            redisUtil.del(USER_TOKEN_KEY + claims.get("id"));
        }
    }
}
