package app.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's threads: a pool for independent start-up and background work, one single thread for
 * work that must run in order, and the main thread's handler.
 */
public class ThreadPoolManager {
    /**
     * Created on first call; getInstance is synchronized, so concurrent first calls still share
     * one instance.
     */
    private static ThreadPoolManager instance;

    private ExecutorService pool;
    private ExecutorService single;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized ThreadPoolManager getInstance() {
        if (instance == null) {
            instance = new ThreadPoolManager();
        }
        return instance;
    }

    /**
     * Creates either executor lazily and recreates it after shutdownAll, so run calls made after a
     * shutdown start new threads.
     */
    public synchronized void initExecutors() {
        if (pool == null || pool.isShutdown()) {
            pool = Executors.newCachedThreadPool();
        }
        if (single == null || single.isShutdown()) {
            single = Executors.newSingleThreadExecutor();
        }
    }

    public void runOnPool(Runnable task) {
        initExecutors();
        pool.execute(task);
    }

    public void execute(Runnable task) {
        runOnPool(task);
    }

    public void runOnSingle(Runnable task) {
        initExecutors();
        single.execute(task);
    }

    public void postToMain(Runnable task) {
        mainHandler.post(task);
    }

    public void post(Runnable task) {
        mainHandler.post(task);
    }

    public void postToMainDelayed(Runnable task, long delayMillis) {
        mainHandler.postDelayed(task, delayMillis);
    }

    public void postDelayed(Runnable task, long delayMillis) {
        mainHandler.postDelayed(task, delayMillis);
    }

    /** Runs the task at once on the main thread, or posts it there from another thread. */
    public void runOnMain(Runnable task) {
        // On the main thread the task runs before this method returns. From any other thread it is
        // queued behind messages already posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }

    /**
     * shutdown lets queued tasks finish but refuses new ones until the next run call replaces the
     * executors.
     */
    public synchronized void shutdownAll() {
        if (pool != null) {
            pool.shutdown();
        }
        if (single != null) {
            single.shutdown();
        }
    }
}
