/*
 * Builds the savings home page: a top carousel, a paged grid of quick-entry icons, centre and
 * bottom ad slots, five promotion sections, and a two-tab pager of child lists at the bottom. Ad
 * data arrives through showAd and goods data through showMainSpecial, both called back by the
 * presenter. Each section either draws its goods or, when the goods are missing, a placeholder ad
 * taken from the ad data. onResume and pull-to-refresh clear both data sets and the five
 * placeholder flags, then request everything again. A seconds countdown for the limited-time
 * section is owned here and cancelled whenever its section is cleared or the view is destroyed.
 */
package cn.calrilia.szj.fragment.save;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.adapter.SaveIconAdapter;
import cn.calrilia.szj.base.BaseFragment;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.AdBean;
import cn.calrilia.szj.bean.BannerInfoBean;
import cn.calrilia.szj.bean.MainSpecialBean;
import cn.calrilia.szj.bean.SUserCover;
import cn.calrilia.szj.bean.ServerUserInfo;
import cn.calrilia.szj.config.GlideApp;
import cn.calrilia.szj.fragment.OnUpListener;
import cn.calrilia.szj.http.HttpClient;
import cn.calrilia.szj.manager.login.LifeOneKeyLoginManager;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.local.contract.CarefulChooseContract;
import cn.calrilia.szj.mvp.local.presenter.CarefulChoosePresenter;
import cn.calrilia.szj.mvp.server.home.model.BindHomeNewModel;
import cn.calrilia.szj.util.AlibcUtils;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.DateTimeUtils;
import cn.calrilia.szj.util.JumpUtils;
import cn.calrilia.szj.util.SkaJumpUtils;
import cn.calrilia.szj.util.Tog;
import cn.calrilia.szj.util.VerificationCountDownTimer;
import cn.calrilia.szj.util.ViewUtils;

import com.blankj.utilcode.util.ArrayUtils;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * View side of the careful-choose contract; the presenter pushes ad data, promotion goods and user
 * cover data into it, and child tab fragments call onUp to toggle the back-to-top button.
 */
public class CarefulChooseFragment extends BaseFragment<CarefulChooseContract.Presenter, AdBean> implements CarefulChooseContract.View, OnUpListener {

    public final static int DEFAULT_REQUEST_CODE = 46;
    /**
     * The icon grid has two rows that scroll sideways, so MAX_ICON_ROWS * 2 = 10 entries fill one
     * page; with 11 or more, scrolling and the scroll indicator are turned on.
     */
    public final static int MAX_ICON_ROWS = 5;
    private Fragment selfFragment;

    @BindView(R.id.centerAdvert)
    ImageView centerAdvertIv;
    @BindView(R.id.upIcon)
    ImageView upIcon;
    @BindView(R.id.activeIcon)
    ImageView activeIcon;
    /**
     * Shows the remaining time of the current limited-time round; startCountdown's onTick writes
     * it every second.
     */
    @BindView(R.id.timeCounterTv)
    TextView timerCountTv;
    @BindView(R.id.topBanner)
    Banner topBanner;
    @BindView(R.id.bgBannerView)
    ImageView bgBannerView;
    @BindView(R.id.advert1)
    ImageView advert1Iv;
    @BindView(R.id.advert2)
    ImageView advert2Iv;
    @BindView(R.id.advert3)
    ImageView advert3Iv;
    @BindView(R.id.advert4)
    ImageView advert4Iv;
    @BindView(R.id.advert5)
    ImageView advert5Iv;
    @BindView(R.id.advert6)
    ImageView advert6Iv;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.iconRecyclerView)
    RecyclerView iconRecyclerView;
    @BindView(R.id.rightTabTitleTv)
    TextView rightTabTitleTv;
    @BindView(R.id.rightTabTipTv)
    TextView rightTabTipTv;
    @BindView(R.id.rightTabLayout)
    LinearLayout rightTabLayout;
    @BindView(R.id.bottomViewPager)
    ViewPager bottomViewPager;
    @BindView(R.id.leftTabLayout)
    LinearLayout leftTabLayout;
    @BindView(R.id.leftTabTipTv)
    TextView leftTabTipTv;
    @BindView(R.id.leftTabTitleTv)
    TextView leftTabTitleTv;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.sceneTv)
    TextView sceneTv;
    @BindView(R.id.limitCpTv)
    TextView limitCpTv;
    @BindView(R.id.oneGoodsRmbCpTv)
    TextView oneGoodsRmbCpTv;
    @BindView(R.id.onePriceTv)
    TextView onePriceTv;
    @BindView(R.id.oneMarketPriceRmbCpTv)
    TextView oneMarketPriceRmbCpTv;
    @BindView(R.id.oneMarketPriceTv)
    TextView oneMarketPriceTv;
    @BindView(R.id.limitOneGoodsIv)
    ImageView limitOneGoodsIv;
    @BindView(R.id.secondGoodsRmbCpTv)
    TextView secondGoodsRmbCpTv;
    @BindView(R.id.secondPriceTv)
    TextView secondPriceTv;
    @BindView(R.id.secondMarketPriceRmbCpTv)
    TextView secondMarketPriceRmbCpTv;
    @BindView(R.id.secondMarketPriceTv)
    TextView secondMarketPriceTv;
    @BindView(R.id.limitSecondGoodsIv)
    ImageView limitSecondGoodsIv;
    @BindView(R.id.oneBrandGoodsRmbCpTv)
    TextView oneBrandGoodsRmbCpTv;
    @BindView(R.id.oneBrandPriceTv)
    TextView oneBrandPriceTv;
    @BindView(R.id.oneBrandMarketPriceRmbCpTv)
    TextView oneBrandMarketPriceRmbCpTv;
    @BindView(R.id.oneBrandMarketPriceTv)
    TextView oneBrandMarketPriceTv;
    @BindView(R.id.brandOneGoodsIv)
    ImageView brandOneGoodsIv;
    @BindView(R.id.secondBrandGoodsRmbCpTv)
    TextView secondBrandGoodsRmbCpTv;
    @BindView(R.id.secondBrandPriceTv)
    TextView secondBrandPriceTv;
    @BindView(R.id.secondBrandMarketPriceRmbCpTv)
    TextView secondBrandMarketPriceRmbCpTv;
    @BindView(R.id.secondBrandMarketPriceTv)
    TextView secondBrandMarketPriceTv;
    @BindView(R.id.brandSecondGoodsIv)
    ImageView brandSecondGoodsIv;
    @BindView(R.id.crazyRobIv)
    ImageView crazyRobIv;
    @BindView(R.id.crazyRobPriceLayout)
    LinearLayout crazyRobPriceLayout;
    @BindView(R.id.crazyRobPriceTv)
    TextView crazyRobPriceTv;
    @BindView(R.id.crazyRobMarketPriceTv)
    TextView crazyRobMarketPriceTv;
    @BindView(R.id.crazyRobCpTv)
    TextView crazyRobCpTv;
    @BindView(R.id.crazyRobTipTv)
    TextView crazyRobTipTv;
    @BindView(R.id.crazyRobLayout)
    ConstraintLayout crazyRobLayout;
    @BindView(R.id.limitLayout)
    ConstraintLayout limitLayout;
    /**
     * Each promotion section has a goods layout, goods image views with price texts, and an empty
     * image or card that holds the placeholder ad; the show* and render*Empty methods switch
     * between the two.
     */
    @BindView(R.id.brandLayout)
    ConstraintLayout brandLayout;
    /**
     * Created in initIconRecycler only when a context exists; bindBannersAndIcons relies on it
     * being set before ad data arrives.
     */
    private SaveIconAdapter iconAdapter;
    @BindView(R.id.brandCpTv)
    TextView brandCpTv;
    @BindView(R.id.brandTipTv)
    TextView brandTipTv;
    @BindView(R.id.daySellIv)
    ImageView daySellIv;
    @BindView(R.id.daySellPriceLayout)
    LinearLayout daySellPriceLayout;
    @BindView(R.id.daySellPriceTv)
    TextView daySellPriceTv;
    @BindView(R.id.daySellMarketPriceTv)
    TextView daySellMarketPriceTv;
    @BindView(R.id.daySellCpTv)
    TextView daySellCpTv;
    @BindView(R.id.daySellTipTv)
    TextView daySellTipTv;
    @BindView(R.id.daySellLayout)
    ConstraintLayout daySellLayout;
    @BindView(R.id.dredgeIv)
    ImageView dredgeIv;
    @BindView(R.id.dredgePriceLayout)
    LinearLayout dredgePriceLayout;
    @BindView(R.id.dredgePriceTv)
    TextView dredgePriceTv;
    @BindView(R.id.dredgeMarketPriceTv)
    TextView dredgeMarketPriceTv;
    @BindView(R.id.dredgeCpTv)
    TextView dredgeCpTv;
    @BindView(R.id.dredgeTipTv)
    TextView dredgeTipTv;
    @BindView(R.id.dredgeLayout)
    ConstraintLayout dredgeLayout;
    @BindView(R.id.limitEmptyCard)
    CardView limitEmptyCard;
    @BindView(R.id.limitEmptyIv)
    ImageView limitEmptyIv;
    @BindView(R.id.brandEmptyCard)
    CardView brandEmptyCard;
    @BindView(R.id.brandEmptyIv)
    ImageView brandEmptyIv;
    @BindView(R.id.crazyRobEmptyIv)
    ImageView crazyRobEmptyIv;
    @BindView(R.id.daySellEmptyIv)
    ImageView daySellEmptyIv;
    @BindView(R.id.dredgeEmptyIv)
    ImageView dredgeEmptyIv;
    /**
     * The fore bar slides inside the behind bar by changing its horizontalBias from 0 (left) to 1
     * (right) as the icon grid scrolls.
     */
    @BindView(R.id.progress_fore)
    View foreProgress;
    @BindView(R.id.progress_behind)
    View behindProgress;
    /**
     * Rounds all four corners by 4dp; created in onActivityCreated and used by every section image
     * load, so it must exist before any bind or render method runs.
     */
    RoundedCornersTransformation cornerTransformation;

    /**
     * Holds the two bottom tabs; index 0 is treated as CarefulTicketFragment and index 1 as
     * MaterialBenefitFragment.
     */
    BottomFragmentAdapter bottomAdapter;

    /**
     * 服务器用户信息
     */
    private ServerUserInfo serverUserInfo;
    /**
     * 所有广告数据
     */
    private AdBean adBean;
    /**
     * 八宫格banner数据
     */
    private ArrayList<AdBean.AdInfo> carouselList = new ArrayList<>();
    /**
     * 八宫格icon数据
     */
    private ArrayList<AdBean.AdInfo> quickEntryList = new ArrayList<>();
    /**
     * 主页特惠数据
     */
    private MainSpecialBean mainSpecialBean;
    /**
     * 秒倒计时的计时器
     */
    private VerificationCountDownTimer countDownTimer;
    /**
     * 各专区无商品数据时的标记，用于显示占位广告
     */
    private boolean flashSaleLoaded = false, brandLoaded = false, crazyRobLoaded = false, daySellLoaded = false, dredgeLoaded = false;
    /**
     * 刷新延迟标记
     */
    private boolean needRefresh = false;

    /**
     * 绑定各专区标题
     */
    private void bindSaleTitles() {
        // Brand title falls back to the string resources when there is no brandSale entry or its
        // title is empty; in that branch brandTipTv's visibility is left as it was.
        if (null == adBean.getBrandSale() || Check.isEmpty(adBean.getBrandSale().getTitle())) {
            brandCpTv.setText(R.string.brand_sell);
            brandTipTv.setText(R.string.brand_tip);
        } else {
            // A title without a subtitle hides the tip with INVISIBLE, so the title keeps its
            // place in the layout.
            if (Check.isEmpty(adBean.getBrandSale().getSubTitle())) {
                brandCpTv.setText(adBean.getBrandSale().getTitle());
                brandTipTv.setVisibility(View.INVISIBLE);
            } else {
                brandCpTv.setText(adBean.getBrandSale().getTitle());
                brandTipTv.setText(adBean.getBrandSale().getSubTitle());
                brandTipTv.setVisibility(View.VISIBLE);
            }
        }

        //9.9包邮
        if (Check.isEmpty(adBean.getShoppingTopics()) || null == adBean.getShoppingTopics().get(0) || Check.isEmpty(adBean.getShoppingTopics().get(0).getTitle())) {
            crazyRobCpTv.setText("9.9包邮");
            crazyRobTipTv.setVisibility(View.GONE);
        } else {
            if (Check.isEmpty(adBean.getShoppingTopics().get(0).getSubTitle())) {
                crazyRobCpTv.setText(adBean.getShoppingTopics().get(0).getTitle());
                crazyRobTipTv.setVisibility(View.INVISIBLE);
            } else {
                crazyRobCpTv.setText(adBean.getShoppingTopics().get(0).getTitle());
                crazyRobTipTv.setText(adBean.getShoppingTopics().get(0).getSubTitle());
                crazyRobTipTv.setVisibility(View.VISIBLE);
            }
        }
        //天天特卖
        if (Check.isEmpty(adBean.getShoppingTopics()) || adBean.getShoppingTopics().size() < 2 || null == adBean.getShoppingTopics().get(1) || Check.isEmpty(adBean.getShoppingTopics().get(1).getTitle())) {
            daySellCpTv.setText("天天特卖");
            daySellTipTv.setVisibility(View.GONE);
        } else {
            if (Check.isEmpty(adBean.getShoppingTopics().get(1).getSubTitle())) {
                daySellCpTv.setText(adBean.getShoppingTopics().get(1).getTitle());
                daySellTipTv.setVisibility(View.INVISIBLE);
            } else {
                daySellCpTv.setText(adBean.getShoppingTopics().get(1).getTitle());
                daySellTipTv.setText(adBean.getShoppingTopics().get(1).getSubTitle());
                daySellTipTv.setVisibility(View.VISIBLE);
            }
        }

        //淘抢购
        if (Check.isEmpty(adBean.getShoppingTopics()) || adBean.getShoppingTopics().size() < 3 || null == adBean.getShoppingTopics().get(2) || Check.isEmpty(adBean.getShoppingTopics().get(2).getTitle())) {
            dredgeCpTv.setText("淘抢购");
            dredgeTipTv.setVisibility(View.GONE);
        } else {
            if (Check.isEmpty(adBean.getShoppingTopics().get(2).getSubTitle())) {
                dredgeCpTv.setText(adBean.getShoppingTopics().get(2).getTitle());
                dredgeTipTv.setVisibility(View.INVISIBLE);
            } else {
                dredgeCpTv.setText(adBean.getShoppingTopics().get(2).getTitle());
                dredgeTipTv.setText(adBean.getShoppingTopics().get(2).getSubTitle());
                dredgeTipTv.setVisibility(View.VISIBLE);
            }
        }


    }

    /**
     * 绑定Banner和图标Icon
     */
    private void bindBannersAndIcons() {
        // The carousel is only replaced when the new list is non-empty, so an empty or missing
        // carousel keeps the previous images and click targets.
        if (!Check.isEmpty(adBean.getCarousel())) {
            carouselList.clear();
            carouselList.addAll(adBean.getCarousel());
        }
        // With nothing ever loaded, the banner keeps the single placeholder image set in
        // onActivityCreated.
        if (carouselList.size() > 0) {
            topBanner.setImages(extractImages(carouselList));
            topBanner.start();
        }
        //八宫格Icon
        if (!Check.isEmpty(adBean.getQuickEntry())) {
            quickEntryList.clear();
            quickEntryList.addAll(adBean.getQuickEntry());
        }

        //根据是否超过一页，初始化滚动样式
        if (quickEntryList.size() > MAX_ICON_ROWS * 2) {
            foreProgress.setVisibility(View.VISIBLE);
            behindProgress.setVisibility(View.VISIBLE);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) foreProgress.getLayoutParams();
            params.horizontalBias = 0;
            foreProgress.setLayoutParams(params);
        } else {
            foreProgress.setVisibility(View.GONE);
            behindProgress.setVisibility(View.GONE);
        }

        // The same list instance is handed to the adapter each time, and the item click listener
        // reads from it by position.
        iconAdapter.setNewData(quickEntryList);

        //中部广告位
        if (null != adBean.getActivityMainVenue()) {
            centerAdvertIv.setVisibility(View.VISIBLE);
            GlideApp.with(getContext()).load(adBean.getActivityMainVenue().getImage()).into(centerAdvertIv);

            AdBean.AdInfo mainVenue = adBean.getActivityMainVenue();
            centerAdvertIv.setOnClickListener(v -> {
                new HashMap<>();
                MobclickAgent.onEvent(context, "banner_ACMABN");
                onAdClick(mainVenue);
            });
        } else {
            centerAdvertIv.setVisibility(View.GONE);
        }

        //显示底部广告位
        if (null != adBean.getActivitySecondVenue()) {
            // Bottom ads are shown in pairs: all six are hidden first, then each full pair is
            // turned on. For example 5 entries show ads 1 to 4 and ignore the fifth, and 1 entry
            // shows none.
            int adSize = adBean.getActivitySecondVenue().size();

            List<AdBean.AdInfo> adInfos = adBean.getActivitySecondVenue();
            advert1Iv.setVisibility(View.GONE);
            advert2Iv.setVisibility(View.GONE);
            advert3Iv.setVisibility(View.GONE);
            advert4Iv.setVisibility(View.GONE);
            advert5Iv.setVisibility(View.GONE);
            advert6Iv.setVisibility(View.GONE);

            if (adSize >= 2) {
                advert1Iv.setVisibility(View.VISIBLE);
                advert2Iv.setVisibility(View.VISIBLE);

                // The click listeners capture adInfos from this call, so a later showAd with a
                // shorter list only changes them by hiding the views.
                advert1Iv.setOnClickListener(v -> onAdClick(adInfos.get(0)));

                advert2Iv.setOnClickListener(v -> onAdClick(adInfos.get(1)));

                GlideApp.with(getContext()).load(adInfos.get(0).getImage()).into(advert1Iv);
                GlideApp.with(getContext()).load(adInfos.get(1).getImage()).into(advert2Iv);
            }
            if (adSize >= 4) {
                advert3Iv.setVisibility(View.VISIBLE);
                advert4Iv.setVisibility(View.VISIBLE);

                advert3Iv.setOnClickListener(v -> onAdClick(adInfos.get(2)));

                advert4Iv.setOnClickListener(v -> onAdClick(adInfos.get(3)));

                GlideApp.with(getContext()).load(adInfos.get(2).getImage()).into(advert3Iv);
                GlideApp.with(getContext()).load(adInfos.get(3).getImage()).into(advert4Iv);
            }
            if (adSize >= 6) {
                advert5Iv.setVisibility(View.VISIBLE);
                advert6Iv.setVisibility(View.VISIBLE);

                advert5Iv.setOnClickListener(v -> onAdClick(adInfos.get(4)));

                advert6Iv.setOnClickListener(v -> onAdClick(adInfos.get(5)));

                GlideApp.with(getContext()).load(adInfos.get(4).getImage()).into(advert5Iv);
                GlideApp.with(getContext()).load(adInfos.get(5).getImage()).into(advert6Iv);
            }
        }
    }

    /**
     * 加载活动图标
     */
    private void loadActiveIcon() {
        // Requests one banner group and uses only its first entry as the floating activity icon.
        new BindHomeNewModel().loadBanners("XXDRFG", new IModel.AsyncCallBack<BaseResponse<ArrayList<BannerInfoBean.PageBean>>>() {
            @Override
            public void onSuccess(BaseResponse<ArrayList<BannerInfoBean.PageBean>> baseResponse) {
                // activeIcon is null once the view has been unbound, so a late response after the
                // view is gone is dropped here.
                if (null == baseResponse.getData() || null == activeIcon) {
                    return;
                }
                // An empty list or a first entry without an image hides the icon; a missing
                // landing value leaves the icon shown but not clickable.
                if (baseResponse.getData().size() > 0 && !Check.isEmpty(baseResponse.getData().get(0).getImage())) {
                    activeIcon.setVisibility(View.VISIBLE);
                    GlideApp.with(getContext()).load(baseResponse.getData().get(0).getImage()).into(activeIcon);

                    if (Check.isNotEmpty(baseResponse.getData().get(0).getLandValue())) {
                        activeIcon.setOnClickListener(v -> JumpUtils.openWebSite((Activity) getContext(), baseResponse.getData().get(0).getLandValue()));
                    } else {
                        activeIcon.setOnClickListener(null);
                    }
                } else {
                    activeIcon.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(BaseResponse baseResponse, String errMsg, int totalErrorCount) {

            }
        });
    }

    private void initBottomPager() {
        // Uses the child fragment manager so the tab fragments live and die with this fragment.
        bottomAdapter = new BottomFragmentAdapter(getChildFragmentManager(), this);
        bottomViewPager.setAdapter(bottomAdapter);
    }

    /**
     * 初始化八宫格列表组件
     */
    private void initIconRecycler() {
        // Called once from onActivityCreated; without a context neither the grid nor iconAdapter
        // is set up.
        if (null != getContext()) {
            //限制水平滑动，自定义RecyclerView隔断宽度
            GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollHorizontally() {
                    if (null == quickEntryList || quickEntryList.size() <= 2 * MAX_ICON_ROWS) {
                        return false;
                    }
                    return super.canScrollHorizontally();
                }
            };
            iconRecyclerView.setLayoutManager(linearLayoutManager);
            //八宫格适配器
            iconAdapter = new SaveIconAdapter();
            iconRecyclerView.setAdapter(iconAdapter);
            //最多5个点击后隔宽度,预留两边的边距，使得居中显示
            iconRecyclerView.addItemDecoration(new SpaceItemDecoration(ViewUtils.dp2px(getContext(), (getScreenWidthDp() - 230f) / 6f)));
            //RecyclerView点击事件
            iconAdapter.setOnItemClickListener((adapter, view, position) -> {
                // The position is checked against quickEntryList because that list is replaced
                // when new ad data arrives.
                if (quickEntryList.size() > position) {
                    onAdClick(quickEntryList.get(position));
                }
            });
            //RecyclerView滚动处理
            iconRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // extent is the visible width, range the full content width, offset how far
                    // the grid has scrolled.
                    int extent = recyclerView.computeHorizontalScrollExtent();
                    int range = recyclerView.computeHorizontalScrollRange();
                    int offset = recyclerView.computeHorizontalScrollOffset();
                    // When the content fits the view, range minus extent is zero, so returning
                    // here avoids dividing by zero.
                    if (extent == range) {
                        return;
                    }
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) foreProgress.getLayoutParams();
                    // Maps the scroll position to a bias between 0 and 1. For example range 1000,
                    // extent 600 and offset 200 give 200 / 400 = 0.5, which centres the fore bar.
                    params.horizontalBias = offset / ((float) range - extent);
                    foreProgress.setLayoutParams(params);
                }
            });

            //初始化进度条的位置
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) foreProgress.getLayoutParams();
            // Starts the indicator at the left before any scroll has happened.
            params.horizontalBias = 0;
            foreProgress.setLayoutParams(params);
        }
    }

    /*=================================  滚动到顶部  ==================================*/
    private void scrollToTopOfCurrentTab() {
        // Only the visible tab is scrolled; the instanceof checks also cover a tab fragment the
        // adapter has not created yet.
        if (bottomViewPager.getCurrentItem() == 0) {
            Fragment fragment = bottomAdapter.getFragment(0);
            if (fragment instanceof CarefulTicketFragment) {
                ((CarefulTicketFragment) fragment).scrollToTop();
            }
        } else {
            Fragment fragment = bottomAdapter.getFragment(1);
            if (fragment instanceof MaterialBenefitFragment) {
                ((MaterialBenefitFragment) fragment).scrollToTop();
            }
        }
    }

    /**
     * Drops both data sets and all placeholder flags so no section draws a placeholder from stale
     * data, then requests the promotion goods and the activity icon again. Ad data is not
     * requested here.
     */
    private void resetState() {
        adBean = null;
        mainSpecialBean = null;
        flashSaleLoaded = brandLoaded = crazyRobLoaded = daySellLoaded = dredgeLoaded = false;
        presenter.loadMainSpecial();
        loadActiveIcon();
    }

    private void renderBrandEmpty() {
        // A placeholder is drawn only after bindBrandPreference found no goods (brandLoaded) and
        // while both data sets are held; otherwise nothing changes.
        if (null == getContext() || !brandLoaded || null == adBean || null == mainSpecialBean || null == adBean.getBrandSale()) {
            return;
        }
        // Clears the click target, prices and images of the goods so the placeholder card is the
        // only clickable part.
        brandLayout.setOnClickListener(null);
        brandOneGoodsIv.setVisibility(View.INVISIBLE);
        oneBrandGoodsRmbCpTv.setVisibility(View.INVISIBLE);
        oneBrandMarketPriceRmbCpTv.setVisibility(View.INVISIBLE);
        secondBrandGoodsRmbCpTv.setVisibility(View.INVISIBLE);
        secondBrandMarketPriceRmbCpTv.setVisibility(View.INVISIBLE);
        brandOneGoodsIv.setVisibility(View.INVISIBLE);
        oneBrandPriceTv.setText("");
        oneBrandMarketPriceTv.setText("");
        brandSecondGoodsIv.setVisibility(View.INVISIBLE);
        secondBrandPriceTv.setText("");
        secondBrandMarketPriceTv.setText("");
        brandSecondGoodsIv.setOnClickListener(null);
        brandEmptyCard.setVisibility(View.VISIBLE);
        // The placeholder shows the brandSale ad image, and its click goes through onAdClick like
        // any other ad.
        GlideApp.with(getContext()).load(adBean.getBrandSale().getImage()).apply(RequestOptions.bitmapTransform(cornerTransformation)).into(brandEmptyIv);
        AdBean.AdInfo brandSale = adBean.getBrandSale();
        brandEmptyIv.setOnClickListener(v -> onAdClick(brandSale));
    }

    private void renderCrazyRobEmpty() {
        // The 9.9 placeholder uses topic index 0, so at least one topic is needed.
        if (null == getContext() || !crazyRobLoaded || null == adBean || null == mainSpecialBean || null == adBean.getShoppingTopics() || adBean.getShoppingTopics().size() < 1) {
            return;
        }
        // Unlike the brand section, these views are set to GONE, so the section's layout collapses
        // around the placeholder image.
        crazyRobPriceLayout.setVisibility(View.GONE);
        crazyRobIv.setVisibility(View.GONE);
        crazyRobLayout.setOnClickListener(null);
        crazyRobPriceTv.setText("");
        crazyRobMarketPriceTv.setText("");
        crazyRobIv.setOnClickListener(null);
        crazyRobEmptyIv.setVisibility(View.VISIBLE);
        AdBean.AdInfo crazyRobTopic = adBean.getShoppingTopics().get(0);
        crazyRobEmptyIv.setOnClickListener(v -> onAdClick(crazyRobTopic));
        GlideApp.with(getContext()).load(adBean.getShoppingTopics().get(0).getImage()).apply(RequestOptions.bitmapTransform(cornerTransformation)).into(crazyRobEmptyIv);
    }

    private void renderDredgeEmpty() {
        // The rush purchase placeholder uses topic index 2, so at least three topics are needed.
        if (null == getContext() || !dredgeLoaded || null == adBean || null == mainSpecialBean || null == adBean.getShoppingTopics() || adBean.getShoppingTopics().size() < 3) {
            return;
        }
        dredgePriceLayout.setVisibility(View.GONE);
        dredgeIv.setVisibility(View.GONE);
        dredgeLayout.setOnClickListener(null);
        dredgePriceTv.setText("");
        dredgeMarketPriceTv.setText("");
        dredgeIv.setOnClickListener(null);
        dredgeEmptyIv.setVisibility(View.VISIBLE);
        AdBean.AdInfo dredgeTopic = adBean.getShoppingTopics().get(2);
        dredgeEmptyIv.setOnClickListener(v -> onAdClick(dredgeTopic));
        GlideApp.with(getContext()).load(adBean.getShoppingTopics().get(2).getImage()).apply(RequestOptions.bitmapTransform(cornerTransformation)).into(dredgeEmptyIv);
    }


    private void renderLimitEmpty() {
        // Needs flashSaleLoaded, set only when bindLimitedTimeBuy found fewer than two goods, plus
        // both data sets and a flashSale ad.
        if (null == getContext() || !flashSaleLoaded || null == adBean || null == mainSpecialBean || null == adBean.getFlashSale()) {
            return;
        }
        // The title switches to the please-hold-on text; showLimitGoods switches it back.
        limitCpTv.setText(R.string.please_hold_on);
        limitLayout.setOnClickListener(null);
        sceneTv.setVisibility(View.INVISIBLE);
        sceneTv.setText("");
        timerCountTv.setVisibility(View.INVISIBLE);
        oneGoodsRmbCpTv.setVisibility(View.INVISIBLE);
        oneMarketPriceRmbCpTv.setVisibility(View.INVISIBLE);
        secondGoodsRmbCpTv.setVisibility(View.INVISIBLE);
        secondMarketPriceRmbCpTv.setVisibility(View.INVISIBLE);
        timerCountTv.setText("");
        // The running countdown is cancelled so its onTick stops writing into the timer text that
        // was just cleared.
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
        onePriceTv.setText("");
        oneMarketPriceTv.setText("");
        limitOneGoodsIv.setVisibility(View.INVISIBLE);
        limitOneGoodsIv.setOnClickListener(null);
        secondPriceTv.setText("");
        secondMarketPriceTv.setText("");
        limitSecondGoodsIv.setVisibility(View.INVISIBLE);
        limitSecondGoodsIv.setOnClickListener(null);
        // The placeholder card carries the flashSale ad image and routes its click through
        // onAdClick.
        limitEmptyCard.setVisibility(View.VISIBLE);
        GlideApp.with(getContext()).load(adBean.getFlashSale().getImage()).apply(RequestOptions.bitmapTransform(cornerTransformation)).into(limitEmptyIv);
        AdBean.AdInfo flashSale = adBean.getFlashSale();
        limitEmptyIv.setOnClickListener(v -> onAdClick(flashSale));
    }

    private void renderDaySellEmpty() {
        // The daily sale placeholder uses topic index 1, so at least two topics are needed.
        if (null == getContext() || !daySellLoaded || null == adBean || null == mainSpecialBean || null == adBean.getShoppingTopics() || adBean.getShoppingTopics().size() < 2) {
            return;
        }
        daySellPriceLayout.setVisibility(View.GONE);
        daySellIv.setVisibility(View.GONE);
        daySellLayout.setOnClickListener(null);
        daySellPriceTv.setText("");
        daySellMarketPriceTv.setText("");
        daySellIv.setOnClickListener(null);
        daySellEmptyIv.setVisibility(View.VISIBLE);
        AdBean.AdInfo daySellTopic = adBean.getShoppingTopics().get(1);
        daySellEmptyIv.setOnClickListener(v -> onAdClick(daySellTopic));
        GlideApp.with(getContext()).load(adBean.getShoppingTopics().get(1).getImage()).apply(RequestOptions.bitmapTransform(cornerTransformation)).into(daySellEmptyIv);
    }

    /*============================ 显示抢购信息  =============================*/
    private void showBrandGoods() {
        // Reverses renderBrandEmpty's hiding; the prices and click targets are set by
        // bindBrandPreference before this runs.
        oneBrandGoodsRmbCpTv.setVisibility(View.VISIBLE);
        oneBrandMarketPriceRmbCpTv.setVisibility(View.VISIBLE);
        secondBrandGoodsRmbCpTv.setVisibility(View.VISIBLE);
        secondBrandMarketPriceRmbCpTv.setVisibility(View.VISIBLE);
        brandOneGoodsIv.setVisibility(View.VISIBLE);
        brandSecondGoodsIv.setVisibility(View.VISIBLE);
        brandEmptyCard.setVisibility(View.GONE);
    }

    private void showCrazyRobGoods() {
        // Reverses renderCrazyRobEmpty and hides the placeholder image.
        crazyRobPriceLayout.setVisibility(View.VISIBLE);
        crazyRobIv.setVisibility(View.VISIBLE);
        crazyRobEmptyIv.setVisibility(View.GONE);
    }

    private void showDredgeGoods() {
        // Reverses renderDredgeEmpty and hides the placeholder image.
        dredgeIv.setVisibility(View.VISIBLE);
        dredgeEmptyIv.setVisibility(View.GONE);
        dredgePriceLayout.setVisibility(View.VISIBLE);
    }

    private void showLimitGoods() {
        // Restores the limited-time title that renderLimitEmpty replaced, along with the round,
        // timer and goods views.
        limitCpTv.setText(R.string.limit_buy);
        limitOneGoodsIv.setVisibility(View.VISIBLE);
        sceneTv.setVisibility(View.VISIBLE);
        timerCountTv.setVisibility(View.VISIBLE);
        oneGoodsRmbCpTv.setVisibility(View.VISIBLE);
        oneMarketPriceRmbCpTv.setVisibility(View.VISIBLE);
        limitSecondGoodsIv.setVisibility(View.VISIBLE);
        limitEmptyCard.setVisibility(View.GONE);
        secondGoodsRmbCpTv.setVisibility(View.VISIBLE);
        secondMarketPriceRmbCpTv.setVisibility(View.VISIBLE);
    }

    private void showDaySellGoods() {
        // Reverses renderDaySellEmpty and hides the placeholder image.
        daySellIv.setVisibility(View.VISIBLE);
        daySellEmptyIv.setVisibility(View.GONE);
        daySellPriceLayout.setVisibility(View.VISIBLE);
    }

    private void requestOneKeyLogin() {
        // Used by onAdClick whenever a landing type needs a logged-in user.
        LifeOneKeyLoginManager.getInstance().startLogin(context);
    }

    /**
     * Sets only a left offset for every item, the first one included; the other sides stay at
     * zero.
     */
    class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
        }
    }

    /**
     * Converts the screen width to dp by dividing pixels by density; for example 1080px at density
     * 3.0 gives 360dp. Returns 0 when the fragment is not attached.
     */
    public float getScreenWidthDp() {
        if (null == getActivity()) {
            return 0f;
        }
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        //创建一个显示屏幕各种信息的DisplayMetrics对象
        DisplayMetrics dm = new DisplayMetrics();
        //得到各种屏幕信息
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels / dm.density;
    }

    public void expandAndRefresh() {
        // A refresh already in progress makes this a no-op, so repeated calls do not stack
        // reloads.
        if (swipeRefreshLayout.isRefreshing()) {
            return;
        }
        // Only expands the header and marks needRefresh; the reload itself starts in the app bar
        // offset listener once the header reaches offset 0, so it begins after expansion.
        appBarLayout.setExpanded(true, true);
        scrollToTopOfCurrentTab();
        needRefresh = true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without a context none of the listeners or widgets below are set up.
        if (null == getContext()) {
            return;
        }
        //下拉刷新
        swipeRefreshLayout.setOnRefreshListener(() -> refresh());
        //图片圆角
        cornerTransformation = new RoundedCornersTransformation(ViewUtils.dp2px(getContext(), 4f), 0, RoundedCornersTransformation.CornerType.ALL);
        // The icon grid must be ready before the first showAd, because bindBannersAndIcons hands
        // data to iconAdapter.
        initIconRecycler();
        initBottomPager();
        //滚动事件
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // Pull-to-refresh is only enabled while the header is fully expanded; once it
            // collapses (negative offset) the swipe is turned off so the two gestures do not
            // compete.
            if (verticalOffset >= 0) {
                swipeRefreshLayout.setEnabled(true);
                // Consumes the flag set by expandAndRefresh: when the header is back at 0, the
                // spinner is shown and refresh runs once.
                if (verticalOffset == 0 && needRefresh) {
                    needRefresh = false;
                    swipeRefreshLayout.setRefreshing(true);
                    refresh();
                }

            } else {
                swipeRefreshLayout.setEnabled(false);
            }
        });
        //Banner
        topBanner.setImages(ArrayUtils.asList(R.mipmap.ic_home_banner_pre)).setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object o, ImageView imageView) {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Images are loaded from whatever object the banner hands in, either the resource
                // id of the placeholder or an image link from extractImages.
                GlideApp.with(context).load(o).placeholder(R.mipmap.ic_home_banner_pre).into(imageView);
            }
        }).setOnBannerListener((OnBannerListener) position -> {
            // The bounds check ignores clicks on the placeholder image, which has no matching
            // entry in carouselList.
            if (carouselList.size() > position) {
                onAdClick(carouselList.get(position));
            }
        });
        topBanner.start();

        //拉取特惠信息
        presenter.loadMainSpecial();
        presenter.loadUserCover();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflates and binds the layout itself; the views bound here must exist before
        // onActivityCreated touches them.
        rootView = (ViewGroup) inflater.inflate(getLayoutId(), container, false);
        if (shouldBindButterKnife()) {
            unbinder = ButterKnife.bind(this, rootView);
            MyApplication mApplication = MyApplication.getInstance();
            // The application-wide scaleHelper is only created when missing, so later fragments
            // reuse the same one.
            if (null == mApplication.scaleHelper) {
                MyApplication.getInstance().scaleHelper = ScaleScreenHelperFactory.create(context, 375);
            }
            mApplication = MyApplication.getInstance();
            mApplication.scaleHelper.scale(rootView);
        }
        selfFragment = this;
        // The presenter is created and attached here, before onActivityCreated and onResume make
        // their requests through it.
        CarefulChooseContract.Presenter bPresenter = createPresenter();
        presenter = bPresenter;
        if (bPresenter != null) {
            bPresenter.attachView(this);
        }
        appBarLayout.setExpanded(true, true);
        initView();
        initData();
        Tog.debug("构建" + CarefulChooseFragment.class.getSimpleName());
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cancels the countdown so its ticks and finish call stop after the views are gone.
        super.onDestroyView();
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
    }

    /*=============================  切换Tab操作 ==============================*/
    @OnClick(R.id.leftTabLayout)
    public void onLeftTabClick() {
        // Tapping the tab that is already selected does nothing; otherwise the left tab gets the
        // highlighted colours and background, the right tab is greyed, and the pager moves to page
        // 0.
        if (bottomViewPager.getCurrentItem() == 0) {
            return;
        }
        leftTabTitleTv.setTextColor(ContextCompat.getColor(getContext(), R.color._56a0fa));
        leftTabTipTv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_shape_6fadfb_3d7ff8_360));
        leftTabTipTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        rightTabTitleTv.setTextColor(ContextCompat.getColor(getContext(), R.color.text_deep_black_33));
        rightTabTipTv.setBackground(null);
        rightTabTipTv.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_999));
        bottomViewPager.setCurrentItem(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Ad data is requested only for a logged-in user, while resetState reloads the promotion
        // goods and activity icon on every resume.
        if (Check.isLoggedIn()) {
            presenter.loadData();
        }
        resetState();
    }

    @OnClick(R.id.rightTabLayout)
    public void onRightTabLayout() {
        // Mirrors onLeftTabClick for page 1.
        if (bottomViewPager.getCurrentItem() == 1) {
            return;
        }
        rightTabTitleTv.setTextColor(ContextCompat.getColor(getContext(), R.color._56a0fa));
        rightTabTipTv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_shape_6fadfb_3d7ff8_360));
        rightTabTipTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        leftTabTitleTv.setTextColor(ContextCompat.getColor(getContext(), R.color.text_deep_black_33));
        leftTabTipTv.setBackground(null);
        leftTabTipTv.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_999));
        bottomViewPager.setCurrentItem(1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_careful_choose;
    }

    @OnClick(R.id.upIcon)
    public void onUpIconClick() {
        // Expands the header and scrolls the visible tab without reloading anything.
        appBarLayout.setExpanded(true, true);
        scrollToTopOfCurrentTab();
    }

    public void refresh() {
        // Besides the reset, ad data (for a logged-in user) and the user cover are reloaded and
        // only the visible tab is told to refresh; the hidden tab keeps its data.
        resetState();
        if (Check.isLoggedIn()) {
            presenter.loadData();
        }
        presenter.loadUserCover();
        //刷新当前子页面
        if (bottomViewPager.getCurrentItem() == 0) {
            Fragment fragment = bottomAdapter.getFragment(0);
            if (fragment instanceof CarefulTicketFragment) {
                ((CarefulTicketFragment) fragment).refresh();
            }
        } else {
            Fragment fragment = bottomAdapter.getFragment(1);
            if (fragment instanceof MaterialBenefitFragment) {
                ((MaterialBenefitFragment) fragment).refresh();
            }
        }
    }

    @Override
    public void hideLoading() {
        if (null == getContext()) {
            return;
        }
        // Stops the spinner after 300ms and puts back the default header background.
        swipeRefreshLayout.postDelayed(() -> swipeRefreshLayout.setRefreshing(false), 300);
        bgBannerView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_top_save_money));
    }

    /*=============================== 品牌推荐  ================================*/
    private void bindBrandPreference(MainSpecialBean specialBean) {
        // The brand section needs at least two goods; with fewer it falls through to the
        // placeholder path.
        if (specialBean.getBrandPreferenceVo() != null && specialBean.getBrandPreferenceVo().getSingleitemVos() != null && specialBean.getBrandPreferenceVo().getSingleitemVos().size() > 1) {
            List<MainSpecialBean.GoodsInfo> goodsInfos = specialBean.getBrandPreferenceVo().getSingleitemVos();
            if (goodsInfos == null || goodsInfos.size() < 2) {
                return;
            }
            //图片1
            GlideApp.with(getContext()).load(goodsInfos.get(0).getItemImg()).apply(RequestOptions.bitmapTransform(cornerTransformation)).into(brandOneGoodsIv);
            // A click on the section opens the section link, while a click on each goods image
            // opens that goods item's own link.
            brandLayout.setOnClickListener(v -> jumpToUrl(specialBean.getBrandPreferenceVo().getClickUrl()));

            oneBrandPriceTv.setText(goodsInfos.get(0).getItemEndPrice());
            oneBrandMarketPriceTv.setText(goodsInfos.get(0).getItemPrice());
            // The market price is shown struck through, next to the final price.
            oneBrandMarketPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            brandOneGoodsIv.setOnClickListener(v -> jumpToUrl(goodsInfos.get(0).getClickUrl()));
            //图片2
            GlideApp.with(getContext()).load(goodsInfos.get(1).getItemImg()).apply(RequestOptions.bitmapTransform(cornerTransformation)).into(brandSecondGoodsIv);
            secondBrandPriceTv.setText(goodsInfos.get(1).getItemEndPrice());
            secondBrandMarketPriceTv.setText(goodsInfos.get(1).getItemPrice());
            secondBrandMarketPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            brandSecondGoodsIv.setOnClickListener(v -> jumpToUrl(goodsInfos.get(1).getClickUrl()));

            showBrandGoods();
        } else {
            // Marks that no brand goods came, so renderBrandEmpty draws the ad placeholder if the
            // ad data is already held.
            brandLoaded = true;
            renderBrandEmpty();
        }
    }

    /**
     * 绑定淘抢购
     */
    private void bindHaiQiangPurchase(MainSpecialBean specialBean) {
        // The rush purchase section shows a single goods item, read from the freeShippingItem of
        // the haiQiangPurchase entry.
        if (specialBean.getHaiQiangPurchase() != null) {
            MainSpecialBean.GoodsInfo goodsInfo = specialBean.getHaiQiangPurchase().getFreeShippingItem();

            GlideApp.with(getContext()).load(goodsInfo.getItemImg()).apply(RequestOptions.bitmapTransform(cornerTransformation)).into(dredgeIv);
            dredgeLayout.setOnClickListener(v -> jumpToUrl(specialBean.getHaiQiangPurchase().getClickUrl()));

            dredgePriceTv.setText(goodsInfo.getItemEndPrice());
            dredgeMarketPriceTv.setText(goodsInfo.getItemPrice());
            dredgeMarketPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            dredgeIv.setOnClickListener(v -> jumpToUrl(goodsInfo.getClickUrl()));

            showDredgeGoods();
        } else {
            // No rush purchase entry sets the flag and tries the placeholder, which also needs a
            // third shopping topic.
            dredgeLoaded = true;
            renderDredgeEmpty();
        }
    }
    /*============================== 限时购  ===========================*/

    private void bindLimitedTimeBuy(MainSpecialBean specialBean) {

        // Like the brand section, the limited-time section needs at least two goods.
        if (specialBean.getLimitedTimeBuyVo() != null && specialBean.getLimitedTimeBuyVo().getGoodsList() != null && specialBean.getLimitedTimeBuyVo().getGoodsList().size() > 1) {

            MainSpecialBean.LimitInfo limitInfo = specialBean.getLimitedTimeBuyVo();

            List<MainSpecialBean.RobGoodsInfo> goodsInfos = specialBean.getLimitedTimeBuyVo().getGoodsList();
            if (goodsInfos == null || goodsInfos.size() < 2) {
                return;
            }
            //第一个商品
            GlideApp.with(getContext()).load(goodsInfos.get(0).getItemImg()).apply(RequestOptions.bitmapTransform(cornerTransformation)).into(limitOneGoodsIv);
            limitLayout.setOnClickListener(v -> jumpToUrl(limitInfo.getClickUrl()));
            // The round label comes straight from the server round time.
            sceneTv.setText(limitInfo.getRoundTime());
            // Any earlier timer is cancelled first so two timers never write the same text view.
            if (null != countDownTimer) {
                countDownTimer.cancel();
            }
            // nextRoundTime is compared with the current clock in milliseconds; for example a
            // round starting 90000ms from now gives a 90 second countdown. A round time already
            // passed shows a fixed coming-soon text instead.
            if (limitInfo.getNextRoundTime() - System.currentTimeMillis() > 0) {
                startCountdown(limitInfo.getNextRoundTime() - System.currentTimeMillis());
                countDownTimer.startTimer(true);
            } else if (null != timerCountTv) {
                timerCountTv.setText("敬请期待");
            }

            onePriceTv.setText(goodsInfos.get(0).getItemEndPrice());
            oneMarketPriceTv.setText(goodsInfos.get(0).getItemPrice());
            oneMarketPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            limitOneGoodsIv.setOnClickListener(v -> jumpToUrl(goodsInfos.get(0).getClickUrl()));
            //第二个商品
            GlideApp.with(getContext()).load(goodsInfos.get(1).getItemImg()).apply(RequestOptions.bitmapTransform(cornerTransformation)).into(limitSecondGoodsIv);
            secondPriceTv.setText(goodsInfos.get(1).getItemEndPrice());
            secondMarketPriceTv.setText(goodsInfos.get(1).getItemPrice());
            secondMarketPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            limitSecondGoodsIv.setOnClickListener(v -> jumpToUrl(goodsInfos.get(1).getClickUrl()));


            showLimitGoods();
        } else {
            // Fewer than two goods marks the section and tries the flash sale placeholder.
            flashSaleLoaded = true;
            renderLimitEmpty();
        }
    }


    @Override
    public CarefulChooseContract.Presenter createPresenter() {
        return new CarefulChoosePresenter();
    }

    /*=============================== 天天特卖  ================================*/
    private void bindSpecialSale(MainSpecialBean specialBean) {
        if (specialBean.getSpecialSale() != null) {
            // The daily sale section shows one goods item taken from the freeShippingItem of the
            // specialSale entry.
            MainSpecialBean.GoodsInfo goodsInfo = specialBean.getSpecialSale().getFreeShippingItem();
            GlideApp.with(getContext()).load(goodsInfo.getItemImg()).apply(RequestOptions.bitmapTransform(cornerTransformation)).into(daySellIv);
            daySellLayout.setOnClickListener(v -> jumpToUrl(specialBean.getSpecialSale().getClickUrl()));

            daySellPriceTv.setText(goodsInfo.getItemEndPrice());
            daySellMarketPriceTv.setText(goodsInfo.getItemPrice());
            daySellMarketPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            daySellIv.setOnClickListener(v -> jumpToUrl(goodsInfo.getClickUrl()));

            showDaySellGoods();
        } else {
            // No daily sale entry marks the section and tries the placeholder, which needs the
            // second shopping topic.
            daySellLoaded = true;
            renderDaySellEmpty();
        }
    }

    private void jumpToUrl(String url) {
        // Every goods and section click goes through SkaJumpUtils with the hosting activity.
        SkaJumpUtils.openWebUrl(getActivity(), url);
    }

    /*============================== 9.9包邮  ====================================*/
    private void bindFreeShipping(MainSpecialBean specialBean) {
        if (specialBean.getFreeShipping() != null) {
            // The 9.9 section shows one goods item from the freeShipping entry.
            MainSpecialBean.GoodsInfo goodsInfo = specialBean.getFreeShipping().getFreeShippingItem();

            GlideApp.with(getContext()).load(goodsInfo.getItemImg()).apply(RequestOptions.bitmapTransform(cornerTransformation)).into(crazyRobIv);
            crazyRobLayout.setOnClickListener(v -> jumpToUrl(specialBean.getFreeShipping().getClickUrl()));

            crazyRobPriceTv.setText(goodsInfo.getItemEndPrice());
            crazyRobMarketPriceTv.setText(goodsInfo.getItemPrice());
            crazyRobMarketPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            crazyRobIv.setOnClickListener(v -> jumpToUrl(goodsInfo.getClickUrl()));

            showCrazyRobGoods();
        } else {
            // No free-shipping entry marks the section and tries the placeholder from topic index
            // 0.
            crazyRobLoaded = true;
            renderCrazyRobEmpty();
        }
    }

    /*==================================   顶部信息banner ====================================*/
    @Override
    public void showAd(AdBean adBean) {
        // Ad data arriving after the fragment has been detached is dropped.
        if (null == getContext()) {
            return;
        }
        // Must be stored before the render calls, bindSaleTitles and bindBannersAndIcons, which
        // all read the field rather than the parameter.
        this.adBean = adBean;
        //复原状态
        renderLimitEmpty();
        renderBrandEmpty();
        renderCrazyRobEmpty();
        renderDredgeEmpty();
        renderDaySellEmpty();

        //刷新完成
        if (null != swipeRefreshLayout) {
            // Ends the pull-to-refresh spinner 300ms later, as hideLoading does.
            swipeRefreshLayout.postDelayed(() -> swipeRefreshLayout.setRefreshing(false), 300);
        }

        // The header background uses the second entry of the background list, so at least two
        // entries are needed; otherwise the default drawable is shown.
        if (adBean.getCarouselBackground() != null && adBean.getCarouselBackground().size() > 1) {
            bgBannerView.setImageDrawable(null);
            AdBean.AdInfo info = adBean.getCarouselBackground().get(1);
            GlideApp.with(getContext()).load(info.getImage()).into(bgBannerView);
        } else {
            bgBannerView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_top_save_money));
        }
        bindSaleTitles();
        bindBannersAndIcons();

    }

    /**
     * 获取image链接集合
     */
    private List<String> extractImages(ArrayList<AdBean.AdInfo> adInfoList) {
        // Keeps the carousel order, so a banner position maps to the same index in carouselList
        // for click handling.
        ArrayList<String> results = new ArrayList<>();
        for (AdBean.AdInfo tmp : adInfoList) {
            results.add(tmp.getImage());
        }
        return results;
    }

    @Override
    public void showMainSpecial(MainSpecialBean mainSpecialBean) {
        // Goods data arriving after the fragment has been detached is dropped.
        if (null == getContext()) {
            return;
        }
        // Stored before the bind calls because their render*Empty fallbacks refuse to draw while
        // mainSpecialBean is null.
        this.mainSpecialBean = mainSpecialBean;
        // Each bind either fills its section or sets its flag and tries a placeholder; the
        // sections do not depend on each other.
        bindLimitedTimeBuy(mainSpecialBean);
        bindBrandPreference(mainSpecialBean);
        bindFreeShipping(mainSpecialBean);
        bindSpecialSale(mainSpecialBean);
        bindHaiQiangPurchase(mainSpecialBean);
    }

    @Override
    public void showUserCover(SUserCover userCover) {
        // Copies node size, app key, secret and callback link from the cover into the user object,
        // adds the current HTTP token, and publishes it on the application, where onAdClick later
        // reads it for shop links.
        serverUserInfo = userCover.getUser();
        serverUserInfo.setNodeSize(userCover.getNodeSize());
        serverUserInfo.setToken(HttpClient.getToken());
        serverUserInfo.setTbkAppKey(userCover.getTbkAppKey());
        serverUserInfo.setTbkAppSecret(userCover.getTbkAppSecret());
        serverUserInfo.setTbkCallbackUrl(userCover.getTbkCallbackUrl());
        MyApplication.getInstance().setServerUserInfo(serverUserInfo);
    }

    /*===========================  限时购倒计时  =======================*/
    private void startCountdown(long remainTime) {
        // Ticks every 1000ms for the remaining time; when it runs out it only reloads the user
        // cover.
        countDownTimer = new VerificationCountDownTimer(remainTime, 1000) {
            @Override
            public void onFinish() {
                presenter.loadUserCover();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // The null check keeps ticks that arrive after unbinding away from the views.
                if (null != timerCountTv) {
                    timerCountTv.setText(DateTimeUtils.formatCountdown(millisUntilFinished));
                }
            }
        };
    }

    /**
     * 广告栏点击事件
     *
     * @param info 点击的广告数据
     */
    private void onAdClick(AdBean.AdInfo info) {
        // Ads without an attached activity or without data are ignored.
        if (null == getActivity() || null == info) {
            return;
        }
        // Landing type 2 opens the ad link and needs no login.
        if (info.getLandType() == 2) {
            SkaJumpUtils.openAdLink(getActivity(), info);
            return;
        }
        switch (info.getLandType()) {
            //淘宝活动
            case 4:
            // Types 3 and 4 need a logged-in user and a landing value, which is opened together
            // with the stored server user info; without a login the one-key login starts instead.
            case 3: {
                if (Check.isLoggedIn()) {
                    if (info.getLandValue() != null) {
                        AlibcUtils.openTaobao(getActivity(), MyApplication.getInstance().getServerUserInfo(), info.getLandValue());
                    }
                } else {
                    requestOneKeyLogin();
                }
                break;
            }
            case 1: {
                if (Check.isLoggedIn()) {
                    // Type 1 only acts on a landing value containing skJDHomePage; other values
                    // are ignored even when logged in.
                    if (info.getLandValue() != null && info.getLandValue().contains("skJDHomePage")) {
                        JumpUtils.handleUrl(getActivity(), info.getLandValue(), null);
                    }
                } else {
                    requestOneKeyLogin();
                }
            }
            // This break ends case 1 even though it sits outside the braces; any other landing
            // type does nothing.
            break;
            default:
                break;
        }

    }

    /**
     * 显示或隐藏回到顶部按钮
     */
    @Override
    public void onUp(boolean isUp) {
        // Shows the back-to-top button when the tab fragment reports isUp and removes it from the
        // layout otherwise.
        if (isUp) {
            upIcon.setVisibility(View.VISIBLE);
        } else {
            upIcon.setVisibility(View.GONE);
        }
    }
}
