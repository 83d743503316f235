/*
 * Builds RxJava observers that turn a BaseResponse stream into AsyncCallBack calls: success codes
 * go to onSuccess, session-expiry codes trigger a logout, other codes and any stream error go to
 * onError. The shared instance holds no state, so every observer it creates is independent.
 */
package cn.calrilia.szj.http;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.util.ActivityStackUtils;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.NetWorkUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonParseException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;

/**
 * 统一封装 Observer
 *
 */
public class HttpObserver {

    private static HttpObserver instance;

    private HttpObserver() {

    }

    public static HttpObserver getInstance() {
        if (instance == null) {
            instance = new HttpObserver();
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
                    // For codes 1 and 2 the callback gets neither onSuccess nor onError; if no
                    // user is logged in, nothing at all happens.
                    if (ApiCode.CODE_SESSION_EXPIRED_1 == t.getCode() || ApiCode.CODE_SESSION_EXPIRED_2 == t.getCode()) {
                        if (Check.isLoggedIn()) {
                            ToastUtils.showShort(R.string.sign_in_info_overdue_reload);
                            ActivityStackUtils.logoutToOneKeyLogin();
                        }
                    } else {
                        callBack.onError(t, t.getMsg(), t.getCode());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                e.toString();
                // SocketTimeoutException is not a SocketException, so timeouts reach their own
                // branch, and the plain IOException test comes last so it only catches what the
                // narrower checks missed.
                if (e instanceof SocketException) {
                    showErrorMessage("网络异常");
                } else if (e instanceof TimeoutException
                        || e instanceof SocketTimeoutException) {
                    showErrorMessage("请求超时");
                } else if (e instanceof JsonParseException) {
                    showErrorMessage("数据解析失败");
                } else if (e instanceof IOException) {
                    showErrorMessage("写读异常");
                }
                if (!NetWorkUtils.isNetworkAvailable(MyApplication.getInstance())) {
                    showErrorMessage("网络连接断开");
                }
                // Whatever the exception, the callback always receives the same message and code
                // -1; the messages chosen above go only to showErrorMessage, which has an empty
                // body.
                callBack.onError(null, "网络异常，请稍后再试", ApiCode.Wifi.WIFI_ERROR_1);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {
                // When offline the subscription is disposed before any result arrives and the
                // callback is told at once; otherwise the disposable is not kept.
                if (!NetWorkUtils.isNetworkAvailable(MyApplication.getInstance())) {
                    d.dispose();
                    callBack.onError(null, "网络异常，请稍后再试", ApiCode.Wifi.WIFI_ERROR_1);
                    onComplete();
                }
            }
        };
    }

    protected void showErrorMessage(String errorMessage) {

    }
}
