/*
 * Supplies only its layout to BaseActivity and adds no behaviour of its own.
 */
package cn.calrilia.szj.activity.start;

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;

public class TipsWhenModifySSIDActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_tips_when_modify_ssid;
    }
}
