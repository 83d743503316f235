/*
 * Drives a points-earning screen built around one RecyclerView. Its header, inflated separately,
 * holds the points summary, the seven-day sign-in grid, a banner, a short limited-goods list and
 * price tabs, and its body is a paged two-column grid of exchangeable gifts. reloadData fires the
 * presenter and model requests on resume, unhide and pull-to-refresh, and each result returns
 * through one of the MakeMoneyContract.View callbacks, which rewrites its own list and notifies
 * its adapter. The share button is kept in step with nodeShares and shareStatus:
 * loadNodeShareStatus fills the node list and starts or stops the animation, and toggleNodeShare
 * builds requests that submitShareRequests sends before reloading that status. initHeaderView must
 * run before any callback touches a header view, since those fields stay null until then.
 */
package cn.calrilia.szj.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.gift.GiftListActivity;
import cn.calrilia.szj.activity.me.exchange.ExchangeOrderListActivity;
import cn.calrilia.szj.activity.share.LieShareActivity;
import cn.calrilia.szj.activity.wallet.WalletActivity;
import cn.calrilia.szj.adapter.ExchangeGiftAdapter;
import cn.calrilia.szj.adapter.LimitGoodAdapter;
import cn.calrilia.szj.adapter.SigninMoneyAdapter;
import cn.calrilia.szj.adapter.StringTabAdapter;
import cn.calrilia.szj.base.BaseFragment;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.bean.BasePageBean;
import cn.calrilia.szj.bean.BannerInfoBean;
import cn.calrilia.szj.bean.GiftExchangeBean;
import cn.calrilia.szj.bean.IntegralAwardBean;
import cn.calrilia.szj.bean.IntegralBean;
import cn.calrilia.szj.bean.MakeMoneyBean;
import cn.calrilia.szj.bean.RuleBean;
import cn.calrilia.szj.bean.SevenDaysBean;
import cn.calrilia.szj.bean.StringTabBean;
import cn.calrilia.szj.bean.UserSevenSignBean;
import cn.calrilia.szj.bean.lieShare.AllNodeShareBean;
import cn.calrilia.szj.bean.lieShare.NodeShareBean;
import cn.calrilia.szj.config.GlideApp;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.local.presenter.MakeMoneyPresenter;
import cn.calrilia.szj.mvp.server.home.model.BindHomeNewModel;
import cn.calrilia.szj.mvp.server.me.model.LieShareSettingModel;
import cn.calrilia.szj.mvp.server.wallet.contract.MakeMoneyContract;
import cn.calrilia.szj.mvp.server.wallet.model.LieShareModel;
import cn.calrilia.szj.util.CenterToast;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.JumpUtils;
import cn.calrilia.szj.util.RequestBodyUtils;
import cn.calrilia.szj.util.SharedPreferencesUtil;
import cn.calrilia.szj.util.Tog;
import cn.calrilia.szj.util.ViewUtils;
import cn.calrilia.szj.widget.SpaceItemDecoration5;
import cn.calrilia.szj.widget.dialog.GuideDataDialog;
import cn.calrilia.szj.widget.dialog.ImageDialog3;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jiang.android.indicatordialog.Utils;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class MakeMoneyFragment extends BaseFragment<MakeMoneyContract.Presenter, MakeMoneyBean> implements MakeMoneyContract.View {

    /**
     * One-based page of the gift grid. Refresh and tab changes reset it to 1, load-more
     * pre-increments it, and showGiftExchange reads it to decide whether to clear the list first.
     */
    private int pageIndex = 1;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    /**
     * 共享按钮
     */
    @BindView(R.id.share_iv)
    ImageView share_iv;
    @BindView(R.id.share_ll)
    LinearLayout share_ll;
    @BindView(R.id.share_tv)
    TextView share_tv;
    /**
     * Backing list handed to signInAdapter. showSevenDays refills this same instance instead of
     * replacing it, so the adapter keeps seeing it.
     */
    ArrayList<UserSevenSignBean> signDays = new ArrayList<>();
    //签到连续天数列表适配器
    SigninMoneyAdapter signInAdapter;
    /**
     * The five price-range tabs, built once in setupTabList. Exactly one of them has isClick set
     * to 1.
     */
    ArrayList<StringTabBean> tabItems = new ArrayList<>();
    /**
     * Backing list of exchangeGiftAdapter. It is cleared or appended in place and then the adapter
     * is notified.
     */
    private List<GiftExchangeBean> exchangeGifts = new ArrayList<>();
    ExchangeGiftAdapter exchangeGiftAdapter;

    /**
     * Created in initHeaderView. showIntegralAward fills its fields every time, even when it is
     * already showing.
     */
    GuideDataDialog guideDialog;

    @BindView(R.id.exchangeRV) RecyclerView exchangeRV;

    /**
     * Inflated once and reused as the grid footer whenever there are no gifts to show.
     */
    ConstraintLayout emptyView;

    /**
     * banner数据
     */
    private ArrayList<BannerInfoBean.PageBean> bannerPages = new ArrayList<>();
    /**
     * Created lazily on the first tap of the sign-in help icon, then reused.
     */
    ImageDialog3 guideImageDialog;

    /**
     * Index 0 to 4 of the selected price tab, passed to loadGiftExchange with every page request.
     */
    private int selectedTab;

    //跑马灯
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    /**
     * Notice lines for the marquee, replaced wholesale by showNotices.
     */
    List<String> marqueeTexts = new ArrayList<>();

    /**
     * This field and the header views declared after it are found in the header layout by
     * initHeaderView, not bound by annotation.
     */
    RecyclerView limitGoodRv;

    /**
     * Holds at most the first two records from showExchangeRecords.
     */
    private List<GiftExchangeBean> limitGoods = new ArrayList<>();

    LimitGoodAdapter limitGoodAdapter;

    TextView moreTv;

    TextView exchangeRecordTv;
    RelativeLayout limitLayout;
    Banner banner;
    RelativeLayout bannerContainer;

    TextView usableIntegralTv;
    TextView equalRmbTv;
    TextView upScaleTv;
    TextView yesterdayIntegralTv;
    TextView totalIntegralTv;
    RecyclerView signInRv;
    ConstraintLayout walletLayout;
    LinearLayout ruleLayout;
    //签到帮助按钮
    ImageView signInHelpIv;
    //签到按钮
    TextView signInBtn;
    //中心领取积分按钮
    TextView signInCenterTv;

    RecyclerView tabRv;
    StringTabAdapter tabAdapter;
    /**
     * Created on first use, but its confirm text and listener are reset on every show.
     */
    ImageDialog3 shareTipDialog;

    /**
     * Reads versionCode of this app's own package through PackageManager. It falls back to 0 when
     * the package lookup throws NameNotFoundException.
     */
    private int getAppVersionCode() {

        PackageManager packageManager = getContext().getPackageManager();

        try {
            PackageInfo pi = packageManager.getPackageInfo(getContext().getPackageName(), 0);
            return pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Replaces bannerPages with the server list and shows the container only when the list is
     * non-empty. A null response or null data returns early and leaves the previous banners in
     * place, and errors are ignored the same way.
     */
    private void loadBanners() {
        new BindHomeNewModel().loadBanners("PTATBN", new IModel.AsyncCallBack<BaseResponse<ArrayList<BannerInfoBean.PageBean>>>() {
            @Override
            public void onSuccess(BaseResponse<ArrayList<BannerInfoBean.PageBean>> data) {
                if (data == null) {
                    return;
                } else {
                    if (data.getData() == null) {
                        return;
                    }

                    // Clearing and refilling keeps the same list instance that the banner click
                    // listener in setupBanner reads by position.
                    bannerPages.clear();
                    bannerPages.addAll(data.getData());

                    if (bannerPages.size() > 0) {
                        bannerContainer.setVisibility(View.VISIBLE);
                        if (bannerPages.size() == 1) {
                            banner.isAutoPlay(false);
                        } else {
                            banner.isAutoPlay(true);
                        }
                        banner.setImages(extractBannerImages(bannerPages));
                        banner.start();
                    } else {
                        // An empty list hides the whole banner area instead of leaving the
                        // placeholder image visible.
                        bannerContainer.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(BaseResponse error, String errorCode, int errorMessage) {

            }
        });
    }

    /**
     * Sets shareStatus to 1 together with the label, so the flag always matches what the button
     * shows. The cast on the next lines needs shareing_anim to inflate as an AnimationDrawable, or
     * it throws ClassCastException.
     */
    private void startShareAnimation() {
        share_tv.setText("共享中");
        shareStatus = 1;
        share_iv.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.shareing_anim));
        shareAnimation = (AnimationDrawable) share_iv.getDrawable();
        if (shareAnimation != null) {
            shareAnimation.start();
        }
    }

    /**
     * Reverses startShareAnimation. It stops the frames only if they are running, resets
     * shareStatus to 0 and swaps back to the static icon, and shareAnimation keeps its old,
     * stopped reference.
     */
    private void stopShareAnimation() {
        if (shareAnimation != null && shareAnimation.isRunning()) {
            shareAnimation.stop();
        }

        share_tv.setText("开启共享");
        shareStatus = 0;
        share_iv.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.ic_share_net_default));
    }

    public MakeMoneyFragment() {
        // Only logs creation. All setup happens in initView.
        Tog.debug("MakeMoneyFragment");
    }

    /**
     * 布局资源
     *
     * @return id
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_make_money;
    }

    @Override
    protected void initView() {
        // The superclass runs first, and initHeaderView assumes refreshLayout and exchangeRV are
        // already available when it is called.
        super.initView();

        initHeaderView();

        refreshLayout.setOnRefreshListener(() -> reloadData(true));
        // The first page of the current tab, 10 items per page, is requested only for a logged-in
        // user. Otherwise the grid stays empty until a later reload.
        pageIndex = 1;
        if (Check.isLoggedIn()) {
            presenter.loadGiftExchange(selectedTab, pageIndex, 10);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the limited-goods adapter release what it holds. The null check covers
        // setupLimitGoodList returning early when there was no context.
        if (limitGoodAdapter != null) {
            limitGoodAdapter.disposeAll();
        }

    }

    //点击共享记录跳转
    @OnClick(R.id.share_ll)
    public void shareOn(View view) {
        // With sharing off, the tip dialog offers either buying a node or turning sharing on. With
        // sharing on, the tap opens the share records screen.
        if (shareStatus == 0) {
            showShareTipDialog();
        } else {
            openActivity(LieShareActivity.class);
        }

    }

    /**
     * Fires every request independently, so the responses can arrive in any order. The gift grid
     * is reset to page 1 only when isVisibleToUser is true, which is the case for pull-to-refresh
     * and refreshData. onResume and onHiddenChanged pass false, so the pages already loaded and
     * the scroll position survive.
     */
    private void reloadData(boolean isVisibleToUser) {
        presenter.loadMakeMoney();
        presenter.loadSevenDays();
        presenter.loadExchangeRecords(1, 10);
        if (isVisibleToUser) {
            pageIndex = 1;
            presenter.loadGiftExchange(selectedTab, pageIndex, 10);
        }
        loadBanners();
        loadShareStatus();

    }

    @OnClick(R.id.toBackBtn)
    public void toBack(View view) {
        // Closes the host activity only when the stored context really is an Activity.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again reloads everything except the gift grid, but only for a
        // logged-in user. Hiding it stops the marquee.
        if (!hidden) {
            if (Check.isLoggedIn()) {
                reloadData(false);
            }
        } else {
            if (marqueeView != null && marqueeView.isFlipping()) {
                marqueeView.stopFlipping();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs the same partial reload as unhiding, so the gift grid keeps its loaded pages.
        if (Check.isLoggedIn()) {
            reloadData(false);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Marquee flipping follows the started and stopped lifecycle, and marqueeView must already
        // be bound here.
        marqueeView.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        marqueeView.stopFlipping();
    }

    @Override
    public MakeMoneyContract.Presenter createPresenter() {
        return new MakeMoneyPresenter();
    }

    @Override
    public void showExchangeRecords(BasePageBean<GiftExchangeBean> data) {
        // A null page or a null record list changes nothing, so the previous limited goods stay on
        // screen.
        if (data == null || data.getRecords() == null) {
            return;
        }

        limitGoods.clear();
        limitLayout.setVisibility(View.VISIBLE);
        // Keeps only the first two records and hides the block when there are none. For example, 5
        // records show items 0 and 1, and 0 records set limitLayout to GONE.
        if (data.getRecords().size() >= 2) {
            limitGoods.add(data.getRecords().get(0));
            limitGoods.add(data.getRecords().get(1));
        } else if (data.getRecords().size() == 1) {
            limitGoods.add(data.getRecords().get(0));
        } else {
            limitLayout.setVisibility(View.GONE);
        }
        // The adapter releases what it held for the previous items before it is redrawn with the
        // new list.
        limitGoodAdapter.disposeAll();
        limitGoodAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSignInSuccess() {
        // Switches the button to its signed-in look at once, then asks the presenter for fresh
        // sign-in data. The colour and background change only while an activity is attached.
        signInBtn.setText("已签到");
        if (getActivity() != null) {
            signInBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color._B6C1D6));
            signInBtn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_make_money_sign_out));
        }
        presenter.loadSevenDays();
    }


    @Override
    public void showIntegral(IntegralBean data) {
        // An IntegralBean always goes straight into the growth-value guide dialog.
        showIntegralAward(data);
    }

    @Override
    public void showSevenDays(SevenDaysBean data) {
        if (data == null) {
            return;
        }

        // A todayIsSign of 1 gives the grey signed-in button and disables it. Any other value
        // restores the blue sign-in button and makes it clickable again.
        if (data.getTodayIsSign() == 1) {
            signInBtn.setText("已签到");
            if (getActivity() != null) {
                signInBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color._B6C1D6));
                signInBtn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_make_money_sign_out));
            }

            signInBtn.setClickable(false);
        } else {
            signInBtn.setText("签到");
            if (getActivity() != null) {
                signInBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color._2FBFFD));
                signInBtn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_make_money_sign_in));
            }
            signInBtn.setClickable(true);
        }

        // A null or empty day list leaves the previous grid unchanged.
        if (data.getSevenDays() != null && data.getSevenDays().size() > 0) {
            signDays.clear();
            // Marks every day before the entry labelled as today with isPast 1 and stops at that
            // entry, so today and later days are untouched. With today at index 3 of 7, indices 0
            // to 2 are flagged. If no entry matches, all of them are flagged.
            for (int i = 0; i < data.getSevenDays().size(); i++) {
                if (data.getSevenDays().get(i).getDateStr().equals("今日")) {
                    break;
                } else {
                    data.getSevenDays().get(i).setIsPast(1);
                }


            }
            // The beans are changed in place before they are copied into signDays.
            signDays.addAll(data.getSevenDays());
            signInAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Maps the pages to their image strings in the same order, so banner index i matches
     * bannerPages index i, which the click listener depends on.
     */
    private List<String> extractBannerImages(ArrayList<BannerInfoBean.PageBean> list) {
        List<String> images = new ArrayList<>();
        for (BannerInfoBean.PageBean data : list) {
            images.add(data.getImage());
        }
        return images;
    }

    private void setupBanner() {
        // Starts with a single local placeholder image, so the banner has content before
        // loadBanners returns.
        banner.setImages(ArrayUtils.asList(R.mipmap.ic_home_banner_pre)).setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // FIT_XY stretches every banner image to the exact bounds of the view.
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                GlideApp.with(context).load(path).placeholder(R.mipmap.ic_home_banner_pre).into(imageView);
            }
        }).setOnBannerListener((OnBannerListener) position -> {
            //点击跳转
            if (bannerPages.size() > position) {
                BannerInfoBean.PageBean pageBean = bannerPages.get(position);
                String url = pageBean.getLandValue();
                JumpUtils.openWebSite((Activity) context, url);
            }
        });
        banner.start();

    }


    private void initHeaderView() {

        // Inflated with a null parent, so the header is attached only later, by addHeaderView.
        ConstraintLayout constraintLayout = (ConstraintLayout) LayoutInflater.from(getContext()).inflate(R.layout.header_make_money, null, false);
        // The application-wide scaleHelper is created once on first use and shared afterwards. It
        // is applied to the header before any child view is looked up.
        if (MyApplication.getInstance().scaleHelper == null) {
            MyApplication.getInstance().scaleHelper = ScaleScreenHelperFactory.create(context, 375);
        }
        MyApplication.getInstance().scaleHelper.scale(constraintLayout);

        emptyView = (ConstraintLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_empty, null, false);

        usableIntegralTv = constraintLayout.findViewById(R.id.accountUsableIntegralTv);
        equalRmbTv = constraintLayout.findViewById(R.id.equalRmbTv);
        upScaleTv = constraintLayout.findViewById(R.id.upScaleTv);
        yesterdayIntegralTv = constraintLayout.findViewById(R.id.yesterdayGetIntegralTv);
        totalIntegralTv = constraintLayout.findViewById(R.id.totalGetIntegralTv);
        signInRv = constraintLayout.findViewById(R.id.signInRv);
        walletLayout = constraintLayout.findViewById(R.id.walletCL);
        ruleLayout = constraintLayout.findViewById(R.id.ruleCL);
        //签到帮助按钮
        signInHelpIv = constraintLayout.findViewById(R.id.signInQsIv);
        //签到按钮
        signInBtn = constraintLayout.findViewById(R.id.signInBtn);
        //中心领取积分按钮
        signInCenterTv = constraintLayout.findViewById(R.id.signInCenterTv);
        limitGoodRv = constraintLayout.findViewById(R.id.limit_good_rv);
        moreTv = constraintLayout.findViewById(R.id.tv_more);
        exchangeRecordTv = constraintLayout.findViewById(R.id.exchangeJl);
        tabRv = constraintLayout.findViewById(R.id.tab_ry);
        limitLayout = constraintLayout.findViewById(R.id.limit_rl);
        banner = constraintLayout.findViewById(R.id.banner);
        bannerContainer = constraintLayout.findViewById(R.id.banner_rl);
        // The banner is configured here, once, before loadBanners can pass it real images.
        setupBanner();
        banner.startAutoPlay();
        exchangeGiftAdapter = new ExchangeGiftAdapter(R.layout.item_gift_exchange_2, exchangeGifts);
        exchangeGiftAdapter.addHeaderView(constraintLayout);

        exchangeRV.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Below 368 dp of screen width each item gets an explicit width. At 360 dp that is (360 -
        // 28 - 14) / 2 = 159 dp, with half of 14 dp as the decoration spacing.
        if (ViewUtils.getScreenWidthDp(getContext()) < 368) {
            int mItemWidth = ViewUtils.dp2px(getContext(), (ViewUtils.getScreenWidthDp(getContext()) - 28 - 14) / 2);
            exchangeGiftAdapter.setItemWidth(mItemWidth);
            exchangeRV.addItemDecoration(new SpaceItemDecoration5(ViewUtils.dp2px(getContext(), 14) / 2));
        } else {
            // At 368 dp or wider the spacing comes from the width left over. At 400 dp that is 400
            // - 28 - 340 = 32 dp, converted to px and halved. At exactly 368 dp the offset is 0,
            // which is why 368 is the branch point.
            int itemOffset = ViewUtils.dp2px(getContext(), ViewUtils.getScreenWidthDp(getContext()) - 28 - 340) / 2;
            exchangeRV.addItemDecoration(new SpaceItemDecoration5(itemOffset));
        }
        exchangeRV.setAdapter(exchangeGiftAdapter);

        bindExchangeClick(exchangeGiftAdapter);
        refreshLayout.setOnRefreshListener(() -> reloadData(true));
        // Pre-increments pageIndex, so showGiftExchange sees the requested page number. For
        // example, after page 1 the next load-more asks for page 2.
        exchangeGiftAdapter.setOnLoadMoreListener(() -> {
            presenter.loadGiftExchange(selectedTab, ++ pageIndex, 10);
        }, exchangeRV);

        guideDialog = new GuideDataDialog(getContext());

        // These run after every findViewById above, because they dereference those fields.
        bindClicks();
        setupSignInList();
        setupLimitGoodList();
        setupTabList();

        moreTv.setOnClickListener(view -> openActivity(GiftListActivity.class));
        exchangeRecordTv.setOnClickListener(v -> {
            openActivity(ExchangeOrderListActivity.class);
        });
    }

    /**
     * The dialog is built once, but the confirm text is chosen on every show because nodeShares
     * changes between calls. An empty list offers a purchase, and any node offers to turn sharing
     * on.
     */
    private void showShareTipDialog() {
        if (shareTipDialog == null) {
            shareTipDialog = new ImageDialog3(getContext());
            shareTipDialog.setImage(ContextCompat.getDrawable(getContext(), R.mipmap.ic_share_tip));
            shareTipDialog.setButtonsVisible(true);
            shareTipDialog.setCloseVisible(false);
        }

        if (nodeShares.size() == 0) {
            shareTipDialog.setRightText("立即购买");
        } else {
            shareTipDialog.setRightText("开启我的共享");
        }

        shareTipDialog.setListener(new ImageDialog3.CommonDialogListener() {
            @Override
            public void onLeftClick() {
                //取消
                SharedPreferencesUtil.put("first_in_app_2.1.0", true);
                shareTipDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                SharedPreferencesUtil.put("first_in_app_2.1.0", true);
                //确定：没有节点时跳转到商城，否则开启共享
                if (nodeShares.size() == 0) {
                    JumpUtils.openWebSite((Activity) getContext(), "https://api.app.example/m/mall/mallview.html?AndroidMarker=true&goodsId=1181048");
                } else {
                    toggleNodeShare();
                }

            }

            @Override
            public void onCloseClick() {

            }
        });
        shareTipDialog.show();
    }

    /**
     * An image-only help dialog that has a close button but no confirm button. Its listener reacts
     * only to close, by dismissing the dialog.
     */
    private void showWelfareDialog() {
        if (guideImageDialog == null) {
            guideImageDialog = new ImageDialog3(getContext());
            guideImageDialog.setImage(ContextCompat.getDrawable(getContext(), R.mipmap.bg_integral_guide_two));
            guideImageDialog.setButtonsVisible(false);
            guideImageDialog.setCloseVisible(true);
        }

        guideImageDialog.setListener(new ImageDialog3.CommonDialogListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {

            }

            @Override
            public void onCloseClick() {
                guideImageDialog.dismiss();
            }
        });
        guideImageDialog.show();
    }


    private void showIntegralAward(IntegralBean data) {

        // The dialog is opened only while the fragment is visible and the dialog is not already
        // showing. The fields below are set every time, so an open dialog gets updated in place.
        if (!isHidden() && !guideDialog.isShowing()) {
            guideDialog.reset(getContext());
            guideDialog.show();
        }

        guideDialog.setHeadImage(data.getHead());
        guideDialog.setTotalConsumeCp("到" + data.getSpentTime() + "为止，你已经在数字家累计消费");
        guideDialog.setGreeting("Hi," + data.getNickname());

        String growthTip = "这是你在数字家的第一份成长值，请查收：" + data.getGrowthValue() + "成长值";
        guideDialog.setTip(ViewUtils.createSpan(growthTip, 0xff00ffd5, 0xff2fbffd, 18, growthTip.length(), Utils.dp2px(getActivity(), 15.0F), true));

        String rumbTip = getResources().getString(R.string.rmb_unit);
        // The amount goes through the rmb_unit string resource used as a format pattern, as
        // showMakeMoney does.
        guideDialog.setTotalConsumeValue(String.format(rumbTip, data.getAmount()));

        guideDialog.setFirstInfo("注册成为数字家用户");
        guideDialog.setFirstIntegral("+5");

        guideDialog.setSecondDate(data.getSpentTime());
        guideDialog.setFirstDate(data.getRegisterTime());

        guideDialog.setSecondIntegral("+" + data.getSpentPrize());
        guideDialog.setSecondInfo("累计消费奖励");

    }

    @Override
    public void showAward(IntegralAwardBean data) {
    }

    @Override
    public void showMakeMoney(MakeMoneyBean data) {
        // The spinner is stopped before the null check, so a refresh always ends even when no data
        // arrives.
        refreshLayout.setRefreshing(false);
        super.showData(data);
        if (data == null) {
            return;
        }

        usableIntegralTv.setText(data.getAvailIntegral());
        String rmb = getResources().getString(R.string.rmb_unit);
        equalRmbTv.setText(" ≈ " + String.format(rmb, data.getRmb()));

        // The arrow depends on the sign inside the rate string. For example, "-2.5" shows the down
        // arrow, "+3" the up arrow, and "3" no arrow at all.
        upScaleTv.setText(data.getRate() + "%");
        Drawable up = ContextCompat.getDrawable(getContext(), R.mipmap.ic_up_scale);
        // setCompoundDrawables draws with the bounds already set on each drawable, so both icons
        // get their minimum size first.
        up.setBounds(0, 0, up.getMinimumWidth(), up.getMinimumHeight());

        Drawable down = ContextCompat.getDrawable(getContext(), R.mipmap.ic_down_scale);
        down.setBounds(0, 0, down.getMinimumWidth(), down.getMinimumHeight());

        if (data.getRate().contains("-")) {
            upScaleTv.setCompoundDrawables(null, null, down, null);
        } else if (data.getRate().contains("+")) {
            upScaleTv.setCompoundDrawables(null, null, up, null);
        } else {
            upScaleTv.setCompoundDrawables(null, null, null, null);
        }

        yesterdayIntegralTv.setText(data.getYesterdayIntegral());
        totalIntegralTv.setText(data.getTotalEarnIntegral());

    }

    /**
     * Rebuilds nodeShares from the server and sets the share button from it. The button animates
     * when any node is online and either shares disk with disk above 0 or shares stream. Otherwise
     * it goes idle, and a toast appears only when showTip is true.
     */
    private void loadNodeShareStatus(boolean showTip) {
        LieShareModel lieShareModel = new LieShareModel();
        lieShareModel.loadAllNodeShare(new IModel.AsyncCallBack<BaseResponse<AllNodeShareBean>>() {

            @Override
            public void onSuccess(BaseResponse<AllNodeShareBean> data) {
                // The exchangeRV check skips clearing once the view fields have been released.
                if (exchangeRV != null) {
                    nodeShares.clear();
                }

                if (data == null) {
                    stopShareAnimation();
                    return;
                }
                if (data.getData() == null) {
                    stopShareAnimation();
                    return;
                }
                if (data.getData().getUserNodeShareList() == null || data.getData().getUserNodeShareList().size() <= 0) {
                    stopShareAnimation();
                } else {
                    nodeShares.addAll(data.getData().getUserNodeShareList());
                    //1.有节点 2.设备在线，且开启算力共享或者硬盘共享
                    if (data.getData().getTotalNodes() > 0) {
                        for (int i = 0; i < nodeShares.size(); i++) {

                            // The first qualifying node starts the animation and ends the loop.
                            // For example, [offline, online with stream] fails at index 0, moves
                            // on, and starts at index 1.
                            if (nodeShares.get(i).getIsOnline() == 1 && ((nodeShares.get(i).getShareDisk() == 1 && nodeShares.get(i).getDisk() > 0) ||
                                    nodeShares.get(i).getShareStream() == 1)) {
                                startShareAnimation();
                                break;
                            } else {
                                // Only the last node's failure decides the result, so [online
                                // without sharing, offline] goes idle with the toast when showTip
                                // is true.
                                if (i == nodeShares.size() - 1) {
                                    if (nodeShares.get(i).getIsOnline() == 1) {
                                        if ((nodeShares.get(i).getShareDisk() == 1 && nodeShares.get(i).getDisk() > 0) ||
                                                nodeShares.get(i).getShareStream() == 1) {
                                            startShareAnimation();
                                            break;
                                        } else {
                                            if (showTip) {
                                                ToastUtils.showLong("请检查确保设备已连网在线");
                                            }
                                            stopShareAnimation();
                                        }
                                    } else {
                                        if (showTip) {
                                            ToastUtils.showLong("请检查确保设备已连网在线");
                                        }
                                        stopShareAnimation();
                                        break;
                                    }
                                }
                            }
                        }

                    } else {
                        stopShareAnimation();
                    }
                }
            }

            @Override
            public void onError(BaseResponse error, String errorCode, int errorMessage) {
                // On failure sharing is shown as off and the node list is emptied, but only while
                // the view is still bound.
                if (exchangeRV != null) {
                    nodeShares.clear();
                    stopShareAnimation();
                }
            }
        });

    }

    /**
     * Request bodies built by toggleNodeShare. The list is cleared on each toggle and read by
     * submitShareRequests.
     */
    ArrayList<RequestBody> shareRequests = new ArrayList<>();

    public void submitShareRequests() {
        // Nothing is sent when there are no bodies, which happens whenever nodeShares was empty at
        // toggle time.
        if (shareRequests.size() == 0) {
            return;
        }

        Observable[] observables = new Observable[shareRequests.size()];
        for (int i = 0; i < shareRequests.size(); i++) {
            observables[i] = new LieShareSettingModel().requestSettingObservable(shareRequests.get(i));
        }
        // mergeArrayDelayError runs every request even if some fail and reports a single error
        // after all of them finish. The work runs on the io scheduler and is observed on the main
        // thread, because the callbacks update views.
        Observable.mergeArrayDelayError(observables)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Object o) {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Success and failure both reload the node status with showTip true, so
                        // the button follows server state and a toast explains when nothing is
                        // sharing.
                        loadNodeShareStatus(true);
                    }

                    @Override
                    public void onComplete() {

                        loadNodeShareStatus(true);
                    }
                });
    }

    private void loadShareStatus() {
        //重新获取节点信息
        presenter.loadNotices();
        // Fetches the notices and the node status together. showTip is false here, so a background
        // refresh never shows a toast.
        loadNodeShareStatus(false);
    }

    private void toggleNodeShare() {
        shareRequests.clear();
        // shareStatus is flipped first, and its new value is sent as operate. From the tip dialog
        // this code runs while the status is 0, so it normally sends 1. The value is later
        // overwritten by the animation methods once the status reloads.
        if (shareStatus == 0) {
            shareStatus = 1;
        } else {
            shareStatus = 0;
        }
        for (int i = 0; i < nodeShares.size(); i++) {
            // Each node gets a shareType 1 body only when its disk is above 0, and always gets a
            // shareType 2 body. For example, two nodes where only one has disk produce 3 bodies.
            if (nodeShares.get(i).getDisk() > 0) {
                ArrayMap<String, Object> paramsDisk = new ArrayMap<>(16);
                paramsDisk.put("nodeId", nodeShares.get(i).getNodeId());
                paramsDisk.put("operate", shareStatus);
                paramsDisk.put("shareType", 1);

                RequestBody requestBodyDisk = RequestBodyUtils.toRequestBody(paramsDisk);
                shareRequests.add(requestBodyDisk);
            }

            ArrayMap<String, Object> params = new ArrayMap<>(16);
            params.put("nodeId", nodeShares.get(i).getNodeId());
            params.put("operate", shareStatus);
            params.put("shareType", 2);
            RequestBody requestBody = RequestBodyUtils.toRequestBody(params);
            shareRequests.add(requestBody);
        }
        submitShareRequests();
    }

    /**
     * Nodes from the last status load. An empty list makes the tip dialog offer a purchase instead
     * of sharing.
     */
    private ArrayList<NodeShareBean> nodeShares = new ArrayList<>();

    AnimationDrawable shareAnimation;
    /**
     * 0 means idle and 1 means sharing. It is written by the animation methods and by
     * toggleNodeShare, and read by shareOn and checkShareTip.
     */
    int shareStatus = 0;

    @Override
    public void showError(BaseResponse error, String errorCode, int errorMessage) {
        super.showError(error, errorCode, errorMessage);
        // Ends the pull-to-refresh spinner on failure too, after the superclass has handled the
        // error.
        refreshLayout.setRefreshing(false);
        if (exchangeGiftAdapter != null && exchangeGiftAdapter.isLoading()) {
            // The failed page was never added, so the next load-more asks for the same page again.
            pageIndex--;
            exchangeGiftAdapter.loadMoreFail();
        }
    }

    /**
     * 头部按钮点击事件
     */
    private void bindClicks() {


        walletLayout.setOnClickListener(view -> {
            openActivity(WalletActivity.class);
        });

        ruleLayout.setOnClickListener(view -> {
            // Requests rule 0. The reply arrives in showRule, which opens its URL.
            presenter.loadRule(0);
        });

        signInHelpIv.setOnClickListener(view -> showWelfareDialog());
        // Sign-in goes through the presenter, and success comes back in onSignInSuccess.
        signInBtn.setOnClickListener(view -> presenter.doSignIn());

        View.OnClickListener helpClickListener = view -> {
            // Opens the task centre page, with an icon passed to the page opener.
            JumpUtils.openWebSiteWithIcons((Activity) context, "https://api.app.example/m/taskCenter/index.html", R.mipmap.ic_lie_idle_wen, 1);
        };
        signInCenterTv.setOnClickListener(helpClickListener);
    }


    @Override
    public void showRule(RuleBean data) {
        // Only a non-null bean with a non-empty URL opens a page. Anything else is ignored
        // silently.
        if (data != null && !Check.isEmpty(data.getUrl())) {
            JumpUtils.openWebSite((Activity) getContext(), data.getUrl());
        }
    }

    @Override
    public void showGiftExchange(BasePageBean<GiftExchangeBean> data) {
        if (data == null || data.getRecords() == null) {
            return;
        }

        // Page 1 always starts from an empty list, both after a refresh and after a tab change.
        if (pageIndex == 1) {
            exchangeGifts.clear();
            exchangeGiftAdapter.notifyDataSetChanged();
        }
        // A total of 0 shows the empty footer. Any existing footer is removed first, so the empty
        // view is never added twice.
        if (data.getTotal() == 0) {
            if (exchangeGiftAdapter.getFooterLayout() == null) {
                exchangeGiftAdapter.addFooterView(emptyView);
            } else {
                exchangeGiftAdapter.removeAllFooterView();
                exchangeGiftAdapter.addFooterView(emptyView);
            }
        } else {

            // The count is checked before appending, so the last page still gets added. With a
            // total of 25 and 10 per page, pages 1 to 3 bring the count to 10, 20 and 25, and a
            // page 4 request then hits loadMoreEnd without adding anything.
            if (exchangeGifts.size() < data.getTotal()) {
                // An empty first page shows the empty footer. Any later page removes the footer so
                // the grid ends cleanly.
                if (pageIndex == 1 && data.getRecords().size() == 0) {
                    if (exchangeGiftAdapter.getFooterLayout() == null) {
                        exchangeGiftAdapter.addFooterView(emptyView);
                    } else {
                        exchangeGiftAdapter.removeAllFooterView();
                        exchangeGiftAdapter.addFooterView(emptyView);
                    }
                } else {
                    exchangeGiftAdapter.removeAllFooterView();
                }
                exchangeGifts.addAll(data.getRecords());
                exchangeGiftAdapter.notifyDataSetChanged();
                exchangeGiftAdapter.loadMoreComplete();
            } else {
                exchangeGiftAdapter.loadMoreEnd();
            }
        }

    }

    @Override
    public void showNotices(ArrayList<String> data) {
        // Replaces the notices wholesale and hides the marquee when the list is empty.
        marqueeTexts.clear();
        marqueeTexts.addAll(data);
        if (marqueeTexts.size() == 0) {
            marqueeView.setVisibility(View.GONE);
        } else {
            marqueeView.setVisibility(View.VISIBLE);
        }
        marqueeView.startWithList(marqueeTexts);
    }

    /**
     * 设置签到list格式
     */
    private void setupSignInList() {
        // Without a context the adapter is never created, and showSevenDays would then have no
        // adapter to notify.
        if (getContext() == null) {
            return;
        }
        signInAdapter = new SigninMoneyAdapter(R.layout.item_integral_sign_in, signDays);
        signInRv.setAdapter(signInAdapter);

        // Seven columns, one per day. Vertical scrolling is disabled so the grid does not scroll
        // on its own.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 7) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        signInRv.setLayoutManager(manager);

        // Spacing comes from the leftover width divided by 42. At 360 dp that is 38 dp converted
        // to px and divided by 42, and column 3 is then shifted right by three such steps.
        float itemSpace = ViewUtils.dp2px(getContext(), ViewUtils.getScreenWidthDp(getContext()) - 28 - 294) / 42;
        signInRv.addItemDecoration(new SpaceItemDecoration(itemSpace, 7));
    }

    private void setupLimitGoodList() {
        if (getContext() == null) {
            return;
        }
        // Created before any limited goods arrive. showExchangeRecords only changes limitGoods and
        // notifies this adapter.
        limitGoodAdapter = new LimitGoodAdapter(limitGoods);
        limitGoodRv.setAdapter(limitGoodAdapter);
        limitGoodAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A status of exactly 3 shows the sold-out toast. Any other status opens the exchange
            // page for that item's id.
            if (limitGoods.get(position).getStatus() == 3) {
                new CenterToast().show("你来晚了，该商品已抢完～");
            } else {
                JumpUtils.openWebSite((Activity) getContext(), "https://api.app.example/m/exchange/index.html?id=" + limitGoods.get(position).getId());
            }
        });
        // Vertical scrolling is disabled so this list does not scroll on its own.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        limitGoodRv.setLayoutManager(linearLayoutManager);
    }

    private void setupTabList() {
        if (getContext() == null) {
            return;
        }
        // Builds five tabs, "全部" and four points ranges, with only the first selected. This runs
        // once from initHeaderView, and a second call would append duplicates to tabItems.
        for (int i = 0; i < 5; i++) {
            StringTabBean itemBean = new StringTabBean();
            if (i == 0) {
                itemBean.setValue("全部");
            }
            if (i == 1) {
                itemBean.setValue("1-1000");
            }
            if (i == 2) {
                itemBean.setValue("1001-5000");
            }
            if (i == 3) {
                itemBean.setValue("5001-10000");
            }
            if (i == 4) {
                itemBean.setValue("10000+");
            }

            if (i == 0) {
                itemBean.setIsClick(1);
            } else {
                itemBean.setIsClick(0);
            }

            tabItems.add(itemBean);

        }
        tabAdapter = new StringTabAdapter(R.layout.item_string_tab, tabItems);
        tabRv.setAdapter(tabAdapter);

        // Horizontal only: vertical scrolling is refused and the orientation is set to HORIZONTAL.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tabRv.setLayoutManager(linearLayoutManager);

        tabAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Marks only the tapped tab. It then resets pageIndex to 1 and requests page 1, so
            // showGiftExchange clears the old grid before adding the new range.
            for (int i = 0; i < tabItems.size(); i++) {
                if (i == position) {
                    tabItems.get(i).setIsClick(1);
                } else {
                    tabItems.get(i).setIsClick(0);
                }
            }
            selectedTab = position;
            pageIndex = 1;
            presenter.loadGiftExchange(position, 1, 10);
            tabAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Pushes each cell right in proportion to its column. Only the left offset is set.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private final float spacing;
        private final int spanCount;

        public SpaceItemDecoration(float spacing, int spanCount) {
            this.spacing = spacing;
            this.spanCount = spanCount;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Column is the adapter position modulo spanCount. With 7 columns, position 9 lands in
            // column 2 and gets a left offset of 2 × spacing.
            int column = parent.getChildAdapterPosition(view) % spanCount; // 计算当前item的列
            outRect.left = (int) (spacing * column);
        }
    }

    public void loadIntegralInfo() {
        // Public entry point. The result arrives in showGuidePage.
        presenter.checkShowGuidePage();
    }

    public void checkShareTip() {
        // The tip opens by itself only while the flag set by the dialog's buttons is unset and
        // sharing is off.
        boolean shared = (boolean) SharedPreferencesUtil.get("first_in_app_2.1.0", false);
        if (!shared) {
            if (shareStatus == 0) {
                showShareTipDialog();
            }
        }
    }

    public void refreshData() {
        // A full reload, which unlike onResume also resets the gift grid to page 1.
        reloadData(true);
    }

    @Override
    public void showGuidePage() {
        // Loads the integral, whose reply opens the growth-value guide dialog.
        presenter.loadIntegral();
    }

    private void bindExchangeClick(ExchangeGiftAdapter exchangeGiftAdapter) {
        exchangeGiftAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A status below 3 opens the exchange page for that id, and 3 or above shows the
            // sold-out toast. The limited-goods list uses a narrower rule and treats only a status
            // of exactly 3 as sold out.
            if (exchangeGifts.get(position).getStatus() < 3) {
                JumpUtils.openWebSite((Activity) getContext(), "https://api.app.example/m/exchange/index.html?id=" + exchangeGifts.get(position).getId());
            } else {
                new CenterToast().show("你来晚了，该商品已抢完～");
            }
        });
    }
}
