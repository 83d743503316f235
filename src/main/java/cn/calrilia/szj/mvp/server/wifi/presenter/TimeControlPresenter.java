/*
 * Loads, saves and deletes time-control rules for a node. requestTimeControl fetches a node's
 * rules and forwards them through a separate callback class. addTimeControl and removeTimeControl
 * use anonymous callbacks that show the server's response on the view for both success and error.
 * The model is created in onViewAttached, so every request assumes that call has happened. The
 * view may be gone when a reply arrives, hence the null checks before every view call.
 */
package cn.calrilia.szj.mvp.server.wifi.presenter;

import android.util.ArrayMap;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.TimeControlbean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.wifi.contract.TimeControlContract;
import cn.calrilia.szj.mvp.server.wifi.model.TimeCotrolModel;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import org.json.JSONArray;

public class TimeControlPresenter extends BasePresenter<TimeControlContract.View, TimeControlContract.Model> implements TimeControlContract.Presenter {
    private Gson gson2;

    @Override
    public void onViewAttached() {
        model = new TimeCotrolModel();
        gson2 = new GsonBuilder().create();

    }

    @Override
    public void requestTimeControl(String nodeId) {
        ArrayMap<String, Object> paramsMap = getParamsMap();
        paramsMap.put("nodeId",nodeId);
        model.getTimeControl(toRequestBody(paramsMap), new TimeControlCallback(this));
    }

    @Override
    public void addTimeControl(String nodeid, long id, String name, String st, String et, int cycleLen, List<String> options) {
        ArrayMap<String, Object> map = getParamsMap();
        map.put("nodeId",nodeid);
        map.put("id",id);
        map.put("name",name);
        map.put("st",st);
        map.put("et",et);
        // cycleLen goes out under the key wt.
        map.put("wt",cycleLen);
        // The strings become a JSONArray, so the list is serialized as a JSON array in the body;
        // an empty list gives [].
        JSONArray array = new JSONArray(options);
        map.put("mac",array);
        model.updateTimeControl(toRequestBody(map), new IModel.AsyncCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                if (view != null) {
                    view.showUpdateResult(data);

                }
            }

            @Override
            public void onError(BaseResponse errorData, String msg, int errCode) {
                // Errors go to the same showUpdateResult as successes, and msg and errCode are
                // dropped, so the view sees only errorData.
                if (view != null){
                    view.showUpdateResult(errorData);
                }

            }
        });

    }

    @Override
    public void removeTimeControl(String nodeid, long id) {
        ArrayMap<String, Object> map = getParamsMap();
        map.put("nodeId",nodeid);
        map.put("id",id);
        model.deleteTimeControl(toRequestBody(map), new IModel.AsyncCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                if (view != null) {
                    view.showDeleteResult(data);

                }
            }

            @Override
            public void onError(BaseResponse errorData, String msg, int errCode) {
                // As with updates, the error response goes to showDeleteResult, and msg and
                // errCode are not passed on.
                if (view != null){
                    view.showDeleteResult(errorData);
                }

            }
        });
    }

    /**
     * Passes the fetched time-control data to the view's showTimeControl when a view is still
     * attached.
     */
    private static class TimeControlCallback
            extends BasePresenter<TimeControlContract.View, TimeControlContract.Model>.BaseAsyncCallback<BaseResponse<TimeControlbean>> {
        final TimeControlPresenter presenter;

        TimeControlCallback(TimeControlPresenter presenter) {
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
}
