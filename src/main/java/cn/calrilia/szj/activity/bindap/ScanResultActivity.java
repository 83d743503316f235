/*
 * Shows the agreement step that comes before the hotspot check. The next button stays disabled
 * until the checkbox is ticked, and then starts BindAction1Activity with the same "QRCode" extra
 * this screen received. The skip link leaves the flow and routes to "sxHomeMain" through
 * JumpUtils.
 */
package cn.calrilia.szj.activity.bindap;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.config.GlideApp;
import cn.calrilia.szj.util.ActivityStackUtils;
import cn.calrilia.szj.util.JumpUtils;

public class ScanResultActivity extends BaseActivity {
    @BindView(R.id.btn_bottom)
    TextView btn_bottom;
    @BindView(R.id.im_select)
    ImageView im_select;//是否同意
    private String qrCode;
    private int agreed = 0;//默认不同意条约

    @Override
    protected void initView() {
        super.initView();
        setTitleWithDefaultIcon("手机连WiFi");
        // Starts disabled because agreed starts at 0; only setIsSelect enables the button.
        btn_bottom.setEnabled(false);
        qrCode = getIntent().getStringExtra("QRCode");
        // Joins the flow's group, so finishGroup calls from later screens close this one too.
        ActivityStackUtils.addActivity("wifi.first_bind", this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_result;
    }

    @OnClick(R.id.btn_bottom)
    public void next() {
        // This screen is not finished here, so it stays under the next screen until that screen's
        // group is finished.
        Intent intent = new Intent(this, BindAction1Activity.class);
        intent.putExtra("QRCode", qrCode);
        startActivity(intent);
    }

    @OnClick(R.id.tv_pass)
    public void pass() {
        finish();
        JumpUtils.handleUrl(this, "sxHomeMain", null);
    }

    @OnClick(R.id.im_select)
    public void setIsSelect(View v) {
        if (agreed == 0) {//同意小k条约
            agreed = 1;
            GlideApp.with(this).load(R.mipmap.ic_select_green).into(im_select);
            btn_bottom.setEnabled(true);
        } else {//不同意小k条约
            agreed = 0;
            GlideApp.with(this).load(R.mipmap.ic_select_white).into(im_select);
            btn_bottom.setEnabled(false);
        }
    }
}
