/*
 * Passes the fetched time-control data to the view's showTimeControl when a view is still
 * attached.
 */
package cn.calrilia.szj.mvp.server.wifi.presenter;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.TimeControlbean;
import cn.calrilia.szj.mvp.server.wifi.contract.TimeControlContract;

class TimeControlPresenter$1
        extends BasePresenter<TimeControlContract.View, TimeControlContract.Model>.BaseAsyncCallback<BaseResponse<TimeControlbean>> {
    final TimeControlPresenter presenter;

    TimeControlPresenter$1(TimeControlPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse<TimeControlbean> data) {
        // Only a null view is checked. The response status is not examined, so any response
        // reaching onSuccess goes to showTimeControl with whatever getData returns.
        if (presenter.view != null) {
            presenter.view.showTimeControl(data.getData());
        }
    }
}
