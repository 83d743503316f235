/*
 * A form that takes an Alipay account and a real name, strips the spaces from both, and sends them
 * with the current user's id through BenefitModel.bindAliPay. A loading dialog covers the request,
 * and both callbacks dismiss it. On success the new name and account are written into the
 * application-wide agent message, so that lifeCashOutActivity shows them the next time it resumes.
 * The activity then closes itself.
 */
package cn.calrilia.szj.futurelife.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.wifi.model.BenefitModel;
import cn.calrilia.szj.util.RequestBodyUtils;
import cn.calrilia.szj.util.UserInfoUtil;
import cn.calrilia.szj.widget.dialog.LoadingProgressDialog;

import com.blankj.utilcode.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class BindAccountActivity extends BaseActivity {
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_account)
    EditText et_account;
    /**
     * Created in initView and used for every bind request made from this screen.
     */
    private BenefitModel benefitModel;

    @Override
    public int getLayoutId() {
        return  R.layout.activity_life_bind_account;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleRes(R.string.bind_ali_pay);
        benefitModel = new BenefitModel();
    }

    @OnClick(R.id.button2)
    public void submitBind(View view) {
        // Only plain space characters are removed, so "1 38 00" becomes "13800"; other whitespace
        // is kept.
        String account = et_account.getText().toString().replaceAll(" " , "");
        final String name = et_name.getText().toString().replaceAll(" " , "");

        // The check runs after the spaces are stripped, so a field holding only spaces counts as
        // empty and nothing is sent.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请填写信息");
            return;
        }
        // Shown before the request starts; both callbacks dismiss it, so it stays up until the
        // server answers.
        LoadingProgressDialog.show(view.getContext());
        JSONObject object = new JSONObject();
        // putOpt on a fresh object with a string key is not expected to fail here; if it did, the
        // request would still be sent with whichever fields were set.
        try {
            object.putOpt("userId", UserInfoUtil.getUserInfo().getId());
            object.putOpt("userAlipay", account);
            object.putOpt("userRealName", name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final String finalAccount = account;
        // The request body is the JSON above, holding the keys userId, userAlipay and
        // userRealName.
        benefitModel.bindAlipay(RequestBodyUtils.toRequestBody(object), new IModel.AsyncCallBack<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                LoadingProgressDialog.dismiss();
                ToastUtils.showShort("绑定成功");

                // This updates the shared agent message in place. lifeCashOutActivity.onResume
                // reads the same object, so the new values appear there without another server
                // call; this assumes getAgentMessage and getResultUser are non-null at this point.
                MyApplication.getInstance().getAgentMessage().getResultUser().setRealName(name);
                MyApplication.getInstance().getAgentMessage().getResultUser().setAliPayNum(finalAccount);
                finish();
            }

            @Override
            public void onError(BaseResponse response, String errorMsg, int errorCode) {
                LoadingProgressDialog.dismiss();
                // On failure the screen stays open and only the server's message is shown, so the
                // user can edit the fields and try again.
                ToastUtils.showShort(errorMsg);
            }
        });
    }
}
