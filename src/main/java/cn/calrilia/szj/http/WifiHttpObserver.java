/*
 * Builds RxJava observers that send a BaseResponse to onSuccess when its code is 0 or 200 and to
 * onError otherwise; unlike HttpObserver it has no session-expiry handling.
 */
package cn.calrilia.szj.http;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.util.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 统一封装 Observer
 *
 */
public class WifiHttpObserver {

    private static WifiHttpObserver instance;

    private WifiHttpObserver() {

    }

    public static WifiHttpObserver getInstance() {
        if (instance == null) {
            instance = new WifiHttpObserver();
        }
        return instance;
    }

    public <T extends BaseResponse> Observer<T> createObserver(final IModel.AsyncCallBack<T> callBack) {
        return new Observer<T>() {
            @Override
            public void onNext(T t) {

                // 除了处理 AsyncCallBack 的回调，这里也处理通用的错误
                if (t.getCode() == ApiCode.CODE_ZERO || ApiCode.CODE_HTTP_OK == t.getCode()) {
                    callBack.onSuccess(t);
                } else {
                    callBack.onError(t, t.getMsg(), t.getCode());
                }
            }

            @Override
            public void onError(Throwable e) {
                e.toString();
                // Every stream error, whatever its type, reaches the callback as the same message
                // with code -1 and a null response.
                callBack.onError(null, "网络异常，请稍后再试", ApiCode.Wifi.WIFI_ERROR_1);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {

                // Offline at subscription time: the request is disposed and the callback told at
                // once; calling onComplete does nothing since its body is empty.
                if (!NetWorkUtils.isNetworkAvailable(MyApplication.getInstance())) {
                    d.dispose();
                    callBack.onError(null, "网络异常，请稍后再试", ApiCode.Wifi.WIFI_ERROR_1);
                    onComplete();
                }
            }
        };
    }
}
