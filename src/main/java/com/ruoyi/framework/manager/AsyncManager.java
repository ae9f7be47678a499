/*
 * Process-wide singleton that runs submitted tasks on one background thread, one at a time, in
 * submission order.
 */
package com.ruoyi.framework.manager;

import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 异步任务管理器：任务在调用者线程之外执行
 */
public class AsyncManager {
    private static final AsyncManager ME = new AsyncManager();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static AsyncManager me() {
        return ME;
    }

    public void execute(TimerTask task) {
        // Returns at once; a task's failure is not passed back to the caller.
        executor.execute(task);
    }
}
