/*
 * Reads and writes a node's healthy-mode WiFi settings. Reading uses the params map like the other
 * presenters. Writing builds a JSONObject, sends it with jsonToRequestBody, and uses a plain
 * IModel.AsyncCallBack whose two branches report success or failure to the view.
 */
package cn.calrilia.szj.mvp.server.wifi.presenter;

import android.util.ArrayMap;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.HealthyModelBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.wifi.contract.HealthyModelContract;
import cn.calrilia.szj.mvp.server.wifi.model.HealthyMModel;
import cn.calrilia.szj.util.Check;

import com.google.gson.GsonBuilder;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class HealthyModelPresenter extends BasePresenter<HealthyModelContract.View, HealthyModelContract.Model>
        implements HealthyModelContract.Presenter {


    @Override
    public void onViewAttached() {
        model = new HealthyMModel();
    }

    @Override
    public void getHealthyModel(String nodeId) {
        ArrayMap<String, Object> params = getParamsMap();
        params.put("nodeId", nodeId);
        model.requestHealthyModel(toRequestBody(params), new BaseAsyncCallback<BaseResponse<HealthyModelBean>>() {
            @Override
            public void onSuccess(BaseResponse<HealthyModelBean> response) {
                if (Check.isValid(response, view)) {
                    view.showData(response.getData());
                }
            }
        });
    }

    @Override
    public void setHealthyWifi(String nodeId, int op, ArrayList<HealthyModelBean.WifiBean> wifi) {
        // The body holds only nodeId, op and wifi; getParamsMap is not used on this path.
        JSONObject json = new JSONObject();
        try {
            json.put("nodeId", nodeId);
            json.put("op", op);
            // Gson turns the list into a JSON string, so wifi is sent as one string field holding
            // an array, not as a nested array; a null list becomes the string "null".
            json.put("wifi", new GsonBuilder().create().toJson(wifi));
            // The request is made inside the try, so if any put throws, nothing is sent and the
            // view hears nothing.
            model.requestSetHealthyWifi(jsonToRequestBody(json), new IModel.AsyncCallBack<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse response) {
                    if (view != null) {
                        view.onHealthyWifiSet();
                    }
                }

                @Override
                public void onError(BaseResponse response, String msg, int code) {
                    if (view != null) {
                        // The failure callback passes the response object, not msg or code, so the
                        // view must read any detail from it.
                        view.onHealthyWifiSetFailed(response);
                    }
                }
            });
        } catch (JSONException e) {
            // A JSONException is only printed; neither view callback runs.
            e.printStackTrace();
        }
    }
}
