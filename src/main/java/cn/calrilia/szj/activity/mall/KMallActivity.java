/*
 * Runs a mall screen with a banner card, a horizontal row of goods category tabs, and a ViewPager
 * holding one KMallGoodsListFragment per tab, reloaded by swipe or by the retry button. initView
 * wires the refresh, the filter popup and the page listener, then starts loadGoods,
 * showInAppMessage and setupBanner. loadGoods rebuilds goodsTabs, fragmentMap and the pager
 * adapter from the response before setupTabLayout runs. goodsTabs and fragmentMap share the same
 * index keys, and selectTab keeps the tab highlight, the pager page and currentIndex in step.
 * Child fragments report back through onUp, which toggles the up icon; clicking it expands the app
 * bar and scrolls the current list to the top.
 */
package cn.calrilia.szj.activity.mall;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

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
import cn.calrilia.szj.activity.mall.fragment.KMallGoodsListFragment;
import cn.calrilia.szj.adapter.kmall.KMallTabsAdapter;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.bean.BasePageBean;
import cn.calrilia.szj.bean.BannerInfoBean;
import cn.calrilia.szj.bean.kmall.KMallGoodsTabBean;
import cn.calrilia.szj.config.GlideApp;
import cn.calrilia.szj.fragment.OnUpListener;
import cn.calrilia.szj.manager.login.LifeOneKeyLoginManager;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.home.model.BindHomeNewModel;
import cn.calrilia.szj.mvp.server.kmall.KMallModel;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.JumpUtils;
import cn.calrilia.szj.util.RefreshUtils;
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
 * Implements OnUpListener so that each goods fragment created in loadGoods can report to this
 * activity through onUp.
 */
@Deprecated
public class KMallActivity extends BaseActivity implements OnUpListener {

    @BindView(R.id.tab_rv)
    RecyclerView tabLayout;

    @BindView(R.id.fragmentPager)
    ViewPager fragmentPager;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    @BindView(R.id.bottom_banner_card)
    CardView kMallBannerCard;

    @BindView(R.id.kmall_banner)
    Banner kMallBanner;

    private ArrayList<BannerInfoBean.PageBean> bannerList = new ArrayList<>();

    private GoodsFragmentAdapter pagerAdapter;

    /**
     * Maps a tab position to its list fragment. After a load the keys run from 0 to
     * goodsTabs.size()-1, so the popup listeners can walk it with a plain index loop, and the tab
     * click can compare sizes before switching.
     */
    private HashMap<Integer, KMallGoodsListFragment> fragmentMap;

    /**
     * Position of the selected tab and page. It survives reloads, so after a refresh
     * setupTabLayout selects the same index again.
     */
    private int currentIndex = 0;

    @BindView(R.id.upIcon)
    ImageView upIcon;

    private TabsLayoutState tabsLayoutState;

    private Context context;

    @BindView(R.id.net_error_layout)
    LinearLayout net_error_layout;

    @BindView(R.id.rl_main)
    View rl_main;

    /**
     * The same list instance is handed to GoodsFragmentAdapter and to KMallTabsAdapter, so
     * clearing and refilling it in loadGoods changes what both adapters see.
     */
    ArrayList<KMallGoodsTabBean> goodsTabs = new ArrayList<>();

    private KMallTabsAdapter tabsAdapter;

    PopupWindowRight screenPopup;

    KMallModel kMallModel = new KMallModel();

    /**
     * Serves pages from the outer fragmentMap instead of creating them, and takes its page count
     * from the shared tab list.
     */
    class GoodsFragmentAdapter extends FragmentPagerAdapter {


        FragmentManager fragmentManager;

        private List<KMallGoodsTabBean> goodsTabs;

        public GoodsFragmentAdapter(@NonNull FragmentManager fm, List<KMallGoodsTabBean> goodsTabs) {
            super(fm);
            this.fragmentManager = fm;
            this.goodsTabs = goodsTabs;
        }

        @Override
        public int getCount() {
            return  goodsTabs.size();
        }

        /**
         * Finds the fragment the pager has already attached at a position, using the tag format
         * FragmentPagerAdapter gives the fragments it adds. It returns null if that page has not
         * been created yet.
         */
        Fragment getFragment(int position){
            return fragmentManager
                    .findFragmentByTag("android:switcher:" + R.id.fragmentPager + ":" + position);
        }

        @androidx.annotation.NonNull
        @Override
        public Fragment getItem(int position) {
            // Called only when the FragmentManager does not already hold the fragment for this
            // position. It returns whatever fragmentMap stores under that key, which is null for a
            // missing key.
            return (Fragment)fragmentMap.get(position);
        }

    }

    @Override
    protected void initView() {
        super.initView();
        setTitleRes(R.string.k_mall_title);
        fragmentMap = new HashMap<>();
        context = this;
        // A swipe runs refresh(), which reloads both the banners and the tabs.
        RefreshUtils.setupSwipeRefresh(this, refresh_layout, () -> refresh());
        screenPopup = new PopupWindowRight(this, null);
        screenPopup.setOnDismissListener(new popDismissListener());
        fragmentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping between pages moves the tab highlight to match.
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The banner gets its placeholder here right away, so the screen has an image before the
        // banner request answers.
        loadGoods();
        showInAppMessage();
        setupBanner();
    }

    private void showInAppMessage(){
        // Fetches banner entries for the "SCSYLB" key. On success it replaces bannerList, hides
        // the card when the list is empty, and otherwise gives the banner one image URL per entry.
        // An error leaves the banner as it was.
        new BindHomeNewModel().loadBanners("SCSYLB", new IModel.AsyncCallBack<BaseResponse<ArrayList<BannerInfoBean.PageBean>>>() {
            @Override
            public void onSuccess(BaseResponse<ArrayList<BannerInfoBean.PageBean>> response) {
                // kMallBanner is null once the view bindings are cleared, so a response that
                // arrives after that point is ignored.
                if(response.getData()!=null&&kMallBanner!=null) {
                    bannerList.clear();
                    bannerList.addAll(response.getData());
                    if(bannerList.size()>0){
                        kMallBannerCard.setVisibility(View.VISIBLE);
                        if(bannerList.size()==1){
                            kMallBanner.isAutoPlay(false);
                        }else{
                            kMallBanner.isAutoPlay(true);
                        }
                        kMallBanner.setImages(getBannerImages(bannerList));
                        kMallBanner.start();
                    }else{
                        kMallBannerCard.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(BaseResponse b, String msg, int errCode) {

            }
        });
    }

    private void loadGoods(){
        if(kMallModel != null){
            // Requests page 1 with up to 20 tab records.
            kMallModel.loadGoodsTabs(1, 20, new IModel.AsyncCallBack<BaseResponse<BasePageBean<KMallGoodsTabBean>>>() {
                @Override
                public void onSuccess(BaseResponse<BasePageBean<KMallGoodsTabBean>> response) {
                    // A null tabLayout means the views are already unbound. The response is then
                    // skipped, but the refresh spinner is still stopped below.
                    if(tabLayout != null&&response!=null&&response.getData()!=null) {
                        updateNetworkError();
                        // Drops the old tabs, fragments and adapter before rebuilding. goodsTabs
                        // is cleared in place because both adapters hold this same list.
                        goodsTabs.clear();
                        fragmentMap.clear();
                        pagerAdapter = null;
                        fragmentPager.removeAllViews();
                        fragmentPager.setAdapter(null);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                            if (fragment instanceof KMallGoodsListFragment) {
                                transaction.remove(fragment);
                            }
                        }
                        transaction.commitNowAllowingStateLoss();
                        goodsTabs.addAll(response.getData().getRecords());
                        // Each tab gets a new fragment that carries the tab's id under
                        // "litemallPlacementId" and is stored at the tab's index. For example,
                        // three records give keys 0, 1 and 2.
                        for (int i = 0; i < goodsTabs.size(); i++) {
                            KMallGoodsListFragment goodsListFragment = new KMallGoodsListFragment();
                            // context is this activity, which implements OnUpListener, so each
                            // fragment gets this activity as its listener.
                            if (context instanceof OnUpListener) {
                                goodsListFragment.setUpListener((OnUpListener) context);
                            }
                            Bundle bundle = new Bundle();
                            bundle.putInt("litemallPlacementId", goodsTabs.get(i).getId());
                            goodsListFragment.setArguments(bundle);
                            fragmentMap.put(i, goodsListFragment);
                        }

                        pagerAdapter = new GoodsFragmentAdapter(getSupportFragmentManager(), goodsTabs);
                        fragmentPager.setAdapter(pagerAdapter);
                        // Keeps every page alive, so each fragment stays attached and getFragment
                        // can find the current one. For example, five tabs give a limit of 5.
                        fragmentPager.setOffscreenPageLimit(goodsTabs.size());
                        pagerAdapter.notifyDataSetChanged();

                        // Runs after the adapter is set, so the selectTab call inside it can move
                        // the pager.
                        setupTabLayout();
                    }
                    // The spinner is stopped on both success and error paths.
                    RefreshUtils.stopRefreshDelayed(context, refresh_layout);
                }

                @Override
                public void onError(BaseResponse b, String msg, int errCode) {
                    RefreshUtils.stopRefreshDelayed(context, refresh_layout);
                }
            });
        }
    }

    /**
     * Builds a new KMallTabsAdapter over the shared tab list on every load, routes tab clicks to
     * selectTab, selects currentIndex again, and enables swipe refresh.
     */
    private void setupTabLayout(){
        if (tabLayout == null) {
            return;
        }
        //设置tabLayout的样式
        tabsAdapter = new KMallTabsAdapter(goodsTabs);
        LinearLayoutManager tabsLayoutManager = new LinearLayoutManager(this);
        tabsLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tabLayout.setLayoutManager(tabsLayoutManager);
        tabLayout.setAdapter(tabsAdapter);
        tabsAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            // A click is handled only when a fragment exists for every tab.
            if (fragmentMap.size() == goodsTabs.size()) {
                MobclickAgent.onEvent(context, "category", goodsTabs.get(i).getName());
                selectTab(i);
            }
        });
        selectTab(currentIndex);

        //监听appbarLayout的滚动状态
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout12, i) -> {
            // i is the app bar's vertical offset: 0 when fully expanded, and -totalScrollRange
            // when fully collapsed. The state field makes each background change happen once per
            // transition: white on entering COLLAPSED, and _f5f5f5 on leaving COLLAPSED for the
            // middle state.
            if (i == 0) {  //展开状态
                if(tabsLayoutState != TabsLayoutState.EXPANDED) {
                    tabsLayoutState = TabsLayoutState.EXPANDED;
                }
            } else if (Math.abs(i) >= appBarLayout12.getTotalScrollRange()) {  //折叠状态
                if(tabsLayoutState!=TabsLayoutState.COLLAPSED){
                    tabLayout.setBackgroundColor(Color.WHITE);
                    tabsLayoutState = TabsLayoutState.COLLAPSED;
                }
            } else {
                if(tabsLayoutState!=TabsLayoutState.INTERNEDIATE){
                    if(tabsLayoutState == TabsLayoutState.COLLAPSED){
                        tabLayout.setBackgroundColor(ContextCompat.getColor(context,R.color._f5f5f5));
                    }
                    tabsLayoutState = TabsLayoutState.INTERNEDIATE;
                }
            }
        });

        // Swipe refresh is enabled once the tabs are in place.
        refresh_layout.setEnabled(true);
    }

    //判断当前是否有网络
    private void updateNetworkError() {
        // Called from onResume and after each successful tab load.
        if (!isNetworkAvailable()) {
            net_error_layout.setVisibility(View.VISIBLE);
        } else {
            net_error_layout.setVisibility(View.GONE);
        }
    }

    //根据当前显示的fragmentadapter，通知对应的fragment移动到顶部
    private void refreshCurrentFragment() {
        // Asks the adapter for the fragment already attached at currentIndex. The instanceof test
        // also passes over a null result.
        Fragment currentFragment = pagerAdapter.getFragment(currentIndex);
        if(currentFragment instanceof KMallGoodsListFragment){
            ((KMallGoodsListFragment)currentFragment).scrollToTop();
        }
    }

    //判断是否有可用网络
    private boolean isNetworkAvailable() {
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Below API 21 it reports true when wifi or mobile is connected. From API 21 on it reports
        // true whenever getAllNetworks lists at least one network, whatever that network's state.
        if (Build.VERSION.SDK_INT < 21) {
            NetworkInfo mobile = conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifi = conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            return (wifi != null && wifi.isConnected()) || (mobile != null && mobile.isConnected());
        } else {
            Network[] allNetworks = conMgr.getAllNetworks();

            if (allNetworks != null && allNetworks.length != 0) {
                return true;
            }
            return false;
        }
    }

    //设置轮播图
    private void setupBanner(){
        // Starts the banner with one local image until showInAppMessage supplies URLs. The loader
        // stretches each image to fill its view.
        kMallBanner.setImages(ArrayUtils.asList(R.mipmap.ic_home_banner_pre)).setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                GlideApp.with(context)
                        .load(path)
                        .placeholder(R.mipmap.ic_home_banner_pre)
                        .into(imageView);
            }
        })

                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // Clicks on positions beyond bannerList are ignored; for example, a click
                        // on the placeholder while bannerList is empty fails 0 > 0. A logged-out
                        // user gets the login flow instead of the entry's landing value.
                        if(bannerList.size()>position){
                            if(!Check.isLoggedIn()){
                                showLogin();
                                return;
                            }
                            String newsUrl = bannerList.get(position).getLandValue();
                            MobclickAgent.onEvent(context, "homepage_banner");
                            JumpUtils.openWebSite((Activity) context, newsUrl);
                        }
                    }
                });
        kMallBanner.start();
    }

    //打开筛选框
    private void showScreenPopup(){
        // rl_main acts as a dim backdrop behind the popup, at alpha 39 of 255. popDismissListener
        // hides it again.
        rl_main.setVisibility(View.VISIBLE);
        rl_main.getBackground().setAlpha(39);
        screenPopup.showAtLocation(rl_main, Gravity.RIGHT | Gravity.BOTTOM,0,0);
        // Both listeners are set again each time the popup opens. Each one applies to every
        // fragment, indexed from 0 to fragmentMap.size()-1.
        screenPopup.setMinMaxListener((minPrice, maxPrice)-> {
            for(int i=0;i<fragmentMap.size();i++){
                fragmentMap.get(i).setKeyword(minPrice);
                fragmentMap.get(i).setSortOrder(maxPrice);
                fragmentMap.get(i).refresh();
            }
        });

        screenPopup.setResetListener((minPrice,maxPrice)-> {
            for(int i=0;i<fragmentMap.size();i++){
                fragmentMap.get(i).resetAndReload();
            }
        });
    }

    /**
     * Hides the backdrop when the popup closes. The null check covers a dismiss that happens after
     * the views are unbound.
     */
    class popDismissListener implements PopupWindow.OnDismissListener{

        @Override
        public void onDismiss() {
            if (rl_main != null) {
                rl_main.setVisibility(View.GONE);
            }
        }
    }

    //展开当前的appbarLayout
    @OnClick(R.id.upIcon)
    public void onUpIconClick() {
        //展开tab
        appBarLayout.setExpanded(true, true);
        // After expanding the bar, this scrolls the visible goods list back to its first item.
        refreshCurrentFragment();
    }

    //选择商品tab
    private void selectTab(int index) {
        // currentIndex is stored even when index is out of range. An in-range index marks exactly
        // one tab with isSelect 1 and all the others with 0. The page and the tab row move only
        // when the pager has more child views than index.
        currentIndex = index;
        if(index < goodsTabs.size()){
            for(int i=0;i<goodsTabs.size();i++){
                if(index == i){
                    goodsTabs.get(i).setIsSelect(1);
                }else{
                    goodsTabs.get(i).setIsSelect(0);
                }
            }
        }
        if(tabsAdapter != null) {
            tabsAdapter.notifyDataSetChanged();
        }
        if(fragmentPager != null&&fragmentPager.getChildCount() > index) {
            fragmentPager.setCurrentItem(currentIndex, false);
            tabLayout.smoothScrollToPosition(currentIndex);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The network state is checked again every time the screen returns to the foreground.
        updateNetworkError();
    }

    /**
     * Reloads the banners and the tabs. Both the swipe gesture and the retry button end up here.
     */
    private void refresh() {
        showInAppMessage();
        loadGoods();
    }

    @OnClick(R.id.refresh)
    public void refresh(View view) {
        refresh();
    }

    //筛选框
    @OnClick(R.id.tv_screen)
    public void toScreen(View view){
        showScreenPopup();
    }

    //搜索
    @OnClick(R.id.rl_search)
    public void toSearch(View view) {
        openActivity(KMallSearchActivity.class);
    }

    private List<String> getBannerImages(ArrayList<BannerInfoBean.PageBean> models){
        ArrayList<String> imageUrls = new ArrayList<>();
        for(BannerInfoBean.PageBean pageBean:models){
            imageUrls.add(pageBean.getImage());
        }
        return imageUrls;
    }

    //是否显示回到顶部按钮
    @Override
    public void onUp(boolean isShow) {
        // Fragments call this with true to show the back-to-top icon and false to hide it.
        if (isShow) {
            upIcon.setVisibility(View.VISIBLE);
        } else {
            upIcon.setVisibility(View.GONE);
        }
    }

    private void showLogin(){
        LifeOneKeyLoginManager.getInstance().startLogin(context);
    }

    /**
     * Tracks the app bar position so the tab row's background is only changed when the state
     * actually changes.
     */
    private enum TabsLayoutState {
        //展开
        EXPANDED,
        //折叠
        COLLAPSED,
        //过渡
        INTERNEDIATE
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_kmall_main;
    }

}
