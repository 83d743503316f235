/*
 * Stand-in for Tuya's SDK (not served): ThreadEnv, the executors async work runs on: io and
 * computation pools, and the main (UI) thread.
 */
package com.tuya.smart.asynclib.schedulers;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadEnv {
    private static final ExecutorService IO = Executors.newCachedThreadPool();
    private static final ExecutorService COMPUTATION =
            Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()));
    private static Executor ui;

    private ThreadEnv() {
    }

    public static Executor io() {
        return IO;
    }

    public static Executor computation() {
        return COMPUTATION;
    }

    /** Runs at once when already on the main thread, else posts to it. */
    public static synchronized Executor ui() {
        if (ui == null) {
            final Handler handler = new Handler(Looper.getMainLooper());
            ui = command -> {
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    command.run();
                } else {
                    handler.post(command);
                }
            };
        }
        return ui;
    }
}
