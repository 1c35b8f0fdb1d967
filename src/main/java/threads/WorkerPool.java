/*
 * execute queues a job and starts a new thread, running a DispatchRunnable for this pool, unless a
 * thread was idle when it looked. Every thread it starts is counted and kept in threads. start and
 * stop only switch the running flag, and stop also interrupts every tracked thread. Only
 * threadCount among the counters is changed here; execute does not check running.
 */
package threads;

import app.ui.dispatch.DispatchRunnable;

import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import logging.DefaultLogger;

/** Runs jobs on threads it starts when none is idle; idle threads above minThreads retire. */
public final class WorkerPool {
    public static final DefaultLogger LOG = new DefaultLogger("WorkerPool");
    public final BlockingQueue<Runnable> jobs = new LinkedBlockingQueue<>();
    public final AtomicInteger idleCount = new AtomicInteger();
    public final AtomicInteger threadCount = new AtomicInteger();
    public final AtomicLong lastShrink = new AtomicLong();
    public final Set<Thread> threads = ConcurrentHashMap.newKeySet();
    public final int minThreads;
    public final long idleTimeout;
    /**
     * volatile, so a change made by start or stop is seen by other threads.
     */
    volatile boolean running;

    public WorkerPool(int minThreads, long idleTimeout) {
        this.minThreads = minThreads;
        this.idleTimeout = idleTimeout;
    }

    public boolean isRunning() {
        return running;
    }

    public void start() {
        running = true;
    }

    public void stop() {
        running = false;
        // The set is concurrent, so iterating it while execute adds threads does not throw.
        for (Thread thread : threads) {
            thread.interrupt();
        }
    }

    public void execute(Runnable job) {
        // Read before the offer: an idle thread that takes the job leaves the idle count.
        boolean idle = idleCount.get() > 0;
        // offer to this unbounded queue always succeeds.
        jobs.offer(job);
        if (!idle) {
            // Counted before the thread starts, so the count includes threads that have not begun
            // running yet.
            threadCount.incrementAndGet();
            Thread thread = new Thread(new DispatchRunnable(this, 25));
            // Added before start, so stop can interrupt the thread even before it runs.
            threads.add(thread);
            thread.start();
        }
    }
}
