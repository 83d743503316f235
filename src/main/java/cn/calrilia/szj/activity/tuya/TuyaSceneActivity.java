/*
 * Shows a two-page screen of Tuya scenes for one home and lets the title's right button start
 * adding a scene. initView reads the home id and name from MyApplication, and only when the id is
 * positive does initPager build the adapter and then style the tab strip and link it to the pager.
 * The adapter's getItem creates one TuyaSceneFragment per position. It passes the home id and the
 * position as scene type, and keeps the fragment in the activity's fragments map.
 * onTitleRightClick uses the same homeId and homeName, plus sceneType, when it hands off to the
 * Tuya scene service.
 */
package cn.calrilia.szj.activity.tuya;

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

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.tuya.fragment.TuyaSceneFragment;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.widget.slidingtab.SlidingTabLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.api.service.MicroServiceManager;
import com.tuya.smart.commonbiz.bizbundle.family.api.AbsBizBundleFamilyService;
import com.tuya.smart.scene.business.api.ITuyaSceneBusinessService;
import com.tuyasmart.stencil.bean.location.LocationBean;
import com.tuyasmart.stencil.location.LocationService;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TuyaSceneActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;

    @BindView(R.id.fragmentPager)
    ViewPager viewPager;

    /**
     * Scene type passed to addScene from the title button; the pager pages use their own position
     * as type instead.
     */
    private int sceneType = 9;

    private long homeId;

    /**
     * Set to this activity in initView and used as the context for the analytics event in the tab
     * listener.
     */
    private Context context;

    /**
     * Fragment cache keyed by pager position and filled lazily by getItem; initView creates it
     * before initPager, so it exists when the adapter first asks for a page.
     */
    private HashMap<Integer, TuyaSceneFragment> fragments;

    /**
     * Shared by reference with the adapter, so titles added here directly set its page count.
     */
    private ArrayList<String> pageTitles = new ArrayList<>();

    private TuyaSceneAdapter pagerAdapter;

    private String homeName;

    //setDistributeEven： 是否平均分配选中项和非选中项之间的间隔
    private void showInAppMessage() {
        // With an unbound tab strip, no styling or pager link happens.
        if(tabLayout == null){
            return;
        }
        tabLayout.setDistributeEvenly(true);
        tabLayout.setDividerColors(ContextCompat.getColor(this,android.R.color.transparent));
        tabLayout.setSelectedIndicatorColors(ContextCompat.getColor(this,R.color._2BCBE8));
        // Sizes are given in dp and converted to pixels for the screen, e.g. 2 dp at a density of
        // 3.0 becomes 6 px.
        tabLayout.setSelectedIndicatorThickness(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, this.getResources().getDisplayMetrics()));
        tabLayout.setSelectedIndicatorPaddingLeft(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, this.getResources().getDisplayMetrics()));
        tabLayout.setSelectedIndicatorPaddingRight(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10 ,this.getResources().getDisplayMetrics()));
        tabLayout.setCustomTabView(R.layout.tab_tuya_community_layout, R.id.tab);
        tabLayout.setHasBottomBorder(false);
        tabLayout.setSelectTextSize(16);
        tabLayout.setNormalTextSize(15);
        tabLayout.setSelectBoldNeed(true);
        // initPager sets the adapter before calling this method, so the pager already has its
        // pages and titles when linked.
        tabLayout.setViewPager(viewPager);
        tabLayout.selectTab(0);
        tabLayout.setOnTabSelectedListener(new SlidingTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(View tab, int position) {
            }

            @Override
            public void onTabSelected(View tab, int position) {
                // Only the second tab, the automation page, logs an analytics event; reselecting a
                // tab does nothing.
                if (position == 1){
                    MobclickAgent.onEvent(context, "intellect_on_click");
                }
            }
        });
        viewPager.setCurrentItem(0);
    }


    /**
     * Adds the two page titles, then either creates the adapter once or refreshes the existing
     * one, and finally styles the tabs.
     */
    private void initPager() {
        pageTitles.add("一键执行");
        pageTitles.add("自动化");
        if(pagerAdapter == null){
            pagerAdapter = new TuyaSceneAdapter(getSupportFragmentManager(),pageTitles);
            viewPager.setOffscreenPageLimit(3);//防止多个Fragment来回切换时重复加载
            viewPager.setAdapter(pagerAdapter);
        }else {
            pagerAdapter.notifyDataSetChanged();
        }
        showInAppMessage();
    }

    @Override
    protected void onTitleRightClick() {
        // When MyApplication's selected tab is 1 the user only gets a no-permission toast;
        // initView also swaps the add icon out in that case.
        if(MyApplication.getInstance().getSelectedTab() == 1){
            ToastUtils.showLong(R.string.role_no_power);
        }else {
            final ITuyaSceneBusinessService sceneService = (ITuyaSceneBusinessService) MicroContext.findServiceByInterface(ITuyaSceneBusinessService.class.getName());
            MicroServiceManager microServiceManager = MicroServiceManager.getInstance();
            final LocationService locationService = (LocationService) microServiceManager.findServiceByInterface(LocationService.class.getName());
            if (locationService != null) {
                // The location is refreshed before it is read; if the location service, the
                // location or the scene service is missing, no coordinates are sent but the flow
                // still goes on to the family switch.
                locationService.updateLocation();
                final LocationBean locationBean = locationService.getLocation();
                if (locationBean != null) {
                    locationBean.getCityName();
                    if (sceneService != null) {
                        sceneService.setAppLocation(locationBean.getLocation().getLongitude(), locationBean.getLocation().getLatitude());
                        sceneService.saveMapData(locationBean.getLocation().getLongitude(), locationBean.getLocation().getLatitude(), locationBean.getCityName(), locationBean.getAddress());
                    }
                }
            }
            AbsBizBundleFamilyService familyService = (AbsBizBundleFamilyService) MicroServiceManager.getInstance().findServiceByInterface(AbsBizBundleFamilyService.class.getName());
            // Makes the home shown here the current family before any scene is added.
            familyService.shiftCurrentFamily(homeId,homeName);

            // With a home id of 0 the add-scene step is skipped.
            if (homeId != 0L) {
                if (sceneService != null) {
                    sceneService.addScene(TuyaSceneActivity.this, homeId, sceneType);
                }
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();

        context = TuyaSceneActivity.this;

        setTitleWithDefaultIcon("我的智能生活");
        MobclickAgent.onEvent(this, "my_intellect_list");

        if(MyApplication.getInstance().getSelectedTab() == 1){
            // Same tab check as onTitleRightClick: tab 1 gets 0 instead of the add icon.
            setTitleRightImage(0);
        }else {
            setTitleRightImage(R.mipmap.ic_tuya_device_add);
        }

        // The pager is built only for a positive id, so a zero or negative value leaves the tabs
        // and pager without pages.
        homeId =  MyApplication.getInstance().getTuyaHomeId();
        homeName = MyApplication.getInstance().getTuyaHomeName();
        fragments = new HashMap<>();
        if(homeId > 0){
            initPager();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tuyascene;
    }

    /**
     * Reads the activity's homeId and fragments map, so it only works as an inner class of a live
     * activity.
     */
    class TuyaSceneAdapter extends FragmentPagerAdapter {

        FragmentManager fragmentManager;

        private List<String> titles;

        public TuyaSceneAdapter(@NonNull FragmentManager fm, List<String> titles) {
            super(fm);
            this.fragmentManager = fm;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return titles.size();
        }

       Fragment getFragment(int position){
            // Builds the tag FragmentPagerAdapter gives its fragments, pager view id and position
            // joined by colons, e.g. position 1 gives android:switcher:<pager id>:1.
            String tag = "android:switcher:"+ R.id.fragmentPager + ":" + position;
           return fragmentManager.findFragmentByTag(tag);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Each position gets one fragment, reused from the map afterwards; the position
            // doubles as the scene type argument, so page 0 gets type 0 and page 1 type 1.
            if(fragments.get(position) == null){
                Fragment fragment = new TuyaSceneFragment();
                Bundle bundle = new Bundle();
                bundle.putLong("tuyahomeId",homeId);
                bundle.putInt("tuya_scene_type",position);
                fragment.setArguments(bundle);
                fragments.put(position, (TuyaSceneFragment) fragment);
            }
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

}
