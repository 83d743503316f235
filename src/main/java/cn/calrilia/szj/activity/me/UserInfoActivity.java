/*
 * Account security page (settings → "账号与安全"): avatar, nickname, bound mobile, WeChat,
 * Taobao and Alipay names, region, change password and account cancellation. The user cover is
 * loaded through ModifyUserInfoPresenter on every resume and stored. Tapping the avatar picks an
 * image from the gallery, uploads a compressed copy and saves its address as the avatar; the
 * nickname opens ModifyNickNameActivity, the mobile MobileVerifyActivity (or sign-in when no
 * number is bound), WeChat DeleteWxActivity, the region SelectAdrActivity and "修改密码"
 * GetVerifyActivity. Cancelling the account is done by customer service, which the dialog opens.
 */
package cn.calrilia.szj.activity.me;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.account.DeleteWxActivity;
import cn.calrilia.szj.activity.account.GetVerifyActivity;
import cn.calrilia.szj.activity.account.SelectAdrActivity;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.QiNiuUserBean;
import cn.calrilia.szj.bean.SUserCover;
import cn.calrilia.szj.bean.ServerUserInfo;
import cn.calrilia.szj.http.HttpClient;
import cn.calrilia.szj.manager.login.LifeOneKeyLoginManager;
import cn.calrilia.szj.manager.login.OneKeyLoginManager;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.base.model.BaseCommonModel;
import cn.calrilia.szj.mvp.server.wifi.contract.ModifyUserInfoContract;
import cn.calrilia.szj.mvp.server.wifi.presenter.ModifyUserInfoPresenter;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.JumpUtils;
import cn.calrilia.szj.widget.dialog.TMessageDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.nanchen.compresshelper.CompressHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 账号与安全
 */
public class UserInfoActivity extends BaseActivity<ModifyUserInfoContract.Presenter, SUserCover> implements ModifyUserInfoContract.View {
    /**
     * Request codes: the nickname editor (as on the settings page) and the gallery.
     */
    private static final int REQUEST_NICK_NAME = 5;
    private static final int REQUEST_PICK_IMAGE = 18;

    @BindView(R.id.root_view)
    NestedScrollView mRootView;
    @BindView(R.id.civ_header_pic)
    CircleImageView civHeaderPic;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_mobile_number)
    TextView tvMobileNumber;
    @BindView(R.id.tv_wx_nick)
    TextView tv_wx_nick;
    @BindView(R.id.tv_modify_password)
    TextView tv_modify_password;
    @BindView(R.id.tv_tb_name)
    TextView tv_tb_name;
    @BindView(R.id.tv_zfb_name)
    TextView tv_zfb_name;
    @BindView(R.id.tv_qy_name)
    TextView tv_qy_name;

    private SUserCover userCover;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    public ModifyUserInfoContract.Presenter getPresenter() {
        return new ModifyUserInfoPresenter();
    }

    @Override
    protected void initView() {
        setTitleRes(R.string.account_safe);
        showUser(MyApplication.getInstance().getServerUserInfo());
        tv_modify_password.setOnClickListener(v -> openActivity(GetVerifyActivity.class));
        tv_qy_name.setOnClickListener(v -> openActivity(SelectAdrActivity.class));
        tvMobileNumber.setOnClickListener(v -> {
            if (userCover != null && userCover.getIsBindPhone() == 0) {
                LifeOneKeyLoginManager.getInstance().startLogin(this);
            } else {
                openActivity(MobileVerifyActivity.class);
            }
        });
        tv_wx_nick.setOnClickListener(v -> {
            if (userCover != null && userCover.getIsBindWx() == 1) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isBindMobile", userCover.getIsBindPhone() == 1);
                openActivityWithBundle(DeleteWxActivity.class, bundle);
            } else {
                // Not bound yet: WeChat's authorisation binds it (state "bind", WXEntryActivity).
                OneKeyLoginManager.getInstance().bindWeChat(this, true);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.loadUserInfo();
    }

    private void showUser(ServerUserInfo user) {
        if (user == null) return;
        String mobile = user.getMobile();
        if (Check.isNotEmpty(user.getName())) {
            tvNickName.setText(user.getName());
        } else if (mobile != null && mobile.length() >= 4) {
            tvNickName.setText("用户" + mobile.substring(mobile.length() - 4));
        }
        tvMobileNumber.setText(Check.isNotEmpty(mobile) ? mobile : getString(R.string.not_bound));
        tv_wx_nick.setText(Check.isNotEmpty(user.getWxNickName()) ? user.getWxNickName() : getString(R.string.not_bound));
        tv_tb_name.setText(Check.isNotEmpty(user.getTbNick()) ? user.getTbNick() : getString(R.string.not_authorized));
        tv_zfb_name.setText(Check.isNotEmpty(user.getAliPayNum()) ? user.getAliPayNum() : getString(R.string.not_bound));
        tv_qy_name.setText(Check.isNotEmpty(user.getArea()) ? user.getArea() : getString(R.string.not_set));
        if (Check.isNotEmpty(user.getAvatar())) {
            Glide.with(this).load(user.getAvatar()).into(civHeaderPic);
        }
    }

    /**
     * The cover's user replaces the stored one (keeping the token) and fills the rows.
     */
    @Override
    public void showData(SUserCover data) {
        super.showData(data);
        if (data == null || data.getUser() == null) return;
        userCover = data;
        ServerUserInfo user = data.getUser();
        user.setToken(HttpClient.getToken());
        user.setNodeSize(data.getNodeSize());
        MyApplication.getInstance().setServerUserInfo(user);
        showUser(user);
    }

    @OnClick(R.id.civ_header_pic)
    public void onCivHeaderPicClicked() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    @OnClick(R.id.tv_nick_name)
    public void onTvNickNameClicked() {
        openActivityForResult(ModifyNickNameActivity.class, null, REQUEST_NICK_NAME);
    }

    /**
     * 注销账号: the account is closed by customer service after confirmation.
     */
    @OnClick(R.id.tv_cancellation)
    public void cancellation(View view) {
        TMessageDialog dialog = new TMessageDialog(this);
        dialog.showLeftRightButtons();
        dialog.setTitleRes(R.string.tips);
        dialog.setContentRes(R.string.cancellation_tips);
        dialog.setLeftTextRes(R.string.cancel);
        dialog.setRightTextRes(R.string.contact_customer_service);
        dialog.setClickListener(new TMessageDialog.DoClickListener() {
            @Override
            public void onLeftClick(Dialog d, View v) {
                dialog.dismiss();
            }

            @Override
            public void onRightClick(Dialog d, View v) {
                dialog.dismiss();
                JumpUtils.openCustomerService(UserInfoActivity.this);
            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || requestCode != REQUEST_PICK_IMAGE || data == null || data.getData() == null) {
            return;
        }
        String picPath = null;
        Uri uri = data.getData();
        String[] proj = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = getContentResolver().query(uri, proj, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                picPath = cursor.getString(cursor.getColumnIndex(proj[0]));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (Check.isEmpty(picPath) || !new File(picPath).exists()) {
            ToastUtils.showShort(R.string.upload_failed_retry);
            return;
        }
        uploadAvatar(new File(picPath));
    }

    /**
     * Uploads a compressed copy as the multipart field "file"; the returned address becomes the
     * avatar.
     */
    private void uploadAvatar(File file) {
        File compressed = new CompressHelper.Builder(this)
                .setMaxWidth(720.0f)
                .setMaxHeight(960.0f)
                .setQuality(80)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .build().compressToFile(file);
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", compressed.getName(), RequestBody.create(MediaType.parse("image/jpeg"), compressed))
                .build();
        showLoading(R.string.picture_upload_ing);
        new BaseCommonModel().upload(body, new IModel.AsyncCallBack<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (Check.isNotEmpty(response.getData())) {
                    presenter.updateUserInfo(null, response.getData());
                } else {
                    hideLoading();
                }
            }

            @Override
            public void onError(BaseResponse response, String msg, int code) {
                hideLoading();
                ToastUtils.showShort(R.string.upload_failed_retry);
            }
        });
    }

    @Override
    public void showUpdateSuccess() {
        hideLoading();
        ToastUtils.showShort(R.string.modify_success);
        presenter.loadUserInfo();
    }

    @Override
    public void showQiNiuToken(QiNiuUserBean qiNiuUserBean) {
    }
}
