/*
 * Lets the user type an invite code by hand instead of scanning it. The entered text is prefixed
 * with "yqm-" and sent through QRCodeModel.requestRelationCode. On success, every screen
 * registered under the "scan.bind" tag is finished. On failure, ScanResultErrorActivity opens with
 * the server message and this screen stays open. A clear icon is shown only while the field holds
 * text.
 */
package cn.calrilia.szj.activity.zxing;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.bindap.ScanResultErrorActivity;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseTextWatcher;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.QRCode.QRCodeModel;
import cn.calrilia.szj.util.ActivityStackUtils;

import com.blankj.utilcode.util.ToastUtils;

public class QRbindXiaoKActivity extends BaseActivity {
    @BindView(R.id.et_nick_name)
    EditText etNickName;
    @BindView(R.id.iv_edit_close)
    ImageView ivEditClose;
    Context context;

    @Override
    protected void initView() {
        super.initView();
        // Kept so the asynchronous request callback can build intents from this activity.
        context=this;
        setTitleWithDefaultIcon("手动输入");
        etNickName.requestFocus();
        //输入框
        etNickName.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                ivEditClose.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        // The watcher reacts only to later edits, so the icon is set once here for any text
        // already in the field.
        if (etNickName.hasFocus()) {
            ivEditClose.setVisibility(etNickName.getText().length() > 0? View.VISIBLE : View.GONE);
        }
        // ScanQRCodeActivity registers under this same tag, which is the one the success path
        // passes to finishActivities.
        ActivityStackUtils.addActivity("scan.bind",this );
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_qr_bind_xiao_k;
    }
    @OnClick(R.id.iv_edit_close)
    public void onViewClicked(View view) {
        etNickName.setText("");
    }
    //取消按钮
    @OnClick(R.id.tv_left)
    public void onCancel(View v) {
        QRbindXiaoKActivity.this.finish();

    }
   //调绑定小K接口
    @OnClick(R.id.tv_right)
    public void toBindXiaoK(View view) {
        QRCodeModel qrCodeModel = new QRCodeModel();
        // Typing ABC123 sends "yqm-ABC123", the same form CreatQRCodeActivity encodes into its QR
        // image.
        qrCodeModel.requestRelationCode("yqm-"+etNickName.getText().toString(), new IModel.AsyncCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                ToastUtils.showLong("邀请码绑定成功");
                hideLoading();

                ActivityStackUtils.finishActivities("scan.bind");
            }

            @Override
            public void onError(BaseResponse data, String msg, int errorCode) {
                hideLoading();
                // The server message travels under the "QRCode" extra, the same key the scanner
                // uses when it opens this error screen.
                Intent intent=new Intent(context, ScanResultErrorActivity.class);
                intent.putExtra("QRCode", msg);
                startActivity(intent);
            }
        });
    }

}
