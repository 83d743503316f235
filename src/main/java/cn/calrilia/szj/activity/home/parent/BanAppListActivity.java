/*
 * Shows app-limit entries grouped into category tabs and collects the limit ids the user picks, so
 * they can be removed. The presenter's loadAppBanList result arrives in showData, which fills
 * appBanList and then builds or refreshes the ViewPager. Each page is a BanAppListFragment that
 * reports checkbox changes back through updateSelection into selectedLimitIds. Both the title's
 * right-hand action and start_tv send those ids to removeAppLimits. onLimitRemoveResult then
 * either opens the mobile setup screen or closes, depending on the first_in_app extra read in
 * onResume.
 */
package cn.calrilia.szj.activity.home.parent;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.bean.control.AppBanListBean;
import cn.calrilia.szj.mvp.server.control.contract.BanAppControlContract;
import cn.calrilia.szj.mvp.server.control.presenter.BanAppControlPresenter;
import cn.calrilia.szj.util.ActivityStackUtils;
import cn.calrilia.szj.widget.slidingtab.SlidingTabLayout;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class BanAppListActivity extends BaseActivity<BanAppControlContract.Presenter, ArrayList<AppBanListBean>> implements BanAppControlContract.View {

    @BindView(R.id.fragmentPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.add_cl)
    ConstraintLayout add_cl;

    /**
     * Re-read on every onResume. It decides whether add_cl is shown and where a successful removal
     * leads.
     */
    private boolean firstIn;

    /**
     * The same list object is handed to AppFragmentAdapter, so clearing and refilling it here
     * changes what getCount and getItem see.
     */
    private ArrayList<AppBanListBean> appBanList = new ArrayList<>();
    private AppFragmentAdapter pagerAdapter;

    /**
     * Caches one fragment per page position, created lazily in getItem.
     */
    private HashMap<Integer, BanAppListFragment> fragmentMap;

    /**
     * Limit ids selected across all pages. Adding does not check for duplicates, and removing
     * drops every match.
     */
    private ArrayList<Integer> selectedLimitIds = new ArrayList<>();

    private void showInAppMessage() {
        // After unbind, tabLayout is null, so a late call returns without touching any view.
        if (tabLayout == null) return;
        tabLayout.setDistributeEvenly(false);
        tabLayout.setDividerColors(ContextCompat.getColor(this, android.R.color.transparent));
        tabLayout.setSelectedIndicatorColors(ContextCompat.getColor(this, R.color._84D1C6));

        tabLayout.setSelectedIndicatorWidth(88.0F);

        // Each tab is inflated from this layout, and its text goes into the view with id tab.
        tabLayout.setCustomTabView(R.layout.tab_app_ban_community_layout, R.id.tab);

        tabLayout.setSelectedTextColor(ContextCompat.getColor(this, R.color._84D1C6));
        tabLayout.setNormalTextColor(ContextCompat.getColor(this, R.color._4A5A78));
        tabLayout.setHasBottomBorder(false);
        tabLayout.setSelectTextSize(16.0F);
        tabLayout.setNormalTextSize(15.0F);
        tabLayout.setSelectBoldNeed(true);
        // The pager is attached only after styling, and every call resets both the tab strip and
        // the pager to the first page.
        tabLayout.setViewPager(viewPager);
        tabLayout.selectTab(0);
        viewPager.setCurrentItem(0);
    }

    private void setupViewPager() {
        // The first call creates the adapter. Later calls only notify it, since it already reads
        // the refilled appBanList.
        if (pagerAdapter == null) {
            pagerAdapter = new AppFragmentAdapter(getSupportFragmentManager(), appBanList);
            viewPager.setAdapter(pagerAdapter);
            // Up to three pages on each side of the current one stay alive.
            viewPager.setOffscreenPageLimit(3);
            showInAppMessage();
        } else {
            pagerAdapter.notifyDataSetChanged();
            showInAppMessage();
        }
    }

    @Override
    protected void onTitleRightClick() {
        super.onTitleRightClick();
        // With nothing selected, the action just closes the screen.
        if (selectedLimitIds.size() > 0) {
            presenter.removeAppLimits(selectedLimitIds, MyApplication.getInstance().getCurrentNodeId());
        } else {
            finish();
        }
    }

    @Override
    public void showData(ArrayList<AppBanListBean> arrayList) {
        super.showData(arrayList);

        appBanList.clear();
        // A null or empty result clears appBanList and only notifies an existing pager.
        if (arrayList!= null && arrayList.size() > 0) {
            appBanList.addAll(arrayList);
            setupViewPager();
        } else if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLimitRemoveResult(int result) {
        // Only 0 counts as success. For example, with firstIn true a 0 opens
        // BanAppControlMobileActivity, and any other value shows a long toast.
        if (result == 0) {
            if (firstIn){
                openActivity(BanAppControlMobileActivity.class);
            }else {
                finish();
            }
        } else {
            ToastUtils.showLong("禁用失败，请重试");
        }
    }

    @Override
    protected void initView() {
        setTitleWithDefaultIcon("应用管控");

        ActivityStackUtils.addActivity("parent.guide", this);

        fragmentMap = new HashMap<>();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read here rather than in initView, so every return to the screen re-applies the mode and
        // reloads the list.
        firstIn = getIntent().getBooleanExtra("first_in_app", false);
        if (firstIn) {
            add_cl.setVisibility(View.VISIBLE);
        } else {
            add_cl.setVisibility(View.GONE);
            setTitleRightText("完成", ContextCompat.getColor(BanAppListActivity.this, R.color._23DABE));
        }
        presenter.loadAppBanList(MyApplication.getInstance().getCurrentNodeId());
    }

    class AppFragmentAdapter extends FragmentPagerAdapter {

        private List<AppBanListBean> banList;
        FragmentManager fragmentManager;
        public AppFragmentAdapter(@NonNull FragmentManager fm, List<AppBanListBean> banList) {
            super(fm);
            fragmentManager = fm;
            this.banList = banList;
        }

        @Override
        public int getCount() {
            // Follows the shared appBanList, so its size changes as soon as showData refills it.
            return banList.size();
        }

        Fragment getFragment(int pos){
            return fragmentManager.findFragmentByTag("android:switcher:2131363043:" + pos);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // A cached fragment is reused whatever its arguments were. A new one receives this
            // position's bean under "app_ban_list", the key BanAppListFragment reads.
            if (fragmentMap.get(position) == null) {
                BanAppListFragment fragment = new BanAppListFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("app_ban_list", banList.get(position));
                fragment.setArguments(bundle);

                fragmentMap.put(position, fragment);

            }
            return fragmentMap.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // The tab text is the category name of the bean at that position.
            return banList.get(position).getCategoryName();
        }
    }

    @OnClick(R.id.start_tv)
    public void upAppList(View view) {
        // Same rule as the title action: remove the selected ids if any exist, otherwise go on to
        // the mobile setup screen.
        if (selectedLimitIds.size() > 0) {
            presenter.removeAppLimits(selectedLimitIds, MyApplication.getInstance().getCurrentNodeId());
        } else {
            // 进入设置mobile页面
            openActivity(BanAppControlMobileActivity.class);
        }
    }

    @Override
    public BanAppControlContract.Presenter getPresenter() {
        return new BanAppControlPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ban_app_list;
    }

    /**
     * isSelect 0 adds, and any other value removes every copy. For example, calls (7,0), (7,0),
     * (7,1) leave no 7.
     */
    public void updateSelection(int limitId, int isSelect) {
        if (isSelect == 0) {
            selectedLimitIds.add(limitId);
        } else {
            Iterator<Integer> ite = selectedLimitIds.iterator();
            while (ite.hasNext()) {
                int id = ite.next();
                if (id == limitId) {
                    ite.remove();
                }
            }
        }
    }
}
