/*
 * Provides a base fragment that inflates getLayoutResId, scales the view, binds ButterKnife views,
 * fetches the HttpService, then calls initView and, by default, refresh. Requests sent through
 * requestAsync or trackRequest are recorded in pendingRequests under an increasing counter. They
 * run on the io scheduler and deliver results on the main thread. onDestroy calls release, which
 * walks that record and empties it. The lastClickTime field is shared by isClickAllowed,
 * openActivity and onDestroy to throttle navigation.
 */
package cn.calrilia.szj.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.http.HttpClient;
import cn.calrilia.szj.http.HttpObserver;
import cn.calrilia.szj.http.HttpService;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.util.NetWorkUtils;
import cn.calrilia.szj.util.RequestBodyUtils;
import cn.calrilia.szj.util.Tog;
import cn.calrilia.szj.util.permission.KPermissionUtils;

import com.zcx.helper.scale.ScaleScreenHelperFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public abstract class BaseCustomFragment extends StatisticsBaseFragment implements IModel {

    /**
     * Public, set by openActivity after a successful launch, and reset to 0 in onDestroy.
     */
    public long lastClickTime = 0L;// 最近一次的点击时间


    private static final String KEY_URL = "url";

    private static final String KEY_AUTO_TITLE = "auto_title";
    private static final String KEY_FULL_SCREEN = "full_screen";

    private static final String KEY_RIGHT_TEXT = "right_text";

    private static final String KEY_TITLE = "title";

    protected boolean isClickAllowed() {
        long mMinClickInterval = 800L;
        return (System.currentTimeMillis() - lastClickTime >= mMinClickInterval);
    }


    public Context context;
    private Unbinder unbinder;
    private boolean bindEnabled = true;
    /**
     * Keys are requestCount values 0, 1, 2 and so on. They stay contiguous because each append
     * increments the counter, and release clears the map and resets the counter together.
     */
    private SparseArray<Observable> pendingRequests = null;
    private int requestCount = 0;
    private final CompositeDisposable requestDisposables = new CompositeDisposable();

    protected abstract int getLayoutResId();

    protected boolean isBindEnabled() {
        return bindEnabled;
    }

    protected abstract void initView();

    public BaseCustomFragment() {
    }

    protected RequestBody buildRequestBody(ArrayMap<String, Object> params) {
        return RequestBodyUtils.toRequestBody(params);
    }

    @Override
    @SuppressLint("CheckResult")
    public void release() {
        // The loop passes the index i to get, which looks up by key. This matches the stored
        // entries because their keys run from 0 to size - 1.
        requestDisposables.clear();
        if (pendingRequests != null && pendingRequests.size() > 0) {
            for (int i = 0; i < pendingRequests.size(); i++) {
                Observable observable = pendingRequests.get(i);
                Tog.debug(observable.unsubscribeOn(AndroidSchedulers.mainThread()));
            }
            pendingRequests.clear();
            // Resetting the counter makes requests added after a release start again at key 0.
            requestCount = 0;
        }
    }

    public HttpService httpService;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutResId(), container, false);
        // The helper is created only once and stored on the application singleton, so every later
        // fragment reuses it.
        if (MyApplication.getInstance().scaleHelper == null)
            MyApplication.getInstance().scaleHelper = ScaleScreenHelperFactory.create(inflater.getContext().getApplicationContext(), 375);
        // The cast requires the layout's root view to be a ViewGroup. Any other root throws
        // ClassCastException.
        MyApplication.getInstance().scaleHelper.scale((ViewGroup) view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.out.println("fragment onDestroy");
        // Pending requests are released before the ButterKnife bindings are dropped.
        release();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        lastClickTime = 0L;
    }

    @Override
    public void onResume() {
        super.onResume();
        KPermissionUtils.onHostResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = getContext();
        // The Unbinder is kept so onDestroy can release the bindings. It stays null when
        // isBindEnabled returns false.
        if (isBindEnabled())
            unbinder = ButterKnife.bind(this, view);
        // httpService is null until this point, so subclasses cannot use it before onViewCreated.
        httpService = HttpClient.getInstance().getHttpService();
        // initView runs after binding so bound views are already set, and refresh runs after
        // initView so the views exist when data arrives.
        initView();
        if (shouldRefresh()) {
            refresh();
        }
    }

    /**
     * 创建后是否立即调用 refresh()
     */
    protected boolean shouldRefresh() {
        return true;
    }

    @SuppressLint("CheckResult")
    protected Observable trackRequest(@io.reactivex.annotations.NonNull Observable observable) {
        if (pendingRequests == null) {
            pendingRequests = new SparseArray<>();
        }
        // The observable is recorded before the scheduler operators are applied. The returned
        // chain is a new observable that the caller must subscribe to.
        pendingRequests.append(requestCount, observable);
        requestCount++;
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    protected <T extends BaseResponse> void requestAsync(@io.reactivex.annotations.NonNull Observable<T> observable, @io.reactivex.annotations.NonNull final AsyncCallBack<T> activityMvpView) {
        // Without network, nothing is recorded or subscribed. The callback gets onError with a
        // null response, the message and code 998.
        if (NetWorkUtils.isNetworkAvailable(MyApplication.getInstance())) {
            if (pendingRequests == null) {
                pendingRequests = new SparseArray<>();
            }
            pendingRequests.append(requestCount, observable);
            requestCount++;
            //noinspection unchecked
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable d) {
                            requestDisposables.add(d);
                        }
                    })
                    .subscribe(HttpObserver.getInstance().createObserver(activityMvpView));
        } else
            activityMvpView.onError(null, "网络异常", 998);
    }

    /**
     * This is an empty default, reached only through BaseAsyncCallback.onError, so subclasses
     * override it to react to failures.
     */
    protected void onRequestFailed(BaseResponse mvpModel, String msg,
                                   int code) {

    }

    /**
     * As a non-static inner class, each callback holds its fragment, which is how onError reaches
     * that fragment's onRequestFailed.
     */
    public abstract class BaseAsyncCallback<Data> implements AsyncCallBack<Data> {//简化的回调

        protected BaseAsyncCallback() {

        }

        @Override
        public abstract void onSuccess(Data data);

        @Override
        public void onError(BaseResponse mvpModel, String msg, int code) {
            onRequestFailed(mvpModel, msg, code);
        }
    }

    public void openActivity(Class<? extends BaseActivity> cls, Bundle bundle) {
        if (isClickAllowed()) {
            Intent intent = new Intent();
            intent.setClass(context, cls);
            // A null bundle is replaced by an empty one so putExtras always receives a Bundle.
            if (bundle == null)
                bundle = new Bundle();
            intent.putExtras(bundle);
            // The time is stored only when a launch goes ahead. A second call within 800 ms, for
            // example at 1500 ms after a launch at 1000 ms, does nothing.
            lastClickTime = System.currentTimeMillis();
            startActivity(intent);
        }
    }

    /**
     * Empty by default and called from onViewCreated whenever shouldRefresh returns true.
     */
    protected void refresh() {
    }
}
