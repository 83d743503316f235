/*
 * Counts down to a fixed end time measured on elapsed realtime, calling onTick at roughly fixed
 * intervals and onFinish once the time runs out. start sets the end time and posts the first tick.
 * The handler then reschedules itself until the end, or until cancel removes pending ticks; all of
 * this runs under the instance lock.
 */
package cn.calrilia.szj.util;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class MyCountDownTimer {
    private final long millisInFuture;

    private final long countDownInterval;

    /**
     * 0 until start; afterwards, the elapsedRealtime value at which the countdown ends.
     */
    private long stopTimeMillis = 0;

    private boolean finished;

    private boolean cancelled = false;

    public MyCountDownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    private void finish() {
        finished = true;
        onFinish();
    }

    public final synchronized MyCountDownTimer start() {
        cancelled = false;
        // A zero or negative duration finishes at once, calling onFinish synchronously without any
        // tick.
        if (millisInFuture <= 0) {
            finish();
            return this;
        }
        finished = false;
        stopTimeMillis = SystemClock.elapsedRealtime() + millisInFuture;
        handler.sendMessage(handler.obtainMessage(MSG_TICK));
        return this;
    }


    /**
     * Marks the timer finished but never calls onFinish.
     */
    public final synchronized void cancel() {
        cancelled = true;
        finished = true;
        handler.removeMessages(MSG_TICK);
    }

    public long getStopTimeMillis() {
        return stopTimeMillis;
    }

    public boolean isFinished() {
        return finished;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    private static final int MSG_TICK = 1;

    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            synchronized (MyCountDownTimer.this) {
                // Stops a tick that was already queued or running when cancel took effect.
                if (cancelled) {
                    return;
                }

                final long millisLeft = stopTimeMillis - SystemClock.elapsedRealtime();

                if (millisLeft <= 0) {
                    finish();
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);

                    // take into account user's onTick taking time to execute
                    long delay = lastTickStart + countDownInterval - SystemClock.elapsedRealtime();

                    // special case: user's onTick took more than interval to
                    // complete, skip to next interval
                    while (delay < 0) {
                        // Pushes a negative delay up by whole intervals. With an interval of 1000
                        // and an onTick taking 2500 ms, the delay goes -1500, -500, 500, so the
                        // ticks due at 1000 and 2000 ms are dropped and the next comes at 3000 ms.
                        delay += countDownInterval;
                    }
                    delay = Math.min(delay, stopTimeMillis - SystemClock.elapsedRealtime());
                    sendMessageDelayed(obtainMessage(MSG_TICK), delay);
                }
            }
        }
    };

}
