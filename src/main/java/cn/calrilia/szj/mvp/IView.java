/*
 * View contract: showData receives a result of type D, and showError receives a failure.
 */
package cn.calrilia.szj.mvp;

import cn.calrilia.szj.base.BaseResponse;

public interface IView<D> {
    void showError(BaseResponse response, String msg, int type);

    void showData(D data);
}
