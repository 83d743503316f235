/*
 * Shows four tabs of lifeSyddFragment in a ViewPager, plus a bottom filter pop for choosing a
 * numbered filter and a start and end month. initView fills the fragments map, then initViewPager
 * attaches GoodsFragmentAdapter, which creates each fragment on first request with a status
 * argument, and styles the tab strip. Tab choices in the pop go into pendingFilter and become
 * appliedFilter only on confirm; refresh then pushes appliedFilter, startDate and endDate into all
 * four fragments. The two month pickers bound each other's range, and the title's right-hand text
 * switches between a highlighted and a gray icon to show whether a filter is active.
 */
package cn.calrilia.szj.futurelife.activity.wallet;

import android.content.Context;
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

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.futurelife.fragment.lifeSyddFragment;
import cn.calrilia.szj.futurelife.widget.lifeSyddPop;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.widget.pop.DateStartEndPickerPop;
import cn.calrilia.szj.widget.slidingtab.SlidingTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class lifeSyddActivity  extends BaseActivity {

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;

    @BindView(R.id.bottom_vp)
    ViewPager bottom_vp;
    /**
     * Maps tab position to fragment. initView puts keys 0 to 3, and getItem fills any key whose
     * value is null, so refresh and the adapter work on the same instances.
     */
    private HashMap<Integer, lifeSyddFragment> fragments;

    private GoodsFragmentAdapter pagerAdapter;

    private lifeSyddPop filterPop;

    private DateStartEndPickerPop startDatePop;
    private DateStartEndPickerPop endDatePop;
    private String startDate;
    private String endDate;

    /**
     * 已选筛选项
     */
    private int appliedFilter = 0;
    /**
     * 待选筛选项
     */
    int pendingFilter = 0;

    lifeSyddFragment tabFragment0;
    lifeSyddFragment tabFragment1;
    lifeSyddFragment tabFragment2;
    lifeSyddFragment tabFragment3;


    /**
     * Shared with GoodsFragmentAdapter by reference, so the titles appended here are the ones the
     * tabs show; initViewPager appends all four on each call.
     */
    private ArrayList<String> tabTitles = new ArrayList<>();
    Context context;

    /**
     * Styles the tab strip and links it to bottom_vp, returning early if tabLayout was not bound.
     * Lengths are dp converted to pixels: on a density-3 screen the 2 dp indicator is 6 px, and
     * the 20 and 10 dp paddings are 60 and 30 px.
     */
    private void showInAppMessage() {
        if (tabLayout == null) {
            return;
        }

        tabLayout.setDistributeEvenly(true);

        tabLayout.setDividerColors(ContextCompat.getColor(this, android.R.color.transparent));
        tabLayout.setSelectedIndicatorColors(ContextCompat.getColor(this, R.color._4D8EF8));
        tabLayout.setSelectedIndicatorThickness(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
        tabLayout.setSelectedIndicatorPaddingLeft(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics()));
        tabLayout.setSelectedIndicatorPaddingRight(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()));

        tabLayout.setCustomTabView(R.layout.life_ssdd_tab_layout, R.id.tab);
        tabLayout.setHasBottomBorder(false);
        tabLayout.setSelectTextSize(14);
        tabLayout.setNormalTextSize(14);
        tabLayout.setSelectedTextColor(ContextCompat.getColor(this, R.color._4D8EF8));
        tabLayout.setNormalTextColor(ContextCompat.getColor(this, R.color.gray_999));
        tabLayout.setSelectBoldNeed(true);
        tabLayout.setViewPager(bottom_vp);
        tabLayout.selectTab(0);
        tabLayout.setOnTabSelectedListener(new SlidingTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(View view, int i) {

            }

            @Override
            public void onTabReselected(View view, int i) {

            }
        });
        bottom_vp.setCurrentItem(0);
    }

    private void initViewPager() {
        tabTitles.add("全部");
        tabTitles.add("已付款");
        tabTitles.add("已结算");
        tabTitles.add("已失效");

        if (pagerAdapter == null) {
            pagerAdapter = new GoodsFragmentAdapter(getSupportFragmentManager());
            bottom_vp.setAdapter(pagerAdapter);
            // A limit of 4 keeps every other page of the four alive while swiping; with
            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, the off-screen pages still stay below
            // RESUMED.
            bottom_vp.setOffscreenPageLimit(4);
        } else {
            pagerAdapter.notifyDataSetChanged();
        }
        showInAppMessage();
    }

    /**
     * Builds the end-month picker once and reuses it; each call presets it from the current
     * startDate and endDate, passing the start month as the lower bound of its range. Dates are
     * parsed as "Y年M月": split("年")[0] gives Y and [1].split("月")[0] gives M, and any other text
     * makes Integer.valueOf throw NumberFormatException.
     */
    private void showEndDatePicker() {
        if (endDatePop == null) {
            endDatePop = new DateStartEndPickerPop(context); //创建时间选择器
            endDatePop.setOnDateSelectListener(new DateStartEndPickerPop.OnDateSelectListener() {
                @Override
                public void onCancelClick() {
                    dismissAll(endDatePop);
                }

                @Override
                public void onDateChanged(String s, String s1, String s2) {

                }

                @Override
                public void onDateSelected(String date, String year, String month) {
                    dismissAll(endDatePop);
                    if (date.equals(endDatePop)) {
                        return;
                    }
                    if (filterPop == null) return;
                    // endDate is stored at once, before the filter is confirmed, so the next
                    // refresh uses it even if the pop was closed without confirming.
                    endDate = year + month;
                    filterPop.setEndTime(year + month);
                }

                @Override
                public void onDismiss() {
                    setWindowAlpha(1f);
                }
            });
        }
        if (Check.isNotEmpty(endDate)) {
            if (Check.isNotEmpty(startDate)) {
                endDatePop.setStartRangeSelected(
                        Integer.valueOf(startDate.split("年")[0]),
                        Integer.valueOf(startDate.split("年")[1].split("月")[0]),
                        endDate.split("年")[0] + "年",
                        endDate.split("年")[1]);
            } else {
                // The stored text is split back into the picker's two parts: "Y年M月" becomes "Y年"
                // and "M月".
                endDatePop.setSelectedDate(endDate.split("年")[0] + "年", endDate.split("年")[1]);
            }
        } else {
            if (Check.isNotEmpty(startDate)) {
                endDatePop.setStartRange(
                        Integer.valueOf(startDate.split("年")[0]),
                        Integer.valueOf(startDate.split("年")[1].split("月")[0]));
            } else {
                endDatePop.setSelectedDate("", "");
            }
        }
        endDatePop.show(getWindow().getDecorView());
    }
    /**
     * Creates the filter pop once, but sets a fresh listener and reselects appliedFilter each time
     * it opens, so the pop opens showing the confirmed filter.
     */
    private void showFilterPop() {
        if (filterPop == null) {
            filterPop = new lifeSyddPop(context);

        }
        filterPop.setSelectedTab(appliedFilter);
        filterPop.setClickListener(new lifeSyddPop.DoClickListener() {
            @Override
            public void onTabXk() {
                // Tab callbacks change only pendingFilter and the highlighted tab; the codes 1 to
                // 6 are the ones assigned in these methods, and 0 means no filter.
                pendingFilter = 5;
                filterPop.setSelectedTab(5);
            }

            @Override
            public void onEndTimeClick() {
                showEndDatePicker();
            }

            @Override
            public void onTabJd() {
                pendingFilter = 4;
                filterPop.setSelectedTab(4);
            }

            @Override
            public void onTabTb() {
                pendingFilter = 1;
                filterPop.setSelectedTab(1);
            }

            @Override
            public void onStartTimeClick() {
                showStartDatePicker();
            }

            @Override
            public void onTabElm() {
                pendingFilter = 2;
                filterPop.setSelectedTab(2);
            }

            @Override
            public void onTabMt() {
                pendingFilter = 3;
                filterPop.setSelectedTab(3);
            }

            @Override
            public void onTabSh() {
                pendingFilter = 6;
                filterPop.setSelectedTab(6);
            }

            @Override
            public void onSureClick() {
                // Confirming copies the pending code into appliedFilter and reloads all tabs; the
                // title always switches to the highlighted icon here, even when the code is 0.
                appliedFilter = pendingFilter;
                refresh();
                setTitleRightTextWithIcon("筛选", R.color._4184F8, R.mipmap.ic_screen);
                filterPop.dismiss();
            }

            @Override
            public void clear() {
                // Clear resets both codes, both dates and both pickers before refreshing, so the
                // fragments reload with code 0 and empty dates and the title returns to gray.
                pendingFilter = 0;
                appliedFilter = 0;
                startDate = "";
                endDate = "";
                if (startDatePop != null) startDatePop.reset();
                if (endDatePop != null) endDatePop.reset();
                filterPop.resetTimes();
                filterPop.setSelectedTab(0);
                refresh();
                setTitleRightTextWithIcon("筛选", R.color.color_999999, R.mipmap.ic_screen_gray);
                filterPop.dismiss();
            }

            @Override
            public void close() {
                // Closing without confirming turns the title gray only when no code is applied and
                // both dates are empty.
                if (appliedFilter == 0 && Check.isEmpty(startDate) && Check.isEmpty(endDate)) {
                    setTitleRightTextWithIcon("筛选", R.color.color_999999, R.mipmap.ic_screen_gray);
                }
                // An unconfirmed tab choice is dropped by setting pendingFilter back to
                // appliedFilter; when it already equals appliedFilter it is left as it is.
                if (pendingFilter != appliedFilter) {
                    pendingFilter = appliedFilter;
                }
                filterPop.dismiss();
            }

            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
        filterPop.showAtBottom(getWindow().getDecorView());
    }

    /**
     * Mirror of showEndDatePicker: a stored endDate is parsed the same way and becomes the upper
     * bound of the start picker's range.
     */
    private void showStartDatePicker() {
        if (startDatePop == null) {
            startDatePop = new DateStartEndPickerPop(context); //创建时间选择器
            startDatePop.setOnDateSelectListener(new DateStartEndPickerPop.OnDateSelectListener() {
                @Override
                public void onCancelClick() {
                    dismissAll(startDatePop);
                }

                @Override
                public void onDateChanged(String s, String s1, String s2) {

                }

                @Override
                public void onDateSelected(String date, String year, String month) {
                    dismissAll(startDatePop);
                    if (date.equals(startDatePop)) {
                        return;
                    }
                    if (filterPop == null) return;
                    startDate = year + month;
                    filterPop.setStartTime(year + month);
                }

                @Override
                public void onDismiss() {
                    setWindowAlpha(1f);
                }

            });
        }
        if (Check.isNotEmpty(startDate)) {
            if (Check.isNotEmpty(endDate)) {
                startDatePop.setEndRangeSelected(
                        Integer.valueOf(endDate.split("年")[0]),
                        Integer.valueOf(endDate.split("年")[1].split("月")[0]),
                        startDate.split("年")[0] + "年",
                        startDate.split("年")[1]);
            } else {
                startDatePop.setSelectedDate(startDate.split("年")[0] + "年", startDate.split("年")[1]);
            }
        } else {
            if (Check.isNotEmpty(endDate)) {
                startDatePop.setEndRange(
                        Integer.valueOf(endDate.split("年")[0]),
                        Integer.valueOf(endDate.split("年")[1].split("月")[0]));
            } else {
                startDatePop.setSelectedDate("", "");
            }
        }
        startDatePop.show(getWindow().getDecorView());
    }
    /**
     * Pushes appliedFilter and both dates into each of the four map entries; initView always puts
     * four keys, so the size check matters only before initView has run.
     */
    private void refresh() {
        if (fragments != null && fragments.size() > 0) {
            fragmentAt(1).setFilter(appliedFilter, startDate, endDate);
            fragmentAt(0).setFilter(appliedFilter, startDate, endDate);
            fragmentAt(3).setFilter(appliedFilter, startDate, endDate);
            fragmentAt(2).setFilter(appliedFilter, startDate, endDate);
        }
    }

    private lifeSyddFragment fragmentAt(int i) {
        if (fragments.get(i) == null && pagerAdapter != null) {
            fragments.put(i, (lifeSyddFragment) pagerAdapter.getFragment(i));
        }
        return fragments.get(i);
    }

    @Override
    protected void onTitleRightClick() {
        // The title's right-hand 筛选 text opens the filter pop after the base handling.
        super.onTitleRightClick();
        showFilterPop();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_life_sydd;
    }

    @Override
    protected void initView() {
        // context is kept for the pop constructors; the map is filled before initViewPager because
        // the adapter's getItem reads it.
        context = this;
        setTitleWithDefaultIcon("收益订单");
        setTitleRightTextWithIcon("筛选", R.color.color_999999, R.mipmap.ic_screen_gray);
        fragments = new HashMap<>();

        fragments.put(0, tabFragment0);
        fragments.put(1, tabFragment1);
        fragments.put(2, tabFragment2);
        fragments.put(3, tabFragment3);
        initViewPager();
    }

    class GoodsFragmentAdapter extends FragmentPagerAdapter {

        FragmentManager fragmentManager;
        private List<String> titles;

        public GoodsFragmentAdapter(@NonNull FragmentManager fm) {
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            fragmentManager = fm;
            titles = tabTitles;
        }

        Fragment getFragment(int position) {
            return fragmentManager.findFragmentByTag("android:switcher:" + R.id.bottom_vp + ":" + position);
        }

        @NonNull
        @Override
        public Fragment getItem(int i) {
            // FragmentPagerAdapter asks for an item only when its manager has none for that
            // position. This method creates one only when the map value is null, then caches it so
            // refresh can reach it. Status arguments do not follow tab order: position 0 gets 1, 1
            // gets 0, 2 gets 3, and 3 or any other position gets 2.
            if (fragments.get(i) == null) {
                Fragment lifeSyddFragment = new lifeSyddFragment();
                Bundle bundle = new Bundle();

                if (i == 0) {
                    bundle.putInt("status", 1);
                } else if (i == 1) {
                    bundle.putInt("status", 0);
                } else if (i == 2) {
                    bundle.putInt("status", 3);
                }else {
                    bundle.putInt("status", 2);
                }

                lifeSyddFragment.setArguments(bundle);
                fragments.put(i, (lifeSyddFragment) lifeSyddFragment);
            }
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            // Fixed at four, matching the four map keys; getPageTitle throws
            // IndexOutOfBoundsException if titles holds fewer entries.
            return 4;
        }


        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
