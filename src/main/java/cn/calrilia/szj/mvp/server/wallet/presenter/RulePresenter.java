/*
 * Presenter that only creates a RuleModel when the view attaches; it declares no loading calls of
 * its own beyond what BasePresenter supplies.
 */
package cn.calrilia.szj.mvp.server.wallet.presenter;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.mvp.server.wallet.contract.RuleContract;
import cn.calrilia.szj.mvp.server.wallet.model.RuleModel;

public class RulePresenter extends BasePresenter<RuleContract.View, RuleContract.Model> implements RuleContract.Presenter {
    @Override
    public void onViewAttached() {
        model = new RuleModel();
    }
}
