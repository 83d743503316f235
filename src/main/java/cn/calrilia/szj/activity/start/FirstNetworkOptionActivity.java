/*
 * Shows the network type screen from its fixed layout, setting the title with zero for the
 * right-hand text.
 */
package cn.calrilia.szj.activity.start;

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;

public class FirstNetworkOptionActivity extends BaseActivity {
    @Override
    protected void initView() {
        super.initView();
        setTitleResAndRight(R.string.set_network_type, 0, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_first_network_option;
    }
}
