/*
 * Parental control hub of the current router. The app row opens the app-limit summary
 * (BanAppListHomeActivity) when the router already has restricted devices, and the guide
 * (BanAppGuide1Activity) otherwise; the time row opens the internet time control list.
 */
package cn.calrilia.szj.activity.home.parent;

import android.widget.TextView;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.control.AppBanMobileBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.control.model.BanAppControlMobileModel;
import cn.calrilia.szj.util.Check;

import java.util.ArrayList;

public class ParentControlActivity extends BaseActivity {
    TextView app_tv;

    private final BanAppControlMobileModel mobileModel = new BanAppControlMobileModel();

    @Override
    public int getLayoutId() {
        return R.layout.activity_parent_control;
    }

    @Override
    protected void initView() {
        setTitleRes(R.string.parent_control_title);
    }

    public void onTvBanAppClicked() {
        showLoading();
        mobileModel.fetchMobileBanList(MyApplication.getInstance().getCurrentNodeId(), new IModel.AsyncCallBack<BaseResponse<ArrayList<AppBanMobileBean>>>() {
            @Override
            public void onSuccess(BaseResponse<ArrayList<AppBanMobileBean>> response) {
                hideLoading();
                boolean hasDevices = response != null && Check.isNotEmpty(response.getData());
                openActivity(hasDevices ? BanAppListHomeActivity.class : BanAppGuide1Activity.class);
            }

            @Override
            public void onError(BaseResponse response, String msg, int type) {
                showError(response, msg, type);
            }
        });
    }

    public void onTvTimeControlClicked() {
        openActivity(TimeControlListActivity.class);
    }

    @Override
    protected void onDestroy() {
        mobileModel.release();
        super.onDestroy();
    }
}
