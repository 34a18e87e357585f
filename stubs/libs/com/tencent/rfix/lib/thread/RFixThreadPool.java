// Stand-in for the hot-fix SDK's worker pool: one background thread running the tasks in order.
package com.tencent.rfix.lib.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class RFixThreadPool {

    private static final RFixThreadPool INSTANCE = new RFixThreadPool();

    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "rfix-pool");
        t.setDaemon(true);
        return t;
    });

    private RFixThreadPool() {
    }

    public static RFixThreadPool getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
