/*
 * Edits the signed-in user's nickname (opened from the settings page with request code 5). The
 * field starts with the stored name; the close icon clears it, the left text goes back and the
 * right text saves. An empty name is refused. ModifyUserInfoPresenter sends it to the server; on
 * success the stored user takes the new name, the Tuya account gets it too, and the screen ends
 * with RESULT_OK and the name in the "nick_name" extra.
 */
package cn.calrilia.szj.activity.me;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseTextWatcher;
import cn.calrilia.szj.bean.QiNiuUserBean;
import cn.calrilia.szj.bean.SUserCover;
import cn.calrilia.szj.bean.ServerUserInfo;
import cn.calrilia.szj.mvp.server.wifi.contract.ModifyUserInfoContract;
import cn.calrilia.szj.mvp.server.wifi.presenter.ModifyUserInfoPresenter;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.TuyaUtils;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 修改昵称
 */
public class ModifyNickNameActivity extends BaseActivity<ModifyUserInfoContract.Presenter, SUserCover> implements ModifyUserInfoContract.View {
    @BindView(R.id.et_nick_name)
    EditText etNickName;
    @BindView(R.id.iv_edit_close)
    ImageView ivEditClose;

    /**
     * The name sent last, stored once the server accepts it.
     */
    private String newName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_nick_name;
    }

    @Override
    public ModifyUserInfoContract.Presenter getPresenter() {
        return new ModifyUserInfoPresenter();
    }

    @Override
    protected void initView() {
        ServerUserInfo userInfo = MyApplication.getInstance().getServerUserInfo();
        if (userInfo != null && Check.isNotEmpty(userInfo.getName())) {
            etNickName.setText(userInfo.getName());
            etNickName.setSelection(etNickName.getText().length());
        }
        ivEditClose.setVisibility(Check.isNotEmpty(etNickName) ? View.VISIBLE : View.GONE);
        etNickName.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                ivEditClose.setVisibility(Check.isNotEmpty(s) ? View.VISIBLE : View.GONE);
            }
        });
    }

    @OnClick(R.id.iv_edit_close)
    public void onViewClicked() {
        etNickName.setText("");
    }

    @OnClick(R.id.tv_right)
    public void toSave() {
        String name = etNickName.getText().toString().trim();
        if (Check.isEmpty(name)) {
            ToastUtils.showShort(R.string.input_nick_name_please);
            return;
        }
        newName = name;
        showLoading();
        presenter.updateUserInfo(name, null);
    }

    @OnClick(R.id.tv_left)
    public void back() {
        closeActivity();
    }

    @Override
    public void showUpdateSuccess() {
        hideLoading();
        ServerUserInfo userInfo = MyApplication.getInstance().getServerUserInfo();
        if (userInfo != null) {
            userInfo.setName(newName);
            MyApplication.getInstance().setServerUserInfo(userInfo);
        }
        new TuyaUtils(this).updateNickName2(newName);
        ToastUtils.showShort(R.string.modify_success);
        Intent data = new Intent();
        data.putExtra("nick_name", newName);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void showQiNiuToken(QiNiuUserBean qiNiuUserBean) {
    }
}
