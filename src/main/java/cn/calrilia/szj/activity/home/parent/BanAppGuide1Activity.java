/*
 * Entry screen of the app-control guide; tapping start_tv opens BanAppListActivity, and the screen
 * joins the "parent.guide" group so later steps can close it.
 */
package cn.calrilia.szj.activity.home.parent;

import android.content.Intent;

import butterknife.OnClick;

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.util.ActivityStackUtils;

public class BanAppGuide1Activity extends BaseActivity {


    @Override
    protected void initView() {
        // Group membership lets a later finishAll("parent.guide") close this intro screen together
        // with the rest of the flow.
        ActivityStackUtils.addActivity("parent.guide", this);
        setTitleWithDefaultIcon("应用管控");
    }

    @OnClick(R.id.start_tv)
    public void start() {
        Intent intent=new Intent(this, BanAppListActivity.class);
        // Passes first_in_app as true to BanAppListActivity when it is opened from this entry
        // screen.
        intent.putExtra("first_in_app",true);
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ban_app_guide_1;
    }
}
