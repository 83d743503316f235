/*
 * Stand-in for Tuya's SDK (not served): BaseActivity: the bundles' base page. Holds the toolbar
 * found under the id "toolbar" (initToolbar), sets a cancel navigation and a menu on it, keeps the
 * page in portrait unless a subclass declines, and names the page for statistics.
 */
package com.tuyasmart.stencil.base.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public abstract class BaseActivity extends AppCompatActivity {
    protected Toolbar mToolBar;

    public abstract String getPageName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isDefaultScreenOrientation()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /** True keeps the page in portrait. */
    public boolean isDefaultScreenOrientation() {
        return true;
    }

    /** Finds the layout's toolbar (id "toolbar"); a layout without one leaves mToolBar null. */
    protected void initToolbar() {
        int id = getResources().getIdentifier("toolbar", "id", getPackageName());
        View view = id == 0 ? null : findViewById(id);
        if (view instanceof Toolbar) {
            mToolBar = (Toolbar) view;
        }
    }

    /** Shows a close icon as the toolbar's navigation, running listener when tapped. */
    protected void setDisplayHomeAsCancel(View.OnClickListener listener) {
        if (mToolBar != null) {
            mToolBar.setNavigationIcon(android.R.drawable.ic_menu_close_clear_cancel);
            mToolBar.setNavigationOnClickListener(listener);
        }
    }

    /** Puts the menu resource on the toolbar (replacing its items) with the click listener. */
    protected void setMenu(int menuRes, Toolbar.OnMenuItemClickListener listener) {
        if (mToolBar != null) {
            mToolBar.getMenu().clear();
            mToolBar.inflateMenu(menuRes);
            mToolBar.setOnMenuItemClickListener(listener);
        }
    }

    public void finishActivity() {
        finish();
    }
}
