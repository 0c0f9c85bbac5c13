// Stand-in for the application server's asynchronous beans work manager: runs each work on a pool thread.
package com.ibm.websphere.asynchbeans;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WorkManager {
    private final ExecutorService pool;

    public WorkManager(String name, int maxThreads) {
        pool = Executors.newFixedThreadPool(maxThreads, r -> {
            Thread t = new Thread(r, name);
            t.setDaemon(true);
            return t;
        });
    }

    public void startWork(Work work) {
        pool.execute(work);
    }
}
