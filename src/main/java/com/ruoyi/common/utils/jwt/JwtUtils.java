/*
 * Issues HS256 tokens that carry user identity and reads their claims back, returning null instead
 * of throwing on a bad token.
 */
package com.ruoyi.common.utils.jwt;

import com.ruoyi.common.core.domain.entity.SysUser;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.JwtException;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;
import io.jsonwebtoken.security.Keys;

import java.security.Key;
import java.time.Duration;
import java.util.Date;

/**
 * JWT 生成与校验；签名密钥每次启动随机生成，重启后需重新登录
 */
public class JwtUtils {
    /**
     * Token lifetime, which TokenService reuses as the Redis TTL so that the stored token and the
     * JWT lapse together.
     */
    public static final Duration EXPIRE = Duration.ofDays(7);

    private static final Key KEY = Keys.secretKeyFor(SignatureAlgorithm.HS256);

    public static String createJwt(SysUser user) {
        Date now = new Date();
        // Sets iat to now and exp to seven days later; parsing rejects the token after exp.
        return Jwts.builder()
                .claim("id", user.getUserId())
                .claim("loginName", user.getLoginName())
                .claim("userName", user.getUserName())
                .setIssuedAt(now)
                .setExpiration(new Date(now.getTime() + EXPIRE.toMillis()))
                .signWith(KEY)
                .compact();
    }

    /**
     * @return token 的 Claims；签名不符、格式错误或已过期时为 null
     */
    public static Claims checkJwt(String token) {
        try {
            // Parsing checks both the signature and the expiry. ExpiredJwtException is a
            // JwtException, and a null or blank token raises IllegalArgumentException; both cases
            // return null.
            return Jwts.parserBuilder().setSigningKey(KEY).build().parseClaimsJws(token).getBody();
        } catch (JwtException | IllegalArgumentException e) {
            return null;
        }
    }
}
