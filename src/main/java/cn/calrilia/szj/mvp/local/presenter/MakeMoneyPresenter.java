/*
 * Drives one screen's requests against MakeMoneyModel. Each load or action method calls one model
 * method and passes a new numbered callback, which delivers the result to a matching view method.
 * The model is created in onViewAttached, so every other method assumes that call has already
 * happened. The paged calls put their paging values into the parameter map and send it as a
 * request body, while the others pass only a callback.
 */
package cn.calrilia.szj.mvp.local.presenter;

import android.util.ArrayMap;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.mvp.local.model.MakeMoneyModel;
import cn.calrilia.szj.mvp.server.wallet.contract.MakeMoneyContract;

public class MakeMoneyPresenter extends BasePresenter<MakeMoneyContract.View, MakeMoneyContract.Model> implements MakeMoneyContract.Presenter {

    @Override
    public void onViewAttached() {
        model = new MakeMoneyModel();
    }

    @Override
    public void loadMakeMoney() {
        model.loadMakeMoney(new MakeMoneyPresenter$1(this));
    }

    /**
     * The integral reply goes through MakeMoneyPresenter$3, which hands it to showIntegral.
     */
    @Override
    public void loadSevenDays() {
        model.loadIntegral(new MakeMoneyPresenter$3(this));
    }

    @Override
    public void loadAward() {
        model.loadAward(new MakeMoneyPresenter$4(this));
    }

    @Override
    public void doSignIn() {
        model.signIn(new MakeMoneyPresenter$6(this));
    }

    @Override
    public void loadExchangeRecords(int page, int size) {
        ArrayMap<String,Object> params = getParamsMap();
        params.put("pageNo", page);
        params.put("pageSize", size);
        model.loadExchangeRecords(toRequestBody(params), new MakeMoneyPresenter$8(this));
    }

    @Override
    public void loadRule(int type) {
        model.loadRule(type, new MakeMoneyPresenter$7(this));
    }

    /**
     * The sign-in reply goes through MakeMoneyPresenter$5, which passes its data to showSevenDays.
     */
    @Override
    public void signIn() {
        model.loadSevenDays(new MakeMoneyPresenter$5(this));
    }

    @Override
    public void loadGiftExchange(int type, int pageNo, int pageSize) {
        ArrayMap<String,Object> params = getParamsMap();
        params.put("type", type);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        model.loadGiftExchange(toRequestBody(params), new MakeMoneyPresenter$9(this));
    }

    @Override
    public void loadNotices() {
        model.loadNotices(new MakeMoneyPresenter$10(this));
    }

    @Override
    public void checkEligibility() {
        model.checkEligibility(new MakeMoneyPresenter$2(this));
    }
}
