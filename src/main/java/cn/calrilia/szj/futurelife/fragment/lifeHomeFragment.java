/*
 * Drives a smart-home landing screen. It shows the user's family home, its Tuya devices and
 * scenes, a server banner carousel, an unread-message badge and live weather for the current city.
 * refresh() is the entry point: loadFamilyHome reads the family from the server and makes it the
 * current family; loadHomeById, and if needed loginTuya or loadHomeDetail, then fetch the Tuya
 * home; applyHomeDevices fills the device grid and only then calls loadScenes, which needs homeId.
 * The device list and the scene list always end with one blank bean, so neither adapter is ever
 * empty. Callbacks that find a bound view null return at once, since the fragment's view is then
 * gone.
 */
package cn.calrilia.szj.futurelife.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.MainActivity;
import cn.calrilia.szj.activity.mall.KMallHomeActivity;
import cn.calrilia.szj.activity.message.MessageMainActivity;
import cn.calrilia.szj.activity.tuya.TuyaSceneActivity;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseFragment;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.BannerInfoBean;
import cn.calrilia.szj.bean.MessageCenterBean;
import cn.calrilia.szj.bean.home.FamilyHomeBean;
import cn.calrilia.szj.bean.home.FamilyHomeNodeInfoBean;
import cn.calrilia.szj.config.GlideApp;
import cn.calrilia.szj.futurelife.adapter.lifeDeviceAdapter;
import cn.calrilia.szj.futurelife.adapter.lifeSceneAdapter;
import cn.calrilia.szj.futurelife.widget.lifePop;
import cn.calrilia.szj.futurelife.widget.lifeSpaceItemDecoration;
import cn.calrilia.szj.manager.login.LifeOneKeyLoginManager;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.home.model.BindHomeNewModel;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.JumpUtils;
import cn.calrilia.szj.util.SharedPreferencesUtil;
import cn.calrilia.szj.util.TuyaUtils;
import cn.calrilia.szj.util.ViewUtils;
import cn.calrilia.szj.util.permission.KPermissionUtils;
import cn.calrilia.szj.widget.NoDoubleClickLinearLayout;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.api.service.MicroServiceManager;
import com.tuya.smart.commonbiz.bizbundle.family.api.AbsBizBundleFamilyService;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.scene.business.api.ITuyaSceneBusinessService;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.wrapper.api.TuyaWrapper;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

/**
 * Holds one header view inside the device adapter; the header carries the scene row, banner,
 * weather and shortcut entries, and the grid below it lists the devices. initView must run before
 * refresh(), because the adapters, homeModel and locationClient are all created there.
 */
public class lifeHomeFragment extends BaseFragment {

    @BindView(R.id.life_ry)
    RecyclerView life_ry;
    @BindView(R.id.myHomeIv)
    ImageView myHomeIv;
    @BindView(R.id.messageCountTv)
    TextView messageCountTv;
    @BindView(R.id.myHomeTv)
    TextView myHomeTv;
    @BindView(R.id.myHomeLL)
    NoDoubleClickLinearLayout myHomeLL;@BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;
    /**
     * Server model shared by loadFamilyHome and loadMessageCount; it is created in initView, so
     * neither may be called earlier.
     */
    BindHomeNewModel homeModel;

    private String familyName;
    CardView bannerCard;
    Banner banner;
    /**
     * Banner entries in the same order as the images given to the carousel, so a carousel position
     * indexes straight into this list.
     */
    private ArrayList<BannerInfoBean.PageBean> banners = new ArrayList<>();
    public static int sceneEditType = 10;
    RecyclerView sceneRecycler;
    TextView sceneMoreTv;
    ImageView deviceMoreIv;
    TextView skyTv, tempTv, humidityTv, windTv;
    LinearLayout kmallLayout, lifeLayout;
    lifeSceneAdapter sceneAdapter;
    /**
     * Backing list of sceneAdapter; it is replaced in place and never reassigned, because the
     * adapter holds this same instance.
     */
    private ArrayList<SceneBean> scenes = new ArrayList<>();
    /**
     * Backing list of deviceAdapter; it is mutated in place for the same reason as scenes.
     */
    private ArrayList<DeviceBean> devices = new ArrayList<>();
private lifeDeviceAdapter deviceAdapter;
    /**
     * Turns the home arrow from 0 to 90 degrees about its own centre; initView sets 100 ms and
     * fillAfter, so the arrow keeps its end angle.
     */
    RotateAnimation rotateOpenAnim = new RotateAnimation(0f, 90f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    RotateAnimation rotateCloseAnim = new RotateAnimation(90f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    private int menuState = 0;
    /**
     * Tuya home id of the current family, or 0 when the server gave none; 0 makes loadScenes do
     * nothing and makes scene clicks return early.
     */
    private long homeId;
    /**
     * The popup opened from the device "more" icon; it is kept so that a second open can dismiss
     * the first.
     */
    public lifePop morePopup;


    /**
     * Resets the grid to a single blank DeviceBean. The adapter may still be null during early
     * calls, so it is only notified when it exists.
     */
    private void clearDevices() {
        devices.clear();
        devices.add(new DeviceBean());
        if (deviceAdapter != null) {
            deviceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same reset for scenes: it leaves exactly one blank SceneBean and notifies the adapter only
     * if it exists.
     */
    private void clearScenes() {
        scenes.clear();
        scenes.add(new SceneBean());
        if (sceneAdapter != null) {
            sceneAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fetches banner entries and rebuilds the carousel. A null payload, or a banner view that is
     * not bound yet, leaves the current carousel as it is, and an error also changes nothing.
     */
    private void loadBanners() {
        new BindHomeNewModel().loadBanners("ACMAXM", new IModel.AsyncCallBack<BaseResponse<ArrayList<BannerInfoBean.PageBean>>>() {
            @Override
            public void onSuccess(BaseResponse<ArrayList<BannerInfoBean.PageBean>> data) {
                // Nothing is done unless both the payload and the banner view are present; the old
                // entries are dropped only on a usable answer.
                if (data.getData() != null && banner != null) {
                    banners.clear();
                    banners.addAll(data.getData());
                    if (banners.size() > 0) {
                        bannerCard.setVisibility(View.VISIBLE);
                        // banner.isAutoPlay receives false when there is exactly one entry and true when
                        // there are two or more.
                        if (banners.size() == 1) {
                            banner.isAutoPlay(false);
                        } else {
                            banner.isAutoPlay(true);
                        }
                        // The image URLs come from bannerImages in the same order as banners, so
                        // the click listener in initBanner maps positions correctly.
                        banner.setImages(bannerImages(banners));
                        // banner.start() is called last, after every setter, as in initBanner.
                        banner.start();
                    } else {
                        // An empty list hides the whole banner card rather than showing the local
                        // default image.
                        bannerCard.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(BaseResponse bean, String errCode, int errMsg) {

            }
        });
    }

    /**
     * Loads the family-home record and fans it out: it switches the current Tuya family, starts
     * the device load, shows the name, and stores several fields on MyApplication for other
     * screens. Both paths stop the pull-to-refresh spinner.
     */
    private void loadFamilyHome() {
        homeModel.loadFamilyHome(new IModel.AsyncCallBack<BaseResponse<FamilyHomeBean>>() {
            @Override
            public void onSuccess(BaseResponse<FamilyHomeBean> data) {
                // A null messageCountTv is taken to mean the view is gone, so nothing below may
                // touch views.
                if (messageCountTv == null) {
                    return;
                }
                refresh_layout.setRefreshing(false);
                // homeId is reset on each success, so a family without a Tuya id leaves it 0
                // instead of keeping the previous family's id.
                homeId = 0L;
                familyName = data.getData().getFamilyName();
                // With a Tuya id present, the shared family service is switched first, then the
                // home's devices are loaded and the name is shown; without one, the device grid
                // and the name are left untouched.
                if (data.getData().getTuyaHomeId() != null) {
                    homeId = Long.valueOf(data.getData().getTuyaHomeId());
                    ((AbsBizBundleFamilyService) MicroServiceManager.getInstance().findServiceByInterface(AbsBizBundleFamilyService.class.getName()))
                            .shiftCurrentFamily(homeId, familyName);
                    loadHomeById(homeId);
                    setHomeName(data.getData().getFamilyName());
                }

                // The same Tuya id string is also parsed into the session start value on
                // MyApplication.
                if (data.getData().getTuyaHomeId() != null) {
                    MyApplication.getInstance().setTuyaHomeId(Long.valueOf(data.getData().getTuyaHomeId()));
                }
                if (data.getData().getFamilyName() != null) {
                    MyApplication.getInstance().setTuyaHomeName(data.getData().getFamilyName());
                }
                // The user's role in the family is kept with or without a router (the router list
                // offers 添加 to the owner). A missing node still stores an empty
                // FamilyHomeNodeInfoBean, so readers get an object rather than null; the node and
                // Tuya account fields are only updated when a node exists.
                MyApplication.getInstance().setSelectedTab(data.getData().getRole());
                if (data.getData().getNodeInfo() == null) {
                    MyApplication.getInstance().setFamilyHomeNode(new FamilyHomeNodeInfoBean());
                } else {
                    MyApplication.getInstance().setFamilyHomeNode(data.getData().getNodeInfo());
                    MyApplication.getInstance().getServerUserInfo().setNodeSize(data.getData().getNodeNum());
                    MyApplication.getInstance().saveNodeId(data.getData().getNodeInfo().getNodeId());
                    MyApplication.getInstance().setUserAlias(data.getData().getTuyaUsername());
                    MyApplication.getInstance().setTopicName(data.getData().getTuyaPasswd());
                }
            }

            @Override
            public void onError(BaseResponse bean, String errCode, int errMsg) {
                if (messageCountTv == null) {
                    return;
                }
                refresh_layout.setRefreshing(false);
            }
        });
    }

    /**
     * Fetches the scenes of homeId. It is only called from applyHomeDevices, after homeId has been
     * set by loadFamilyHome.
     */
    private void loadScenes() {
        // homeId 0 skips the request entirely, which leaves the previous scene list on screen.
        if (homeId > 0) {
            TuyaHomeSdk.getSceneManagerInstance().getSceneList(homeId, new ITuyaResultCallback<List<SceneBean>>() {
                @Override
                public void onSuccess(List<SceneBean> result) {
                    if (myHomeTv == null) {
                        return;
                    }
                    if (!result.isEmpty()) {
                        // With RxJava's intervalRange, a count of 0 and a delay of 0 emits no
                        // items and completes at once; observeOn moves the completion to the main
                        // thread, so the list change and the notify run there even if the SDK
                        // calls back on another thread.
                        Flowable.intervalRange(0, 0, 0, 1, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnComplete(() -> {
                                    scenes.clear();
                                    scenes.addAll(result);
                                    // A blank SceneBean is kept at the end. For example, three
                                    // scenes give four items.
                                    scenes.add(new SceneBean());
                                    sceneAdapter.notifyDataSetChanged();
                                }).subscribe();

                    }
                    else {
                        // An empty result or an error both leave just the blank scene.
                        clearScenes();
                    }
                }

                @Override
                public void onError(String errorCode, String errorMessage) {
                    if (myHomeTv == null) {
                        return;
                    }
                    clearScenes();
                }
            });
        }
    }

    /**
     * Fills the device grid from the locally held Tuya HomeBean when it already has devices;
     * otherwise it asks the SDK for the home detail. It is reached after a Tuya login, or as the
     * one retry from applyHomeDevices.
     */
    private void loadHomeDetail() {
        // The cached bean counts only if its device list is non-empty; a cached home with zero
        // devices still triggers a network fetch.
        if (TuyaHomeSdk.newHomeInstance(homeId).getHomeBean() != null && TuyaHomeSdk.newHomeInstance(homeId).getHomeBean().getDeviceList() != null
                && TuyaHomeSdk.newHomeInstance(homeId).getHomeBean().getDeviceList().size() > 0) {
            applyHomeDevices(TuyaHomeSdk.newHomeInstance(homeId).getHomeBean(), false);
        } else {

            // Both paths pass false to applyHomeDevices, so a null answer here does not call
            // loadHomeDetail again and cannot loop.
            TuyaHomeSdk.newHomeInstance(homeId).getHomeDetail(new ITuyaHomeResultCallback() {
                @Override
                public void onError(String bizCode, String bizMessage) {
                    // On failure only the devices are cleared; loadScenes is not reached on this
                    // path, so the scenes keep their last state.
                    clearDevices();
                }

                @Override
                public void onSuccess(HomeBean homeBean) {
                    applyHomeDevices(homeBean, false);
                }
            });
        }
    }

    //region 天气

    public AMapLocationClient locationClient = null;
    /**
     * Receives AMap location fixes and turns a good fix into a live-weather query for the fix's
     * city; the result is written into the four weather text views of the header.
     */
    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            //解析定位结果
            if (amapLocation.getErrorCode() != 0) {
                // Any non-zero error code stops location updates, so a failing fix does not repeat
                // until requestLocation restarts it.
                locationClient.stopLocation();
                return;
            }
            // Live weather only (WEATHER_TYPE_LIVE); onWeatherForecastSearched therefore stays
            // empty.
            WeatherSearchQuery query = new WeatherSearchQuery(amapLocation.getCity(), WeatherSearchQuery.WEATHER_TYPE_LIVE);
            WeatherSearch weatherSearch = new WeatherSearch(getContext());
            weatherSearch.setOnWeatherSearchListener(new WeatherSearch.OnWeatherSearchListener() {
                @Override
                public void onWeatherLiveSearched(LocalWeatherLiveResult weatherLiveResult, int errCode) {
                    // Any code other than 1000, or a missing live result, leaves the weather views
                    // as they are and location keeps running.
                    if (errCode != 1000 || weatherLiveResult == null || weatherLiveResult.getLiveResult() == null) {
                        return;
                    }
                    LocalWeatherLive weatherLive = weatherLiveResult.getLiveResult();
                    // With a count of 0 and an initial delay of 2, intervalRange completes after 2
                    // seconds, and observeOn delivers that on the main thread, so the views are
                    // written about 2 seconds after the answer arrives.
                    Flowable.intervalRange(0, 0, 2, 1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnComplete(() -> {
                                        if (null != skyTv) {
                                            skyTv.setText(weatherLive.getWeather());
                                            tempTv.setText(weatherLive.getTemperature() + "°");
                                            Drawable drawable = null;
                                            tempTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                                            humidityTv.setText("湿度" + weatherLive.getHumidity() + "%");
                                            windTv.setText("风力" + weatherLive.getWindPower() + "级");
                                    // Location is stopped only after weather has been shown, and
                                    // only while the header views exist; otherwise updates keep
                                    // arriving.
                                    locationClient.stopLocation();
                                    }
                            }).subscribe();
                }

                @Override
                public void onWeatherForecastSearched(LocalWeatherForecastResult localWeatherForecastResult, int i) {

                }
            });
            weatherSearch.setQuery(query);
            weatherSearch.searchWeatherAsyn();
        }
    };

    /**
     * Chooses among three outcomes for the weather area. If permission is granted, location
     * restarts. If it was never requested, it is requested once. Otherwise a "location off"
     * placeholder is shown.
     */
    private void requestLocation() {
        // This check runs on every refresh, so granting permission in the system settings takes
        // effect on the next resume.
        if (KPermissionUtils.isGranted("LOCATION")) {
            restartLocation();
        } else if (!(boolean) SharedPreferencesUtil.get("per_LOCATION", false)) {
            // The flag is stored before the prompt, so the prompt appears at most once even if the
            // user dismisses it; later calls fall into the placeholder branch.
            SharedPreferencesUtil.put("per_LOCATION", true);
            // A denial leaves the views as they were; the placeholder only appears on a later
            // refresh.
            KPermissionUtils.requestPermission(R.string.permission_location, getContext(),
                    new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            restartLocation();
                        }

                        @Override
                        public void onDenied() {

                        }
                    }, "LOCATION");
        } else {
            // The placeholder swaps the temperature for a no-location icon and stops the client;
            // the icon is cleared again when weather arrives or the user logs out.
            if (null != skyTv) {
                skyTv.setText("未知");
                tempTv.setText("");
                Drawable drawable = getResources().getDrawable(R.mipmap.life_ic_home_no_location);
                tempTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                humidityTv.setText("未开启定位服务");
                windTv.setText("获取当前位置天气");
                locationClient.stopLocation();
            }
        }
    }

    /**
     * Stops and then starts, so a fix is requested again even while the client is already running.
     */
    private void restartLocation() {
        locationClient.stopLocation();
        locationClient.startLocation();
    }//endregion

    /**
     * Builds the header and wires its clicks. It needs deviceAdapter to exist, because the header
     * is added to it, so initView creates the device adapter before calling this.
     */
    private void initHeader() {
        LinearLayout head = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.view_life_home_head, null, false);
        // The scale helper is created lazily on the application and then shared; the header is
        // scaled through it before any child is read.
        if (MyApplication.getInstance().scaleHelper == null) {
            MyApplication.getInstance().scaleHelper = ScaleScreenHelperFactory.create(getContext(), 375);
        }
        MyApplication.getInstance().scaleHelper.scale(head);
        sceneMoreTv = head.findViewById(R.id.scene_more_tv);
        sceneMoreTv.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), TuyaSceneActivity.class);
            getContext().startActivity(intent);
        });
        sceneRecycler = head.findViewById(R.id.scene_rv);
        deviceMoreIv = head.findViewById(R.id.device_more_tv);
        deviceMoreIv.setOnClickListener(v -> {
            if (!Check.isLoggedIn()) {
                goToLogin();
                return;
            }
            showMorePopup();
        });
        kmallLayout = head.findViewById(R.id.kmall_ll);
        kmallLayout.setOnClickListener(v -> {
            if (!Check.isLoggedIn()) {
                goToLogin();
                return;
            }
            // The store shortcut, like the other shortcuts, first sends a logged-out user to
            // login.
            openActivity((Class<? extends BaseActivity>) (Class) KMallHomeActivity.class);
        });
        lifeLayout = head.findViewById(R.id.life_ll);
        lifeLayout.setOnClickListener(v -> {
            if (!Check.isLoggedIn()) {
                goToLogin();
                return;
            }
            String urls= "https://api.app.example/life/#/pages/index/recharge/recharge-life?hcid=97";
            JumpUtils.openWebSiteWithTitle((Activity) getContext(), urls, "生活", R.mipmap.ic_life_kf,
                    R.mipmap.ic_life_search, 2);

        });
        // The scenes scroll horizontally in their own RecyclerView inside the header, backed by
        // the scenes list.
        LinearLayoutManager sceneManager = new LinearLayoutManager(context);
        sceneManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        sceneRecycler.setLayoutManager(sceneManager);
        sceneAdapter = new lifeSceneAdapter(scenes);
        sceneRecycler.setAdapter(sceneAdapter);

        skyTv = head.findViewById(R.id.sky_tv);
        tempTv = head.findViewById(R.id.temp_tv);
        humidityTv = head.findViewById(R.id.humidity_tv);
        windTv = head.findViewById(R.id.wind_tv);
        RelativeLayout locationRlRl = head.findViewById(R.id.rl_location);
        //场景项的点击
        //  发起跳转到场景编辑界面
        sceneAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Without a Tuya home there is nothing to edit, so clicks do nothing; a click on the
            // trailing blank scene still reaches editScene with that blank bean.
            if (this.homeId == 0) {
                return;
            }
            ITuyaSceneBusinessService service = (ITuyaSceneBusinessService)
                    MicroContext.findServiceByInterface(ITuyaSceneBusinessService.class
                    .getName());
            if (service != null) {
                service.editScene((Activity) context, homeId, scenes.get(position), sceneEditType);
            }
        });
        // Tapping the weather area only opens the permission settings while location permission is
        // missing; otherwise it does nothing.
        locationRlRl.setOnClickListener(view -> {
            if (!KPermissionUtils.isGranted("LOCATION")) {
                KPermissionUtils.openPermissionSettings((Activity) getContext());
            }
        });
        // The header is attached before the banner is initialised; initBanner only needs the
        // banner views found just below.
        deviceAdapter.addHeaderView(head);

        banner = head.findViewById(R.id.home_banner);
        bannerCard = head.findViewById(R.id.home_banner_card);
        initBanner();
    }

    /**
     * Sets up the carousel before any server data arrives: one local default image, a loader that
     * stretches each image and shows the same default while loading, and a click listener that
     * acts on server entries.
     */
    private void initBanner() {
        //设置图片集合
        banner.setImages(ArrayUtils.asList(R.mipmap.ic_home_banner_pre))
                //设置图片加载器
                .setImageLoader(new ImageLoader() {
                    // Each path, whether a resource id or a URL, is loaded with the fragment's
                    // context and FIT_XY scaling.
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        GlideApp.with(lifeHomeFragment.this.getContext())
                                .load(path)
                                .placeholder(R.mipmap.ic_home_banner_pre)
                                .into(imageView);
                    }
                })
                .setOnBannerListener((OnBannerListener) position -> {
                    // Before loadBanners succeeds, banners is empty while the default image shows;
                    // position 0 fails 0 > 0, so clicking the default image is ignored.
                    if (banners.size() > position) {
                        if (!Check.isLoggedIn()) {
                            goToLogin();
                            return;
                        }
                        // The click is routed by the entry's land value through JumpUtils, and
                        // only for logged-in users.
                        String landValue=banners.get(position).getLandValue();
                        JumpUtils.handleUrl((Activity) getContext(), landValue, null);
                    }
                });
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /**
     * Shows the device "more" popup under its icon and dims the host activity while it is open.
     */
    private void showMorePopup() {
        // A popup that is still showing is dismissed first, so only one exists at a time.
        if (morePopup != null && morePopup.isShowing()) {
            morePopup.dismiss();
        }
        morePopup = new lifePop(context);
        // The x offset is anchorWidth minus popupWidth, which lines up the right edges; for
        // example a 300 px popup on a 60 px icon is shifted by -240 px.
        morePopup.showAsDropDown(deviceMoreIv, -morePopup.getPopupWidth() + deviceMoreIv.getWidth(), 0);
        if (context instanceof MainActivity) {
            ((MainActivity) context).showPopBg();
        }
        KeyboardUtils.hideSoftInput(getActivity());
        // The dim background is only cleared by this listener, so every path that closes the popup
        // has to go through dismiss.
        morePopup.setOnDismissListener(() -> {
            if (context instanceof MainActivity) {
                ((MainActivity) context).hidePopBg();
            }
        });
    }

    /**
     * Every guarded action in this class calls this when Check.isLoggedIn() is false.
     */
    private void goToLogin() {
        LifeOneKeyLoginManager.getInstance().startLogin(context);
    }

    /**
     * Signs into the Tuya SDK with the alias and topic name stored by loadFamilyHome, then loads
     * the home. It is reached from loadHomeById, and from the need-login listener that a failed
     * home fetch registers.
     */
    private void loginTuya() {
        // Nothing happens unless both the device token and the topic name are set; after a failed
        // login the token is null, so later calls do nothing until it is set again.
        if (MyApplication.getInstance().getDeviceToken() != null && MyApplication.getInstance().getTopicName() != null) {
            // If the SDK is already logged in, only the wrapper is told; no home load starts from
            // this branch.
            if (TuyaHomeSdk.getUserInstance().isLogin()) {
                TuyaWrapper.onLogin();
            }
            else {
                // The first argument "86" is passed to loginOrRegisterWithUid as given; the
                // password slot receives the stored topic name.
                TuyaHomeSdk.getUserInstance().loginOrRegisterWithUid("86", MyApplication.getInstance().getUserAlias(), MyApplication.getInstance().getTopicName(), new ILoginCallback() {
                    @Override
                    public void onSuccess(User user) {
                        TuyaWrapper.onLogin();
                        // The Tuya uid is saved as the device token; this is what the guard above
                        // checks on later calls.
                        MyApplication.getInstance().setDeviceToken(user.getUid());
                        loadHomeDetail();
                    }

                    @Override
                    public void onError(String code, String error) {
                        // On failure the token is cleared and the grid is reset to its blank item.
                        MyApplication.getInstance().setDeviceToken(null);
                        clearDevices();
                    }
                });
            }

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_life_home;
    }

    /**
     * Order matters here: the listeners, model and animations come first, then the location
     * client, then the grid and adapter, and last the header, which is added to that adapter.
     */
    @Override
    protected void initView() {
        super.initView();
        // Pull-to-refresh runs the same refresh() as resume and unhide; every load path ends by
        // calling setRefreshing(false).
        refresh_layout.setOnRefreshListener(this::refresh);
        homeModel = new BindHomeNewModel();
        //设置动画
        rotateOpenAnim.setDuration(100);
        // fillAfter keeps the arrow at its end angle after the 100 ms turn instead of snapping
        // back.
        rotateOpenAnim.setFillAfter(true);
        rotateCloseAnim.setDuration(100);
        rotateCloseAnim.setFillAfter(true);
        // 初始化定位
        locationClient = new AMapLocationClient(context.getApplicationContext());
        //设置定位回调监听
        locationClient.setLocationListener(locationListener);

        // Devices are shown in a grid of 3 columns, with no extra spacing from the item
        // decoration.
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        life_ry.setLayoutManager(manager);
        // The item size is a third of the screen width less a margin in dp. Below 355 dp it is
        // dp2px((width - 28) / 3); otherwise dp2px(width - 48) / 3. For example, a 360 dp screen
        // gives dp2px(312) / 3.
        int dividerWidth = ViewUtils.getScreenWidthDp(getContext()) < 355
                ? (ViewUtils.dp2px(getContext(), (ViewUtils.getScreenWidthDp(getContext()) - 28) / 3))
                : ViewUtils.dp2px(getContext(), ViewUtils.getScreenWidthDp(getContext()) - 28 - 20) / 3;
        life_ry.addItemDecoration(new lifeSpaceItemDecoration(0));
        // The adapter is built around the devices list itself, so the in-place changes elsewhere
        // only need notifyDataSetChanged.
        deviceAdapter = new lifeDeviceAdapter(devices);
        deviceAdapter.setItemSize(dividerWidth);
        life_ry.setAdapter(deviceAdapter);
        initHeader();
        // Any grid click, including one on the trailing blank device, passes homeId and that bean
        // to TuyaUtils.ensurePhoneStateAndAddDevice.
        deviceAdapter.setOnItemClickListener((adapter, view, position) ->
                new TuyaUtils(getContext()).ensurePhoneStateAndAddDevice(
                        homeId, devices.get(position)
                )
        );

    }

    @Override
    public void onDestroyView() {
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        super.onDestroyView();
    }

    /**
     * When the fragment is shown again after being hidden, everything reloads, because onResume
     * does not fire for hide and show.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refresh();
        }
    }

    /**
     * 跳转消息
     */
    @OnClick(R.id.messageCountTv)
    public void onMessageClicked() {
        // Message screen access is gated on login, like the other entries.
        if (!Check.isLoggedIn()) {
            goToLogin();
            return;
        }
        openActivity(MessageMainActivity.class);

    }

    /**
     * 切换家庭
     */
    @OnClick(R.id.myHomeLL)
    public void onMyHomeClicked() {
        if (!Check.isLoggedIn()) {
            goToLogin();
            return;
        }
        // The family popup belongs to MainActivity. Under any other host this click does nothing.
        if (getActivity() instanceof MainActivity) {
            // With no popup, or one that is not showing, the arrow turns open and
            // MainActivity.clearFamilyPopup is called.
            if (((MainActivity) getActivity()).familyPopup == null) {
                //没加载
                myHomeIv.startAnimation(rotateOpenAnim);
                ((MainActivity) getActivity()).clearFamilyPopup();
            } else {
                if (!((MainActivity) getActivity()).familyPopup.isShowing()) {
                    myHomeIv.startAnimation(rotateOpenAnim);
                    ((MainActivity) getActivity()).clearFamilyPopup();
                } else {
                    // A showing popup is dismissed and nulled, so the next click takes the open
                    // branch again.
                    myHomeIv.startAnimation(rotateCloseAnim);
                    ((MainActivity) getActivity()).familyPopup.dismiss();
                    ((MainActivity) getActivity()).familyPopup = null;
                }
            }
        }
    }

    /**
     * Only a visible fragment refreshes on resume; hidden tabs wait for onHiddenChanged.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!this.isHidden()) {
            refresh();
        }
    }

    /**
     * Reloads the whole screen for a logged-in user; for a logged-out user it resets the screen to
     * placeholders without any network call.
     */
    public void refresh() {
        // The four loads run in parallel and in no set order; devices and scenes follow from
        // loadFamilyHome through its callbacks.
        if (Check.isLoggedIn()) {
            loadFamilyHome();
            loadBanners();
            loadMessageCount();
            requestLocation();
        } else {
            // The logged-out path stops the spinner itself, since no callback will.
            refresh_layout.setRefreshing(false);
            //清理信息
            clearDevices();
            clearScenes();
            if (null != skyTv) {
                skyTv.setText("--");
            }
            if (null != tempTv) {
                tempTv.setText("--");
                tempTv.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            }
            if (null != humidityTv) {
                humidityTv.setText("湿度：--");
            }
            if (null != windTv) {
                windTv.setText("风力：--");
            }
            // The badge is hidden on logout; it only returns through loadMessageCount.
            messageCountTv.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the dialog from TuyaUtils.initSafeDialog for logged-in users; logged-out users are
     * sent to login.
     */
    @OnClick(R.id.rlToMakeMoney)
    public void toMakeMoney(@NotNull View view) {
        if (!Check.isLoggedIn()) {
            goToLogin();
            return;
        }
        TuyaUtils.initSafeDialog(getContext());
    }

    /**
     * Maps entries to image URLs one for one, so the image at index i belongs to banners.get(i).
     */
    private List<String> bannerImages(ArrayList<BannerInfoBean.PageBean> pageBeans) {
        ArrayList<String> images = new ArrayList<>();
        for (BannerInfoBean.PageBean pageBean : pageBeans) {
            images.add(pageBean.getImage());
        }
        return images;
    }

    //设置家庭名称
    public void setHomeName(String homeName) {
        // This may be called before the view is bound or after it is gone; a null view is skipped.
        if (myHomeTv != null) {
            myHomeTv.setText(homeName);
        }
    }

    //加载家庭设备
    private void loadHomeById(long homeId) {
        // If the SDK session is live, the home is fetched directly; otherwise loginTuya logs in
        // first and then loads through loadHomeDetail.
        if (TuyaHomeSdk.getUserInstance().isLogin()) {
            TuyaHomeSdk.newHomeInstance(homeId).getHomeDetail(new ITuyaHomeResultCallback() {
                @Override
                public void onError(String bizCode, String bizMessage) {
                    // On failure, a need-login listener is registered that will run loginTuya; the
                    // grid is not cleared here.
                    TuyaHomeSdk.setOnNeedLoginListener(context -> loginTuya());
                }

                @Override
                public void onSuccess(HomeBean homeBean) {
                    // true allows one retry through loadHomeDetail if the bean or its device list
                    // comes back null.
                    applyHomeDevices(homeBean, true);
                }
            });
        } else {
            // loginTuya only starts a login when the device token and topic name are set, so
            // without them the devices stay as they were.
            loginTuya();
        }
    }

    /**
     * Copies a Tuya home's devices into the grid and then loads scenes. falseToast true means a
     * null bean or a null device list gets one retry through loadHomeDetail; false means it is
     * dropped.
     */
    private void applyHomeDevices(HomeBean homeBean, boolean falseToast) {
        // A null bean or list does not clear the grid and does not load scenes.
        if (homeBean == null || homeBean.getDeviceList() == null) {
            if (falseToast) {
                loadHomeDetail();
            }
            return;
        }
        // Devices exist: the grid is replaced on the main thread and a blank device is appended;
        // for example, 5 devices give 6 items. Scenes load only after that.
        if (homeBean.getDeviceList().size() > 0) {
            // intervalRange with a count of 0 completes straight away, and observeOn puts the body
            // on the main thread.
            Flowable.intervalRange(0, 0, 0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(() -> {
                        devices.clear();
                        devices.addAll(homeBean.getDeviceList());
                        devices.add(new DeviceBean());
                        deviceAdapter.notifyDataSetChanged();
                        loadScenes();
                    }).subscribe();
        } else {
            clearDevices();
            loadScenes();
        }
    }

    /**
     * Shows the unread badge from three counters; a null payload leaves the badge unchanged, while
     * an error hides it.
     */
    private void loadMessageCount() {
        homeModel.loadMessageCenter(new IModel.AsyncCallBack<BaseResponse<MessageCenterBean>>() {
            @Override
            public void onSuccess(BaseResponse<MessageCenterBean> data) {
                if (data.getData() == null) {
                    return;
                }
                if (messageCountTv == null) {
                    return;
                }
                // The badge shows the sum of system, commission and mall counts, capped at 99. For
                // example, 3+0+2 shows "5", 60+30+20=110 shows "99", and 0 hides it.
                if (data.getData().getSystem() + data.getData().getCommission() + data.getData().getMall() > 0) {
                    if (data.getData().getSystem() + data.getData().getCommission() + data.getData().getMall() > 99) {
                        messageCountTv.setText(String.valueOf(99));
                    } else {
                        messageCountTv.setText(String.valueOf(data.getData().getSystem() + data.getData().getCommission() + data.getData().getMall()));
                    }
                    messageCountTv.setVisibility(View.VISIBLE);
                } else {
                    messageCountTv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(BaseResponse bean, String errCode, int errMsg) {
                if (messageCountTv == null) {
                    return;
                }
                messageCountTv.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Brings the home arrow in line with MainActivity's family popup when the popup changes
     * outside this fragment: not showing turns it closed, showing turns it open, and no popup
     * leaves it as it is.
     */
    public void animateHomeIcon() {
        if (!(getActivity() instanceof MainActivity)) {
            return;
        }
        if (((MainActivity) getActivity()).familyPopup == null) {
            return;
        }
        if (!((MainActivity) getActivity()).familyPopup.isShowing()) {
            myHomeIv.startAnimation(rotateCloseAnim);
        } else {
            myHomeIv.startAnimation(rotateOpenAnim);
        }
    }

    /**
     * A lighter reload for the MainActivity host: it syncs the arrow and reloads only the family
     * home, which in turn reloads devices and scenes, but not banners, messages or weather.
     */
    public void refreshOnShow() {
        if (!(getActivity() instanceof MainActivity)) {
            return;
        }
        animateHomeIcon();
        loadFamilyHome();
    }
}
