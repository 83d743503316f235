/*
 * Hosts the app's main five-tab screen, where tab indexes map to the fragments list and index 1
 * has no fragment. initView wires deep-link handling, builds the bottom bar on a short-delayed
 * background thread and asks the presenter for the version. Tab selections go through one bar
 * listener, which updates selectedTab, currentTab and the intent's "main_type" extra. onResume
 * reads that extra back to restore the tab, and one second later it runs login-dependent prompts.
 * Loading the family home feeds the Tuya login flow, and push clicks are routed through a listener
 * registered with the application.
 */
package cn.calrilia.szj.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.account.SelectAdrActivity;
import cn.calrilia.szj.activity.family.FamilyListActivity;
import cn.calrilia.szj.activity.mall.KMallHomeActivity;
import cn.calrilia.szj.activity.message.MessageListActivity;
import cn.calrilia.szj.activity.tuya.TuyaSceneActivity;
import cn.calrilia.szj.base.BaseFragment;
import cn.calrilia.szj.base.BaseFragmentActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.AliMatchesBean;
import cn.calrilia.szj.bean.AppIsPopUpsBean;
import cn.calrilia.szj.bean.LevelUpBean;
import cn.calrilia.szj.bean.SUserCover;
import cn.calrilia.szj.bean.VersionBean;
import cn.calrilia.szj.bean.home.FamilyHomeBean;
import cn.calrilia.szj.fragment.CommunityFragment;
import cn.calrilia.szj.fragment.save.SaveMoneyFragment;
import cn.calrilia.szj.futurelife.fragment.lifeHomeFragment;
import cn.calrilia.szj.futurelife.fragment.lifeMeFragment;
import cn.calrilia.szj.futurelife.fragment.lifeWebFragment;
import cn.calrilia.szj.manager.login.LifeOneKeyLoginManager;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.account.model.AccountModel;
import cn.calrilia.szj.mvp.server.base.model.BaseCommonModel;
import cn.calrilia.szj.mvp.server.home.model.BindHomeNewModel;
import cn.calrilia.szj.mvp.server.wifi.contract.MainContract;
import cn.calrilia.szj.mvp.server.wifi.model.GetUserInfoModel;
import cn.calrilia.szj.mvp.server.wifi.model.MainModel;
import cn.calrilia.szj.mvp.server.wifi.presenter.MainPresenter;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.DateTimeUtils;
import cn.calrilia.szj.util.JumpUtils;
import cn.calrilia.szj.util.SharedPreferencesUtil;
import cn.calrilia.szj.util.TuyaUtils;
import cn.calrilia.szj.util.UserInfoUtil;
import cn.calrilia.szj.util.appupdate.AppUpdateUtils;
import cn.calrilia.szj.widget.dialog.ActionDialog2;
import cn.calrilia.szj.widget.dialog.ImageDialog;
import cn.calrilia.szj.widget.pop.spinerPop.ListPopu;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CacheDoubleStaticUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.chaychan.library.BottomBarLayout;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.api.ILogoutCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.wrapper.api.TuyaWrapper;
import com.umeng.analytics.MobclickAgent;
import com.umeng.umlink.MobclickLink;
import com.umeng.umlink.UMLinkListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Acts as the MVP view for MainContract; the presenter answers through showVersion,
 * showFamilyHome, showFamilyHomeError and showLevelUp.
 */
public class MainActivity extends BaseFragmentActivity<MainContract.Presenter, VersionBean> implements
        MainContract.View {
    private static final String TAG = "MainActivity";

    /**
     * Request code whose result carries an "index" extra: 0 selects tab 0, 1 selects tab 2 and 2
     * selects tab 3.
     */
    public static final int REQUEST_CODE_TAB = 0x37;


    @BindView(R.id.bottom_bar)
    BottomBarLayout bottomBar;
    @BindView(R.id.vp_fragments)
    FrameLayout vpFragments;
    @BindView(R.id.main_line)
    View mainLine;

    @BindView(R.id.unlogin_rl)
    RelativeLayout unlogin_rl;
    @BindView(R.id.vp_fragments2)
    FrameLayout vpFragments2;
    @BindView(R.id.pop_bg)
    View pop_bg;
    /**
     * Set when the user taps the save tab while it is already selected; resetSaveMoneyTab consumes
     * and clears it.
     */
    private boolean saveMoneyPending;
    /**
     * Each flag records whether showFragment has already handled its index once, so later
     * selections show the fragment instead of adding it again. The flag is set even for index 1,
     * which has no fragment.
     */
    private boolean homeTabAdded;
    private boolean mallTabAdded;
    private boolean saveTabAdded;
    private boolean lifeTabAdded;
    private boolean meTabAdded;
    /**
     * Rebuilt on every showFamilyPopup call; clearFamilyPopup drops the reference without
     * dismissing it.
     */
    public ListPopu familyPopup;

    /**
     * At most one popup dialog is tracked; requestPopup dismisses the old one before showing a new
     * one.
     */
    private ActionDialog2 popupDialog;

    /**
     * Left empty; the invite-code result is not shown on this screen.
     */
    @Override
    public void showBindResult(int tab) {

    }

    /**
     * Assigned inside the fragments list initializer, which runs during construction, so these are
     * non-null before initView.
     */
    lifeHomeFragment homeFragment;
    SaveMoneyFragment saveMoneyFragment;
    lifeMeFragment meFragment;
    lifeWebFragment webFragment;


    public void popupHidden() {

    }

    public void onPopupHidden() {

    }
    /**
     * 当前tab的索引
     */
    public int currentTab;
    private Context activityContext;
    /**
     * Marks a save-tab selection that came from onActivityResult, so the listener does not treat
     * it as a repeat tap. It is cleared on every selection.
     */
    private boolean jumpedToSave;
    /**
     * Stays 0 until showVersion sets it to 1; the region prompt in runResumeChecks waits for
     * that value.
     */
    private int versionChecked; // 标记版本是否检查完成
    /**
     * Same action string as Settings.ACTION_APPLICATION_DETAILS_SETTINGS; openAppSettings pairs it
     * with a package: URI.
     */
    public static final String ACTION_APP_SETTINGS = "android.settings.APPLICATION_DETAILS_SETTINGS";
    // 底部各Tab对应的Fragment，索引1没有Fragment
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>(){
      {

          // Runs inside an anonymous ArrayList subclass initializer, so the list and the named
          // fragment fields are filled together.
          homeFragment = new lifeHomeFragment();
          saveMoneyFragment = new SaveMoneyFragment();

          meFragment = new lifeMeFragment();
          webFragment = lifeWebFragment.getInstance("https://api.app.example/h5/#/Convenience");
          // List positions must match bottom bar positions, because showFragment and the tab
          // listener index this list directly.
          add(0,homeFragment);
          // A null placeholder keeps later indexes aligned with the bar; every access must allow
          // for null here.
          add(1,null);
          add(2,saveMoneyFragment);
          add(3,webFragment);
          add(4,meFragment);
      }
    };


    @Override
    protected void initView() {
        // Kept so that showFragment can post its commit to the main looper and the async callbacks
        // can start activities.
        activityContext = this;
        // A link URI stored by the application before this screen existed is handled here, with
        // results coming back through umLinkListener.
        if (MyApplication.getInstance().getUri() != null) {
            MobclickLink.handleUMLinkURI(this, MyApplication.getInstance().getUri(), umLinkListener);
        }
        // Also asks for install parameters; onInstall feeds any returned URI back into link
        // handling.
        MobclickLink.getInstallParams(this, false, umLinkListener);

        setStatusBarLight();
        // Builds the bar after a 300 ms pause on a worker thread. An interrupt only prints its
        // stack trace, and the bar is still built.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                initBottomBar();
            }
        }.start();

        // Tapping the dim overlay closes both the family popup and the home fragment's more-popup,
        // then hides the overlay itself.
        pop_bg.setOnClickListener(view -> {
            if (familyPopup != null && familyPopup.isShowing()) {
                // A null name only animates the home icon, and only while the home fragment is
                // visible.
                refreshLifeHome(null);
                familyPopup.dismiss();
            }
            if (fragments.size()>0){
                if(fragments.get(0) instanceof lifeHomeFragment)
                if (((lifeHomeFragment)fragments.get(0)).morePopup != null){
                    ((lifeHomeFragment)fragments.get(0)).morePopup.dismiss();
                }
            }
            pop_bg.setVisibility(View.GONE);
        });


        // 检查版本
        checkVersion();
        checkNotificationPermission();
    }

    /**
     * The result arrives through showVersion, which also decides whether the region or link
     * prompts run.
     */
    private void checkVersion() {
        presenter.checkVersion(100301);
    }

    private void requestMainData() {
       new MainModel().addSingleItemTljLog(new IModel.AsyncCallBack<BaseResponse>() {
           @Override
           public void onSuccess(BaseResponse baseResponse) {

           }

           @Override
           public void onError(BaseResponse baseResponse, String s, int i) {

           }
       });
    }

    /**
     * Clearing familyHome makes showFamilyPopup build the list with null items.
     */
    @Override
    public void showFamilyHomeError() {

        familyHome = null;
        showFamilyPopup();

    }

    /**
     * Asked for by the web page through JsApi.showNetError: the web tab shows its network error
     * layout.
     */
    public void showNetError() {
        if (webFragment != null) {
            webFragment.showNetError();
        }
    }

    /**
     * Goes through the bar's onPageSelected, the same entry point used by onActivityResult and
     * onResume, rather than calling showFragment directly.
     */
    public void selectBottomTab(int tab) {
        bottomBar.onPageSelected(tab);
    }

    /**
     * Tab routing and forwarding to the home fragment happen only for RESULT_OK. The scene-edit
     * check runs for any result code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_TAB) {
                // A missing extra yields -1, which matches no branch, so the tab stays unchanged.
                int check = data.getIntExtra("index", -1);
                if (check == 0) {
                    bottomBar.onPageSelected(0);
                } else if (check == 1) {
                    // Must be set before onPageSelected so that the listener's repeat-tap check
                    // skips this save-tab selection.
                    jumpedToSave = true;
                    bottomBar.onPageSelected(2);
                } else if (check == 2) {
                    bottomBar.onPageSelected(3);
                }
            }
            // Only a visible home fragment receives the result; hidden fragments never see it
            // here.
            if (homeFragment != null && !homeFragment.isHidden()) {
                homeFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
        if (requestCode == lifeHomeFragment.sceneEditType){
            openActivity(TuyaSceneActivity.class);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Time of the last back press that showed the exit toast, in epoch milliseconds.
     */
    long lastBackPressTime = 0;

    /**
     * Visible BaseFragments get first chance at back presses; otherwise a second press within 3000
     * ms exits. Example: a press at 10000 shows the toast, a press at 12000 (diff 2000) exits, but
     * a press at 14000 (diff 4000) shows the toast again and resets the time.
     */
    @Override
    public void onBackPressed() {
        // 优先让所有Fragment处理返回事件
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseFragment && !fragment.isHidden()) {
                BaseFragment base = (BaseFragment) fragment;
                if (base.onBackPressed()) {
                    return;
                }
            }
        }
        if (System.currentTimeMillis() - lastBackPressTime > 3000) {
            lastBackPressTime = System.currentTimeMillis();
            ToastUtils.showShort(R.string.double_click_for_exit);
        } else {
            AppUtils.exitApp();
        }
    }

    /**
     * Removing mClick stops the application from calling into this destroyed activity on later
     * push clicks.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getInstance().removePushClickListener(mClick);
        // 清理涂鸦Home SDK资源
        TuyaHomeSdk.getHomeManagerInstance().onDestroy();
    }


    /**
     * Showing 4, 3, 2, 1 and then 0 adds each fragment once; each call hides the previous one.
     * After the loop all flags are true, selectedTab is 0 and only the home fragment is visible.
     * Example: showFragment(1) hides fragment 2 and adds nothing, then showFragment(0) finds prev
     * 1 null and just adds home.
     */
    private void initBottomBar() {

        showFragment(4);
        showFragment(3);
        showFragment(2);
        showFragment(1);
        showFragment(0);
        bottomBar.setOnItemSelectedListener((bottomBarItem, previousPosition, currentPosition) -> {
            // This check must run before showFragment, because showFragment overwrites selectedTab
            // with currentPosition.
            if (selectedTab == 2 && currentPosition == 2 && !jumpedToSave) {
                // 再次点击省钱Tab且不是跳转而来时，标记省钱页待重置
                saveMoneyPending = true;
            }
            jumpedToSave = false;
            showFragment(currentPosition);
            selectedTab = currentPosition;
            // Each case sets the status bar style and stores a "main_type" intent. When the
            // activity resumes, for example after a login screen, onResume reads that intent to
            // reselect the tab.
            switch (currentPosition) {
                case 0:
                    setStatusBarLight();
                    setIntent(null);
                    currentTab = 0;
                    // Logged-in users get the level-up check and popup type 1; otherwise the
                    // unlogin overlay covers the tab.
                    if (Check.isLoggedIn()) {
                        presenter.loadLevelUp();
                        requestPopup(1);
                        unlogin_rl.setVisibility(View.GONE);
                    } else {



                        unlogin_rl.setVisibility(View.VISIBLE);
                    }
                    break;
                case 1:
                    setStatusBarLight();
                    currentTab = 1;
                    unlogin_rl.setVisibility(View.GONE);
                    // Tab 1 has no fragment, so showFragment only hid the previous one; the
                    // content is a web page opened on top. A user who is not logged in is sent to
                    // login with jump type 1.
                    setIntent(new Intent().putExtra("main_type", "main_k_mall"));
                    if (!Check.isLoggedIn()) {
                        //跳转登录后重新跳回该页面
                        MyApplication.getInstance().setLoginJumpType(1);
                        LifeOneKeyLoginManager.getInstance().startLogin(activityContext);
                    } else {
                        JumpUtils.openWebSiteWithTitle((Activity) activityContext, "https://api.app.example/life/#/pages/index/recharge/recharge-life?hcid=97", "生活", R.mipmap.ic_life_kf, R.mipmap.ic_life_search, 2);
                    }
                    break;
                case 2:
                    setStatusBarDark();
                    currentTab = 2;
                    // Runs before the intent is replaced, so a pending repeat tap resets the save
                    // page as soon as the tab is shown again.
                    resetSaveMoneyTab();
                    setIntent(new Intent().putExtra("main_type", "main_save_money"));
                    if (Check.isLoggedIn()) {
                        unlogin_rl.setVisibility(View.GONE);
                        presenter.loadLevelUp();
                        requestPopup(3);

                    } else {
                        unlogin_rl.setVisibility(View.VISIBLE);
                    }
                    break;
                case 3:
                    setIntent(new Intent().putExtra("main_type", "main_k_life"));
                    // When the user is not logged in, only login starts; currentTab and the status
                    // bar keep their previous values even though the fragment is already shown.
                    if (!Check.isLoggedIn()) {
                        LifeOneKeyLoginManager.getInstance().startLogin(activityContext);
                    } else {
                        setStatusBarLight();
                        currentTab = 3;
                    }
                    break;
                case 4:
                    setStatusBarDark();
                    currentTab = 4;
                    setIntent(new Intent().putExtra("main_type", "main_me"));
                    unlogin_rl.setVisibility(View.GONE);
                    if (Check.isLoggedIn()) {
                        presenter.loadLevelUp();
                    }
                    break;
            }
        });

        // Registered after the bar exists, because push handling can trigger screens that depend
        // on it.
        registerPushListener();
        // The tab a start's "main_type" names is selected once the bar and its listener exist.
        runOnUiThread(() -> {
            barReady = true;
            selectIntentTab();
        });
    }

    /**
     * Set on the main thread once initBottomBar has built the bar; until then onResume leaves the
     * "main_type" extra for initBottomBar.
     */
    private boolean barReady;

    /**
     * -1 until the first showFragment call; refreshBarState matches no case at -1.
     */
    int selectedTab = -1;

    /**
     * Returns early on reselection. Otherwise it builds one transaction that hides the previous
     * fragment and adds or shows the new one, then commits it later on the main thread.
     */
    private void showFragment(int index) {
        if (selectedTab == index) {
            return;
        }

        // 该Tab的Fragment此前是否已添加
        boolean added;
        // Any index other than 0 to 3, including 4, falls into the final branch and uses
        // meTabAdded.
        if (index==0){
            added = homeTabAdded;
            if (!added) {
                homeTabAdded = true;
            }
        }else if(index == 1){
            added = mallTabAdded;
            if (!added) {
                mallTabAdded = true;
            }
        }else if(index == 2){
            added = saveTabAdded;
            if (!added) {
                saveTabAdded = true;
            }
        }else if(index ==3 ){
            added = lifeTabAdded;
            if (!added) {
                lifeTabAdded = true;
            }
        }else {
            added = meTabAdded;
            if (!added) {
                meTabAdded = true;
            }
        }
        final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Captured before selectedTab changes so the right fragment is hidden.
        final int prev = selectedTab;
        if (prev >= 0 && fragments.get(prev) != null) {
            ft.hide(fragments.get(prev));
        }
        if (fragments.get(index)!= null) {
            if (!added) {
                ft.add(R.id.vp_fragments, fragments.get(index));
            } else {
                ft.show(fragments.get(index));
            }
        }
        // Updated at once, before the posted commit runs, so back-to-back calls such as the
        // initBottomBar sequence each hide the correct predecessor.
        selectedTab = index;
        if (null != activityContext) {
            // Posting to the main looper lets this run from the initBottomBar worker thread.
            // commitNowAllowingStateLoss still commits if the state was already saved. If
            // activityContext is null, the transaction is built but not committed.
            final Handler handler = new Handler(activityContext.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ft.commitNowAllowingStateLoss();
                    if (vpFragments2 != null) {
                        vpFragments2.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * 请求弹窗
     */
    private void requestPopup(int whereType) {
        // whereType is 1 from the home tab and 3 from the save tab. A dialog is shown only when
        // the response data reports getWhetherPopUps() == 1, and a null response or null data
        // shows nothing.
        new BaseCommonModel().fetchAppPopUps(whereType, new IModel.AsyncCallBack<BaseResponse<AppIsPopUpsBean>>() {
            @Override
            public void onSuccess(BaseResponse<AppIsPopUpsBean> baseResponse) {
                boolean ok = baseResponse != null && baseResponse.getData() != null && baseResponse.getData().getWhetherPopUps() == 1;
                if (ok) {
                    if (popupDialog != null && popupDialog.isShowing()) {
                        popupDialog.dismiss();
                        popupDialog = null;
                    }
                    popupDialog = new ActionDialog2(activityContext, baseResponse.getData(), whereType);
                    popupDialog.show();
                }
            }

            @Override
            public void onError(BaseResponse baseResponse, String s, int i) {

            }
        });
    }

    /**
     * 再次点击省钱Tab时重置省钱页
     */
    private void resetSaveMoneyTab() {
        // The pending flag is cleared even when the fragment is null, so a repeat tap resets the
        // page at most once.
        if (saveMoneyFragment != null && saveMoneyPending) {
            saveMoneyFragment.goToFirstTab();
        }
        saveMoneyPending = false;
        if (Check.isLoggedIn()) {
            clearTabState();
        }
    }

    /**
     * Removing the old listener first keeps repeated calls from registering two handlers with the
     * application.
     */
    private void registerPushListener() {
        if (mClick != null) {
            MyApplication.getInstance().removePushClickListener(mClick);
        }
        mClick = (title, text, params, url) -> {
            String msg =
                    "umessage" + title + "：" + text + "：" + params + "：" + url;
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("content", text);
            // Any "type" key sends the push through this branch and returns. Type 100 opens
            // landValue through handleUrl when landType is 1, and as a website otherwise. Other
            // types open the message list unless the url contains "tuyaSmart". A non-numeric type
            // or landType makes Integer.valueOf throw NumberFormatException.
            if (params != null && params.containsKey("type")) {
                bundle.putInt("notify_type", Integer.valueOf(params.get("type")));
                if (Integer.valueOf(params.get("type")) == 100) {
                    if (params.containsKey("landType")) {
                        if (Integer.valueOf(params.get("landType")) == 1) {//内部跳转
                            if (params.containsKey("landValue")) {

                                JumpUtils.handleUrl(this, params.get("landValue"), null);
                            }
                        } else {//外部跳转
                            if (params.containsKey("landValue")) {
                                JumpUtils.openWebSite(this, params.get("landValue"));
                            }
                        }
                    }
                } else {
                    if (!url.contains("tuyaSmart")) openActivityWithBundle(MessageListActivity.class, bundle);
                }
                return;
            }
            // Without a type, Tuya URLs that carry devId open a device panel. The devId comes from
            // the top-level query with the app's Tuya home id, or else from the nested "link" URL
            // with home id 0. If neither gives a devId, the Tuya message center opens.
            if (url.contains("tuya") && url.contains("devId")) {
                Uri uri = Uri.parse(url);
                String devId = uri.getQueryParameter("devId");
                if (!Check.isEmpty(devId)) {
                    new TuyaUtils(activityContext).goDevicePanel(MyApplication.getInstance().getTuyaHomeId(), devId, "");
                } else {
                    Uri linkUri = Uri.parse(uri.getQueryParameter("link"));
                    String linkDevId = linkUri.getQueryParameter("devId");
                    if (!Check.isEmpty(linkDevId)) {
                        new TuyaUtils(activityContext).goDevicePanel(0L, linkDevId, "");
                    } else {
                        TuyaUtils.openMessageCenter(this);
                    }
                }
            } else {
                openActivityWithBundle(MessageListActivity.class, bundle);
            }
        };
        MyApplication.getInstance().setPushClickListener(mClick);
    }

    /**
     * Kept as a field so that onDestroy and registerPushListener can remove exactly the instance
     * that was added.
     */
    private MyApplication.PushClickListener mClick;

    /**
     * Runs runResumeChecks on the main thread one second after onResume; onPause removes it if it
     * has not run yet, and the next onResume posts it again.
     */
    private final Handler resumeHandler = new Handler(Looper.getMainLooper());
    private final Runnable resumeChecks = this::runResumeChecks;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Link URIs arriving while the activity already exists are handled just as in initView.
        if (MyApplication.getInstance().getUri() != null) {
            MobclickLink.handleUMLinkURI(this, MyApplication.getInstance().getUri(), umLinkListener);
        }
        // Replacing the intent lets onResume read the new "main_type" extra.
        setIntent(intent);

    }

    @Override
    protected void onPause() {
        super.onPause();

        // Paired with MobclickAgent.onResume, which runs from runResumeChecks about one second
        // after resume.
        MobclickAgent.onPause(this);
        resumeHandler.removeCallbacks(resumeChecks);
    }

    @Override

    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        // The status bar is restored first, then family state, then tab routing from the intent.
        // The delayed checks are posted last.
        super.onResume();
        refreshBarState();

        updateFamilyState();
        if (barReady) {
            selectIntentTab();
        }

        resumeHandler.postDelayed(resumeChecks, 1000);
    }

    /**
     * Selects the tab the intent's "main_type" names; runs from onResume once the bar exists, and
     * from initBottomBar when it has built the bar.
     */
    private void selectIntentTab() {
        // Example: "main_save_money" selects tab 2 and clears the intent. "main_k_mall" resets the
        // login jump type and selects tab 0. "main_k_life" selects tab 3 only when logged in,
        // otherwise tab 0, and leaves the intent in place.
        if (getIntent() != null && getIntent().getStringExtra("main_type") != null) {
            if (getIntent().getStringExtra("main_type").equals("main_save_money")) {
                bottomBar.onPageSelected(2);
                setIntent(null);
            } else if (getIntent().getStringExtra("main_type").equals("main_k_mall")) {
                MyApplication.getInstance().setLoginJumpType(0);
                bottomBar.onPageSelected(0);
                setIntent(null);
            } else if (getIntent().getStringExtra("main_type").equals("main_me")) {
                bottomBar.onPageSelected(4);
                setIntent(null);
            } else if (getIntent().getStringExtra("main_type").equals("main_home")) {
                bottomBar.onPageSelected(0);
                setIntent(null);
            } else if (getIntent().getStringExtra("main_type").equals("main_k_life")) {
                if (Check.isLoggedIn()) {
                    bottomBar.onPageSelected(3);
                } else {
                    bottomBar.onPageSelected(0);
                }
            }
        }
    }

    /**
     * When logged in, loadFamilyHome sets the real family name and starts the Tuya login; when
     * not, the home title falls back to a fixed default.
     */
    private void updateFamilyState() {
        if (Check.isLoggedIn()) {
            loadFamilyHome();
            unlogin_rl.setVisibility(View.GONE);
        } else {
            setHomeTitle("我的家");
        }
    }

    /**
     * Logged-out users have any open level-up dialog closed, so it does not linger after logout.
     */
    private void refreshUserState() {
        if (Check.isLoggedIn()) {
            loadUserInfo();
            presenter.loadLevelUp();
        } else {
            if (levelUpDialog != null && levelUpDialog.isShowing()) {
                levelUpDialog.dismiss();
            }
        }
    }

    /**
     * Sends the user to the app settings page only when notifications are disabled for this app.
     */
    private void checkNotificationPermission() {
        boolean isOpened = NotificationManagerCompat.from(this).areNotificationsEnabled();
        if (!isOpened) {
            openAppSettings();
        }
    }

    /**
     * Two independent requests whose errors are ignored. Match data is cached as JSON under
     * "ali_Matches". An active prize flag of 1 marks the application and opens KMallHomeActivity.
     */
    private void loadUserInfo() {
        new GetUserInfoModel().getAliMatches(new IModel.AsyncCallBack<BaseResponse<AliMatchesBean>>() {
            @Override
            public void onSuccess(BaseResponse<AliMatchesBean> baseResponse) {
                if (baseResponse != null && baseResponse.getData()!=null){

                    CacheDoubleStaticUtils.put("ali_Matches", GsonUtils.toJson(
                            baseResponse.getData()));
                }
            }

            @Override
            public void onError(BaseResponse baseResponse, String s,int i) {

            }
        });

        new GetUserInfoModel().getUserInfo(new IModel.AsyncCallBack<BaseResponse<SUserCover>>() {
            @Override
            public void onSuccess(BaseResponse<SUserCover> baseResponse) {
                if (baseResponse != null && baseResponse.getData()!=null){

                    if (baseResponse.getData().getActivePrize()==1){
                        MyApplication.getInstance().setActivePrize(true);
                        openActivity(KMallHomeActivity.class);
                    }
                }
            }

            @Override
            public void onError(BaseResponse baseResponse, String s,int i) {

            }
        });
    }

    /**
     * Both branches open the system app-details page for this package through a package: URI.
     */
    private void openAppSettings() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.BASE) {
            Intent intent = new Intent();
            intent.setAction(ACTION_APP_SETTINGS);
            Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 5.X 以上
            Intent intent = new Intent();
            intent.setAction(ACTION_APP_SETTINGS);
            Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        }
    }

    /**
     * Restores the selected tab's status bar style after resume: dark for tabs 2 and 4, light for
     * tabs 0, 1 and 3.
     */
    private void refreshBarState() {
        switch (selectedTab) {
            case 4:
                setStatusBarDark();
                break;
            case 0:
            case 1:
                setStatusBarLight();
                break;
            case 2:
                setStatusBarDark();
                break;
            case 3:
                setStatusBarLight();
                break;
        }
    }

    /**
     * Runs one second after onResume unless the screen paused first. A stored "web_in_app" URL is
     * opened once and then cleared to an empty string, so the same link is not opened twice.
     */
    private void runResumeChecks() {
        refreshUserState();

        if (!SharedPreferencesUtil.get("web_in_app","").equals("")){
            JumpUtils.handleUrl((Activity) activityContext,(String) SharedPreferencesUtil.get("web_in_app",""), null);
            SharedPreferencesUtil.put("web_in_app","");
        }
        MobclickAgent.onResume(this);

        if (!Check.isLoggedIn()) {
            boolean needUpdate = DateTimeUtils.isSameDay(
                    Long.valueOf(System.currentTimeMillis()),
                    (Long) SharedPreferencesUtil.get("main_active", 0L)
            );
        }

        // A pending life invite takes precedence over the account checks. Otherwise forced phone
        // binding comes before the region prompt, and the region prompt waits until
        // showVersion has run so the update dialog comes first.
        if (MyApplication.getInstance().needOpenLifeInvite()) {
            JumpUtils.openLifeInvite(this);
        } else if (Check.isLoggedIn()) {
            // 每日静默微信登录（showState）
            presenter.checkUserPopUps();
            if (accountModel == null) {
                accountModel = new AccountModel();
            }
            accountModel.getUserCover(new IModel.AsyncCallBack<BaseResponse<SUserCover>>() {
                @Override
                public void onSuccess(BaseResponse<SUserCover> baseResponse) {
                    if (baseResponse != null && baseResponse.getData() != null) {
                        if (baseResponse.getData().getIsBindPhoneForcibly() == 1) {
                            LifeOneKeyLoginManager.getInstance().startBindPhone(activityContext, false, true);
                        } else {
                            // 版本已检查后才判断是否需要弹地区选择
                            if (versionChecked == 1) {
                                if (baseResponse.getData().getUser().getAreaCodePopUps() == 1) {
                                    openActivity(SelectAdrActivity.class);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onError(BaseResponse baseResponse, String s, int i) {

                }
            });



        }

        // 进入首页时检查弹窗
        if (Check.isLoggedIn() && fragments.get(0).isVisible()) {
            requestPopup(1);
        }

        if (Check.isLoggedIn() && fragments.get(2).isVisible() ){
            requestPopup(3);
        }
    }

    /**
     * The name is set only while index 0 holds a lifeHomeFragment, but the dark status bar is
     * applied every time.
     */
    private void setHomeTitle(String title) {
        if(fragments.get(0) instanceof lifeHomeFragment)
        homeFragment.setHomeName(title);
        setStatusBarDark();
    }
    @Override
    public void showState() {
        // Triggers at most once per calendar day. The time is saved before the WeChat login
        // starts, so a failed login is not retried until the next day.
        boolean needRequest = !DateTimeUtils.isSameDay(Long.valueOf(System.currentTimeMillis()), Long.valueOf(SPUtils.getInstance().getLong("wx_cur_time", 0L)));
        long curTime = System.currentTimeMillis();
        if (needRequest) {
            SPUtils.getInstance().put("wx_cur_time", curTime);
            LifeOneKeyLoginManager.getInstance().loginWechat(this, true);
        }
    }

    public int getCurrentTab() {
        return currentTab;
    }


    /**
     * ButterKnife binds this to clicks on iv_out and starts the one-key login.
     */
    @OnClick(R.id.iv_out)
    public void toLogin(View view) {
        LifeOneKeyLoginManager.getInstance().startLogin(this);
    }

    private void bindUserInvite(String id, String uid) {
        // Sends the family id and Tuya uid; failures go to showError, and success is ignored.
        new MainModel().bindTuyaUid(id, uid, new IModel.AsyncCallBack<BaseResponse>() {
            @Override
            public void onError(BaseResponse baseResponse, String s, int i) {
                showError(baseResponse, s, i);
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
            }
        });
    }

    @Override
    public MainContract.Presenter getPresenter() {
        // Returns a new MainPresenter on each call.
        return new MainPresenter();
    }

    /**
     * onInstall passes a non-empty install URI back into handleUMLinkURI so that it reaches
     * onLink. onLink stores the "invite" parameter as the invite id, which is null when the key is
     * absent.
     */
    UMLinkListener umLinkListener = new UMLinkListener() {
        @Override
        public void onInstall(HashMap<String, String> hashMap, Uri uri) {
            if (!hashMap.isEmpty() || !uri.toString().isEmpty()) {
                if (!hashMap.isEmpty()) {

                }
                if (!uri.toString().isEmpty()) {
                    MobclickLink.handleUMLinkURI(activityContext, uri, umLinkListener);
                }
            }
        }

        @Override
        public void onLink(String s, HashMap<String, String> hashMap) {
            if (!s.isEmpty()) {

            }
            //存储上级id
            if (!hashMap.isEmpty()) {
                String iid = hashMap.get("invite");
                MyApplication.getInstance().setInviteId(iid);
            }
        }

        @Override
        public void onError(String s) {

        }
    };

    /**
     * Registers a session-expiry hook with the Tuya SDK. When it fires, the stored uid is cleared
     * and a logout is attempted, and loginTuya is retried with the same captured credentials
     * whether the logout succeeds or fails.
     */
    private void handleNeedLogin(final String password, final String username, final String homeId,
                                 final String iid) {
        TuyaHomeSdk.setOnNeedLoginListener(context -> {
            MyApplication.getInstance().setTuyaUid(null);
            final Activity topActivity = ActivityUtils.getTopActivity();

            new TuyaUtils(topActivity).logout2(new ILogoutCallback() {
                @Override
                public void onError(String code, String error) {
                    loginTuya(password, username, homeId, iid);
                }

                @Override
                public void onSuccess() {
                    TuyaWrapper.onLogout(context);

                    loginTuya(password, username, homeId, iid);
                }
            });
        });
    }

    @Override
    public void showVersion(VersionBean v) {
        // Set before any branching so that later resume checks may show the region prompt.
        versionChecked = 1;
        // Versions above 100301 get the update dialog, and the region or link prompts are skipped
        // for this call.
        if (v != null && v.getVersionCode() > 100301) {
            AppUpdateUtils appUpdateUtils = new AppUpdateUtils();
            appUpdateUtils.showUpdateDialog(this, v.getVersionCode(), v);
        } else {

            // 没有新版本则判断地区弹窗
            if (Check.isLoggedIn()) {
                // 已登录，则判断是否需要选择地区
                if(accountModel == null){
                    accountModel = new AccountModel();
                }

                accountModel.getUserCover(new IModel.AsyncCallBack<BaseResponse<SUserCover>>() {
                    @Override
                    public void onSuccess(BaseResponse<SUserCover> baseResponse) {
                        if (baseResponse != null && baseResponse.getData() != null) {
                            if (baseResponse.getData().getUser().getAreaCodePopUps()==1){
                                openActivity(SelectAdrActivity.class);
                            }else {
                                if (!SharedPreferencesUtil.get("web_in_app","").equals("")){
                                    JumpUtils.handleUrl((Activity) activityContext,(String) SharedPreferencesUtil.get("web_in_app",""), null);
                                    SharedPreferencesUtil.put("web_in_app","");
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(BaseResponse baseResponse, String s, int i) {
                        if (!SharedPreferencesUtil.get("web_in_app","").equals("")){
                            JumpUtils.handleUrl((Activity) activityContext,(String) SharedPreferencesUtil.get("web_in_app",""), null);
                            SharedPreferencesUtil.put("web_in_app","");
                        }
                    }
                });
            }else {
                if (!SharedPreferencesUtil.get("web_in_app","").equals("")){
                    JumpUtils.handleUrl((Activity) activityContext,(String) SharedPreferencesUtil.get("web_in_app",""), null);
                    SharedPreferencesUtil.put("web_in_app","");
                }
            }
        }
    }

    /**
     * Starts as an empty bean; showFamilyHome replaces it and showFamilyHomeError sets it to null.
     */
    private FamilyHomeBean familyHome = new FamilyHomeBean();
    private AccountModel accountModel;

    @Override
    public void showFamilyHome(FamilyHomeBean b) {
        familyHome = b;
        showFamilyPopup();
    }

    /**
     * Builds a new popup on every call, dismissing any open one first. It is anchored under
     * mainLine with a 38 px horizontal offset. Dismissing it hides the dim overlay and animates
     * the home icon; the footer opens the family list.
     */
    public void showFamilyPopup() {
        if (familyPopup != null && familyPopup.isShowing()) {
            familyPopup.dismiss();
        }
        if (familyHome != null) {
            familyPopup = new ListPopu(this, familyHome.getFamilyList(), R.layout.item_spiner_window_home_manager);
        } else {
            familyPopup = new ListPopu(this, null, R.layout.item_spiner_window_home_manager);
        }
        familyPopup.showAsDropDown(mainLine, 38, 0);

        pop_bg.setVisibility(View.VISIBLE);

        KeyboardUtils.hideSoftInput(this);
        familyPopup.setOnItemClickListener((dialogView, position) -> {

        });
        familyPopup.setOnDismissListener(() -> {
            refreshLifeHome(null);
            pop_bg.setVisibility(View.GONE);
        });
        familyPopup.setOnFooterClickListener(view -> {
            familyPopup.dismiss();
            pop_bg.setVisibility(View.GONE);
            openActivity(FamilyListActivity.class);
        });
    }

    /**
     * With a stored Tuya uid, a null homeId resets the home and binds the invite; otherwise homeId
     * is parsed with Long.valueOf, which throws on non-numeric text. Without a uid, it logs in
     * only for a logged-in app user whose SDK session is not already active.
     */
    public void loginTuya(final String password, final String username, final String homeId, final String iid) {
        if (MyApplication.getInstance().getTuyaUid() != null) {
            if (homeId == null) {
                MyApplication.getInstance().setTuyaHomeId(0L);
                MyApplication.getInstance().setTuyaHomeName(null);
                bindUserInvite(iid, MyApplication.getInstance().getTuyaUid());
            } else {
                MyApplication.getInstance().setTuyaHomeId(Long.valueOf(homeId));
            }
        } else {
            if (UserInfoUtil.getUserInfo() != null) {

                if (!Check.isLoggedIn()) {
                    return;
                }
                if (TuyaHomeSdk.getUserInstance().isLogin()) {
                    TuyaWrapper.onLogin();
                    return;
                }
                // Passes "86" as the country code. Success stores the uid and binds the invite
                // when there is no home. Failure clears the uid and installs the need-login hook,
                // which retries later.
                TuyaHomeSdk.getUserInstance().loginOrRegisterWithUid("86", username, password, new ILoginCallback() {
                    @Override
                    public void onSuccess(User user) {
                        TuyaWrapper.onLogin();
                        MyApplication.getInstance().setTuyaUid(user.getUid());
                        if (homeId == null) {
                            MyApplication.getInstance().setTuyaHomeId(0L);
                            MyApplication.getInstance().setTuyaHomeName(null);
                            bindUserInvite(iid, user.getUid());
                        }
                    }

                    @Override
                    public void onError(String code, String error) {
                        MyApplication.getInstance().setTuyaUid(null);
                        handleNeedLogin(password, username, homeId, iid);
                    }
                });
            }
        }
    }

    private void clearTabState() {
    }

    /**
     * Created once and reused for later level-up prompts.
     */
    ImageDialog levelUpDialog;

    @Override
    public void showLevelUp(LevelUpBean l) {
        // Shown at most once per calendar day per user, tracked under "main_level_pop" plus the
        // user id, and never when getIsPop() is 0.
        long user_main_level_pop = (long) SharedPreferencesUtil.get("main_level_pop" + UserInfoUtil.getUserInfo().getId(), 0L);
        if (DateTimeUtils.isSameDay(Long.valueOf(System.currentTimeMillis()), user_main_level_pop)) {
            return;
        }
        if (l.getIsPop() == 0) {
            return;
        }

        if (levelUpDialog != null && levelUpDialog.isShowing()) {
            dismissAll(levelUpDialog);
        }
        if (levelUpDialog == null) {
            levelUpDialog = new ImageDialog(this);
        }
        String content = "您还差<font color=\"#84D1C6\">" + l.getLeftNum() + "</font>位直属粉丝或 <font color=\"#84D1C6\">" + l.getIndirectNum() + "</font>位间接粉丝，即可晋级为<font color=\"#84D1C6\">" + l.getLevelName() + "</font>；晋级后佣金可提升<font color=\"#84D1C6\">" + l.getLevalScale() + "</font>%";
        String leftContent = "您还差<font color=\"#84D1C6\">" + l.getIndirectNum() + "</font>位间接粉丝，即可晋级为<font color=\"#84D1C6\">" + l.getLevelName() + "</font>；晋级后佣金可提升<font color=\"#84D1C6\">" + l.getLevalScale() + "</font>%";
        String rightContent = "您还差<font color=\"#84D1C6\">" + l.getLeftNum() + "</font>位直属粉丝，即可晋级为<font color=\"#84D1C6\">" + l.getLevelName() + "</font>；晋级后佣金可提升<font color=\"#84D1C6\">" + l.getLevalScale() + "</font>%";
        // The text with both counts is the default. A leftNum of 0 switches to the indirect-only
        // text, and an indirectNum of 0 switches to the direct-only text. If both are 0, the later
        // check wins. Example: leftNum 0 and indirectNum 5 gives the indirect-only text with 5.
        if (l.getLeftNum() == 0) {
            content = leftContent;
        }
        if (l.getIndirectNum() == 0) {
            content = rightContent;
        }
        levelUpDialog.setTitle("晋级提醒");
        levelUpDialog.hideImage();
        levelUpDialog.setTipSpanned(Html.fromHtml(content));
        levelUpDialog.setLeftText("查看晋升规则");
        levelUpDialog.setRightText("邀请好友");
        // Both buttons open a web page without dismissing the dialog; only the close control
        // dismisses it.
        levelUpDialog.setListenerNoDismiss(new ImageDialog.CommonDialogListener() {
            @Override
            public void onLeftClick() {
                JumpUtils.openWebSite((Activity) activityContext, "https://api.app.example/m/article/13.html?AndroidMarker=true");
            }

            @Override
            public void onRightClick() {
                JumpUtils.openWebSite((Activity) activityContext, "https://api.app.example/m/invite/index.html?AndroidMarker=true");
            }
        });
        levelUpDialog.showClose();
        levelUpDialog.setCloseListener(view -> {
            if (levelUpDialog.isShowing()) {
                levelUpDialog.dismiss();
            }
        });
        // The timestamp is saved before show(), so the daily limit holds even if the dialog is
        // closed at once.
        SharedPreferencesUtil.put("main_level_pop" + UserInfoUtil.getUserInfo().getId(), Long.valueOf(System.currentTimeMillis()));
        levelUpDialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Acts only while the home fragment is visible. A null name just animates the icon, and a
     * non-null name refreshes the page and sets the title.
     */
    public void refreshLifeHome(String name) {
        if (homeFragment != null && !homeFragment.isHidden()) {
            if (name == null) {
                homeFragment.animateHomeIcon();
            } else {
                homeFragment.refreshOnShow();
                homeFragment.setHomeName(name);
            }
        }
    }

    /**
     * The null check guards calls made before the views are bound.
     */
    public void hidePopBg() {
        if (pop_bg != null) {
            pop_bg.setVisibility(View.GONE);
        }
    }

    public void showPopBg() {
        if (pop_bg != null) {
            pop_bg.setVisibility(View.VISIBLE);
        }
    }

    public void refreshCommunity() {
        // Posted to the UI thread, and it acts only when the fragment at index 2 is a
        // CommunityFragment.
        ViewUtils.runOnUiThread(() -> {
            Fragment fragment = fragments.get(2);
            if (fragment instanceof CommunityFragment) {
                ((CommunityFragment) fragment).refreshList(true);
            }
        });
    }

    /**
     * Drops the popup reference without dismissing it, then reloads through the presenter.
     * showFamilyHome or showFamilyHomeError then shows a new popup.
     */
    public void clearFamilyPopup() {
        if (familyPopup != null) {
            familyPopup = null;
        }
        presenter.loadFamilyHome();
    }

    public void loadFamilyHome() {
        new BindHomeNewModel().loadFamilyHome(new IModel.AsyncCallBack<BaseResponse<FamilyHomeBean>>() {
            @Override
            public void onSuccess(BaseResponse<FamilyHomeBean> baseResponse) {
                // On success the role, title and Tuya credentials are stored before loginTuya
                // runs. The family id is passed as a string, for example 12 becomes "12", and is
                // later sent by bindUserInvite.
                if (Check.isSuccess(baseResponse) && baseResponse.getData() != null) {
                    MyApplication.getInstance().setFamilyRole(baseResponse.getData().getRole());
                    setHomeTitle(baseResponse.getData().getFamilyName());
                    MyApplication.getInstance().setTuyaPassword(baseResponse.getData().getTuyaPasswd());
                    MyApplication.getInstance().setTuyaUsername(baseResponse.getData().getTuyaUsername());
                    loginTuya(baseResponse.getData().getTuyaPasswd(), baseResponse.getData().getTuyaUsername(),
                            baseResponse.getData().getTuyaHomeId(), "" + baseResponse.getData().getFamilyId());
                }
            }

            @Override
            public void onError(BaseResponse baseResponse, String s, int i) {
                showError(baseResponse, s, i);
            }
        });
    }
}
