/*
 * Shows the screen that follows a successful bind and offers to go on to AddTuyaDeviceActivity,
 * passing along the nodeId from the starting intent. initView must run before any click handler,
 * because it stores the context and nodeId those intents use. The confirm button opens the next
 * screen directly. The title's right text and closing the activity instead show a two-button
 * dialog: the left button only finishes, and the right button starts the next screen and then
 * finishes.
 */
package cn.calrilia.szj.activity.bindap.settings;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import butterknife.OnClick;

import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.tuya.AddTuyaDeviceActivity;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.widget.dialog.ImageDialog2;

public class KProSuccessActivity extends BaseActivity {
    /**
     * Created on the first showDialog call and reused afterwards, with its texts and listener set
     * again each time.
     */
    ImageDialog2 dialog;
    private String nodeId;
    private Context context;

    private void showDialog() {
        if (dialog == null) {
            dialog = new ImageDialog2(this);
        }
        dialog.setImage(ContextCompat.getDrawable(KProSuccessActivity.this, R.mipmap.ic_bind_success));
        dialog.setTitle("提示");
        dialog.setLeftText("仍然跳过");
        dialog.setRightText("马上开始");
        dialog.setListener(new ImageDialog2.CommonDialogListener() {
            @Override
            public void onLeftClick() {
                dialog.dismiss();
                finish();
            }

            @Override
            public void onRightClick() {
                dialog.dismiss();
                Intent intent = new Intent(context, AddTuyaDeviceActivity.class);
                intent.putExtra("nodeId",nodeId);
                startActivity(intent);
                finish();
            }
        });
        dialog.show();
    }
    @Override
    protected void closeActivity() {
        showDialog();
    }
    @Override
    protected void onTitleRightClick() {
        super.onTitleRightClick();
        showDialog();
    }

    @Override
    protected void initView() {
        super.initView();
        this.context=this;
        // Null when the starting intent has no "nodeId" extra, and it is then passed on as null.
        nodeId=getIntent().getStringExtra("nodeId");
        setTitleAndRightText("提示", "跳过");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_k1_pro_success;
    }
    @OnClick(R.id.btn_confirm)
    public void showDailog() {
        Intent intent = new Intent(context, AddTuyaDeviceActivity.class);
        intent.putExtra("nodeId",nodeId);
        startActivity(intent);
        finish();
    }
}
