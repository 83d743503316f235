/*
 * Shows two tabbed pages, search by device and search by user, in a ViewPager headed by a
 * SlidingTabLayout. onCreate binds views with ButterKnife and sets the pager's FragmentAdapter. It
 * then styles the tab strip and attaches it to the pager. The back icon closes the screen, and the
 * unbinder kept from bind is released in onDestroy.
 */
package cn.calrilia.szj.activity.listdata;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseAppCompatActivity;
import cn.calrilia.szj.widget.slidingtab.SlidingTabLayout;

@Deprecated
public class UserDeviceIncomeActivity extends BaseAppCompatActivity {

    @BindView(R.id.tabLayout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.tabPager)
    ViewPager viewPager;
    private Unbinder unbinder;

    /**
     * Styles the strip with evenly spread tabs, a transparent divider, a 24dp by 3dp indicator and
     * a custom tab view. Each size is converted from dp to pixels for the current display.
     */
    private void initStatusBar() {
        slidingTabLayout.setDistributeEvenly(true);
        slidingTabLayout.setDividerColors(ContextCompat.getColor(this,
                android.R.color.transparent));
        slidingTabLayout.setSelectedIndicatorColors(ContextCompat.getColor(this,
                R.color.slide_tab));
        slidingTabLayout.setTabViewTextColor(ContextCompat.getColorStateList(this,
                R.color.sliding_tab_text));
        slidingTabLayout.setSelectedIndicatorWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                24,
                getResources().getDisplayMetrics()));
        slidingTabLayout.setSelectedIndicatorThickness(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                3,
                getResources().getDisplayMetrics()));
        slidingTabLayout.setCustomTabView(R.layout.view_tab_default, R.id.tab);
        // 去掉灰色底线
        slidingTabLayout.setHasBottomBorder(false);
        // Linking comes last, after the styling and after initViewPager has set the adapter, so
        // the strip attaches to a pager that already has its pages and titles.
        slidingTabLayout.setViewPager(viewPager);
    }


    private void initViewPager() {
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager()));
    }

    @OnClick({R.id.backIcon})
    public void onClickView(final View v) {
        int id = v.getId();
        if (id == R.id.backIcon) {
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_device_income);
        // Binding must follow setContentView, because it looks up views in the layout just set.
        unbinder = ButterKnife.bind(this);
        initViewPager();
        initStatusBar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bound view fields and the back icon's listener.
        unbinder.unbind();
    }

    class FragmentAdapter extends FragmentPagerAdapter {
        /**
         * Kept so that page fragments the adapter has already added can be looked up.
         */
        private FragmentManager fragmentManager;

        public FragmentAdapter(@NonNull FragmentManager fm) {
            super(fm);
            this.fragmentManager = fm;
        }

        public Fragment getFragment(int position) {
            // Builds the tag from a fixed prefix plus the position; findFragmentByTag returns null
            // if no fragment with that tag has been added yet.
            String tag = "android:switcher:2131365377:" + position;
            return fragmentManager.findFragmentByTag(tag);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Position 0 is the device search page and every other position, in practice only 1,
            // is the user search page. getPageTitle uses the same order.
            if (position == 0) {
                return new WithDeviceSearchFragment();
            } else {
                return new WithUserSearchFragment();
            }
        }

        @Override
        public int getCount() {
            // Fixed at two pages to match getItem and getPageTitle.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                return "按设备查询";
            } else {
                return "按用户查询";
            }
        }
    }
}
