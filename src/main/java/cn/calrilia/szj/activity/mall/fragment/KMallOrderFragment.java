/*
 * Hosts the order screen as a ViewPager of five KMallOrderListFragment pages joined to a
 * SlidingTabLayout, and gives each page a "showType" argument equal to its index. initView reads
 * the start tab and whether to show the top bar from the arguments. initPager then builds the
 * pages and the adapter, and initTabLayout styles the tabs and selects the start page. The pager
 * gets its adapter before the tab layout binds to it. The fragments map and currentPosition are
 * shared by the adapter, the page listener and the resume and show hooks, which reload the current
 * page each time it becomes visible.
 */
package cn.calrilia.szj.activity.mall.fragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseFragment;
import cn.calrilia.szj.widget.slidingtab.SlidingTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class KMallOrderFragment extends BaseFragment {

    @BindView(R.id.vp)
    ViewPager fragmentPager;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.include10)
    View view_top;
    /**
     * Page fragments keyed by tab index 0 to 4; filled in initPager, replaced by the pages the
     * adapter actually attaches, and read by the adapter and the refresh hooks.
     */
    private HashMap<Integer, KMallOrderListFragment> fragments;
    /**
     * Index of the selected tab; it starts from the "showType" argument and is updated on every
     * page selection.
     */
    private int currentPosition;
    OrderFragmentAdapter pagerAdapter;

    private void initTabLayout() {
        // Returns early if view binding has not set the tab layout.
        if (tabLayout == null) return;
        tabLayout.setDistributeEvenly(true);
        tabLayout.setDividerColors(ContextCompat.getColor(context, android.R.color.transparent));
        tabLayout.setSelectedIndicatorColors(ContextCompat.getColor(context, R.color._FF4443));
        // Converts 2 dp to pixels for the screen density, e.g. 2 × 3.0 = 6 px on a density-3
        // display; the two padding calls below do the same for 20 and 10 dp.
        tabLayout.setSelectedIndicatorThickness(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
        tabLayout.setSelectedIndicatorPaddingLeft(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics()));
        tabLayout.setSelectedIndicatorPaddingRight(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()));
        tabLayout.setCustomTabView(R.layout.tab_tuya_community_layout, R.id.tab);
        tabLayout.setHasBottomBorder(false);
        tabLayout.setSelectTextSize(16);
        tabLayout.setSelectedTextColor(ContextCompat.getColor(context, R.color._FF4443));
        tabLayout.setNormalTextSize(15);
        tabLayout.setNormalTextColor(ContextCompat.getColor(context, R.color.text_deep_black_33));
        tabLayout.setSelectBoldNeed(true);

        //绑定ViewPager
        tabLayout.setViewPager(fragmentPager);

        // Only an index from 1 to size-1 is applied; 0, a negative value or anything from 5 up
        // falls back to the first tab, so an argument of 7 opens "全部".
        if (currentPosition > 0 && currentPosition < fragments.size()) {
            fragmentPager.setCurrentItem(currentPosition);
            tabLayout.selectTab(currentPosition);
        } else {
            fragmentPager.setCurrentItem(0);
            tabLayout.selectTab(0);
        }
    }

    private void initPager() {
        List<String> titles = new ArrayList<>();
        // Titles are placed by index so that each one matches the showType given to the page at
        // the same position.
        titles.add(0, "全部");
        titles.add(1, "待付款");
        titles.add(2, "待发货");
        titles.add(3, "待收货");
        titles.add(4, "已完成");

        // Creates one list page per title; the bound of 5 must stay equal to the number of titles,
        // because getCount uses titles.size() while getItem reads this map.
        for (int i = 0; i < 5; i++) {
            KMallOrderListFragment fragment = new KMallOrderListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("showType", i);
            fragment.setArguments(bundle);
            fragments.put(i, fragment);
        }


        pagerAdapter = new OrderFragmentAdapter(getChildFragmentManager(), titles);
        // Keeping all five pages alive keeps each page's views bound, so a selected page can
        // refresh at once.
        fragmentPager.setOffscreenPageLimit(5);
        fragmentPager.setAdapter(pagerAdapter);
        fragmentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (fragments.size() > position) {
                    currentPosition = position;
                    fragments.get(position).refresh();
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Runs after setAdapter so the tab layout binds to a pager that already has its pages.
        initTabLayout();

    }

    @Override
    protected void initView() {
        super.initView();
        fragments = new HashMap<>();
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            currentPosition = bundle.getInt("showType", 0);
            int showTypeAct = bundle.getInt("showTypeAct", 0);
            if (showTypeAct > 0) {
                view_top.setVisibility(View.GONE);
            } else {
                view_top.setVisibility(View.VISIBLE);
                setTitle("我的订单");
            }
        } else {
            view_top.setVisibility(View.VISIBLE);
            setTitle("我的订单");
        }
        initPager();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (fragments.size() > currentPosition)
                fragments.get(currentPosition).refresh();

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (fragments.size() > currentPosition)
            fragments.get(currentPosition).refresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_kmall_order;
    }

    /**
     * Serves pages from the outer fragments map by index and titles from the list it was given; it
     * keeps the child fragment manager it was built with.
     */
    class OrderFragmentAdapter extends FragmentPagerAdapter {

        private List<String> titles;
        FragmentManager fragmentManager;

        public OrderFragmentAdapter(@NonNull FragmentManager fm, List<String> titles) {
            super(fm);
            fragmentManager = fm;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int i) {
            // Returns the instance made in initPager rather than a new one, so each page keeps its
            // showType argument.
            return fragments.get(i);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            KMallOrderListFragment fragment = (KMallOrderListFragment) super.instantiateItem(container, position);
            fragments.put(position, fragment);
            return fragment;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }


    }
}
