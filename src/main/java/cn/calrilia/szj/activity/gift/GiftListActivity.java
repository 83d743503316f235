/*
 * Shows a three-tab pager of gift lists, one GiftListFragment per gift type, with a styled sliding
 * tab strip above it. initView creates the fragment map and then calls setupViewPager.
 * setupViewPager builds each fragment with a "gift_type" argument, stores it by tab position,
 * installs the adapter and finally calls showInAppMessage to style the tabs and select the first
 * one. The adapter returns the prebuilt fragments from the shared map and labels each tab from its
 * type code, so the map and the types list must stay in the same order.
 */
package cn.calrilia.szj.activity.gift;

import android.os.Bundle;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.gift.fragment.GiftListFragment;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.widget.slidingtab.SlidingTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Describe:限时好礼
 */
public class GiftListActivity extends BaseActivity {

    @BindView(R.id.vp)
    ViewPager fragmentPager;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    private GiftFragmentAdapter pagerAdapter;
    /**
     * Keyed by tab position 0..n-1; filled in setupViewPager and read by
     * GiftFragmentAdapter.getItem, so it must exist before setupViewPager runs.
     */
    private HashMap<Integer, GiftListFragment> fragments;



    /**
     * 标签页显示
     */
    private void showInAppMessage() {
        // Returns early when the tab strip field is not bound, leaving the pager without tabs.
        if (tabLayout == null) {
            return;
        }
        //配置 tabLayout
        tabLayout.setDistributeEvenly(true);

        tabLayout.setDividerColors(ContextCompat.getColor(this,android.R.color.transparent));
        tabLayout.setSelectedIndicatorColors(ContextCompat.getColor(this,R.color._2BCBE8));
        // Sizes are given in dp and converted to pixels for the current screen; at density 3.0 the
        // 2dp indicator becomes 6px, and the 20dp and 10dp paddings become 60px and 30px.
        tabLayout.setSelectedIndicatorThickness(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) 2.0, getResources().getDisplayMetrics()));
        tabLayout.setSelectedIndicatorPaddingLeft(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) 20, getResources().getDisplayMetrics()));
        tabLayout.setSelectedIndicatorPaddingRight(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) 10, getResources().getDisplayMetrics()));
        tabLayout.setCustomTabView(R.layout.tab_tuya_community_layout, R.id.tab);
        tabLayout.setHasBottomBorder(false);
        tabLayout.setSelectTextSize(16);
        tabLayout.setNormalTextSize(15);
        tabLayout.setSelectBoldNeed(true);
        tabLayout.setViewPager(fragmentPager);
        // Tab strip and pager are both set to position 0, which setupViewPager fills with type 2.
        tabLayout.selectTab(0);
        fragmentPager.setCurrentItem(0);
    }

    /**
     * 0 预告 2 进行中 3 已结束
     */
    private void setupViewPager() {
        // add(index, value) appends here because each index equals the current size, giving [2, 0,
        // 3]: tab 0 is type 2, tab 1 is type 0 and tab 2 is type 3.
        ArrayList<Integer> types = new ArrayList<>();//进行中 、预告 、已结束
        types.add(0,2);
        types.add(1,0);
        types.add(2,3);
        //init fragment
        for (int i = 0; i < types.size(); i++) {
            Fragment fragment = new GiftListFragment();
            Bundle bundle = new Bundle();
            // GiftListFragment reads this key in its initView and falls back to 0 if it is
            // missing.
            bundle.putInt("gift_type", types.get(i));
            fragment.setArguments(bundle);
            fragments.put(i,(GiftListFragment) fragment);
        }
        pagerAdapter = new GiftFragmentAdapter(getSupportFragmentManager(),types);
        // A limit equal to the page count keeps all three list pages loaded, so switching tabs
        // does not rebuild them.
        fragmentPager.setOffscreenPageLimit(types.size());
        fragmentPager.setAdapter(pagerAdapter);
        showInAppMessage();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleWithDefaultIcon("限时好礼");
        // Must be created before setupViewPager, which writes into it.
        fragments = new HashMap<>();
        setupViewPager();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gift_list;
    }

    class GiftFragmentAdapter extends FragmentPagerAdapter {
        FragmentManager fragmentManager;
        private List<Integer> types;

        public GiftFragmentAdapter(@NonNull FragmentManager fragmentManager,  List<Integer> types) {
            super(fragmentManager);
            this.fragmentManager = fragmentManager;
            this.types = types;
        }

        @Override
        public int getCount() {
            return types.size();
        }

        Fragment getFragment(int position) {
            return fragmentManager.findFragmentByTag("android:switcher:2131366965:" + position);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the fragment built in setupViewPager for this position rather than creating
            // one; the pager only asks for positions below getCount, and all of those are in the
            // map.
            return  fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Any type other than 0 or 2 is labelled as ended; with types [2, 0, 3] the tabs read
            // 进行中, 活动预告, 已结束.
            if(types.get(position) == 0){
                return "活动预告";
            }else if(types.get(position) ==2){
                return "进行中";
            }else {
                return "已结束";
            }
        }
    }

}
