/*
 * Server calls about the signed-in account: its cover (user info), its region, WeChat or mobile
 * binding, the region tree used by the address pickers, the fans list and remark names, the
 * rebate order pages and the wallet log. Each method builds one HttpService call and hands it with
 * the caller's callback to the inherited sendRequest.
 */
package cn.calrilia.szj.mvp.server.account.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.base.bean.BasePageBean;
import cn.calrilia.szj.bean.MyFriendListBean;
import cn.calrilia.szj.bean.SUserCover;
import cn.calrilia.szj.bean.ServerUserInfo;
import cn.calrilia.szj.bean.address.AddressBean;
import cn.calrilia.szj.bean.sydd.SyddBean;
import cn.calrilia.szj.bean.wallet.WalletBean;
import cn.calrilia.szj.bean.wallet.WalletDetailBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.account.contract.AccountContract;

import java.util.ArrayList;

import okhttp3.RequestBody;

public class AccountModel extends BaseServerModel implements AccountContract.Model {
    /**
     * Fans are loaded 20 to a page.
     */
    private static final int FRIEND_PAGE_SIZE = 20;

    /**
     * The signed-in user with node filter 1, as the other user-cover calls ask for it.
     */
    public void getUserCover(IModel.AsyncCallBack<BaseResponse<SUserCover>> callBack) {
        sendRequest(httpService.getUserCover(1), callBack);
    }

    /**
     * Saves the region (area code) chosen on SelectAdrActivity to the user.
     */
    public void saveAreaCode(int areaCode, IModel.AsyncCallBack<BaseResponse> callBack) {
        sendRequest(httpService.saveAreaCode(areaCode), callBack);
    }

    /**
     * Regions under parentId (0 for the provinces).
     */
    public void getAddressList(int parentId, IModel.AsyncCallBack<BaseResponse<ArrayList<AddressBean>>> callBack) {
        sendRequest(httpService.fetchRegionList(parentId), callBack);
    }

    /**
     * Page pageNo of the user's fans.
     */
    public void getFriendList(int pageNo, IModel.AsyncCallBack<BaseResponse<MyFriendListBean>> callBack) {
        sendRequest(httpService.fetchFansList(pageNo, FRIEND_PAGE_SIZE), callBack);
    }

    /**
     * Sets the remark name the user gives one of its fans.
     */
    public void editRemarkName(String userId, String remarkName, IModel.AsyncCallBack<BaseResponse> callBack) {
        sendRequest(httpService.editFriendRemark(userId, remarkName), callBack);
    }

    /**
     * One page of rebate orders, filtered by type, status and month range ("yyyy-MM").
     */
    public void getSyddPage(int type, int page, int size, int status, String startMonth, String endMonth,
                            IModel.AsyncCallBack<BaseResponse<BasePageBean<SyddBean>>> callBack) {
        sendRequest(httpService.fetchOrderList(type, page, size, status, startMonth, endMonth), callBack);
    }

    /**
     * The cash wallet with one page of its log; the body carries the paging fields.
     */
    public void getWalletDetail(RequestBody body, IModel.AsyncCallBack<BaseResponse<WalletBean<WalletDetailBean>>> callBack) {
        sendRequest(httpService.fetchMemberWalletList(body), callBack);
    }

    @Override
    public void bindWxOrMobile(RequestBody body, IModel.AsyncCallBack<BaseResponse> callBack) {
        sendRequest(httpService.bindWxOrMobile(body), callBack);
    }

    /**
     * Signs in with the code of a WeChat authorisation (WXEntryActivity).
     */
    public void loginWithWx(RequestBody body, IModel.AsyncCallBack<BaseResponse<ServerUserInfo>> callBack) {
        sendRequest(httpService.loginWithWx(body), callBack);
    }
}
