/*
 * Binds the mall goods view to KMallModel. Once the view is attached, loadGoodsPage forwards the
 * query to the model and routes the reply back to the view, either as data or as an error.
 */
package cn.calrilia.szj.mvp.server.kmall;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.bean.BasePageBean;
import cn.calrilia.szj.bean.kmall.KMallGoodsBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.util.Check;

public class KMallPresenter extends BasePresenter<KMallContract.View,KMallContract.Model> implements KMallContract.Presenter {
    @Override
    public void onViewAttached() {
        // loadGoodsPage dereferences model, so it depends on this assignment having already run.
        model = new KMallModel();
    }

    /**
     * 分页查询商品
     */
    @Override
    public void loadGoodsPage(int gson, int pageNum, int status, String keyword, String orderByParam) {
        model.loadGoodsPage(gson, pageNum, status, keyword, orderByParam, new IModel.AsyncCallBack<BaseResponse<BasePageBean<KMallGoodsBean>>>() {
            @Override
            public void onSuccess(BaseResponse<BasePageBean<KMallGoodsBean>> response) {
                // Data reaches the view only when Check.isValid accepts both the response and the
                // view; otherwise the reply is dropped without notice.
                if (Check.isValid(response,view)){
                    view.showData(response.getData());
                }
            }

            @Override
            public void onError(BaseResponse response, String msg, int errorCode) {
                if (Check.isValid(response, view)){
                    // Errors pass the same check and are forwarded with the original response,
                    // message and code unchanged.
                    view.showError(response,msg,errorCode);
                }
            }
        });
    }
}
