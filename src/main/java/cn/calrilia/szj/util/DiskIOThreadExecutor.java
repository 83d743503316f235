/*
 * Executor for disk work: runs each task in order on one background thread.
 */
package cn.calrilia.szj.util;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DiskIOThreadExecutor implements Executor {
    private final ExecutorService diskIO = Executors.newSingleThreadExecutor();

    @Override
    public void execute(@NonNull Runnable command) {
        diskIO.execute(command);
    }
}
