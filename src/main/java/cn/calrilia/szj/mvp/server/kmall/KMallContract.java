/*
 * Contract for the paged goods query. The presenter's loadGoodsPage takes the same five query
 * values as the model's method, minus the callback. The view receives one BasePageBean of
 * KMallGoodsBean for each result.
 */
package cn.calrilia.szj.mvp.server.kmall;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.bean.BasePageBean;
import cn.calrilia.szj.bean.kmall.KMallGoodsBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

public interface KMallContract {

    interface Model extends IModel{
        void loadGoodsPage(int gson, int pageNum, int status, String keyword, String orderByParam, AsyncCallBack<BaseResponse<BasePageBean<KMallGoodsBean>>> back);
    }

    interface View extends IView<BasePageBean<KMallGoodsBean>>{

    }

    interface Presenter extends IPresenter<View>{
        void loadGoodsPage(int gson, int pageNum, int status, String keyword, String orderByParam) ;
    }
}
