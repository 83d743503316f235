/*
 * Forwards jd requests to the inherited httpService and hands each call, with the caller's
 * callback, to the inherited sendRequest. It keeps no state of its own, and every method builds a
 * fresh service call. The callback's type parameter names the data type that each response
 * carries.
 */
package cn.calrilia.szj.mvp.server.jd.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.bean.BannerInfoBean;
import cn.calrilia.szj.bean.jd.JingFanCategoryVo;
import cn.calrilia.szj.bean.jd.MaterialGoodDetailsVo;
import cn.calrilia.szj.bean.jd.MaterialImageVo;
import cn.calrilia.szj.mvp.IModel;

import java.util.ArrayList;

/**
 * Implements no contract interface, so callers must hold the concrete JdModel type to reach these
 * methods.
 */
public class JdModel extends BaseServerModel {
    public void getMaterialImages(IModel.AsyncCallBack<BaseResponse<MaterialImageVo>> back){
        sendRequest(httpService.getMaterialImage(),back);
    }

    public void getCategories(IModel.AsyncCallBack<BaseResponse<ArrayList<JingFanCategoryVo>>> back){
        sendRequest(httpService.getJingFanCategories(),back);
    }

    // the service expects the third argument before the second
    public void queryMaterialGoods(int gson, int pageNum, int pageSize, IModel.AsyncCallBack<BaseResponse<ArrayList<MaterialGoodDetailsVo>>> back){
        // Callers pass pageNum before pageSize, and the reorder happens only here. For example,
        // queryMaterialGoods(g, 2, 20, cb) reaches getMaterialGoods(g, 20, 2), so call sites must
        // not swap the two values again.
        sendRequest(httpService.getMaterialGoods(gson, pageSize, pageNum),back);
    }

    // the service expects the third argument before the second
    public void queryMaterialGoodsList(int charge_type, int pageNum, int status, IModel.AsyncCallBack<BaseResponse<ArrayList<MaterialGoodDetailsVo>>> back){
        // Same reorder here: queryMaterialGoodsList(c, 3, 1, cb) reaches getMaterialGoodsList(c,
        // 1, 3), which puts status second and pageNum last.
        sendRequest(httpService.getMaterialGoodsList(charge_type,status,pageNum), back);
    }

    public void getBannerList(int gson, IModel.AsyncCallBack<BaseResponse<ArrayList<BannerInfoBean.PageBean>>> back){
        sendRequest(httpService.getBannerPages(gson),back);
    }

    /**
     * The callback is an untyped BaseResponse, so the receiver must interpret the response data
     * itself.
     */
    public void loadJdJumpLink(String skuId, String link, IModel.AsyncCallBack<BaseResponse> back) {
        sendRequest(httpService.getJdJumpLink(skuId, link), back);
    }
}
