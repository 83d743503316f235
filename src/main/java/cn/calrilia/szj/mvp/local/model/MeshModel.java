/*
 * Reads the mesh password and sends a mesh configuration to the Wi-Fi device. Both calls use the
 * WiFiHttpClient singleton's default API instead of the inherited wifiApi field, and results are
 * delivered through execute.
 */
package cn.calrilia.szj.mvp.local.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseWifiModel;
import cn.calrilia.szj.http.WiFiHttpClient;
import cn.calrilia.szj.mvp.IModel;

import okhttp3.RequestBody;

public class MeshModel extends BaseWifiModel {

    public void getMeshTopology(IModel.AsyncCallBack<BaseResponse<String>> callBack){
        execute(WiFiHttpClient.getInstance().getDefaultApi().getMeshTopology(),callBack);
    }

    public void setMeshConfig(RequestBody meshConfig, IModel.AsyncCallBack<BaseResponse> callBack){
        execute(WiFiHttpClient.getInstance().getDefaultApi().setMeshConfig(meshConfig),callBack);
    }
}
