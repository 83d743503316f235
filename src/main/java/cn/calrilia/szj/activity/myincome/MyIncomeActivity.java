/*
 * Hosts MyIncomeFragment in the container of the income layout; the fragment is added only on
 * first creation, because after recreation the fragment manager restores it from saved state.
 */
package cn.calrilia.szj.activity.myincome;

import android.os.Bundle;

import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.myincome.ui.myincome.MyIncomeFragment;
import cn.calrilia.szj.base.BaseAppCompatActivity;

@Deprecated
public class MyIncomeActivity extends BaseAppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_income_activity);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, MyIncomeFragment.newInstance())
                    .commitNow();
        }
    }
}
