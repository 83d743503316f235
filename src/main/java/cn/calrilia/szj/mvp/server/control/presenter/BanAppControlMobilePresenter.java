/*
 * Presenter for the blocked-phones screen: it packs MAC lists and a node id into JSON for block or
 * unblock, or puts page numbers into a parameter map for the paged list. It then calls the model
 * and forwards the result to the view. The model is created in onViewAttached, so the request
 * methods depend on that having run first. Every callback checks the view before using it, either
 * through Check.isSuccess or an explicit null test.
 */
package cn.calrilia.szj.mvp.server.control.presenter;

import android.util.ArrayMap;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.bean.BasePageBean;
import cn.calrilia.szj.bean.control.AppBanMobileBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.control.contract.BanAppControlMobileContract;
import cn.calrilia.szj.mvp.server.control.model.BanAppControlMobileModel;
import cn.calrilia.szj.util.Check;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

public class BanAppControlMobilePresenter extends BasePresenter<BanAppControlMobileContract.View, BanAppControlMobileContract.Model>
        implements BanAppControlMobileContract.Presenter {

    @Override
    public void onViewAttached() {
        // model is assigned only here, so blockMobiles, unblockMobiles and loadMobileBanPage rely
        // on the view having been attached beforehand.
        model = new BanAppControlMobileModel();
    }

    @Override
    public void blockMobiles(ArrayList<String> macs, String nodeId) {
        JSONObject json = new JSONObject();
        JSONArray array = new JSONArray();
        // Copies each MAC into a JSON array in list order; an empty list sends an empty array, and
        // a null list throws NullPointerException at the loop.
        for (String mac : macs) {
            array.add(mac);
        }
        json.put("macs", array);
        json.put("nodeId", nodeId);
        model.blockMobiles(json, new IModel.AsyncCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // onBlockResult(0) is reported only when Check.isSuccess accepts the response for
                // this view; otherwise this branch calls nothing on the view.
                if (Check.isSuccess(response, view)) {
                    view.onBlockResult(0);
                }
            }

            @Override
            public void onError(BaseResponse response, String error, int code) {
                // The view may have been detached by the time the request fails, so the failure
                // code 1 is sent only while it is still present.
                if (view != null) {
                    view.onBlockResult(1);
                }
            }
        });
    }

    @Override
    public void unblockMobiles(ArrayList<String> macs, String nodeId) {
        JSONObject json = new JSONObject();
        JSONArray array = new JSONArray();
        // Builds the same "macs" plus "nodeId" payload as blockMobiles, so the two requests differ
        // only in the model method called.
        for (String mac : macs) {
            array.add(mac);
        }
        json.put("macs", array);
        json.put("nodeId", nodeId);
        model.unblockMobiles(json, new IModel.AsyncCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (Check.isSuccess(response, view)) {
                    view.onUnblockResult(0);
                }
            }

            @Override
            public void onError(BaseResponse response, String error, int code) {
                if (view != null) {
                    view.onUnblockResult(1);
                }
            }
        });
    }

    @Override
    public void loadMobileBanPage(int pageNo, int pageSize) {
        // Starts from the base parameter map and adds paging; for example loadMobileBanPage(1, 20)
        // puts pageNo=1 and pageSize=20 before the map is turned into a request body.
        ArrayMap<String, Object> params = getParamsMap();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        model.fetchMobileBanPage(toRequestBody(params), new IModel.AsyncCallBack<BaseResponse<BasePageBean<AppBanMobileBean>>>() {
            @Override
            public void onSuccess(BaseResponse<BasePageBean<AppBanMobileBean>> response) {
                if (Check.isSuccess(response, view)) {
                    // Passes the whole page object, not only its items, to showData.
                    view.showData(response.getData());
                }
            }

            @Override
            public void onError(BaseResponse response, String error, int code) {
                if (view != null) {
                    view.showError(response, error, code);
                }
            }
        });
    }
}
