/*
 * Single request wrapper with no state: loadTaobaoAuthGrowth passes the httpService call and an untyped
 * callback to the inherited sendRequest.
 */
package cn.calrilia.szj.mvp.server.js;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.mvp.IModel;

public class JsModel extends BaseServerModel implements IModel {
    public void loadTaobaoAuthGrowth(IModel.AsyncCallBack<BaseResponse> back){
        sendRequest(httpService.getTaobaoAuthGrowth(),back);
    }
}
