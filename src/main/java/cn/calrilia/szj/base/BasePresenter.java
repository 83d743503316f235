/*
 * Base of the app's MVP presenters. attachView stores the view and lets the subclass create its
 * model in onViewAttached; detachView releases the model's pending requests and drops the view,
 * so callbacks that arrive later find view == null. getParamsMap, toRequestBody and jsonToRequestBody build the JSON
 * request bodies, and BaseAsyncCallback is the callback whose default error handling shows the
 * server message as a toast.
 */
package cn.calrilia.szj.base;

import android.util.ArrayMap;

import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;
import cn.calrilia.szj.util.RequestBodyUtils;


import org.json.JSONObject;

import okhttp3.RequestBody;

public abstract class BasePresenter<V extends IView, M extends IModel> implements IPresenter<V> {
    public V view;
    protected M model;

    @Override
    public void attachView(V view) {
        this.view = view;
        onViewAttached();
    }

    @Override
    public void detachView() {
        if (model != null) {
            model.release();
        }
        view = null;
    }

    /**
     * Runs right after the view is stored; subclasses create their model here.
     */
    public void onViewAttached() {
    }

    /**
     * A new, empty map for the parameters of one request.
     */
    protected ArrayMap<String, Object> getParamsMap() {
        return new ArrayMap<>();
    }

    protected RequestBody toRequestBody(ArrayMap<String, Object> params) {
        return RequestBodyUtils.toRequestBody(params);
    }

    protected RequestBody jsonToRequestBody(JSONObject json) {
        return RequestBodyUtils.toRequestBody(json);
    }

    /**
     * Callback bound to this presenter. Subclasses override onSuccess; a failure they do not
     * handle goes to the view's showError with the server's message and code (BaseActivity's
     * shows the message; sign-in screens answer some codes with a dialog or a toast of their own).
     */
    public abstract class BaseAsyncCallback<T> implements IModel.AsyncCallBack<T> {

        @Override
        public void onError(BaseResponse response, String msg, int type) {
            if (view != null) {
                view.showError(response, msg, type);
            }
        }
    }
}
