/*
 * One app-limit plan of the current router, passed as the "plan" extra (BanAppPlanBean). It shows
 * the plan name and how many apps it limits, and counts the router's time control rules and
 * restricted devices. The time row opens the time control list, the device row the restricted
 * device list, and the name row renames the plan on this screen.
 */
package cn.calrilia.szj.activity.home.parent;

import android.os.Bundle;
import android.widget.TextView;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.BanAppPlanBean;
import cn.calrilia.szj.bean.TimeControlbean;
import cn.calrilia.szj.bean.control.AppBanMobileBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.control.model.BanAppControlMobileModel;
import cn.calrilia.szj.mvp.server.wifi.contract.TimeControlContract;
import cn.calrilia.szj.mvp.server.wifi.presenter.TimeControlPresenter;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.widget.dialog.TInputDialog;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;

public class BanAppPlanActivity extends BaseActivity<TimeControlContract.Presenter, TimeControlbean> implements TimeControlContract.View {
    TextView tvBanAppName;
    TextView tvBanApp;
    TextView tvBanAppTips;
    TextView tvHasOptionTime;
    TextView tvHasOptionDevice;

    private BanAppPlanBean plan;
    private TInputDialog nameDialog;
    private final BanAppControlMobileModel mobileModel = new BanAppControlMobileModel();

    @Override
    public int getLayoutId() {
        return R.layout.activity_ban_app_plan;
    }

    @Override
    public TimeControlContract.Presenter getPresenter() {
        return new TimeControlPresenter();
    }

    @Override
    public void handleIntentExtras(Bundle extras) {
        if (extras != null && extras.getSerializable("plan") instanceof BanAppPlanBean) {
            plan = (BanAppPlanBean) extras.getSerializable("plan");
        }
    }

    @Override
    protected void initView() {
        setTitleRes(R.string.ban_app_plan_title);
        tvBanAppName.setText(plan == null || Check.isEmpty(plan.getName()) ? getString(R.string.ban_app_plan_default_name) : plan.getName());
        int apps = plan == null || plan.getBanApps() == null ? 0 : plan.getBanApps().size();
        tvBanAppTips.setText(getString(R.string.ban_app_plan_tips, apps));
        tvBanApp.setText(R.string.time_control_title);
    }

    @Override
    protected void onResume() {
        super.onResume();
        String nodeId = MyApplication.getInstance().getCurrentNodeId();
        presenter.requestTimeControl(nodeId);
        mobileModel.fetchMobileBanList(nodeId, new IModel.AsyncCallBack<BaseResponse<ArrayList<AppBanMobileBean>>>() {
            @Override
            public void onSuccess(BaseResponse<ArrayList<AppBanMobileBean>> response) {
                if (tvHasOptionDevice == null) return;
                int count = response == null || response.getData() == null ? 0 : response.getData().size();
                tvHasOptionDevice.setText(getString(R.string.ban_app_plan_devices, count));
            }

            @Override
            public void onError(BaseResponse response, String msg, int type) {
            }
        });
    }

    @Override
    public void showData(TimeControlbean data) {
        super.showData(data);
        int count = data == null || data.getPage() == null ? 0 : data.getPage().size();
        tvHasOptionTime.setText(getString(R.string.ban_app_plan_times, count));
    }

    /**
     * The name TimeControlPresenter delivers the loaded rules under.
     */
    @Override
    public void showTimeControl(TimeControlbean data) {
        showData(data);
    }

    @Override
    public void showUpdateResult(BaseResponse baseResponse) {
    }

    @Override
    public void showDeleteResult(BaseResponse baseResponse) {
    }

    public void onTvLimitedOnlineTimeClicked() {
        openActivity(TimeControlListActivity.class);
    }

    public void onTvModifyNameClicked() {
        if (nameDialog == null) {
            nameDialog = new TInputDialog(this);
        }
        nameDialog.setTitleRes(R.string.modify_name);
        nameDialog.setHintRes(R.string.input_new_name_please);
        nameDialog.clearInput();
        nameDialog.setListener(new TInputDialog.InputDialogListener() {
            @Override
            public void onConfirm(String input) {
                dismissAll(nameDialog);
            }

            @Override
            public void onCancel(String input) {
                if (Check.isEmpty(input)) {
                    ToastUtils.showShort(R.string.ban_app_plan_name_empty);
                    return;
                }
                dismissAll(nameDialog);
                tvBanAppName.setText(input);
            }
        });
        nameDialog.show();
    }

    public void onTvControlDeviceClicked() {
        openActivity(BanAppControledMobileActivity.class);
    }

    @Override
    protected void onDestroy() {
        dismissAll(nameDialog);
        mobileModel.release();
        super.onDestroy();
    }
}
