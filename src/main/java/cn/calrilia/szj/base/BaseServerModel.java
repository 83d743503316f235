/*
 * Base model for calls to the app server. Every subclass reaches the server through httpService,
 * taken from the HttpClient singleton when the model is built. sendRequest runs a call on
 * Schedulers.io(), delivers it on the main thread through HttpObserver (which answers the
 * callback) and records it, so that release can let go of everything the model started.
 */
package cn.calrilia.szj.base;

import android.annotation.SuppressLint;
import android.util.SparseArray;

import cn.calrilia.szj.http.HttpClient;
import cn.calrilia.szj.http.HttpObserver;
import cn.calrilia.szj.http.HttpService;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.util.Tog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class BaseServerModel implements IModel {
    protected HttpService httpService = HttpClient.getInstance().getHttpService();
    /**
     * Keys run 0, 1, 2 ... without gaps, the order in which the requests were sent.
     */
    private SparseArray<Observable> subscriptions = null;
    private int subscriptionIndex = 0;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @SuppressLint("CheckResult")
    protected <T extends BaseResponse> void sendRequest(@NonNull Observable<T> observable, @NonNull AsyncCallBack<T> callBack) {
        if (subscriptions == null) {
            subscriptions = new SparseArray<>();
        }
        subscriptions.append(subscriptionIndex, observable);
        subscriptionIndex++;
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        disposables.add(disposable);
                    }
                })
                .subscribe(HttpObserver.getInstance().createObserver(callBack));
    }

    /**
     * The same threading as sendRequest (work on Schedulers.io(), results on the main thread) for
     * callers that subscribe to the Observable themselves.
     */
    protected <T> Observable<T> applySchedulers(@NonNull Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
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
            subscriptionIndex = 0;
        }
    }
}
