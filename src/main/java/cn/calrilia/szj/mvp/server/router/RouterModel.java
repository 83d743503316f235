/*
 * Wraps the router's Wi-Fi speed test, status, check and optimisation endpoints as callback
 * methods. Most calls go through the inherited wifiApiAlt and execute. The long speed test and the
 * WAN base-info call instead build a client from WiFiHttpClient with its own timeout: 90 for the
 * long test and 10 for the base info. Results come back as WifiSpeedBean, except the status and
 * optimisation calls, which use a raw BaseResponse.
 */
package cn.calrilia.szj.mvp.server.router;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseWifiModel;
import cn.calrilia.szj.bean.wifiCheck.WifiSpeedBean;
import cn.calrilia.szj.http.WiFiHttpClient;
import cn.calrilia.szj.mvp.IModel;

import okhttp3.RequestBody;

/**
 * Description：路由器相关的 model
 */
public class RouterModel extends BaseWifiModel {

    /**
     * 路由器 wifi 测速
     */
    public void getWifiSpeed(IModel.AsyncCallBack<BaseResponse<WifiSpeedBean>> asyncCallBack) {
        execute(wifiApiAlt.getWifiSpeed(), asyncCallBack);
    }

    public void testWifiSpeedLong(IModel.AsyncCallBack<BaseResponse<WifiSpeedBean>> asyncCallBack) {
        // A separate API instance is requested per call, so this long-running test uses the
        // timeout of 90 rather than going through wifiApiAlt.
        execute(WiFiHttpClient.getInstance().getApiWithTimeout(90).testWifiSpeedLong(), asyncCallBack);
    }

    public void getSystemStatus(IModel.AsyncCallBack<BaseResponse<WifiSpeedBean>> asyncCallBack) {
        execute(wifiApiAlt.getSystemStatus(), asyncCallBack);
    }

    public void getWanBaseInfo(IModel.AsyncCallBack<BaseResponse<WifiSpeedBean>> asyncCallBack) {
        // The base-info call takes a timeout value of 10 from the same factory, well below the long
        // test's 90.
        execute(WiFiHttpClient.getInstance().getApiWithTimeout(10).getWanBaseInfo(), asyncCallBack);
    }

    public void getSystemBaseInfo(IModel.AsyncCallBack<BaseResponse<WifiSpeedBean>> asyncCallBack) {
        execute(wifiApiAlt.getSystemBaseInfo(), asyncCallBack);
    }

    /**
     * The response is a raw BaseResponse, so its payload type is not fixed here, unlike the
     * WifiSpeedBean calls.
     */
    public void getWifiStatus(IModel.AsyncCallBack<BaseResponse> asyncCallBack) {
        execute(wifiApiAlt.reboot(), asyncCallBack);
    }

    public void getWifiTestResult(IModel.AsyncCallBack<BaseResponse<WifiSpeedBean>> asyncCallBack) {
        execute(wifiApiAlt.getWifiTestResult(), asyncCallBack);
    }



    /**
     * 干扰分析
     */
    public void analyzeInterference(RequestBody requestBody, IModel.AsyncCallBack<BaseResponse<WifiSpeedBean>> asyncCallBack) {
        execute(wifiApiAlt.analyzeInterference(requestBody), asyncCallBack);
    }

    /**
     * WiFi安全检测
     */
    public void checkWifiSecurity(RequestBody requestBody, IModel.AsyncCallBack<BaseResponse<WifiSpeedBean>> asyncCallBack) {
        execute(wifiApiAlt.checkWifiSecurity(requestBody), asyncCallBack);
    }

    /**
     * 信道优化
     */
    public void optimizeChannel(RequestBody requestBody, IModel.AsyncCallBack<BaseResponse> asyncCallBack) {
        execute(wifiApiAlt.optimizeChannel(requestBody), asyncCallBack);
    }

    /**
     * 安全优化
     */
    public void optimizeSecurity(RequestBody requestBody, IModel.AsyncCallBack<BaseResponse> asyncCallBack) {
        execute(wifiApiAlt.optimizeSecurity(requestBody), asyncCallBack);
    }

}
