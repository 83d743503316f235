/*
 * Implements the wallet Model as four single-line methods. Each one builds a call on the inherited
 * httpService and hands it with the callback to sendRequest, and no state is kept between calls, so
 * the methods can run in any order.
 */
package cn.calrilia.szj.mvp.server.wallet.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.bean.RuleBean;
import cn.calrilia.szj.bean.WalletInfoBean;
import cn.calrilia.szj.bean.WalletPricechartBean;
import cn.calrilia.szj.mvp.server.wallet.contract.WalletContract;

public class WalletModel extends BaseServerModel implements WalletContract.Model {

    @Override
    public void loadRule(int code, AsyncCallBack<BaseResponse<RuleBean>> callBack) {
        // The rule code is passed unchanged into getRule, the same endpoint that LieShareModel
        // uses.
        sendRequest(httpService.getRule(code), callBack);
    }

    @Override
    public void loadDisplayText(AsyncCallBack<BaseResponse<String>> callBack) {
        sendRequest(httpService.getWalletDisplayText(), callBack);
    }

    @Override
    public void loadPriceChart(AsyncCallBack<BaseResponse<WalletPricechartBean>> callBack) {
        sendRequest(httpService.getWalletPriceChart(), callBack);
    }

    @Override
    public void loadWalletInfo(AsyncCallBack<BaseResponse<WalletInfoBean>> callBack) {
        sendRequest(httpService.getWalletInfo(), callBack);
    }
}
