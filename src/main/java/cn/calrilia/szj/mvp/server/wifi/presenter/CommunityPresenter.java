/*
 * Loads the community cover through CommunityModel and shows its SUserCover data on the view once
 * the response passes Check.isValid.
 */
package cn.calrilia.szj.mvp.server.wifi.presenter;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.SUserCover;
import cn.calrilia.szj.mvp.server.wifi.contract.CommunityContract;
import cn.calrilia.szj.mvp.server.wifi.model.CommunityModel;
import cn.calrilia.szj.util.Check;

public class CommunityPresenter extends BasePresenter<CommunityContract.View,CommunityContract.Model> implements CommunityContract.Presenter {
    @Override
    public void onViewAttached() {
        model=new CommunityModel();
    }

    @Override
    public void loadCommunityCover() {
        // Only onSuccess is overridden, so a failed cover load gets BaseAsyncCallback's default
        // handling and the view is not notified.
        model.getCommunityCover(new BaseAsyncCallback<BaseResponse<SUserCover>>() {
            @Override
            public void onSuccess(BaseResponse<SUserCover> sUserCoverBaseResponse) {
                if(Check.isValid(sUserCoverBaseResponse,view)){
                    view.showData(sUserCoverBaseResponse.getData());
                }
            }
        });
    }
}
