/*
 * "邀请好友" page, opened from the friends list and by MainActivity when an invite link (U-Link)
 * left an inviter's code waiting. It shows the user's own invite code (copied on tap) and opens
 * the invite posters to share. A waiting inviter code is shown with a button that binds the user
 * to that inviter (BaseCommonModel.bindLifeUserRelation, relationCode); the code is taken off
 * MyApplication when the page opens, so it is offered once.
 */
package cn.calrilia.szj.futurelife.activity.me;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.ServerUserInfo;
import cn.calrilia.szj.manager.login.LifeOneKeyLoginManager;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.base.model.BaseCommonModel;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.JumpUtils;
import cn.calrilia.szj.util.RequestBodyUtils;

import com.blankj.utilcode.util.ToastUtils;

public class lifeInviteActivity extends BaseActivity {
    /**
     * Inviter code from the invite link, empty when none was waiting.
     */
    private String inviterCode;
    private TextView tvBindInviter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_life_invite;
    }

    @Override
    protected void initView() {
        setTitleRes(R.string.invite_friends);
        inviterCode = MyApplication.getInstance().getInviteId();
        MyApplication.getInstance().setInviteId(null);

        TextView tvInviteCode = findViewById(R.id.tv_invite_code);
        ServerUserInfo user = MyApplication.getInstance().getServerUserInfo();
        String myCode = user != null ? user.getInviteCode() : null;
        tvInviteCode.setText(getString(R.string.my_invite_code, Check.isNotEmpty(myCode) ? myCode : "--"));
        tvInviteCode.setOnClickListener(v -> {
            if (Check.isEmpty(myCode)) return;
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText("invite", myCode));
            ToastUtils.showShort(R.string.copy_success);
        });
        findViewById(R.id.tv_invite_share).setOnClickListener(v -> JumpUtils.openImageShow(this));

        TextView tvInviter = findViewById(R.id.tv_inviter);
        tvBindInviter = findViewById(R.id.tv_bind_inviter);
        boolean hasInviter = Check.isNotEmpty(inviterCode);
        tvInviter.setVisibility(hasInviter ? View.VISIBLE : View.GONE);
        tvBindInviter.setVisibility(hasInviter ? View.VISIBLE : View.GONE);
        if (hasInviter) {
            tvInviter.setText(getString(R.string.inviter_code, inviterCode));
            tvBindInviter.setOnClickListener(v -> bindInviter());
        }
    }

    private void bindInviter() {
        if (!Check.isLoggedIn()) {
            // Kept for after sign-in, when MainActivity opens this page again.
            MyApplication.getInstance().setInviteId(inviterCode);
            LifeOneKeyLoginManager.getInstance().startLogin(this);
            finish();
            return;
        }
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("relationCode", inviterCode);
        showLoading();
        new BaseCommonModel().bindLifeUserRelation(RequestBodyUtils.toRequestBody(params), new IModel.AsyncCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                hideLoading();
                ToastUtils.showShort(R.string.bind_inviter_success);
                tvBindInviter.setVisibility(View.GONE);
            }

            @Override
            public void onError(BaseResponse response, String msg, int code) {
                hideLoading();
                ToastUtils.showShort(Check.isNotEmpty(msg) ? msg : getString(R.string.request_failed_retry));
            }
        });
    }
}
