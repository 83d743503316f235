/*
 * Drives the automatic WAN setup of a newly bound router through AutoNetWorkStyleModel, created in
 * onViewAttached. isSupport reads the router's speed data to learn whether it can detect the WAN
 * type; requestSpeedTest detects it (type 0 unknown, 1 dynamic IP, 2 dial-up); saveSettings applies
 * dynamic IP and reports its progress code (0 done, others from the router, -1 no network);
 * loadDeviceInfo checks whether the WAN came up (a failed check counts as still in progress, 1);
 * loadDeviceStatus reports the router's status code; onSpeedTestFinished starts the connection
 * again.
 */
package cn.calrilia.szj.mvp.local.presenter;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.WifiDeviceInfo;
import cn.calrilia.szj.bean.wifiCheck.WifiSpeedBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.local.contract.AutoNetWorkStyleContract;
import cn.calrilia.szj.mvp.local.model.AutoNetWorkStyleModel;

public class AutoNetWorkStylePresenter extends BasePresenter<AutoNetWorkStyleContract.View, AutoNetWorkStyleContract.Model>
        implements AutoNetWorkStyleContract.Presenter {

    @Override
    public void onViewAttached() {
        model = new AutoNetWorkStyleModel();
    }

    @Override
    public void isSupport() {
        model.fetchSpeedHistory(new IModel.AsyncCallBack<BaseResponse<WifiSpeedBean>>() {
            @Override
            public void onSuccess(BaseResponse<WifiSpeedBean> response) {
                if (view != null) {
                    view.onSupportResult(response.getData());
                }
            }

            @Override
            public void onError(BaseResponse response, String msg, int type) {
                if (view != null) {
                    view.onSupportResult(null);
                }
            }
        });
    }

    @Override
    public void requestSpeedTest() {
        model.getWanType(new IModel.AsyncCallBack<BaseResponse<WifiSpeedBean>>() {
            @Override
            public void onSuccess(BaseResponse<WifiSpeedBean> response) {
                if (view != null) {
                    view.showSpeed(response.getData(), 0);
                }
            }

            @Override
            public void onError(BaseResponse response, String msg, int type) {
                if (view != null) {
                    // 0 would read as success, so an error without a code is reported as -1.
                    view.showSpeed(null, type == 0 ? -1 : type);
                }
            }
        });
    }

    @Override
    public void saveSettings() {
        model.saveSettings(new IModel.AsyncCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (view != null) {
                    view.showProgress(0);
                }
            }

            @Override
            public void onError(BaseResponse response, String msg, int type) {
                if (view != null) {
                    view.showProgress(type == 0 ? -1 : type);
                }
            }
        });
    }

    @Override
    public void loadDeviceInfo() {
        model.fetchDeviceInfo(new IModel.AsyncCallBack<BaseResponse<WifiDeviceInfo>>() {
            @Override
            public void onSuccess(BaseResponse<WifiDeviceInfo> response) {
                if (view == null) {
                    return;
                }
                if (response.getData() != null && response.getData().getWan() != null) {
                    view.showDeviceInfo(response.getData());
                } else {
                    view.showProgress(1);
                }
            }

            @Override
            public void onError(BaseResponse response, String msg, int type) {
                if (view != null) {
                    view.showProgress(1);
                }
            }
        });
    }

    @Override
    public void loadDeviceStatus() {
        model.fetchDeviceStatus(new IModel.AsyncCallBack<BaseResponse<WifiDeviceInfo>>() {
            @Override
            public void onSuccess(BaseResponse<WifiDeviceInfo> response) {
                if (view != null) {
                    view.showStatus(response.getCode());
                }
            }

            @Override
            public void onError(BaseResponse response, String msg, int type) {
                if (view != null) {
                    view.showStatus(type);
                }
            }
        });
    }

    @Override
    public void onSpeedTestFinished() {
        if (view != null) {
            view.hideLoading2();
        }
    }
}
