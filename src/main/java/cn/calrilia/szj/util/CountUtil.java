/*
 * Countdown in whole seconds on the main thread: ticks once a second with the seconds left
 * (59, 58, ... 0 for a 60 second count) and completes after the last tick.
 */
package cn.calrilia.szj.util;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CountUtil {

    private CountUtil() {
    }

    public static void countDown(final int seconds, CountObserver observer) {
        int count = Math.max(seconds, 0);
        Observable.interval(1, TimeUnit.SECONDS)
                .take(count)
                .map(tick -> (long) (count - 1 - tick))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
