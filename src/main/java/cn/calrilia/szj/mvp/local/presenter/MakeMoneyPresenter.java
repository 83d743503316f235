/*
 * Drives one screen's requests against MakeMoneyModel. Each load or action method calls one model
 * method and passes a new nested callback, which delivers the result to a matching view method.
 * The model is created in onViewAttached, so every other method assumes that call has already
 * happened. The paged calls put their paging values into the parameter map and send it as a
 * request body, while the others pass only a callback.
 */
package cn.calrilia.szj.mvp.local.presenter;

import android.util.ArrayMap;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.bean.BasePageBean;
import cn.calrilia.szj.bean.GiftExchangeBean;
import cn.calrilia.szj.bean.IntegralAwardBean;
import cn.calrilia.szj.bean.IntegralBean;
import cn.calrilia.szj.bean.MakeMoneyBean;
import cn.calrilia.szj.bean.RuleBean;
import cn.calrilia.szj.bean.SevenDaysBean;
import cn.calrilia.szj.mvp.local.model.MakeMoneyModel;
import cn.calrilia.szj.mvp.server.wallet.contract.MakeMoneyContract;
import cn.calrilia.szj.util.Check;

import java.util.ArrayList;

public class MakeMoneyPresenter extends BasePresenter<MakeMoneyContract.View, MakeMoneyContract.Model> implements MakeMoneyContract.Presenter {

    @Override
    public void onViewAttached() {
        model = new MakeMoneyModel();
    }

    @Override
    public void loadMakeMoney() {
        model.loadMakeMoney(new MakeMoneyCallback(this));
    }

    /**
     * The integral reply goes through IntegralCallback, which hands it to showIntegral.
     */
    @Override
    public void loadIntegral() {
        model.loadIntegral(new IntegralCallback(this));
    }

    @Override
    public void loadAward() {
        model.loadAward(new AwardCallback(this));
    }

    @Override
    public void doSignIn() {
        model.signIn(new SignInCallback(this));
    }

    @Override
    public void loadExchangeRecords(int page, int size) {
        ArrayMap<String,Object> params = getParamsMap();
        params.put("pageNo", page);
        params.put("pageSize", size);
        model.loadExchangeRecords(toRequestBody(params), new ExchangeRecordsCallback(this));
    }

    @Override
    public void loadRule(int type) {
        model.loadRule(type, new RuleCallback(this));
    }

    /**
     * The seven-days reply goes through SevenDaysCallback, which passes its data to showSevenDays.
     */
    @Override
    public void loadSevenDays() {
        model.loadSevenDays(new SevenDaysCallback(this));
    }

    @Override
    public void loadGiftExchange(int type, int pageNo, int pageSize) {
        ArrayMap<String,Object> params = getParamsMap();
        params.put("type", type);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        model.loadGiftExchange(toRequestBody(params), new GiftExchangeCallback(this));
    }

    @Override
    public void loadNotices() {
        model.loadNotices(new NoticesCallback(this));
    }

    @Override
    public void checkShowGuidePage() {
        model.checkShowGuidePage(new GuidePageCallback(this));
    }

    /**
     * Delivers the make-money result. On success the data goes to showMakeMoney, and on error the
     * reply, message and code go to showError. Each call happens only when Check.isValid accepts the
     * response together with the presenter's current view.
     */
    private static class MakeMoneyCallback extends BasePresenter<MakeMoneyContract.View, MakeMoneyContract.Model>.BaseAsyncCallback<BaseResponse<MakeMoneyBean>> {
        final MakeMoneyPresenter presenter;

        MakeMoneyCallback(MakeMoneyPresenter presenter) {
            presenter.super();
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(BaseResponse<MakeMoneyBean> response) {
            if(Check.isValid(response, this.presenter.view)) {
                this.presenter.view.showMakeMoney(response.getData());
            }

        }

        /**
         * This override does not call super.onError, so the base callback's own error handling never
         * runs for this request.
         */
        @Override
        public void onError(BaseResponse response, String errorMessage, int errorCode) {
            if(Check.isValid(response, this.presenter.view)) {
                this.presenter.view.showError(response, errorMessage, errorCode);
            }

        }
    }

    /**
     * Reports the guide-page check. showGuidePage is called only when Check.isValid passes and the
     * returned Boolean is true. Errors go to showError under the same validity check.
     */
    private static class GuidePageCallback extends BasePresenter<MakeMoneyContract.View, MakeMoneyContract.Model>.BaseAsyncCallback<BaseResponse<Boolean>> {
        final MakeMoneyPresenter presenter;

        GuidePageCallback(MakeMoneyPresenter presenter) {
            presenter.super();
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(BaseResponse<Boolean> response) {
            // A false or null value shows nothing at all.
            if(Check.isValid(response, this.presenter.view) && Boolean.TRUE.equals(response.getData())) {
                this.presenter.view.showGuidePage();
            }

        }

        @Override
        public void onError(BaseResponse response, String errorMessage, int errorCode) {
            if(Check.isValid(response, this.presenter.view)) {
                this.presenter.view.showError(response, errorMessage, errorCode);
            }

        }
    }

    /**
     * Receives the integral result and passes the IntegralBean to showIntegral when Check.isValid
     * accepts the response together with the current view. Failures keep the base callback's onError.
     */
    private static class IntegralCallback extends BasePresenter<MakeMoneyContract.View, MakeMoneyContract.Model>.BaseAsyncCallback<BaseResponse<IntegralBean>> {
        final MakeMoneyPresenter presenter;

        IntegralCallback(MakeMoneyPresenter presenter) {
            // The qualified super call is needed because BaseAsyncCallback is an inner class of
            // BasePresenter, which ties this callback to the presenter that made it.
            presenter.super();
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(BaseResponse<IntegralBean> response) {
            if(Check.isValid(response, this.presenter.view)) {
                this.presenter.view.showIntegral(response.getData());
            }

        }
    }

    /**
     * Hands the award result to showAward when Check.isValid accepts the response and the view. There
     * is no onError override, so failures use the base callback's handling.
     */
    private static class AwardCallback extends BasePresenter<MakeMoneyContract.View, MakeMoneyContract.Model>.BaseAsyncCallback<BaseResponse<IntegralAwardBean>> {
        final MakeMoneyPresenter presenter;

        AwardCallback(MakeMoneyPresenter presenter) {
            // Binds this inner BaseAsyncCallback to the given presenter instance.
            presenter.super();
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(BaseResponse<IntegralAwardBean> response) {
            if(Check.isValid(response, this.presenter.view)) {
                this.presenter.view.showAward(response.getData());
            }

        }
    }

    /**
     * Used for the seven-days request. A reply typed as SevenDaysBean is passed to showSevenDays once
     * Check.isValid accepts it with the view, and errors keep the base callback's handling.
     */
    private static class SevenDaysCallback extends BasePresenter<MakeMoneyContract.View, MakeMoneyContract.Model>.BaseAsyncCallback<BaseResponse<SevenDaysBean>> {
        final MakeMoneyPresenter presenter;

        SevenDaysCallback(MakeMoneyPresenter presenter) {
            presenter.super();
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(BaseResponse<SevenDaysBean> response) {
            if(Check.isValid(response, this.presenter.view)) {
                this.presenter.view.showSevenDays(response.getData());
            }

        }
    }

    /**
     * Answers the sign-in request by calling onSignInSuccess on any success. It ignores the reply's
     * contents and runs no checks before the call.
     */
    private static class SignInCallback extends BasePresenter<MakeMoneyContract.View, MakeMoneyContract.Model>.BaseAsyncCallback<BaseResponse> {
        final MakeMoneyPresenter presenter;

        SignInCallback(MakeMoneyPresenter presenter) {
            presenter.super();
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(BaseResponse response) {
            this.presenter.view.onSignInSuccess();
        }
    }

    /**
     * Passes the rule data from a successful fetch straight to showRule with no Check.isValid or view
     * test first. Errors keep the base callback's handling.
     */
    private static class RuleCallback extends BasePresenter<MakeMoneyContract.View, MakeMoneyContract.Model>.BaseAsyncCallback<BaseResponse<RuleBean>> {
        final MakeMoneyPresenter presenter;

        RuleCallback(MakeMoneyPresenter presenter) {
            presenter.super();
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(BaseResponse<RuleBean> response) {
            this.presenter.view.showRule(response.getData());
        }
    }

    /**
     * Delivers one page of exchange records, a BasePageBean of GiftExchangeBean, to
     * showExchangeRecords when Check.isValid accepts the response and the view. It shares its reply
     * type with GiftExchangeCallback but feeds a different view method.
     */
    private static class ExchangeRecordsCallback extends BasePresenter<MakeMoneyContract.View, MakeMoneyContract.Model>.BaseAsyncCallback<BaseResponse<BasePageBean<GiftExchangeBean>>> {
        final MakeMoneyPresenter presenter;

        ExchangeRecordsCallback(MakeMoneyPresenter presenter) {
            presenter.super();
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(BaseResponse<BasePageBean<GiftExchangeBean>> response) {
            if(Check.isValid(response, this.presenter.view)) {
                this.presenter.view.showExchangeRecords(response.getData());
            }

        }
    }

    /**
     * Delivers one page of gift-exchange items to showGiftExchange, guarded by Check.isValid. The page
     * matches the type, pageNo and pageSize that loadGiftExchange sent, and failures keep the base
     * callback's onError.
     */
    private static class GiftExchangeCallback extends BasePresenter<MakeMoneyContract.View, MakeMoneyContract.Model>.BaseAsyncCallback<BaseResponse<BasePageBean<GiftExchangeBean>>> {
        final MakeMoneyPresenter presenter;

        GiftExchangeCallback(MakeMoneyPresenter presenter) {
            // The qualified super call binds this inner callback to the presenter passed in.
            presenter.super();
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(BaseResponse<BasePageBean<GiftExchangeBean>> response) {
            if(Check.isValid(response, this.presenter.view)) {
                this.presenter.view.showGiftExchange(response.getData());
            }

        }
    }

    /**
     * Passes the notice strings from a successful fetch to showNotices, but only when Check.isValid
     * accepts the response and the view. Errors fall to the base callback's onError, because none is
     * overridden here.
     */
    private static class NoticesCallback extends BasePresenter<MakeMoneyContract.View, MakeMoneyContract.Model>.BaseAsyncCallback<BaseResponse<ArrayList<String>>> {
        /**
         * Holds the presenter, whose view is read when the reply arrives, not when the callback is
         * created.
         */
        final MakeMoneyPresenter presenter;

        NoticesCallback(MakeMoneyPresenter presenter) {
            presenter.super();
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(BaseResponse<ArrayList<String>> response) {
            if(Check.isValid(response, this.presenter.view)) {
                this.presenter.view.showNotices(response.getData());
            }

        }
    }
}
