/*
 * Base model contract: AsyncCallBack reports a result through onSuccess, or a failure through
 * onError with response, message and type.
 */
package cn.calrilia.szj.mvp;

import cn.calrilia.szj.base.BaseResponse;

public interface IModel {
    void release();

    interface AsyncCallBack<T>{

        void onSuccess(T result);
        void onError(BaseResponse response, String msg, int type);
    }

}
