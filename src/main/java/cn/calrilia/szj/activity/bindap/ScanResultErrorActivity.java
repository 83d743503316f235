/*
 * Screen shown after a failed scan. It prints the scanned text from the "QRCode" intent extra and
 * lets the user phone a fixed number from the bottom button.
 */
package cn.calrilia.szj.activity.bindap;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.util.JumpUtils;

public class ScanResultErrorActivity extends BaseActivity {

  @BindView(R.id.tv_result) TextView tv_result;

  String qrCode;

  @Override protected void initView() {
    super.initView();
    setTitleWithDefaultIcon("扫一扫");
    // This is null when the extra is missing, and it is passed to the TextView as it is.
    qrCode = getIntent().getStringExtra("QRCode");
    tv_result.setText(qrCode);
  }

  /**
   * The click is wired by the generated binding class to the btn_bottom view.
   */
  @OnClick(R.id.btn_bottom) public void tel() {
    JumpUtils.callPhone(this, "4000000000");
  }

  @Override public int getLayoutId() {
    return R.layout.activity_scan_result_error;
  }
}
