/*
 * Thin string get, set-with-expiry and delete over StringRedisTemplate, used by TokenService.
 */
package com.ruoyi.common.utils.redis;

import java.time.Duration;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

/**
 * redis 读写
 */
@Component
public class RedisUtil {
    @Autowired
    private StringRedisTemplate redisTemplate;

    public Object get(String key) {
        // Returns the stored String, or null when the key is absent or has expired.
        return redisTemplate.opsForValue().get(key);
    }

    public void set(String key, String value, Duration timeout) {
        redisTemplate.opsForValue().set(key, value, timeout);
    }

    public void del(String key) {
        // Deleting an absent key does nothing.
        redisTemplate.delete(key);
    }
}
