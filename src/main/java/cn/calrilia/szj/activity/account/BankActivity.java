/*
 * Shows the bank layout with a white status bar. After a two-second wait on a background thread it
 * asks JumpUtils to open the "sxHomeMain" target from whichever activity is on top, and then
 * finishes itself.
 */
package cn.calrilia.szj.activity.account;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import cn.calrilia.szj.R;
import cn.calrilia.szj.util.JumpUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;

public class BankActivity extends Activity {
    protected ImmersionBar immersionBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank);
        immersionBar = ImmersionBar.with(this)
                .fitsSystemWindows(true);
        immersionBar
                .init();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        immersionBar.transparentStatusBar()
                .navigationBarColor(R.color.white)
                .fitsSystemWindows(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                .statusBarDarkFont(true, 0.2f)
                .init();
        // The sleep runs on a plain thread, so the UI stays responsive during the two seconds. The
        // jump and finish() are called from that thread, not from the main thread.
        new Thread(){
            @Override
            public void run() {
                super.run();
                try {
                    Thread.sleep(2000);
                    JumpUtils.handleUrl(ActivityUtils.getTopActivity(), "sxHomeMain", null);
                    finish();

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }
}
