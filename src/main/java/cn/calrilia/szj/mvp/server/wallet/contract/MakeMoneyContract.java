/*
 * Declares the MVP roles for an earning screen that covers integral balance, rules, paged gift
 * exchange and exchange records, awards, notices, seven-day data, an eligibility check and
 * sign-in. Presenter methods take plain arguments such as page numbers and a rule code. The
 * Model's list queries instead take an okhttp RequestBody, so those values have to be encoded into
 * a body before the Model is called. Every Model result arrives asynchronously as a BaseResponse
 * through AsyncCallBack.
 */
package cn.calrilia.szj.mvp.server.wallet.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.bean.BasePageBean;
import cn.calrilia.szj.bean.GiftExchangeBean;
import cn.calrilia.szj.bean.IntegralAwardBean;
import cn.calrilia.szj.bean.IntegralBean;
import cn.calrilia.szj.bean.MakeMoneyBean;
import cn.calrilia.szj.bean.RuleBean;
import cn.calrilia.szj.bean.SevenDaysBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

import java.util.ArrayList;

import okhttp3.RequestBody;

public interface MakeMoneyContract {

    /**
     * IView is bound to MakeMoneyBean, which matches the payload of loadMakeMoney, while the other
     * results go through their own show methods.
     */
    interface View extends IView<MakeMoneyBean> {

        void showIntegral(IntegralBean integralBean);

        void showRule(RuleBean bean);

        void showGiftExchange(BasePageBean<GiftExchangeBean> pageBean);

        void showExchangeRecords(BasePageBean<GiftExchangeBean> pageBean);

        void showAward(IntegralAwardBean integralAwardBean);

        /**
         * Notices are plain strings with no bean wrapper, matching the ArrayList<String> payload
         * of loadNotices.
         */
        void showNotices(ArrayList<String> noticeBeans);

        void showSevenDays(SevenDaysBean sevenDaysBean);

        /**
         * This method takes no argument, so the Boolean from checkShowGuidePage has to be
         * interpreted before the View is told.
         */
        void showGuidePage();

        void onSignInSuccess();

        void showMakeMoney(MakeMoneyBean makeMoneyBean);
    }

    interface Model extends IModel {
        void loadIntegral(AsyncCallBack<BaseResponse<IntegralBean>> callBack);

        void loadRule(int code, AsyncCallBack<BaseResponse<RuleBean>> callBack);

        /**
         * Gift exchange and exchange records share the same paged payload,
         * BasePageBean<GiftExchangeBean>. The filter and paging values must already be inside the
         * body.
         */
        void loadGiftExchange(RequestBody body, AsyncCallBack<BaseResponse<BasePageBean<GiftExchangeBean>>> callBack);

        void loadExchangeRecords(RequestBody body, AsyncCallBack<BaseResponse<BasePageBean<GiftExchangeBean>>> callBack);

        void loadAward(AsyncCallBack<BaseResponse<IntegralAwardBean>> callBack);

        void loadSevenDays(AsyncCallBack<BaseResponse<SevenDaysBean>> callBack);

        void loadMakeMoney(AsyncCallBack<BaseResponse<MakeMoneyBean>> callBack);

        void loadNotices(AsyncCallBack<BaseResponse<ArrayList<String>>> callBack);

        void checkShowGuidePage(AsyncCallBack<BaseResponse<Boolean>> callBack);

        /**
         * The callback is typed on a raw BaseResponse, so sign-in declares no payload type, and
         * onSignInSuccess carries no data either.
         */
        void signIn(AsyncCallBack<BaseResponse> callBack);
    }

    interface Presenter extends IPresenter<View> {

        /**
         * The condition and the paging ints are separate here, unlike the Model, which expects
         * them packed into a RequestBody.
         */
        void loadGiftExchange(int condition, int currentPage, int pageSize);

        void loadExchangeRecords(int currentPage, int pageSize);

        void loadRule(int code);

        void doSignIn();

        void loadAward();

        void loadNotices();

        void loadMakeMoney();

        void loadIntegral();

        void checkShowGuidePage();

        void loadSevenDays();
    }
}
