/*
 * Base of the activities that host tab fragments (MainActivity, KMallHomeActivity, ...). It is a
 * BaseActivity whose tabs switch the status bar between a light bar with dark icons
 * (setStatusBarLight, for tabs with a white header) and a transparent bar with light icons over
 * the tab's own coloured header (setStatusBarDark).
 */
package cn.calrilia.szj.base;

import cn.calrilia.szj.R;
import cn.calrilia.szj.mvp.IPresenter;

import com.gyf.immersionbar.ImmersionBar;

public abstract class BaseFragmentActivity<P extends IPresenter, DATA> extends BaseActivity<P, DATA> {

    /**
     * Tab hosts stay out of "application.all", so a sign-out that finishes that group returns to the
     * main screen (UpdateAppActivity joins it by hand).
     */
    @Override
    protected boolean isStackManaged() {
        return false;
    }

    /**
     * White status bar with dark icons.
     */
    public void setStatusBarLight() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    /**
     * Transparent status bar with light icons, drawn over the header of the current tab.
     */
    public void setStatusBarDark() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();
    }
}
