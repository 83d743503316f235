/*
 * Base model for network calls that share one set of WiFiApi clients and run every request on
 * Schedulers.io(), delivering results on the Android main thread. Both track and execute register
 * the observable in subscriptions under a rising index, and release walks and then empties that
 * registry. track only returns the scheduled observable for the caller to subscribe, while execute
 * subscribes it at once with an observer built for the given callback.
 */
package cn.calrilia.szj.base;

import android.annotation.SuppressLint;
import android.util.SparseArray;

import cn.calrilia.szj.http.WiFiApi;
import cn.calrilia.szj.http.WiFiHttpClient;
import cn.calrilia.szj.http.WifiHttpObserver;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.util.Tog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class BaseWifiModel implements IModel {
    /**
     * All three clients come from the WiFiHttpClient singleton when the model is built, so every
     * subclass uses the same instances.
     */
    protected WiFiApi wifiApi = WiFiHttpClient.getInstance().getDefaultApi();
    protected WiFiApi wifiApiAlt = WiFiHttpClient.getInstance().getLongTimeoutApi();
    protected WiFiApi wifiApiLongTimeout = WiFiHttpClient.getInstance().getRawApiWithTimeout(30);
    /**
     * Created lazily on first registration; keys run 0, 1, 2 and so on with no gaps, which release
     * relies on when it reads entries by key using the loop index.
     */
    private SparseArray<Observable> subscriptions = null;
    private int subscriptionIndex = 0;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @SuppressLint("CheckResult")
    protected Observable track(@NonNull Observable observable) {
        if (subscriptions == null) {
            subscriptions = new SparseArray<>();
        }
        subscriptions.append(subscriptionIndex, observable);
        subscriptionIndex++;

        // Nothing is subscribed here; the caller must subscribe to the returned observable for the
        // request to run.
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @SuppressLint("CheckResult")
    @Override
    public void release() {
        disposables.clear();
        if (subscriptions != null && subscriptions.size() > 0) {
            for (int i = 0; i < subscriptions.size(); i++) {
                Observable observable = subscriptions.get(i);
                Tog.debug(observable.unsubscribeOn(AndroidSchedulers.mainThread()));
            }
            subscriptions.clear();
            // Resetting the counter together with the clear keeps the next key at 0, matching the
            // loop in release.
            subscriptionIndex = 0;
        }
    }

    protected <T extends BaseResponse> void execute(@NonNull Observable<T> observable, @NonNull AsyncCallBack<T> asyncCallBack) {

        if (subscriptions == null) {
            subscriptions = new SparseArray<>();
        }
        subscriptions.append(subscriptionIndex, observable);
        subscriptionIndex++;

        try {
            // The observer turns the stream into calls on asyncCallBack; an exception thrown while
            // subscribing is caught here and reaches no callback.
            observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable d) {
                            disposables.add(d);
                        }
                    })
                    .subscribe(WifiHttpObserver.getInstance().createObserver(asyncCallBack));
        } catch (Exception e) {
        }

    }
}
