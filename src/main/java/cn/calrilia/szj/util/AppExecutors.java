/*
 * Holds three executors so work can be sent to disk I/O, to the network or to the main thread.
 * Callers choose one through the getters, and each instance creates its own network pool of
 * THREAD_COUNT threads.
 */
package cn.calrilia.szj.util;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppExecutors {

    private final Executor diskIoExecutor;

    private final Executor networkExecutor;

    private final Executor mainThreadExecutor;

    private static final int THREAD_COUNT = 3;

    /**
     * Lets tests inject their own executors, for example ones that run tasks synchronously, in
     * place of the defaults.
     */
    @VisibleForTesting
    AppExecutors(Executor diskIoExecutor, Executor networkExecutor, Executor mainThreadExecutor) {
        this.diskIoExecutor = diskIoExecutor;
        this.networkExecutor = networkExecutor;
        this.mainThreadExecutor = mainThreadExecutor;
    }

    public Executor getDiskIoExecutor() {
        return diskIoExecutor;
    }

    public Executor getMainThreadExecutor() {
        return mainThreadExecutor;
    }

    public Executor getNetworkExecutor() {
        return networkExecutor;
    }

    public AppExecutors() {
        this(new DiskIOThreadExecutor(), Executors.newFixedThreadPool(THREAD_COUNT),
                new MainThreadExecutor());
    }

    /**
     * Posts each command to the main looper, so it runs later and never inline, even when execute
     * is called from the main thread.
     */
    private static class MainThreadExecutor implements Executor {
        private Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            handler.post(command);
        }
    }
}
