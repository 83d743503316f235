/*
 * Supplies only its layout resource to the base activity and adds no behaviour.
 */
package cn.calrilia.szj.activity.toolkit;

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;

public class LanSettingActivity extends BaseActivity{

    @Override
    public int getLayoutId() {
        return R.layout.activity_lan_setting;
    }

}
