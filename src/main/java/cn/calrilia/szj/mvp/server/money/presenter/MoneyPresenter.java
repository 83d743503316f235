/*
 * Wallet presenter that creates a MoneyModel when its view attaches; refreshMoney is the only
 * action its contract defines.
 */
package cn.calrilia.szj.mvp.server.money.presenter;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.mvp.server.money.contract.MoneyContract;
import cn.calrilia.szj.mvp.server.money.model.MoneyModel;

/**
 * Description：钱包相关的 presenter
 */
public class MoneyPresenter extends BasePresenter<MoneyContract.View, MoneyContract.Model>
        implements MoneyContract.Presenter {

    @Override
    public void onViewAttached() {
        // The model exists only after attach.
        model = new MoneyModel();
    }

    @Override
    public void refreshMoney() {
    }
}
