/*
 * Hosts Gallery2Fragment in its layout's container and configures the status bar through
 * ImmersionBar.
 */
package cn.calrilia.szj.activity.gallery;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseAppCompatActivity;
import cn.calrilia.szj.fragment.Gallery2Fragment;

import com.gyf.immersionbar.ImmersionBar;

@Deprecated
public class Gallery2Activity extends BaseAppCompatActivity {

    protected ImmersionBar immersionBar2;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_2);
        Gallery2Fragment fragment=new Gallery2Fragment();
        // commitNow attaches the fragment synchronously, before the bar setup below runs.
        getSupportFragmentManager().beginTransaction().replace(R.id.container,fragment).commitNow();
        immersionBar2=ImmersionBar.with(this).fitsSystemWindows(true);
        immersionBar2.init();
        // Pan mode keeps the window size fixed when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        immersionBar2.statusBarColor(R.color.white).fitsSystemWindows(true).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE).statusBarDarkFont(true,0.2f).init();
    }
}
