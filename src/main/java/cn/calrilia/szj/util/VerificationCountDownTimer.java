/*
 * Countdown for "get code" buttons and sale rounds: a CountDownTimer that can be started again
 * from its full length.
 */
package cn.calrilia.szj.util;

import android.os.CountDownTimer;

public abstract class VerificationCountDownTimer extends CountDownTimer {

    public VerificationCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    /** Starts the countdown; with restart, a countdown already under way is stopped first. */
    public void startTimer(boolean restart) {
        if (restart) {
            cancel();
        }
        start();
    }
}
