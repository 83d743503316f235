/*
 * Builds the mall home screen from three independently loaded sections: a banner carousel, a
 * seckill strip with an hour/minute/second countdown, and a horizontal tab row kept in step with a
 * ViewPager of per-tab goods list fragments. initView wires the views and starts the three
 * loaders. Each loader's callback refills a shared list (goodsTabs, bannerList, secKillGoodsList)
 * in place and then redraws its adapter. selectTab is the one place that keeps selectedTabIndex,
 * the tab flags and the pager page consistent, and both tab clicks and page swipes go through it.
 * The countdown runs on countdownHandler, which reposts itself every second; it is stopped on
 * stop, hide and destroy, and restarted through loadSecKill on resume or when shown.
 */
package cn.calrilia.szj.activity.mall.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.mall.KMallSearchActivity;
import cn.calrilia.szj.adapter.kmall.KMallSecKillGoodsAdapter;
import cn.calrilia.szj.adapter.kmall.KMallTabsAdapter;
import cn.calrilia.szj.base.BaseFragment;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.bean.BasePageBean;
import cn.calrilia.szj.bean.BannerInfoBean;
import cn.calrilia.szj.bean.kmall.KMallGoodsTabBean;
import cn.calrilia.szj.bean.kmall.KMallSecKillBean;
import cn.calrilia.szj.bean.kmall.KMallSecKillGoodsBean;
import cn.calrilia.szj.config.GlideApp;
import cn.calrilia.szj.manager.login.LifeOneKeyLoginManager;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.home.model.BindHomeNewModel;
import cn.calrilia.szj.mvp.server.kmall.KMallModel;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.DateTimeUtils;
import cn.calrilia.szj.util.JumpUtils;
import cn.calrilia.szj.util.RefreshUtils;
import cn.calrilia.szj.widget.CenterLayoutManager;
import cn.calrilia.szj.widget.pop.PopupWindowRight;

import com.blankj.utilcode.util.ArrayUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Network callbacks check a bound view (tv_second, tabLayout, kMallBanner) for null before
 * touching the UI, so a response that arrives after the views are gone is dropped instead of
 * crashing.
 */
public class KMallFragment extends BaseFragment {

    PopupWindowRight screenPopup;
    /**
     * Maps pager position to its goods list fragment. It is rebuilt together with goodsTabs on
     * every tab load, so keys always run from 0 to size-1, and getItem and the filter loops index
     * it by position.
     */
    private HashMap<Integer, KMallGoodsListFragment> goodsListFragments;
    /**
     * Remembers the app bar state so the tab row background changes only on a transition into or
     * out of COLLAPSED, not on every offset callback.
     */
    private enum  TabsLayoutState{EXPANDED,COLLAPSED,INTERNEDIATE}

    @BindView(R.id.kmall_banner)
    Banner kMallBanner;
    @BindView(R.id.bottom_banner_card)
    CardView kMallBannerCard;

    @BindView(R.id.rv_seckill)
    RecyclerView rv_seckill;

    @BindView(R.id.ll_seckill)
    LinearLayout ll_seckill;

    @BindView(R.id.tv_seckill_type)
    TextView tv_seckill_type;
    @BindView(R.id.tv_hour)
    TextView tv_hour;
    @BindView(R.id.tv_minute)
    TextView tv_minute;
    @BindView(R.id.tv_second)
    TextView tv_second;

    /**
     * Click handling indexes this list by carousel position, so it must keep the same order as the
     * image list built from it in extractBannerImages.
     */
    private ArrayList<BannerInfoBean.PageBean> bannerList = new ArrayList<>();
    KMallSecKillGoodsAdapter secKillGoodsAdapter;
    /**
     * The adapter holds this exact list, so it is cleared and refilled rather than replaced.
     */
    ArrayList<KMallSecKillGoodsBean> secKillGoodsList = new ArrayList<>();

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    LinearLayoutManager tabLayoutManager;
    @BindView(R.id.tab_rv)
    RecyclerView tabLayout;
    @BindView(R.id.fragmentPager)
    ViewPager fragmentPager;
    @BindView(R.id.upIcon)
    ImageView upIcon;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;
    @BindView(R.id.net_error_layout)
    LinearLayout net_error_layout;

    /**
     * Survives tab reloads, so a refresh reselects the same position. If the new list is shorter,
     * selectTab stores the index but leaves every tab flag untouched.
     */
    private int selectedTabIndex = 0;
    private TabsLayoutState layoutState;
    private AppBarLayout.OnOffsetChangedListener offsetListener;


    private GoodsFragmentAdapter goodsFragmentAdapter;
    /**
     * The same instance is shared with tabsAdapter and GoodsFragmentAdapter, so it is only ever
     * cleared and refilled.
     */
    ArrayList<KMallGoodsTabBean> goodsTabs = new ArrayList<>();
    private KMallTabsAdapter tabsAdapter;
    @BindView(R.id.rl_main)
    View rl_main;
    @BindView(R.id.include10)
    View top;

    KMallModel kMallModel = new KMallModel();

    private long countdownMillis = 0; // 从接口获取的倒计时时间（毫秒）
    /**
     * Each message is one tick: subtract a second, redraw, then schedule the next tick after 1000
     * ms. Removing pending what=0 messages first keeps this path from queueing a second tick.
     */
    private Handler countdownHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Example: a limit of 3 s gives 3000 ms. The immediate first tick shows 00:00:02, then
            // 00:00:01, then 00:00:00. The next tick finds 0 and reloads the seckill data, which
            // may start a new countdown.
            if(countdownMillis > 0){
                countdownMillis -= 1000;
                updateCountdown(countdownMillis); // 更新界面显示
                countdownHandler.removeMessages(0);
                countdownHandler.sendEmptyMessageDelayed(0, 1000);
            }else{
                // 倒计时结束，重新加载秒杀
                loadSecKill();
                // Clears anything still queued so the finished countdown stops firing.
                countdownHandler.removeCallbacksAndMessages(null);
            }
        }
    };

    /**
     * The three loads run independently, and only the tab load stops the swipe-refresh spinner.
     */
    private void refresh() {
        loadBanners();
        loadGoodsTabs();
        loadSecKill();
    }

    @Override
    protected void onBackKeyHandled() {
        super.onBackKeyHandled();
        // The base handling runs first, then the hosting activity is closed.
        getActivity().finish();
    }

    @OnClick({R.id.linear_refresh})
    public void refresh(View view) {
        refresh();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("数字家智选", "");

        goodsListFragments = new HashMap<>();
        // Pulling down runs the same full reload as the retry button.
        RefreshUtils.setupSwipeRefresh(getContext(), refresh_layout,() -> {refresh();});
        // The popup is anchored on this fragment's root view; dismissing it hides the rl_main
        // overlay through popDismissListener.
        screenPopup = new PopupWindowRight(getContext(),(ViewGroup) getView());
        screenPopup.setOnDismissListener(new popDismissListener());

        fragmentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // When called from a swipe, selectTab's setCurrentItem targets the page already shown,
            // so the listener does not fire again and there is no loop. Scrolling the tab row
            // keeps the matching tab visible.
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
                tabLayoutManager.smoothScrollToPosition(tabLayout, new RecyclerView.State(), position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // 秒杀区域
        LinearLayoutManager bearHomeTabLLManager = new LinearLayoutManager(context);
        bearHomeTabLLManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_seckill.setLayoutManager(bearHomeTabLLManager);

        secKillGoodsAdapter = new KMallSecKillGoodsAdapter (secKillGoodsList);
        rv_seckill.setAdapter(secKillGoodsAdapter);

        // The page address is a fixed mall page path with the clicked item's getGoodsId()
        // appended. It opens through JumpUtils with the extra argument 1.
        secKillGoodsAdapter.setOnItemClickListener((adapter, view, position) -> {
               String url="https://api.mall.example/h5/#/pages/mall/index?newWeb=true&AndroidMarker=true&id="+secKillGoodsList.get(position).getGoodsId();
               JumpUtils.openWebSiteWithRefresh((Activity) context, url,1);
        });

        loadGoodsTabs();
        loadBanners();
        // Sets the image loader and click handler that the banner data from loadBanners is later
        // shown and handled with.
        initBanner();
        loadSecKill();
    }


    private void loadSecKill(){
        if(kMallModel != null){
            kMallModel.loadSecKill(new IModel.AsyncCallBack<BaseResponse<KMallSecKillBean>>() {
                @Override
                public void onSuccess(BaseResponse<KMallSecKillBean> t) {
                    // A null bound view means the views are gone, so the response is ignored.
                    if(tv_second == null){
                        return;
                    }
                    // The section appears only when a time limit is present. isIngFlag true
                    // selects the running-sale label (限时抢) and false the label for a sale not yet
                    // started (距开始).
                    if(t.getData() != null && t.getData().getLimitSeconds() != null){
                        ll_seckill.setVisibility(View.VISIBLE);
                        if(t.getData().isIngFlag()){
                            tv_seckill_type.setText("限时抢");
                        }else{
                            tv_seckill_type.setText("距开始");
                        }
                        secKillGoodsList.clear();
                        secKillGoodsList.addAll(t.getData().getKillProductVoList());
                        secKillGoodsAdapter.notifyDataSetChanged();
                        // Seconds become milliseconds, for example 90 becomes 90000. The immediate
                        // first tick then shows 00:01:29.
                        countdownMillis = t.getData().getLimitSeconds() * 1000; // 获取秒杀所需时间（毫秒）
                        // A zero delay runs the first tick at once, so the countdown appears
                        // without waiting a second.
                        countdownHandler.sendEmptyMessageDelayed(0,0);
                    }else{
                        // With no data the section is hidden and any running countdown is
                        // cancelled, so no stale ticks keep reloading.
                        ll_seckill.setVisibility(View.GONE);
                        if(countdownHandler != null){
                            countdownHandler.removeCallbacksAndMessages(null);
                        }
                    }
                }

                @Override
                public void onError(BaseResponse t, String errorMsg, int errorCode) {
                    // Treated like an empty response: the section is hidden and ticking stops.
                    if(ll_seckill != null){
                        ll_seckill.setVisibility(View.GONE);
                    }
                    if(countdownHandler != null){
                        countdownHandler.removeCallbacksAndMessages(null);
                    }
                }
            });
        }
    }

    private void loadGoodsTabs(){
        if(kMallModel != null){
            kMallModel.loadGoodsTabs(1, 20, new IModel.AsyncCallBack<BaseResponse<BasePageBean<KMallGoodsTabBean>>>() {
                @Override
                public void onSuccess(BaseResponse<BasePageBean<KMallGoodsTabBean>> t) {
                    // Even when nothing can be shown, the spinner is stopped so pull-to-refresh
                    // never stays stuck.
                    if(tabLayout == null || t == null || t.getData() == null){
                        RefreshUtils.stopRefreshDelayed(getContext(), refresh_layout);
                        return;
                    }
                    updateNetErrorLayout();
                    // Old tabs, fragments, adapter and pager views are all dropped before
                    // refilling, so the new positions 0..n-1 line up across goodsTabs,
                    // goodsListFragments and the pager.
                    goodsTabs.clear();
                    goodsListFragments.clear();
                    goodsFragmentAdapter = null;
                    fragmentPager.removeAllViews();
                    fragmentPager.setAdapter(null);
                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    for (Fragment old : getChildFragmentManager().getFragments()) {
                        if (old.getTag() != null && old.getTag().startsWith("android:switcher:" + R.id.fragmentPager + ":")) {
                            transaction.remove(old);
                        }
                    }
                    transaction.commitNowAllowingStateLoss();
                    goodsTabs.addAll(t.getData().getRecords());
                    // 创建 Fragments 列表
                    for (int i = 0; i < goodsTabs.size(); i++) {
                        KMallGoodsListFragment fragment = new KMallGoodsListFragment();
                        fragment.setUpListener(fragment);
                        Bundle args = new Bundle();
                        // Each fragment learns which goods to list from its tab's id, passed under
                        // the key "litemallPlacementId".
                        args.putInt("litemallPlacementId",goodsTabs.get(i).getId());
                        fragment.setArguments(args);
                        // The key equals the pager position, which is what getItem and the filter
                        // loops rely on.
                        goodsListFragments.put(i,fragment);
                    }
                    goodsFragmentAdapter = new GoodsFragmentAdapter(getChildFragmentManager(), goodsTabs);
                    fragmentPager.setAdapter(goodsFragmentAdapter);
                    //ViewPager 预加载全部页面
                    fragmentPager.setOffscreenPageLimit(goodsTabs.size());
                    goodsFragmentAdapter.notifyDataSetChanged();

                    // Runs after the pager has its adapter, so the selectTab call inside can move
                    // the pager.
                    setupTabs();
                    RefreshUtils.stopRefreshDelayed(getContext(), refresh_layout);
                }

                @Override
                public void onError(BaseResponse t, String errorMsg, int errorCode) {
                    RefreshUtils.stopRefreshDelayed(getContext(), refresh_layout);
                }
            });
        }
    }

    /**
     * Shows the error strip whenever isNetworkAvailable reports no network. It is called after a
     * tab load and on every resume.
     */
    private void updateNetErrorLayout(){
        if(!isNetworkAvailable()){
            net_error_layout.setVisibility(View.VISIBLE);
        }else{
            net_error_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Hands out the fragments prebuilt in goodsListFragments instead of creating them.
     * FragmentPagerAdapter keeps the fragments it has added in the child fragment manager, tagged
     * by position.
     */
    class GoodsFragmentAdapter extends FragmentPagerAdapter {
        private List<KMallGoodsTabBean> tabs;
        FragmentManager fragmentManager;


        public GoodsFragmentAdapter(@NonNull FragmentManager fm, List<KMallGoodsTabBean> tabs) {
            super(fm);
            fragmentManager = fm;
            this.tabs = tabs;
        }

        @Override
        public int getCount() {
            // The count follows the shared goodsTabs list, so it changes with each reload.
            return tabs.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when its manager holds no fragment tagged for
            // that position.
            return goodsListFragments.get(position);
        }

        Fragment getFragment(int position){
            // The tag follows FragmentPagerAdapter's "android:switcher:<pager id>:<item id>" form,
            // where item id defaults to the position. The result is the fragment actually attached
            // at that position, or null if the page was never created.
            return fragmentManager.findFragmentByTag("android:switcher:" + R.id.fragmentPager + ":" + position);
        }

    }

    /**
     * The first call creates the tab adapter and layout manager; later calls only redraw. Every
     * call then reselects selectedTabIndex, replaces the app bar listener and re-enables swipe refresh.
     */
    private void setupTabs() {
        if (tabLayout == null) {
            return;
        }
        // 初始化 tabsAdapter
        if(tabsAdapter == null){
            tabsAdapter = new KMallTabsAdapter(goodsTabs);
            tabLayoutManager = new CenterLayoutManager(getContext());
            tabLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            tabLayout.setLayoutManager(tabLayoutManager);
            tabLayout.setAdapter(tabsAdapter);
            tabsAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Clicks are ignored until a fragment exists for every tab, that is, while the two
                // sizes match.
                if(goodsListFragments.size() == goodsTabs.size()){
                    MobclickAgent.onEvent(getContext(), "category", goodsTabs.get(position).getName());
                    selectTab(position);
                }
            });
        }else{
            tabsAdapter.notifyDataSetChanged();
        }

        selectTab(selectedTabIndex);

        // Offset 0 means fully expanded, and an absolute offset at or beyond the total range means
        // collapsed. Example with a range of 300: -300 sets a white background, and moving back to
        // -120 restores the grey only because the previous state was COLLAPSED.
        appBarLayout.removeOnOffsetChangedListener(offsetListener);
        offsetListener = (appBarLayout, verticalOffset) -> {
            if(verticalOffset == 0){
                if(layoutState != TabsLayoutState.EXPANDED){
                    layoutState = TabsLayoutState.EXPANDED;
                }
            }else if(Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()){
                if(layoutState != TabsLayoutState.COLLAPSED){
                    tabLayout.setBackgroundColor(Color.WHITE);
                    layoutState = TabsLayoutState.COLLAPSED;
                }
            }else if(layoutState != TabsLayoutState.INTERNEDIATE){
                if(layoutState == TabsLayoutState.COLLAPSED){
                    tabLayout.setBackgroundColor(ContextCompat.getColor(getContext(),R.color._f5f5f5));
                }
                layoutState = TabsLayoutState.INTERNEDIATE;
            }
        };
        appBarLayout.addOnOffsetChangedListener(offsetListener);

        refresh_layout.setEnabled(true);
    }

    /**
     * Below API 21 the result is true when Wi-Fi or mobile reports connected. From API 21 on it is
     * true when the system lists any network at all.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT < 21) {
            NetworkInfo nwInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            return nwInfo.isConnected() || mobInfo.isConnected();
        } else {
            Network[] networks = connectivityManager.getAllNetworks();
            return networks != null && networks.length != 0;
        }
    }

    @OnClick({R.id.upIcon})
    public void onUpIconClick(){
        // The app bar expands with animation and the current page's list scrolls back to the top.
        appBarLayout.setExpanded(true, true);
        refreshCurrentGoodsList();
    }

    private void refreshCurrentGoodsList(){
        Fragment fragment = goodsFragmentAdapter.getFragment(selectedTabIndex);
        // instanceof also rejects the null returned for a page that was never created.
        if(fragment instanceof KMallGoodsListFragment){
            ((KMallGoodsListFragment)fragment).scrollToTop();
        }
    }

    public void setUpIconVisible(boolean visible){
        if(visible){
            upIcon.setVisibility(View.VISIBLE);
        }else{
            upIcon.setVisibility(View.GONE);
        }
    }

    private void initBanner(){
        // banner图片
        kMallBanner.setImages(ArrayUtils.asList(new Integer[]{R.mipmap.ic_home_banner_pre})).setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Each banner image is stretched to fill the view and loaded through GlideApp with
                // ic_home_banner_pre as the fallback resource.
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                GlideApp.with(getContext()).load(path).placeholder(R.mipmap.ic_home_banner_pre).into(imageView);
            }
        }).setOnBannerListener((OnBannerListener) (position) -> {
            // The bounds check means clicks do nothing before real banners load. A logged-out user
            // gets the one-key login instead of the landing page.
            if(bannerList.size() > position){
                if (!Check.isLoggedIn()) {
                    oneKeyLogin();
                    return;
                }
                String url = bannerList.get(position).getLandValue();
                MobclickAgent.onEvent(getContext(), "homepage_banner");
                JumpUtils.openWebSite((Activity) getContext(), url);
            }
        });
        kMallBanner.start();
    }

    private void showScreenPopup(){
        rl_main.setVisibility(View.VISIBLE);
        // An alpha of 39 out of 255 gives a light dim behind the popup.
        rl_main.getBackground().setAlpha(39);
        // Above API 22 the popup sits two status-bar heights from the top; otherwise it uses the
        // main_line_top_2 dimension.
        int h = Build.VERSION.SDK_INT > 22 ?
                getResources().getDimensionPixelSize(R.dimen.status_bar_height) * 2 :
                getResources().getDimensionPixelSize(R.dimen.main_line_top_2);
        screenPopup.showAtLocation(rl_main, Gravity.RIGHT | Gravity.TOP,0 , h);
        // Applying a filter pushes the same keyword and sort order into every tab's fragment and
        // reloads each one, iterating keys 0..size-1.
        screenPopup.setMinMaxListener((PopupWindowRight.setMinMaxScreen) (tabs, text) -> {
            for (int i = 0; i < goodsListFragments.size(); i++) {
                goodsListFragments.get(i).setKeyword(tabs);
                goodsListFragments.get(i).setSortOrder(text);
                goodsListFragments.get(i).refresh();
            }
        });
        // Reset ignores both arguments and makes every tab's fragment reset and reload.
        screenPopup.setResetListener((PopupWindowRight.setResetScreen) (tabs, text) -> {
            for (int i = 0; i < goodsListFragments.size(); i++) {
                goodsListFragments.get(i).resetAndReload();
            }
        });
    }

    @OnClick({R.id.tv_filter})
    public void toScreen(View view){
        showScreenPopup();
    }

    @OnClick({R.id.tv_title_search})
    public void toSearch(View view){
        openActivity(KMallSearchActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_kmall_home;
    }

    /**
     * 更新倒计时显示（时、分、秒，不足两位补零）
     */
    public void updateCountdown(long totalMillis) {
        if(tv_hour == null){
            return;
        }
        ArrayList<Long> list = DateTimeUtils.splitToHourMinuteSecond(totalMillis);
        if (list.size() > 0) {
            if (list.get(0) > 9) {
                tv_hour.setText("" + list.get(0));
            } else {
                tv_hour.setText("0" + list.get(0));
            }
        }
        if (list.size() > 1) {
            if (list.get(1) > 9) {
                tv_minute.setText("" + list.get(1));
            } else {
                tv_minute.setText("0" + list.get(1));
            }
        }
        if (list.size() > 2) {
            if (list.get(2) > 9) {
                tv_second.setText("" + list.get(2));
            } else {
                tv_second.setText("0" + list.get(2));
            }
        }
    }

    @OnClick({R.id.tv_more})
    public void secKillMore(){
        JumpUtils.openWebSite((Activity) context, "https://api.mall.example/h5/#/pages/h5Seckill/activityIndex");
    }

    private void oneKeyLogin(){
        LifeOneKeyLoginManager.getInstance().startLogin(getContext());
    }

    /**
     * Hides the dimming overlay shown by showScreenPopup, guarded in case the view is no longer
     * bound.
     */
    class popDismissListener implements PopupWindow.OnDismissListener{
        @Override
        public void onDismiss() {
            if (rl_main != null) {
                rl_main.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Marks exactly one tab with isSelect 1 and all others with 0, redraws the row, then switches
     * the page without animation. The pager moves only when it already holds more child views than
     * the position, so it is not moved before its pages are attached.
     */
    private void selectTab(int position){
        this.selectedTabIndex = position;
        if(position < goodsTabs.size()){
            for (int i = 0; i < goodsTabs.size(); i++) {
                //选中的标签设为选中状态
                if(position == i){
                    goodsTabs.get(i).setIsSelect(1);
                }else{
                    goodsTabs.get(i).setIsSelect(0);
                }
            }
        }
        if (tabsAdapter != null)
            tabsAdapter.notifyDataSetChanged();
        if(fragmentPager!=null && fragmentPager.getChildCount()>position){
            fragmentPager.setCurrentItem(selectedTabIndex, false);
        }
    }
    /**
     * Keeps bannerList order, so the carousel position of an image matches its entry for click
     * handling.
     */
    private  List<String> extractBannerImages(ArrayList<BannerInfoBean.PageBean> bannerList) {

        List<String> images = new ArrayList<>();
        for (BannerInfoBean.PageBean banner : bannerList) {
            images.add(banner.getImage());
        }
        return images;
    }

    /**
     * A new model is built on each call with a fixed placement id. A successful empty list hides
     * the banner card.
     */
    private void loadBanners() {
        BindHomeNewModel bindHomeNewModel = new BindHomeNewModel();
        String placementId="SCSYLB";
        bindHomeNewModel.loadBanners(placementId, new IModel.AsyncCallBack<BaseResponse<ArrayList<BannerInfoBean.PageBean>>>() {
            @Override
            public void onSuccess(BaseResponse<ArrayList<BannerInfoBean.PageBean>> t) {

                // 在这里处理接口返回的数据
                if (t.getData() != null && kMallBanner != null) {
                    bannerList.clear();
                    bannerList.addAll(t.getData());
                    if (bannerList.size() > 0) {
                        kMallBannerCard.setVisibility(View.VISIBLE);
                        if(bannerList.size() == 1){
                            kMallBanner.isAutoPlay(false);
                        }else{
                            kMallBanner.isAutoPlay(true);
                        }
                        kMallBanner.setImages(extractBannerImages(bannerList));
                        kMallBanner.start();
                    } else {
                        kMallBannerCard.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(BaseResponse t, String errorMsg, int errorCode) {
                // 加载失败时不做处理
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        updateNetErrorLayout();
        if(!isHidden()){
            loadSecKill();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(countdownHandler != null){
            countdownHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if(countdownHandler != null){
            countdownHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding stops the ticks. Showing again reloads rather than resuming, so the count comes
        // fresh from the response instead of from the value left when hidden.
        if(hidden){
            if(countdownHandler != null){
                countdownHandler.removeCallbacksAndMessages(null);
            }
        }else{//显示
            loadSecKill();
        }
    }
}
