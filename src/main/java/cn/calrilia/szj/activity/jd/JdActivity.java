/*
 * Builds a shopping home screen from JdModel callbacks: a banner carousel, four two-image cards
 * and a tabbed pager of JdFragment pages. initView creates the model, wires the app bar and
 * pull-to-refresh, and loads the categories (a pull loads them again while no tabs were built). It
 * then calls refresh, which reloads the banners
 * and card images and tells every existing fragment to refresh. The app bar listener allows
 * pull-to-refresh only while the bar is fully expanded, and the card-image callback turns it off
 * again when loading ends. Banner taps open a page through the Kepler web view service or as a
 * website, depending on land type. Card taps start JdGoodsListActivity with a code and a title.
 */
package cn.calrilia.szj.activity.jd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.jd.fragment.JdFragment;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseTklActivity;
import cn.calrilia.szj.bean.BannerInfoBean;
import cn.calrilia.szj.bean.jd.JingFanCategoryVo;
import cn.calrilia.szj.bean.jd.MaterialImageVo;
import cn.calrilia.szj.config.GlideApp;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.jd.model.JdModel;
import cn.calrilia.szj.util.JumpUtils;
import cn.calrilia.szj.widget.SuperSwipeRefreshLayout;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class JdActivity extends BaseTklActivity {
    @BindView(R.id.refresh_layout)
    SuperSwipeRefreshLayout refresh_layout;

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    @BindView(R.id.slidtab)
    SlidingTabLayout slidtab;
    @BindView(R.id.vp)
    ViewPager vp;

    //轮播banner
    private ArrayList<BannerInfoBean.PageBean> bannerPages = new ArrayList<>();
    @BindView(R.id.jd_banner)
    Banner jd_banner;
    @BindView(R.id.jd_banner_card)
    ConstraintLayout jd_banner_card;

    @BindView(R.id.jd_card_1_img_1)
    ImageView jd_card_1_img_1;
    @BindView(R.id.jd_card_1_img_2)
    ImageView jd_card_1_img_2;

    @BindView(R.id.jd_card_2_img_1)
    ImageView jd_card_2_img_1;
    @BindView(R.id.jd_card_2_img_2)
    ImageView jd_card_2_img_2;

    @BindView(R.id.jd_card_3_img_1)
    ImageView jd_card_3_img_1;
    @BindView(R.id.jd_card_3_img_2)
    ImageView jd_card_3_img_2;

    @BindView(R.id.jd_card_4_img_1)
    ImageView jd_card_4_img_1;
    @BindView(R.id.jd_card_4_img_2)
    ImageView jd_card_4_img_2;


    /**
     * Filled by the first successful category load; entry i supplies the tab title and
     * arguments of fragment i.
     */
    ArrayList<JingFanCategoryVo> categories = new ArrayList<>();

    /**
     * Only ever appended to, in loadCategories; refreshFragments walks it.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * model and context are set in initView; every load, callback and click handler below relies
     * on that having run.
     */
    private JdModel model;
    private Context context;
    /**
     * One shared instance, passed to every Kepler page opened from a banner tap.
     */
    private KeplerAttachParameter attachParameter = new KeplerAttachParameter();

    /**
     * Requests the banner list with argument 1, replaces bannerPages with the result and shows or
     * hides the banner card. A null jd_banner is taken to mean the views are no longer bound, so
     * the reply is dropped.
     */
    private void readClipboard() {
        model.getBannerList(1, new IModel.AsyncCallBack<BaseResponse<ArrayList<BannerInfoBean.PageBean>>>() {
            @Override
            public void onSuccess(BaseResponse<ArrayList<BannerInfoBean.PageBean>> response) {
                if (jd_banner == null) {
                    return;
                }
                if (response == null || response.getData() == null) return;
                bannerPages.clear();
                bannerPages.addAll(response.getData());
                // The flag depends only on the page count: one page passes false, two or more pass
                // true.
                if (bannerPages.size() > 0) {
                    jd_banner_card.setVisibility(View.VISIBLE);
                    if (bannerPages.size() == 1) {
                        jd_banner.isAutoPlay(false);
                    } else {
                        jd_banner.isAutoPlay(true);
                    }

                    // URLs keep the order of bannerPages, so banner position i in the click
                    // listener maps to bannerPages.get(i).
                    jd_banner.setImages(extractImageUrls(bannerPages));

                    jd_banner.start();
                } else {
                    // An empty list hides the card. A null response or null data returns earlier
                    // and leaves the card as it was.
                    jd_banner_card.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(BaseResponse response, String error, int ERROR_TYPE) {
                if (jd_banner == null) {
                    return;
                }
                // Any error hides the banner card, even when bannerPages still holds pages from an
                // earlier load.
                jd_banner_card.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fills two images per card from the four lists in MaterialImageVo. Each slot loads only when
     * its list is long enough. For example, a list with one URL fills only the card's first image,
     * and the second keeps whatever it showed before.
     */
    private void loadMaterialImages() {
        model.getMaterialImages(new IModel.AsyncCallBack<BaseResponse<MaterialImageVo>>() {
            @Override
            public void onSuccess(BaseResponse<MaterialImageVo> response) {
                // Only the first card image is checked as the sign that the views are still bound,
                // since all card images are bound together.
                if (jd_card_1_img_1 == null)
                    return;
                if (response != null && response.getData() != null) {
                    //猜你喜欢
                    if (response.getData().getCnxh() != null && response.getData().getCnxh().size() > 0) {
                        GlideApp.with(context).load(response.getData().getCnxh().get(0))
                                .placeholder(R.mipmap.ic_launcher)
                                .error(R.mipmap.ic_launcher)
                                .into(jd_card_1_img_1);
                    }
                    if (response.getData().getCnxh() != null && response.getData().getCnxh().size() > 1) {
                        GlideApp.with(context).load(response.getData().getCnxh().get(1))
                                .placeholder(R.mipmap.ic_launcher)
                                .error(R.mipmap.ic_launcher)
                                .into(jd_card_1_img_2);
                    }
                    //实时热销
                    if (response.getData().getSsrx() != null && response.getData().getSsrx().size() > 0) {
                        GlideApp.with(context).load(response.getData().getSsrx().get(0))
                                .placeholder(R.mipmap.ic_launcher)
                                .error(R.mipmap.ic_launcher)
                                .into(jd_card_2_img_1);
                    }
                    if (response.getData().getSsrx() != null && response.getData().getSsrx().size() > 1) {
                        GlideApp.with(context).load(response.getData().getSsrx().get(1))
                                .placeholder(R.mipmap.ic_launcher)
                                .error(R.mipmap.ic_launcher)
                                .into(jd_card_2_img_2);
                    }
                    //大额券
                    if (response.getData().getDeq() != null && response.getData().getDeq().size() > 0) {
                        GlideApp.with(context).load(response.getData().getDeq().get(0))
                                .placeholder(R.mipmap.ic_launcher)
                                .error(R.mipmap.ic_launcher)
                                .into(jd_card_3_img_1);
                    }
                    if (response.getData().getDeq() != null && response.getData().getDeq().size() > 1) {
                        GlideApp.with(context).load(response.getData().getDeq().get(1))
                                .placeholder(R.mipmap.ic_launcher)
                                .error(R.mipmap.ic_launcher)
                                .into(jd_card_3_img_2);
                    }
                    //天天低价
                    if (response.getData().getTtdj() != null && response.getData().getTtdj().size() > 0) {
                        GlideApp.with(context).load(response.getData().getTtdj().get(0))
                                .placeholder(R.mipmap.ic_launcher)
                                .error(R.mipmap.ic_launcher)
                                .into(jd_card_4_img_1);
                    }
                    if (response.getData().getTtdj() != null && response.getData().getTtdj().size() > 1) {
                        GlideApp.with(context).load(response.getData().getTtdj().get(1))
                                .placeholder(R.mipmap.ic_launcher)
                                .error(R.mipmap.ic_launcher)
                                .into(jd_card_4_img_2);
                    }
                    // Reached only when response data is present. Pull-to-refresh stays off until
                    // the app bar listener next reports an offset of zero or more.
                    refresh_layout.setRefreshing(false);
                    refresh_layout.setEnabled(false);
                }
            }

            @Override
            public void onError(BaseResponse response, String error, int ERROR_TYPE) {
                // The error path also stops the spinner and turns off pull-to-refresh. The banner
                // error path does not touch the refresh layout.
                refresh_layout.setRefreshing(false);
                refresh_layout.setEnabled(false);
            }
        });
    }

    /**
     * Builds one JdFragment per category, passing the category id as the "jdcode" argument and
     * using the category name as the tab title. It then gives titles and fragments to the tab
     * layout together with the view pager. initView calls this, and a pull calls it again while
     * no tabs were built; refresh does not.
     */
    private void loadCategories() {
        model.getCategories(new IModel.AsyncCallBack<BaseResponse<ArrayList<JingFanCategoryVo>>>() {
            @Override
            public void onSuccess(BaseResponse<ArrayList<JingFanCategoryVo>> response) {
                if (slidtab == null)
                    return;
                // A reply that finds tabs already built, from an earlier request, is dropped.
                if (response == null || response.getData() == null || !fragments.isEmpty()) return;
                categories.clear();
                categories.addAll(response.getData());
                List<String> titles = new ArrayList<>();
                for (int i = 0; i < categories.size(); i++) {
                    Fragment fragment = new JdFragment();
                    fragments.add(fragment);
                    Bundle bundle = new Bundle();
                    // For example, a category with id 12 gives a fragment whose "jdcode" argument
                    // is 12, under a tab showing that category's name.
                    bundle.putInt("jdcode", categories.get(i).getCategoryId());
                    fragment.setArguments(bundle);
                    titles.add(categories.get(i).getCategoryName());
                }
                String[] strings = titles.toArray(new String[titles.size()]);
                // setViewPager is reached only when context is a FragmentActivity; otherwise the
                // tabs and pager stay empty.
                if (context instanceof FragmentActivity) {
                    slidtab.setViewPager(vp, strings, (FragmentActivity) context, fragments);
                }
            }

            // Errors are ignored, so a failed request leaves no tabs until a pull loads them.
            @Override
            public void onError(BaseResponse response, String error, int ERROR_TYPE) {

            }
        });
    }

    /**
     * Calls refresh on each JdFragment in the list. Before categories arrive the list is empty and
     * nothing happens.
     */
    private void refreshFragments() {
        if (fragments.size() > 0) {
            for (int i = 0; i < fragments.size(); i++) {
                if (fragments.get(i) instanceof JdFragment) {
                    ((JdFragment) fragments.get(i)).refresh();
                }
            }
        }
    }

    /**
     * Seeds the banner with one local placeholder image. Installs a loader that stretches each
     * image with FIT_XY and loads it through GlideApp using that same placeholder resource, and
     * installs the tap listener.
     */
    private void initBanner() {
        jd_banner.setImages(ArrayUtils.asList(R.mipmap.ic_home_banner_pre))
                .setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object o, ImageView imageView) {
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        GlideApp.with(context)
                                .load(o)
                                .placeholder(R.mipmap.ic_home_banner_pre)
                                .into(imageView);
                    }
                })
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int bannerPosition) {
                        // Ignores positions past the end of bannerPages. For example, tapping the
                        // placeholder before any banner data arrives gives size 0, and nothing
                        // happens.
                        if (bannerPages.size() > bannerPosition) {
                            BannerInfoBean.PageBean pageBean = bannerPages.get(bannerPosition);
                            // land type 5 opens the page through the Kepler SDK
                            if (pageBean.getLandType() == 5) {
                                KeplerApiManager.getWebViewService().
                                        openAppWebViewPage(context, pageBean.getLandValue(), attachParameter, openAppAction);
                            } else {
                                // Every land type other than 5 treats landValue as a web address
                                // opened by JumpUtils.
                                JumpUtils.openWebSite(JdActivity.this, pageBean.getLandValue());
                            }
                        }
                    }
                });
        jd_banner.start();
    }

    /**
     * The offset is 0 when the app bar is fully expanded and negative once it collapses. For
     * example, -40 turns pull-to-refresh off, so scrolling down inside the collapsed content does
     * not start a refresh.
     */
    private void setupAppBarListener() {
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) (appBarLayout, verticalOffset) -> {
            if (verticalOffset >= 0) {
                refresh_layout.setEnabled(true);
            } else {
                refresh_layout.setEnabled(false);
            }
        });
    }

    /**
     * Keeps one entry per page, including null images, so indexes stay aligned with bannerPages.
     */
    private List<String> extractImageUrls(ArrayList<BannerInfoBean.PageBean> bannerInfo) {
        List<String> imageUrls = new ArrayList<>();
        for (BannerInfoBean.PageBean bean : bannerInfo) {
            imageUrls.add(bean.getImage());
        }

        return imageUrls;
    }

    /**
     * Starts two independent async requests and does not wait for either before refreshing the
     * fragments; categories are not reloaded here.
     */
    private void refresh() {
        readClipboard();
        loadMaterialImages();
        refreshFragments();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jd_home;
    }

    @Override
    protected void initView() {
        super.initView();
        // The model and context are assigned first because every load and callback below uses
        // them.
        model = new JdModel();
        context = this;
        setWhiteStatusBarLight();
        setupAppBarListener();
        refresh_layout.setProgressViewOffset(true, -20, 100);
        // A pull repeats the same refresh that runs at the end of initView, and loads the
        // categories again while a failed first load has left no tabs.
        refresh_layout.setOnRefreshListener(() -> {
            if (fragments.isEmpty()) loadCategories();
            refresh();
        });
        // Categories load before the banner is set up and before the first refresh; the replies
        // arrive asynchronously in any order.
        loadCategories();
        jd_banner.startAutoPlay();
        initBanner();
        refresh();
    }

    /**
     * Only status code 3 gets feedback: a long toast asking the user to install the JD app. Other
     * codes are ignored.
     */
    OpenAppAction openAppAction=new OpenAppAction() {
        @Override
        public void onStatus(int code, final String message) {
            if (code == 3) {
                ToastUtils.showLong("请先安装京东App");
            }
        }
    };

    @OnClick(R.id.btn_titlebar_back_wrap)
    public void onBack() {
        finish();
    }

    @OnClick(R.id.img_search)
    public void onSearch() {
        // The cast holds because initView sets context to this activity.
        JumpUtils.openWebSite(((Activity) context), "https://api.shop.example/m/search/index.html?SearchFrom=jd");
    }

    @OnClick(R.id.jd_card_1)
    public void toList() {
        // Each card tap starts JdGoodsListActivity with an integer "jdcode" and a title in
        // "jdTitle": card N sends N, the list whose images loadMaterialImages puts on that card.
        Intent intent = new Intent(this, JdGoodsListActivity.class);
        intent.putExtra("jdcode", 1);
        intent.putExtra("jdTitle", "猜你喜欢");
        startActivity(intent);
    }

    @OnClick(R.id.jd_card_2)
    public void toList2() {
        Intent intent = new Intent(this, JdGoodsListActivity.class);
        intent.putExtra("jdcode", 2);
        intent.putExtra("jdTitle", "实时热销");
        startActivity(intent);
    }

    @OnClick(R.id.jd_card_3)
    public void toList3() {
        Intent intent = new Intent(this, JdGoodsListActivity.class);
        intent.putExtra("jdcode", 3);
        intent.putExtra("jdTitle", "大额券");
        startActivity(intent);
    }

    @OnClick(R.id.jd_card_4)
    public void toList4() {
        Intent intent = new Intent(this, JdGoodsListActivity.class);
        intent.putExtra("jdcode", 4);
        intent.putExtra("jdTitle", "天天低价");
        startActivity(intent);
    }

}
