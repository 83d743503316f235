/*
 * Shows a two-page withdrawal record screen: a ViewPager holds two lifeWithdrawRecordFragment
 * instances, each told its record type through a "withdrawalType" argument (1 for the first page,
 * 3 for the second). initView builds all fragments into a position-keyed map before the adapter
 * exists, and RecordFragmentAdapter hands those prebuilt instances back by position instead of
 * creating new ones. Two tab text views move the pager on click, and the page-change listener
 * repaints both tabs so the selected one gets the white-on-blue style. The launching intent's
 * "withdrawalType" extra is read here too, defaulting to 1.
 */
package cn.calrilia.szj.futurelife.activity.wallet;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.futurelife.fragment.wallet.lifeWithdrawRecordFragment;
import cn.calrilia.szj.widget.NoDoubleClickTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class lifeWithdrawRecordActivity extends BaseActivity {
    @BindView(R.id.tv_fxtx)
    NoDoubleClickTextView tv_fxtx;

    @BindView(R.id.tv_qbtx)
    NoDoubleClickTextView tv_qbtx;

    @BindView(R.id.vp)
    ViewPager vp;

    /** Fragment集合*/
    private HashMap<Integer, lifeWithdrawRecordFragment> fragments;

    /**
     * Built once in initView from the same tabTypes list used to create the fragments, so page
     * count and fragment map stay in step.
     */
    private RecordFragmentAdapter pagerAdapter;

    /**
     * Kept so the anonymous page listener can resolve colors and drawables against this activity.
     */
    Context activityContext;

    /**
     * Record type from the launching intent; stays 1 when the extra is absent.
     */
    private int withdrawalType = 1;

    @Override
    protected void initView() {
        super.initView();
        activityContext = this;
        setTitleWithDefaultIcon("提现记录");

        // Page position i shows records of type tabTypes.get(i): position 0 gets type 1 and
        // position 1 gets type 3.
        List<Integer> tabTypes = new ArrayList<>();
        fragments = new HashMap<>();
        tabTypes.add(0, 1);
        tabTypes.add(1, 3);

        withdrawalType = getIntent().getIntExtra("withdrawalType", 1);
        // The map key is the page position the adapter will ask for in getItem, and each fragment
        // reads its type from the "withdrawalType" argument.
        for (int i = 0; i < tabTypes.size(); i++) {
            lifeWithdrawRecordFragment fragment = new lifeWithdrawRecordFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("withdrawalType",tabTypes.get(i));
            fragment.setArguments(bundle);
            fragments.put(i, fragment);
        }
        pagerAdapter = new RecordFragmentAdapter(getSupportFragmentManager(), tabTypes);
        // With only two pages, a limit of 2 keeps both fragments alive once created, so swiping
        // back and forth does not rebuild either.
        vp.setOffscreenPageLimit(2);
        vp.setAdapter(pagerAdapter);

        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only two pages exist, so any position other than 0 means the second tab; both
                // tabs are restyled each time so the previous selection is reset to dark text on
                // grey.
                if(position == 0){
                    tv_fxtx.setTextColor(ContextCompat.getColor(activityContext, R.color.white));
                    tv_fxtx.setBackground(ContextCompat.getDrawable(activityContext, R.drawable.bg_shape_360_4d8ef8));
                    tv_qbtx.setTextColor(ContextCompat.getColor(activityContext, R.color.color_333333));
                    tv_qbtx.setBackground(ContextCompat.getDrawable(activityContext, R.drawable.shape_button_f3f3f3));
                }else{
                    tv_qbtx.setTextColor(ContextCompat.getColor(activityContext, R.color.white));
                    tv_qbtx.setBackground(ContextCompat.getDrawable(activityContext, R.drawable.bg_shape_360_4d8ef8));
                    tv_fxtx.setTextColor(ContextCompat.getColor(activityContext, R.color.color_333333));
                    tv_fxtx.setBackground(ContextCompat.getDrawable(activityContext, R.drawable.shape_button_f3f3f3));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        vp.setCurrentItem(withdrawalType == 1 ? 0:1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_life_withdraw_record;
    }

    /**
     * Serves fragments from the outer activity's map rather than creating them, and takes its
     * count from the tab type list.
     */
    class RecordFragmentAdapter extends FragmentPagerAdapter {

        @NonNull
        FragmentManager fragmentManager;

        private List<Integer> tabTypes;

        public RecordFragmentAdapter(@NonNull FragmentManager fm, List<Integer> tabTypes) {
            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen is moved to
            // resumed; the other page stays at most started.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            fragmentManager = fm;
            this.tabTypes = tabTypes;
        }

        @Override
        public int getCount() {
            return tabTypes.size();
        }

        /**
         * 获取当前指定位置的fragment,如果是复用，它将在内存中
         *
         * @param position fragment位置
         * @return fragment,如果不在内存中，则为null
         */
        Fragment getFragment(int position) {
            return fragmentManager.findFragmentByTag("android:switcher:2131366965:" + position);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            if (tabTypes.get(position) == 0){
                return "活动预告";
            }
            return "已结束";
        }
    }

    /**
     * A tab click only moves the pager; the tab colors are changed by the page-change listener
     * that the move triggers.
     */
    @OnClick(R.id.tv_fxtx)
    public void onFxtx(View view){
        vp.setCurrentItem(0);
    }

    @OnClick(R.id.tv_qbtx)
    public void onQbtx(View view){
        vp.setCurrentItem(1);
    }
}
