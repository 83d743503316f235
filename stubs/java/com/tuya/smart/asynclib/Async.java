/*
 * Stand-in for Tuya's SDK (not served): Async, a piece of work (a Promise or a Call) with the
 * executor it runs on (actionOn) and the executor its values are handed over on (nextOn). The work
 * starts when subscribe is called; every value the work resolves reaches the subscriber, in order,
 * on the nextOn executor (or on the actionOn thread when nextOn was not set). Without actionOn the
 * work runs on the subscribing thread.
 */
package com.tuya.smart.asynclib;

import com.tuya.smart.asynclib.rx.Attaches.Promise;
import com.tuya.smart.asynclib.rx.functions.Call;

import java.util.concurrent.Executor;

public class Async<T> {
    private final Promise<T> work;
    private Executor actionExecutor;
    private Executor nextExecutor;

    public Async(Promise<T> work) {
        this.work = work;
    }

    public Async(final Call<T> call) {
        this(resolve -> resolve.resolve(call.run()));
    }

    public Async<T> actionOn(Executor executor) {
        this.actionExecutor = executor;
        return this;
    }

    public Async<T> nextOn(Executor executor) {
        this.nextExecutor = executor;
        return this;
    }

    /** Starts the work; each resolved value is passed to next. */
    public void subscribe(final Promise.Resolve<T> next) {
        final Promise.Resolve<T> deliver = value -> {
            if (nextExecutor == null) {
                next.resolve(value);
            } else {
                nextExecutor.execute(() -> next.resolve(value));
            }
        };
        Runnable start = () -> work.call(deliver);
        if (actionExecutor == null) {
            start.run();
        } else {
            actionExecutor.execute(start);
        }
    }
}
