/*
 * Reads and changes a node's WiFi settings: the WiFi list, and the SSID and password for a given
 * freq. Each call first makes sure the model exists, builds a parameter map with the node id,
 * sends it through the model and on success notifies the view if one is still attached. Failures
 * go to BaseAsyncCallback's own onError, since none is overridden here.
 */
package cn.calrilia.szj.mvp.server.wifi.presenter;

import android.util.ArrayMap;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.NodeWifiListBean;
import cn.calrilia.szj.mvp.server.wifi.contract.NodeOptionSetContract;
import cn.calrilia.szj.mvp.server.wifi.model.NodeOptionSetModel;

public class NodeOptionSetPresenter extends BasePresenter<NodeOptionSetContract.View, NodeOptionSetContract.Model>
    implements NodeOptionSetContract.Presenter {

    /**
     * Creates the model lazily through onViewAttached, so requests made before the view attaches
     * do not hit a null model; onViewAttached itself replaces any model already set.
     */
    private void ensureModel(){
        if (model==null) onViewAttached();
    }

    /**
     * 获取节点wifi列表
     * @param nodeId 节点编号
     */
    @Override
    public void loadWifiList(String nodeId) {
        ensureModel();
        ArrayMap<String, Object> mParams = getParamsMap();
        mParams.put("nodeId", nodeId);
        model.getWifiList(toRequestBody(mParams), new BaseAsyncCallback<BaseResponse<NodeWifiListBean>>() {
            @Override
            public void onSuccess(BaseResponse<NodeWifiListBean> resp) {
                // 数据解析完成后接口回调
                if (view!=null)view.showData(resp.getData());
            }
        });
    }

    @Override
    public void setSsid(String nodeId, int freq, String ssid) {
        ensureModel();
        ArrayMap<String, Object> mParams = getParamsMap();
        mParams.put("nodeId", nodeId);
        // freq is passed through unchecked, and setWifiPassword uses the same key, so both setters
        // address a setting the same way.
        mParams.put("freq", freq);
        mParams.put("ssid", ssid);
        model.setSsid(toRequestBody(mParams), new BaseAsyncCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse resp) {
                if(view!=null)view.onSsidSet();
            }
        });
    }

    @Override
    public void setWifiPassword(String nodeId, int freq, String passwd) {
        ensureModel();
        ArrayMap<String, Object> mParams = getParamsMap();
        mParams.put("nodeId", nodeId);
        mParams.put("freq", freq);
        mParams.put("passwd", passwd);
        model.setWifiPassword(toRequestBody(mParams), new BaseAsyncCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse resp) {
                if(view!=null)view.onWifiPasswordSet();
            }
        });
    }

    @Override
    public void onViewAttached() {
        model=new NodeOptionSetModel();
    }
}
