/*
 * Stand-in for Tuya's SDK (not served): Call, work that computes one value synchronously for an
 * Async to deliver.
 */
package com.tuya.smart.asynclib.rx.functions;

public abstract class Call<T> {
    protected abstract T call();

    /** Runs the work; for the Async that delivers its value. */
    public final T run() {
        return call();
    }
}
