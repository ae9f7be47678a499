/*
 * Builds login-record tasks that each write one line to the sys-user logger when an executor runs
 * them.
 */
package com.ruoyi.framework.manager.factory;

import com.ruoyi.common.core.domain.entity.SysUser;

import java.util.TimerTask;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 异步工厂（产生任务用）
 */
public class AsyncFactory {
    private static final Logger log = LoggerFactory.getLogger("sys-user");

    /**
     * 记录登录信息
     *
     * @param user 用户，未知时为 null
     * @param status 状态
     */
    public static TimerTask recordLogininfor(SysUser user, String username, String status, String message) {
        // The id is read now rather than at run time, so later changes to user are not logged. A
        // null user logs a null id.
        Long userId = user == null ? null : user.getUserId();
        return new TimerTask() {
            @Override
            public void run() {
                log.info("[{}][{}][{}][{}]", username, userId, status, message);
            }
        };
    }
}
