/*
 * Shows MakeMoneyFragment as the whole content of the screen and then sets up the window around
 * it. The fragment is put in place synchronously, before the bar and keyboard settings run.
 */
package cn.calrilia.szj.activity.wallet;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseAppCompatActivity;
import cn.calrilia.szj.fragment.MakeMoneyFragment;

import com.gyf.immersionbar.ImmersionBar;

public class MakeMoneyActivity extends BaseAppCompatActivity {

    protected ImmersionBar immersionBar3;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_money);

        MakeMoneyFragment makeMoneyFragment = new MakeMoneyFragment();
        // replace swaps out any fragment the container already holds, and commitNow runs the
        // transaction at once instead of queuing it.
        getSupportFragmentManager().beginTransaction().replace(
                R.id.container, makeMoneyFragment).commitNow();

        immersionBar3 = ImmersionBar.with(this).fitsSystemWindows(true);
        immersionBar3.init();
        // The soft keyboard pans the window to keep the focused field visible instead of resizing
        // the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        immersionBar3.transparentStatusBar()
                .fitsSystemWindows(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }
}
