package cn.calrilia.szj.activity.message;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.MessageCenterBean;
import cn.calrilia.szj.bean.MessageInfoBean;
import cn.calrilia.szj.mvp.server.wifi.contract.MessageConstract;
import cn.calrilia.szj.mvp.server.wifi.presenter.MessagePresenter;
import cn.calrilia.szj.util.TuyaUtils;

import com.tuya.smart.api.router.UrlBuilder;
import com.tuya.smart.api.router.UrlRouter;

/**
 * @Description: 消息中心
 */
public class MessageMainActivity extends BaseActivity<MessageConstract.Presenter, MessageInfoBean> implements MessageConstract.View {

    @BindView(R.id.sysCountTv)
    TextView sysCountTv;
    @BindView(R.id.sysRoundCountTv)
    TextView sysRoundCountTv;
    @BindView(R.id.saveCountTv)
    TextView saveCountTv;
    @BindView(R.id.saveRoundCountTv)
    TextView saveRoundCountTv;
    @BindView(R.id.deviceCountTv)
    View deviceCountView;
    @BindView(R.id.shoppingCountTv)
    TextView shoppingCountTv;
    @BindView(R.id.view23)
    View tuyaView;
    @BindView(R.id.tuyaLl)
    ConstraintLayout tuyaLl;

    public static final int TYPE_MOBILE = 0;
    public static final int TYPE_SYSTEM = 1;
    public static final int TYPE_SAVE = 2;
    public static final int TYPE_SHOPPING = 3;

    private void showInAppMessage() {
        Intent localIntent = new Intent();
        localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        localIntent.putExtra("package", getPackageName());
        localIntent.addCategory(Intent.CATEGORY_DEFAULT);
        localIntent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(localIntent);
    }

    @Override
    protected void closeActivity() {
        super.closeActivity();
    }

    @Override
    protected void onTitleRightClick() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {// android 8.0引导
            try {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, getApplicationInfo().uid);
                startActivity(intent);
            } catch (Exception e) {
                showInAppMessage();
            }
        } else if (Build.VERSION.SDK_INT >= 21) {// android 5.0-7.0
            try {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra("app_package", getPackageName());
                intent.putExtra("app_uid", getApplicationInfo().uid);
                startActivity(intent);
            } catch (Exception e) {
                showInAppMessage();
            }
        } else if (Build.VERSION.SDK_INT == 19) {//4.4
            showInAppMessage();
        }
    }

    @Override
    public void showMessageCenterError(BaseResponse response) {
        sysCountTv.setVisibility(View.GONE);
        saveCountTv.setVisibility(View.GONE);
        deviceCountView.setVisibility(View.GONE);
        shoppingCountTv.setVisibility(View.GONE);
    }

    @Override
    public void showMessageCenter(MessageCenterBean bean) {
        if (bean.getSystem() > 0) {
            if (bean.getSystem() > 10) {
                sysCountTv.setText(String.valueOf(bean.getSystem()));
                sysCountTv.setVisibility(View.VISIBLE);
                sysRoundCountTv.setVisibility(View.GONE);
            } else {
                sysRoundCountTv.setText(String.valueOf(bean.getSystem()));
                sysRoundCountTv.setVisibility(View.VISIBLE);
                sysCountTv.setVisibility(View.GONE);
            }
        } else {
            sysCountTv.setVisibility(View.GONE);
            sysRoundCountTv.setVisibility(View.GONE);
        }

        if (bean.getCommission() > 0) {
            if (bean.getCommission() > 10) {
                saveCountTv.setText(String.valueOf(bean.getCommission()));
                saveCountTv.setVisibility(View.VISIBLE);
                saveRoundCountTv.setVisibility(View.GONE);
            } else {
                saveRoundCountTv.setText(String.valueOf(bean.getCommission()));
                saveRoundCountTv.setVisibility(View.VISIBLE);
                saveCountTv.setVisibility(View.GONE);
            }
        } else {
            saveCountTv.setVisibility(View.GONE);
            saveRoundCountTv.setVisibility(View.GONE);
        }
        if (bean.getDevice() > 0) {
            deviceCountView.setVisibility(View.VISIBLE);
        } else {
            deviceCountView.setVisibility(View.GONE);
        }
        if (bean.getMall() > 0) {
            shoppingCountTv.setText(String.valueOf(bean.getMall()));
            shoppingCountTv.setVisibility(View.VISIBLE);
        } else {
            shoppingCountTv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView() {
        setTitleAndRightTextRes(R.string.message_center, R.string.reminder_setting);
    }

    @OnClick(R.id.tuyaLl)
    public void onClickTuya() {
        UrlRouter.execute(new UrlBuilder(this, "messageCenter"));
    }

    @OnClick(R.id.sysLayout)
    public void onClickSystemMessage() {
        Bundle bundle = new Bundle();
        bundle.putInt("notify_type", TYPE_SYSTEM);
        openActivityWithBundle(MessageListActivity.class, bundle);
    }

    @OnClick(R.id.saveLayout)
    public void onClickSaveMessage() {
        Bundle bundle = new Bundle();
        bundle.putInt("notify_type", TYPE_SAVE);
        openActivityWithBundle(MessageListActivity.class, bundle);
    }

    @OnClick(R.id.deviceLayout)
    public void onClickMobieMessage() {
        TuyaUtils.openMessageCenter(this);
    }

    @OnClick(R.id.shoppingLl)
    public void onClickShopping() {
        Bundle bundle = new Bundle();
        bundle.putInt("notify_type", TYPE_SHOPPING);
        openActivityWithBundle(MessageListActivity.class, bundle);
    }


    @Override
    protected void onResume() {
        super.onResume();
        presenter.loadMessageCenter();
    }

    @Override
    public MessageConstract.Presenter getPresenter() {
        return new MessagePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_message;
    }
}
