/*
 * Supplies only its layout resource to BaseActivity and adds no behavior.
 */
package cn.calrilia.szj.activity.me;

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;

public class MyChildrenListActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_my_children_list;
    }

}
