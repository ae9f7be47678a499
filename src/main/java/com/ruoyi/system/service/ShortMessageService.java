/*
 * Checks an SMS code against the value stored in Redis by exact string match.
 */
package com.ruoyi.system.service;

import com.ruoyi.common.core.redis.RedisCache;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 短信验证码校验；验证码由本程序之外的短信发送方存于 redis 键 sms_codes:手机号
 */
@Service
public class ShortMessageService {
    @Autowired
    private RedisCache redisCache;

    public boolean checkCode(String phone, String code) {
        // The stored code is read but not removed, so it passes repeated checks for as long as the
        // key exists.
        String smsCode = redisCache.getCacheObject("sms_codes:" + phone);
        // A missing key or a null code gives false.
        return smsCode != null && smsCode.equals(code);
    }
}
