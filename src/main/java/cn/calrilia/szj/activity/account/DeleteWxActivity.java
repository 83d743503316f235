/*
 * Third-party account screen that shows the bound WeChat nickname and, only when the
 * "isBindMobile" extra is true, an unbind button. The button opens a confirmation dialog that is
 * built once in initView. Confirming calls LifeOneKeyLoginManager.unbindWx with this activity.
 */
package cn.calrilia.szj.activity.account;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.manager.login.LifeOneKeyLoginManager;
import cn.calrilia.szj.util.ActivityStackUtils;
import cn.calrilia.szj.widget.dialog.TipsDialog;

public class DeleteWxActivity extends BaseActivity{
  @BindView(R.id.tv_nick)
  TextView tv_nick;
  @BindView(R.id.tv_delete)
  TextView tv_delete;
  /**
   * Holds this activity so the anonymous dialog listener can pass it to unbindWx.
   */
  private Context context;
  private boolean bindMobile;
  private TipsDialog tipsDialog;

  @OnClick(R.id.tv_delete)
  public void OnDelete(View view){
    if (tipsDialog != null) tipsDialog.showDialog();
  }

  @Override
  protected void initView() {
    super.initView();
    setTitleWithDefaultIcon("第三方账号");
    context = this;
    // Defaults to false, which hides the unbind button, so without the extra no unbind can be
    // started from this screen.
    bindMobile = getIntent().getBooleanExtra("isBindMobile",false);

    ActivityStackUtils.addActivity("account.sign_in_up", this);

    // When the server user info is absent, the nickname view keeps its layout default.
    if (MyApplication.getInstance().getServerUserInfo() != null) {
      tv_nick.setText(MyApplication.getInstance().getServerUserInfo().getWxNickName());
    }

    if (bindMobile) {
      tv_delete.setVisibility(View.VISIBLE);
    } else {
      tv_delete.setVisibility(View.GONE);
    }

    // Because the dialog is created here, OnDelete's null check only matters if the button is
    // clicked before initView has run.
    tipsDialog = new TipsDialog(this);
    tipsDialog.setTitleText("友情提示");
    tipsDialog.setContentText("解绑微信后，该账号将无法使用微信快速登录数字家，确定要解绑吗？");
    tipsDialog.setLeftButtonDefault("点错了");
    tipsDialog.setRightButtonText("确定解绑");
    tipsDialog.setIconVisible(false);
    tipsDialog.setClickListener(new TipsDialog.DoClickListener() {
      @Override
      public void onLeftClick(TextView textView) {
        super.onLeftClick(textView);
        tipsDialog.dismiss();
      }

      @Override
      public void onRightClick(TextView textView) {
        super.onRightClick(textView);
        // Confirm does not dismiss the dialog itself; only the left "点错了" button dismisses it
        // here.
        LifeOneKeyLoginManager.getInstance().unbindWx(context);

      }
    });
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_delete_wx;
  }

  @Override
  protected void onDestroy() {
    ActivityStackUtils.removeActivity("account.sign_in_up", this);
    super.onDestroy();
  }

}
