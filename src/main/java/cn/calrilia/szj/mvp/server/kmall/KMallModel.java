/*
 * Wraps each mall endpoint as a one-line method that builds a call on the inherited httpService and
 * hands it, with the caller's callback, to the inherited sendRequest. Only loadGoodsPage belongs
 * to KMallContract.Model, so the other methods are reachable only through the concrete KMallModel
 * type. Results arrive in one of three forms: plain lists, BasePageBean pages for paged queries,
 * or an untyped BaseResponse whose data the receiver must interpret.
 */
package cn.calrilia.szj.mvp.server.kmall;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.base.bean.BasePageBean;
import cn.calrilia.szj.bean.kmall.KMallAddressBean;
import cn.calrilia.szj.bean.kmall.KMallClassifyBean;
import cn.calrilia.szj.bean.kmall.KMallGoodsBean;
import cn.calrilia.szj.bean.kmall.KMallGoodsTabBean;
import cn.calrilia.szj.bean.kmall.KMallOrderBean;
import cn.calrilia.szj.bean.kmall.KMallQrBean;
import cn.calrilia.szj.bean.kmall.KMallSearchHisLabelBean;
import cn.calrilia.szj.bean.kmall.KMallSearchHotLabelBean;
import cn.calrilia.szj.bean.kmall.KMallSecKillBean;
import cn.calrilia.szj.mvp.IModel;

import java.util.ArrayList;

import okhttp3.RequestBody;

public class KMallModel extends BaseServerModel implements KMallContract.Model {
    /**
     * The callback is untyped, so the response data has no declared type here.
     */
    public void clearSearchHistory(IModel.AsyncCallBack<BaseResponse> back){
        sendRequest(httpService.clearSearchHistory(),back);
    }

    public void loadClassifyList(IModel.AsyncCallBack<BaseResponse<ArrayList<KMallClassifyBean>>> back){
        sendRequest(httpService.getClassifyList(),back);
    }

    public void loadSearchHistory(IModel.AsyncCallBack<BaseResponse<ArrayList<KMallSearchHisLabelBean>>> back){
        sendRequest(httpService.getSearchHistory(),back);
    }

    /**
     * Returns an unpaged list, unlike loadGoodsPage and loadGoodsBySearch, which each deliver one
     * BasePageBean page per call.
     */
    public void loadGoodsList(IModel.AsyncCallBack<BaseResponse<ArrayList<KMallGoodsBean>>> back){
        sendRequest(httpService.getGoodsList(),back);
    }

    public void loadHotSearchLabels(IModel.AsyncCallBack<BaseResponse<ArrayList<KMallSearchHotLabelBean>>> back){
        sendRequest(httpService.getHotSearchLabels(),back);
    }

    public void loadSecKill(IModel.AsyncCallBack<BaseResponse<KMallSecKillBean>> back){
        sendRequest(httpService.getSecKill(),back);
    }

    /**
     * 分页查询商品
     */
    @Override
    public void loadGoodsPage(int gson, int pageNum, int status, String keyword, String orderByParam, IModel.AsyncCallBack<BaseResponse<BasePageBean<KMallGoodsBean>>> back){
        // Arguments go to getGoodsPage in the order received, with no defaults, so a null keyword
        // or orderByParam reaches the service unchanged.
        sendRequest(httpService.getGoodsPage(gson,pageNum,status,keyword,orderByParam),back);
    }

    public void loadGoodsTabs(int gson, int pageNum, IModel.AsyncCallBack<BaseResponse<BasePageBean<KMallGoodsTabBean>>> back){
        // Paged like loadGoodsPage, but only gson and pageNum select the page; there is no status
        // or keyword filter.
        sendRequest(httpService.getGoodsTabs(gson,pageNum),back);
    }

    public void deleteAddress(int id, IModel.AsyncCallBack<BaseResponse> back){
        // The id is passed through unchecked, and the outcome is reported only through the untyped
        // callback.
        sendRequest(httpService.deleteAddress(id),back);
    }

    public void loadAddress(int id, IModel.AsyncCallBack<BaseResponse<KMallAddressBean>> back){
        sendRequest(httpService.getAddress(id),back);
    }

    public void loadQrCode(int id, IModel.AsyncCallBack<BaseResponse<KMallQrBean>> back){
        sendRequest(httpService.getQrCode(id),back);
    }

    /**
     * 确认收货
     */
    public void orderConfirm(String keyword, IModel.AsyncCallBack<BaseResponse> back){
        // keyword carries the order id; the reply is an untyped response.
        sendRequest(httpService.confirmMallDisburse(keyword),back);
    }

    public void orderRefund(String gson, IModel.AsyncCallBack<BaseResponse> back){
        // gson carries the order id as a String, whereas the paged methods take gson as an int.
        sendRequest(httpService.applyRefund(gson),back);
    }

    public void orderCancel(String orderNo, IModel.AsyncCallBack<BaseResponse> back){
        sendRequest(httpService.cancelMallOrder(orderNo),back);
    }

    public void loadAddressPage(RequestBody body, IModel.AsyncCallBack<BaseResponse<BasePageBean<KMallAddressBean>>> back){
        // Paging values travel inside the caller-built body rather than as arguments.
        sendRequest(httpService.getAddressPage(body),back);
    }

    public void submitForm(RequestBody body, IModel.AsyncCallBack<BaseResponse> back){
        // The form content lives entirely in the caller-built body, and this method adds nothing
        // to it.
        sendRequest(httpService.submitForm(body), back);
    }

    public void loadGoodsBySearch(int gson, int pageNum, String keyword, IModel.AsyncCallBack<BaseResponse<BasePageBean<KMallGoodsBean>>> back){
        // Each pageNum is sent exactly as given, so stepping through search results means calling
        // again with the next number and the same keyword.
        sendRequest(httpService.getGoodsBySearch(gson,pageNum,keyword),back);
    }

    public void loadOrderPage(int gson, int pageNum, int status, IModel.AsyncCallBack<BaseResponse<BasePageBean<KMallOrderBean>>> back){
        // The order list is filtered by status and paged by pageNum, both forwarded as received.
        sendRequest(httpService.getOrderPage(gson,pageNum,status),back);
    }
}
