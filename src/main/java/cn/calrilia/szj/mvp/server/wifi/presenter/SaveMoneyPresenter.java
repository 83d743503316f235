/*
 * Loads the data for one screen through three independent requests, for categories, the message
 * centre and an advert, each made through the model created in onViewAttached. Results go to
 * matching view methods when a view is attached. Category and advert failures are also reported to
 * the view after the base callback's error handling, while a message-centre failure is left to
 * that base handling alone.
 */
package cn.calrilia.szj.mvp.server.wifi.presenter;

import android.util.ArrayMap;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.AdBean;
import cn.calrilia.szj.bean.CategoryBean;
import cn.calrilia.szj.bean.MessageCenterBean;
import cn.calrilia.szj.mvp.server.wifi.contract.SaveMoneyContract;
import cn.calrilia.szj.mvp.server.wifi.model.SaveMoneyModel;

import java.util.ArrayList;

public class SaveMoneyPresenter extends BasePresenter<SaveMoneyContract.View,SaveMoneyContract.Model>
    implements SaveMoneyContract.Presenter {
    @Override
    public void onViewAttached() {
        model =new SaveMoneyModel();
    }

    @Override
    public void getCategory() {
        // Sends the base parameter map with no extra keys.
        ArrayMap<String, Object> mParams = getParamsMap();
        model.getCategoryList(toRequestBody(mParams), new BaseAsyncCallback<BaseResponse<ArrayList<CategoryBean>>>() {
            @Override
            public void onSuccess(BaseResponse<ArrayList<CategoryBean>> resp) {
                // 数据解析完成后接口回调
                if (view!=null)view.showData(resp.getData());
            }

            @Override
            public void onError(BaseResponse server_resp, String err_msg, int code) {
                super.onError(server_resp, err_msg, code);
                // Runs after super.onError, so the view learns of the failure only once the shared
                // handling has run.
                if (view!=null)view.onCategoryFailed();
            }
        });
    }

    @Override
    public void loadMessageCenter() {
        model.getMessageCenter(new BaseAsyncCallback<BaseResponse<MessageCenterBean>>() {
            @Override
            public void onSuccess(BaseResponse<MessageCenterBean> resp) {
                if (view!=null) {
                    view.showMessageCenter(resp.getData());
                }
            }
        });
    }

    @Override
    public void loadAd() {
        model.getAd(new BaseAsyncCallback<BaseResponse<AdBean>>() {
            @Override
            public void onSuccess(BaseResponse<AdBean> resp) {
                if (view!=null) {
                    view.showAd(resp.getData());
                }
            }

            @Override
            public void onError(BaseResponse server_resp, String err_msg, int code) {
                super.onError(server_resp, err_msg, code);
                if (view!=null) {
                    // Failure is reported as showAd(null), so showAd must accept null as well as
                    // the parsed AdBean.
                    view.showAd(null);
                }
            }
        });
    }
}
