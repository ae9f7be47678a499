/*
 * Typed reads and deletes over string-valued Redis keys.
 */
package com.ruoyi.common.core.redis;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

/**
 * redis 缓存
 */
@Component
public class RedisCache {
    @Autowired
    private StringRedisTemplate redisTemplate;

    @SuppressWarnings("unchecked")
    public <T> T getCacheObject(String key) {
        // Values come back as String, so T must be String or a supertype, or the caller's
        // assignment throws ClassCastException. A missing key yields null.
        return (T) redisTemplate.opsForValue().get(key);
    }

    public boolean deleteObject(String key) {
        // delete can return null, and this maps null to false.
        return Boolean.TRUE.equals(redisTemplate.delete(key));
    }
}
