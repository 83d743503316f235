/*
 * Observer of a CountUtil countdown: each tick brings the seconds still left, onComplete runs
 * at the end. Every callback is optional; override the ones needed.
 */
package cn.calrilia.szj.util;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class CountObserver implements Observer<Long> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Long secondsLeft) {
    }

    @Override
    public void onError(Throwable e) {
        Tog.error(e);
    }

    @Override
    public void onComplete() {
    }
}
