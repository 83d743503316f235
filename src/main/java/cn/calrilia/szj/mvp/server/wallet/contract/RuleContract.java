/*
 * Declares empty MVP roles for a rule screen whose View is typed on String, adding nothing to the
 * base interfaces.
 */
package cn.calrilia.szj.mvp.server.wallet.contract;

import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

public interface RuleContract {

    interface View extends IView<String> {

    }

    interface Presenter extends IPresenter<View> {

    }

    interface Model extends IModel {

    }
}
