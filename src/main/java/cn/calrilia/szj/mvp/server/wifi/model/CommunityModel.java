/*
 * Loads the user cover for this screen by calling httpService.userCover with the fixed argument 1 and
 * passing the typed SUserCover reply to the callback.
 */
package cn.calrilia.szj.mvp.server.wifi.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.bean.SUserCover;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.wifi.contract.CommunityContract;

public class CommunityModel extends BaseServerModel implements CommunityContract.Model {
    @Override
    public void getCommunityCover(IModel.AsyncCallBack<BaseResponse<SUserCover>> callBack) {
        sendRequest(httpService.getUserCover(1), callBack);
    }
}
