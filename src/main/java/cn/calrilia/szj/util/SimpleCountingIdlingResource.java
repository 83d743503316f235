/*
 * Counts in-flight work for Espresso: callers increment before starting a task and decrement when
 * it finishes. isIdleNow is true only at zero, and the registered callback fires when a decrement
 * reaches zero.
 */
package cn.calrilia.szj.util;

import androidx.test.espresso.IdlingResource;

import com.google.common.base.Preconditions;

import java.util.concurrent.atomic.AtomicInteger;

public final class SimpleCountingIdlingResource implements IdlingResource {
    private final String             name;
    private final AtomicInteger      counter       = new AtomicInteger(0);
    /**
     * Volatile so a callback registered on the test thread is visible to whichever thread calls
     * decrement.
     */
    private volatile ResourceCallback resourceCallback;


    public SimpleCountingIdlingResource(String resourceName) {
        name = Preconditions.checkNotNull(resourceName);
    }


    public void decrement() {
        int counterVal = counter.decrementAndGet();
        if (counterVal == 0) {
            if (null != resourceCallback) {
                resourceCallback.onTransitionToIdle();
            }
        }
        // The check runs after the decrement, so the counter stays negative and isIdleNow keeps
        // returning false.
        if (counterVal < 0) {
            throw new IllegalArgumentException("Counter has been corrupted!");
        }
    }

    public void increment() {
        // Fires no callback, because only the transition into idle is signalled.
        counter.getAndIncrement();
    }


    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isIdleNow() {
        return counter.get() == 0;
    }

    @Override
    public void registerIdleTransitionCallback(ResourceCallback resourceCallback) {
        this.resourceCallback = resourceCallback;
    }

}
