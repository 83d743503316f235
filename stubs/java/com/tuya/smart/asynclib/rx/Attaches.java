/*
 * Stand-in for Tuya's SDK (not served): Attaches, the work an Async runs. A Promise is handed a
 * Resolve and passes its value(s) to it, at once or later from a callback; each resolve call is
 * one value delivered to the Async's subscriber.
 */
package com.tuya.smart.asynclib.rx;

public final class Attaches {
    private Attaches() {
    }

    public interface Promise<T> {
        void call(Resolve<T> resolve);

        interface Resolve<T> {
            void resolve(T value);
        }
    }
}
