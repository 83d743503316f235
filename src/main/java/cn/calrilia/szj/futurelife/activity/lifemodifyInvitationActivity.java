/*
 * A screen for entering a relation code by hand. The code typed into etNickName is sent as
 * relationCode through BaseCommonModel.bindLifeUserRelation. The result goes back in two ways: through the
 * JavaScript bridge completion handler held by MyApplication, when one is set, and on success also
 * through setResult. The activity registers itself with ActivityStackUtils under "scan.bind" and
 * finishes whether the request succeeds or fails.
 */
package cn.calrilia.szj.futurelife.activity;

import android.app.Activity;
import android.content.Context;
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
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseTextWatcher;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.base.model.BaseCommonModel;
import cn.calrilia.szj.util.ActivityStackUtils;
import cn.calrilia.szj.util.RequestBodyUtils;

import com.blankj.utilcode.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.TCompletionHandler;

/**
 * 手动输入邀请码
 */

public class lifemodifyInvitationActivity extends BaseActivity {
    @BindView(R.id.et_nick_name)
    EditText etNickName;
    @BindView(R.id.iv_edit_close)
    ImageView ivEditClose;

    Context context;
    /**
     * Taken from MyApplication when the view is set up; it may be null, which is why every use is
     * guarded.
     */
    TCompletionHandler<String> completionHandler;

    @Override
    public int getLayoutId() {
        return R.layout.activity_qr_bind_xiao_k;
    }

    @Override
    protected void initView() {
        super.initView();
        context =this;
        setTitleWithDefaultIcon("手动输入");
        completionHandler = MyApplication.getInstance().getJsCallback();
        etNickName.requestFocus();
        // The clear icon is shown only while there is text, for example visible after one
        // character and hidden again when the field is emptied.
        etNickName.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                ivEditClose.setVisibility((s.length() > 0) ? View.VISIBLE : View.GONE);
            }
        });
        // The watcher fires only on changes, so this sets the icon's first state for any text
        // already in the field.
        if (etNickName.hasFocus()) {
            ivEditClose.setVisibility((etNickName.getText().length() > 0) ? View.VISIBLE : View.GONE);
        }
        // Registers this screen in the activity stack under the "scan.bind" key; what that key is
        // used for is decided by ActivityStackUtils.
        ActivityStackUtils.addActivity("scan.bind",this);
    }
    @OnClick(R.id.tv_left)
    public void onCancel(View view) {
        finish();
    }
    @OnClick(R.id.iv_edit_close)
    public void onViewClicked(View view) {
        // Setting an empty text fires the watcher, which hides the clear icon again.
        etNickName.setText("");
    }
    @OnClick(R.id.tv_right)
    public void toBindXiaoK(View view) {
        BaseCommonModel model = new BaseCommonModel();
        JSONObject object = new JSONObject();
        try {
            // The field's current text is sent as typed.
            object.putOpt("relationCode", etNickName.getText());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        model.bindLifeUserRelation(RequestBodyUtils.toRequestBody(object), new IModel.AsyncCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (completionHandler!=null){
                    // The bridge gets "success=1" here and "success=0" on error, so a web caller
                    // learns the outcome even though this activity closes in both cases.
                    completionHandler.complete("success=1");
                }
                // The result reuses the launching intent with a "success" extra of "1" and
                // RESULT_OK.
                Intent data = getIntent();
                data.putExtra("success","1");
                setResult(Activity.RESULT_OK,data);
                finish();
            }

            @Override
            public void onError(BaseResponse response, String errorMsg, int errorCode ) {
                if (completionHandler!=null){
                    completionHandler.complete("success=0");
                }
                ToastUtils.showLong(errorMsg);
                // No result is set on this path, so a caller waiting on the activity result gets
                // Android's default, RESULT_CANCELED.
                finish();

            }
        });
    }
}
