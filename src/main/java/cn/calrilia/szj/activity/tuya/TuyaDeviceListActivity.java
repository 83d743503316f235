/*
 * Lists the devices of one Tuya home as pages, with one tab per room plus a leading all-devices
 * tab. initView reads the home id and creates the fragment cache. On every resume with a positive
 * id, the activity asks TuyaHomeSdk for the home detail and hands it to updateHomeData. That
 * method rebuilds the shared rooms and devices lists. setupViewPager then creates the pager
 * adapter on the first load, or notifies it on later loads, and styles the tab strip. When
 * MyApplication's selected tab is 1, adding devices and opening room settings are refused with a
 * toast.
 */
package cn.calrilia.szj.activity.tuya;

import android.content.Intent;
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
import butterknife.OnClick;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.room.RoomListActivity;
import cn.calrilia.szj.activity.tuya.fragment.TuyaDeviceFragment;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.util.TuyaUtils;
import cn.calrilia.szj.widget.slidingtab.SlidingTabLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TuyaDeviceListActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;

    @BindView(R.id.fragmentPager)
    ViewPager viewPager;

    private TuyaFragmentAdapter fragmentAdapter;

    /**
     * Read from MyApplication.getTuyaHomeId in initView; a value of 0 or less skips loading
     * in onResume.
     */
    private long tuyaHomeId;

    /**
     * The same list instance is handed to TuyaFragmentAdapter, so clearing and refilling it in
     * updateHomeData changes what the adapter reports.
     */
    private ArrayList<RoomBean> rooms = new ArrayList<>();

    /**
     * Caches room fragments by page position; position 0 is never stored here.
     */
    private HashMap<Integer, TuyaDeviceFragment> fragmentsByRoom;

    private ArrayList<DeviceBean> devices = new ArrayList<>();

    private void showInAppMessage() {
        if (tabLayout == null)
            return;
        tabLayout.setDistributeEvenly(true);
        tabLayout.setDividerColors(ContextCompat.getColor(this, android.R.color.transparent));
        tabLayout.setSelectedIndicatorColors(ContextCompat.getColor(this, R.color._2BCBE8));
        // Sizes are given in dp and converted to pixels for the current display; for example, 2 dp
        // becomes 4 px at density 2.
        tabLayout.setSelectedIndicatorThickness(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
        tabLayout.setSelectedIndicatorPaddingLeft(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics()));
        tabLayout.setSelectedIndicatorPaddingRight(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()));
        tabLayout.setCustomTabView(R.layout.tab_tuya_community_layout, R.id.tab);
        tabLayout.setHasBottomBorder(false);
        tabLayout.setSelectTextSize(16);
        tabLayout.setNormalTextSize(15);
        //选中是否加粗
        tabLayout.setSelectBoldNeed(true);
        // Called after setupViewPager has set the adapter; every load resets both the tab strip
        // and the pager to the first page.
        tabLayout.setViewPager(viewPager);
        tabLayout.selectTab(0);
        viewPager.setCurrentItem(0);
    }

    private void setupViewPager() {
        // Only the first load builds the adapter; later loads only notify it, since rooms is the
        // same list it already holds.
        if (null == fragmentAdapter) {
            fragmentAdapter = new TuyaFragmentAdapter(getSupportFragmentManager(), rooms);
            // Keeps up to three pages on each side of the current one alive.
            viewPager.setOffscreenPageLimit(3);
            viewPager.setAdapter(fragmentAdapter);
        } else {
            fragmentsByRoom.clear();
            fragmentAdapter.notifyDataSetChanged();
        }

        showInAppMessage();
    }

    @Override
    protected void onTitleRightClick() {
        // A selected tab of 1 blocks adding devices; any other value opens the add flow through
        // TuyaUtils.
        if (MyApplication.getInstance().getSelectedTab() == 1) {
            ToastUtils.showLong(R.string.role_no_power);
        } else {
            TuyaUtils.startDeviceActivator(this);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleWithDefaultIcon("我的智能设备");
        // Applies the same selected-tab check as onTitleRightClick to pick the right title image.
        if (MyApplication.getInstance().getSelectedTab() == 1) {
            setTitleRightImage(0);
        } else {
            setTitleRightImage(R.mipmap.ic_tuya_device_add);
        }
        tuyaHomeId = MyApplication.getInstance().getTuyaHomeId();
        fragmentsByRoom = new HashMap<>();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 获取家庭下的设备和房间
        if (tuyaHomeId > 0) {
            showLoading();
            TuyaHomeSdk.newHomeInstance(tuyaHomeId).getHomeDetail(new ITuyaHomeResultCallback() {
                @Override
                public void onSuccess(HomeBean homeBean) {
                    if (viewPager == null) {
                        return;
                    }
                    hideLoading();
                    updateHomeData(homeBean);
                }

                @Override
                public void onError(String errorCode, String error) {
                    hideLoading();
                    ToastUtils.showLong("失败");
                }
            });
        }
    }


    @OnClick(R.id.moreRoomIv)
    public void toRoomSetting() {
        if (MyApplication.getInstance().getSelectedTab() == 1) {
            ToastUtils.showLong(R.string.role_no_power);
        } else {
            Intent intent = new Intent(this, RoomListActivity.class);
            // The room list screen receives the home id under the extra key tuyahomeId.
            intent.putExtra("tuyahomeId", tuyaHomeId);
            startActivity(intent);
        }
    }

    private void updateHomeData(HomeBean homeBean) {
        hideLoading();
        devices.clear();
        rooms.clear();
        // A RoomBean named for all devices is always added first, so page 0 is the all-devices
        // page and real rooms start at position 1.
        RoomBean vo = new RoomBean();
        vo.setName("全部设备");
        rooms.add(vo);
        // When the SDK returns missing or empty lists, only the cleared lists remain, so the pager
        // still shows the all-devices tab.
        if (homeBean != null && homeBean.getDeviceList() != null && homeBean.getDeviceList().size() > 0) {
            devices.addAll(homeBean.getDeviceList());
        }
        if (homeBean != null && homeBean.getRooms() != null && homeBean.getRooms().size() > 0) {
            rooms.addAll(homeBean.getRooms());
        }
        setupViewPager();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tuya_device_list;
    }

    /**
     * Builds pages from the rooms list it shares with the activity; after updateHomeData its count
     * is always at least 1.
     */
    class TuyaFragmentAdapter extends FragmentPagerAdapter {
        FragmentManager fragmentManager;
        private List<RoomBean> rooms;

        public TuyaFragmentAdapter(@NonNull FragmentManager fm, List<RoomBean> rooms) {
            super(fm);
            fragmentManager = fm;
            this.rooms = rooms;
        }

        @Override
        public int getCount() {
            return rooms.size();
        }

        @Override
        public long getItemId(int position) {
            return position == 0 ? 0 : rooms.get(position).getRoomId();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        Fragment getFragment(int index) {
            return fragmentManager.findFragmentByTag("android:switcher:2131363043:" + index);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Page 0 gets a new TuyaDeviceFragment with no arguments on every call. Other pages
            // get one whose tuya_room_id is that room's id; it is made once and then returned from
            // fragmentsByRoom.
            if (position == 0) {
                return new TuyaDeviceFragment();
            }
            if (null == fragmentsByRoom.get(position)) {
                Fragment fragment = new TuyaDeviceFragment();
                Bundle bundle = new Bundle();
                bundle.putLong("tuya_room_id", rooms.get(position).getRoomId());
                fragment.setArguments(bundle);
                fragmentsByRoom.put(position, (TuyaDeviceFragment) fragment);
            }
            return fragmentsByRoom.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Tab titles are the room names, so page 0 shows the all-devices name.
            return rooms.get(position).getName();
        }
    }
}
