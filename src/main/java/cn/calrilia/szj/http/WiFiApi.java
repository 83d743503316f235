/*
 * Declares the device's HTTP API for Retrofit: each method is a POST, even those that only read,
 * and returns an RxJava Observable of BaseResponse, typed with a data bean where the call yields
 * data. Calls that take a body receive a prebuilt RequestBody, so JSON encoding happens before the
 * call. The file calls send the node id in an Api-User header, and two of them share the path
 * node/file/get, differing only in the bean the data is parsed into. WiFiHttpClient builds
 * implementations against a base URL ending in "api/" or at the server root.
 */
package cn.calrilia.szj.http;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.FileBean;
import cn.calrilia.szj.bean.WifiChannelBean;
import cn.calrilia.szj.bean.WifiDeviceInfo;
import cn.calrilia.szj.bean.WifiSSIDBean;
import cn.calrilia.szj.bean.file.FilesBean;
import cn.calrilia.szj.bean.wifiCheck.WifiSpeedBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Relative paths resolve against the base URL, so "app/login" lands under it, while paths starting
 * with "/", such as the usb3 and led ones, resolve from the host root and drop any "api/" segment
 * of the base URL.
 */
public interface WiFiApi {

    /***********************************App***********************************/
    @POST("app/login")
    Observable<BaseResponse<WifiDeviceInfo>> login(@Body RequestBody body);

    /***********************************Channel***********************************/
    //获取所有无线信道信息
    @POST("channel/get")
    Observable<BaseResponse<WifiChannelBean>> getChannel(@Body RequestBody body);

    //设置信道
    @POST("channel/set")
    Observable<BaseResponse> setChannel(@Body RequestBody body);

    /***********************************EasyMesh***********************************/
    //Easymesh 角色切换
    @POST("easymesh/role")
    Observable<BaseResponse> setMeshConfig(@Body RequestBody body);

    //获取设备连接拓扑
    @POST("easymesh/topology")
    Observable<BaseResponse<String>> getMeshTopology();

    /***********************************Wan***********************************/

    //上网时延测速

    @POST("wan/dnsdelay")
    Observable<BaseResponse<WifiSpeedBean>> getWifiSpeed();

    //上网质量测试和质量评分
    @POST("wan/score")
    Observable<BaseResponse<WifiSpeedBean>> getWifiTestResult();

    //获取基本信息
    @POST("wan/baseinfo")
    Observable<BaseResponse<WifiSpeedBean>> getWanBaseInfo();

    //上网测速

    @POST("wan/speedtest")
    Observable<BaseResponse<WifiSpeedBean>> testWifiSpeedLong();

    /***********************************WIFI***********************************/

    //干扰分析
    @POST("wifi/interference")
    Observable<BaseResponse<WifiSpeedBean>> analyzeInterference(@Body RequestBody body);

    //WiFi安全检测
    @POST("wifi/security")
    Observable<BaseResponse<WifiSpeedBean>> checkWifiSecurity(@Body RequestBody body);

    /***********************************USB3相关***********************************/

    //获取模式

    @POST("/node/usb3/get")
    Observable<BaseResponse<WifiSpeedBean>> getUsbInfo();

    //设置模式
    @POST("/node/usb3/set")
    Observable<BaseResponse> setUsb3Mode(@Body RequestBody body);

    /***********************************灯设置相关***********************************/

    //获取灯状态
    @POST("/node/led/get")
    Observable<BaseResponse<WifiSpeedBean>> getLedInfo();

    //(打开/关闭)灯
    @POST("/node/led/set")
    Observable<BaseResponse> setLedState(@Body RequestBody body);

    /**
     * Sends the SSID settings in the body; the raw BaseResponse return declares no data type,
     * matching the other setters.
     */
    @POST("ssid/set")
    Observable<BaseResponse> setWifiInfo(@Body RequestBody body);

    /**
     * Reads the current SSID settings into a WifiSSIDBean; no body is declared, so Retrofit posts
     * an empty request.
     */
    @POST("ssid/get")
    Observable<BaseResponse<WifiSSIDBean>> getWifiSsid();

    /***********************************Static 设置相关***********************************/

    @POST("static/set")
    Observable<BaseResponse> setStaticIp(@Body RequestBody body);

    /***********************************Dynamic 设置相关***********************************/

    @POST("dynamic/set")
    Observable<BaseResponse> setDynamicIp();

    /***********************************Pppoe 设置相关***********************************/

    @POST("pppoe/set")
    Observable<BaseResponse> setDialUp(@Body RequestBody body);

    /***********************************System***********************************/

    @POST("system/baseinfo")
    Observable<BaseResponse<WifiSpeedBean>> getSystemBaseInfo();

    /**
     * Like most read calls in this interface, its data is parsed into WifiSpeedBean rather than a
     * bean of its own.
     */
    @POST("system/status")
    Observable<BaseResponse<WifiSpeedBean>> getSystemStatus();

    /***********************************优化相关***********************************/

    @POST("optimize/channel")
    Observable<BaseResponse> optimizeChannel(@Body RequestBody body);

    /**
     * Same shape as optimizeChannel: a prebuilt body in, a raw BaseResponse out.
     */
    @POST("optimize/security")
    Observable<BaseResponse> optimizeSecurity(@Body RequestBody body);

    /**
     * Reads network status into WifiDeviceInfo, the same bean returned by login and getDeviceInfo.
     */
    @POST("network/status")
    Observable<BaseResponse<WifiDeviceInfo>> getDeviceStatus();

    //获取上网方式
    @POST("network/wantype/get")
    Observable<BaseResponse<WifiSpeedBean>> getWanType();

    /**
     * 重置
     */
    @POST("node/reset")
    Observable<BaseResponse> reset();

    /**
     * 重启
     */
    @POST("node/restart")
    Observable<BaseResponse> reboot();

    /**
     * 获取设备信息
     */
    @POST("node/get")
    Observable<BaseResponse<WifiDeviceInfo>> getDeviceInfo();

    /***********************************文件***********************************/

    //获取文件列表
    @POST("node/file/get")
    Observable<BaseResponse<FilesBean>> queryFileList(@Header("Api-User") long nodeId, @Body RequestBody body);

    /**
     * 获取文件信息
     *
     * @param nodeId  nodeId
     * @param body body
     * @return result
     */
    @POST("node/file/get")
    Observable<BaseResponse<FileBean>> queryFileInfo(@Header("Api-User") long nodeId, @Body RequestBody body);

    /**
     * 上传文件
     *
     * @param nodeId nodeId
     * @return result
     */
    @POST("node/file/upload")
    Observable<BaseResponse> uploadFile(@Header("Api-User") long nodeId, @Body RequestBody body);


    /**
     * 删除文件
     *
     * @param nodeId  nodeId
     * @param body body
     * @return result
     */
    @POST("node/file/del")
    Observable<BaseResponse> deleteFile(@Header("Api-User") long nodeId, @Body RequestBody body);

}
