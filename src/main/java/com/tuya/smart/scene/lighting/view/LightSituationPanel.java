/*
 * Hosts a slide-in panel that pairs a tab strip with a ViewPager of fragments and adds a loading
 * overlay and a back button. The constructors only inflate the layout and prepare the open and
 * close animations. The pager's adapter, and the listener that hears about closing, opening and
 * page changes, exist only after init. Because of that, init must run before setData or
 * getCurrentFragment. setData hands the scene list to the adapter and then walks the
 * FragmentManager's fragments. It moves the pager to the page whose situation fragment holds the
 * selected situation and passes that situation to the fragment.
 */
package com.tuya.smart.scene.lighting.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.tuya.light.android.scene.bean.TuyaLightSceneSituationBean;
import com.tuya.light.android.scene.bean.TuyaLightSceneSituationDataBean;
import com.tuya.smart.light.scene.view.adapter.LightSceneSelectAdapter;
import com.tuya.smart.light.scene.view.data.LightSceneActionItem;
import com.tuya.smart.scene.lighting.R;
import com.tuya.smart.scene.lighting.fragment.LightingSituationFragment;
import com.tuya.smart.theme.TyTheme;
import com.tuya.smart.uispecs.component.tab.PagerTab;

import java.util.ArrayList;
import java.util.List;

public class LightSituationPanel extends FrameLayout {

    private LightSceneSelectAdapter        mFunctionPageAdapter;
    private ViewPager                      vpFuncPage;
    private FrameLayout                    flLoading;
    private PagerTab                       ptFuncTab;
    private ImageView                      ivShadow;
    private View                           vTabMask;
    private ImageView                      ivBack;
    private Animation                      openAnim   = null;
    private Animation                      closeAnim  = null;
    /**
     * Set to true as soon as open() starts, and set back to false only when the close animation
     * finishes, so it still reads true while the panel is animating shut.
     */
    private boolean                        isOpen     = false;
    private Context                        context;
    private PanelListener                  mPanelListener;
    private FragmentManager                mFragmentManager;

    public interface PanelListener {
        void onClosed();

        void onOpened();

        void onPageSelected(int index);

        void onSave();
    }

    public LightSituationPanel(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public LightSituationPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LightSituationPanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Shared by all three constructors. It inflates the panel layout into this view and caches its
     * children. When the theme's B1 colour is dark, it swaps in the dark shadow background and the
     * dark back icon.
     */
    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.light_scene_layout_func_panel, this);
        ivShadow = findViewById(R.id.ivShadow);
        ptFuncTab = findViewById(R.id.pt_scene);
        vpFuncPage = findViewById(R.id.vp_scene);
        ivBack = findViewById(R.id.iv_back);
        flLoading = (FrameLayout) findViewById(R.id.fl_loading);
        if (TyTheme.INSTANCE.isDarkColor(TyTheme.INSTANCE.getB1())) {
            ivShadow.setBackgroundResource(R.drawable.light_scene_panel_bg_shadow_dark);
            ivBack.setImageResource(R.drawable.light_scene_icon_back_dark);
        }

        // The back button does not hide the panel at once; it plays the close animation.
        ivBack.setOnClickListener(v -> close());
        setSaveButton(false);
        openAnim = AnimationUtils.loadAnimation(context, R.anim.light_panel_open);
        closeAnim = AnimationUtils.loadAnimation(context, R.anim.light_panel_close);
        // Hiding is deferred until the close animation ends, so the panel stays visible while it
        // slides out; the view then becomes GONE, isOpen is cleared and onClosed is sent.
        closeAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                LightSituationPanel.this.setVisibility(GONE);
                isOpen = false;
                if (mPanelListener != null) {
                    mPanelListener.onClosed();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Returns early when the fragment at fragmentIndex is not a LightingSituationFragment or when
     * selectItem carries no situation data. Otherwise it scans list[situationIndex] for an entry
     * whose id or name matches the selected situation, and stops at the first match. Example: the
     * selection has id 5 and name "Reading", and an entry with id 5 and name "Night" exists. That
     * entry matches on id, so the pager jumps to fragmentIndex without a smooth scroll and the
     * fragment receives the selected data. A situationIndex beyond the list size throws
     * IndexOutOfBoundsException.
     */
    private void showLightingSituationFragment(List<Fragment> fragments, int fragmentIndex, int situationIndex, ArrayList<TuyaLightSceneSituationBean> list, LightSceneActionItem selectItem) {
        // 如果不是场景fragment，则不刷新
        Fragment fragment = fragments.get(fragmentIndex);
        if (!(fragment instanceof LightingSituationFragment)) {
            return;
        }

        if (selectItem.getSituationDataBean() == null) {
            return;
        }
        TuyaLightSceneSituationDataBean situationDataBean = selectItem.getSituationDataBean();
        LightingSituationFragment situationFragment = (LightingSituationFragment) fragment;
        int id = situationDataBean.getSituationId();
        String name = situationDataBean.getName();
        TuyaLightSceneSituationBean tuyaLightSceneSituationBean = list.get(situationIndex);
        List<TuyaLightSceneSituationDataBean> data = tuyaLightSceneSituationBean.getData();
        for (TuyaLightSceneSituationDataBean item : data) {
            if (item.getSituationId() == id
                    || TextUtils.equals(item.getName(), name)) {
                vpFuncPage.setCurrentItem(fragmentIndex, false);
                situationFragment.setCurrentSituationData(selectItem.getSituationDataBean(), tuyaLightSceneSituationBean);
                setSaveButton(true);
                break;
            }
        }

    }

    /**
     * Only starts the animation; visibility, isOpen and onClosed are handled by closeAnim's
     * listener.
     */
    public void close() {
        startAnimation(closeAnim);
    }


    /**
     * Delegates to the adapter created in init, so calling it earlier throws NullPointerException.
     */
    public Fragment getCurrentFragment() {
        return mFunctionPageAdapter.getCurrentFragment();
    }

    /**
     * The loading overlay and the tab strip are always toggled in opposite directions here and in
     * showLoading.
     */
    public void hideLoading() {
        flLoading.setVisibility(GONE);
        ptFuncTab.setVisibility(VISIBLE);
    }

    /**
     * Stores the listener on both the panel and the adapter, attaches the adapter and binds the
     * tab strip to the pager. It must run before setData, which uses the adapter this creates.
     */
    public void init(FragmentManager fragmentManager, PanelListener listener) {
        mPanelListener = listener;
        mFragmentManager = fragmentManager;
        mFunctionPageAdapter = new LightSceneSelectAdapter(fragmentManager);
        mFunctionPageAdapter.setListener(listener);
        vpFuncPage.setAdapter(mFunctionPageAdapter);
        // Keeps pages up to 10 positions either side of the current one alive instead of
        // destroying them when they scroll away.
        vpFuncPage.setOffscreenPageLimit(10);
        ptFuncTab.setViewPager(vpFuncPage);
        vpFuncPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Forwards page changes, including those made by setCurrentItem in
            // showLightingSituationFragment, to the panel listener when one is set.
            @Override
            public void onPageSelected(int index) {
                if (mPanelListener != null) {
                    mPanelListener.onPageSelected(index);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public boolean isOpen() {
        return isOpen;
    }

    /**
     * isOpen is raised before the animation starts, unlike close, which lowers it only when its
     * animation ends.
     */
    public void open() {
        isOpen = true;
        setVisibility(VISIBLE);
        startAnimation(openAnim);
    }

    /**
     * Refreshes the adapter and the tab indicator first, so that the fragments exist before they
     * are searched. The same index i is then used both for the managed fragment and for the list
     * entry. The i-th fragment in the FragmentManager must therefore correspond to list entry i.
     */
    public void setData(boolean hasOnline,
                        String sceneId,
                        ArrayList<TuyaLightSceneSituationBean> list,
                        LightSceneActionItem selectItem) {
        mFunctionPageAdapter.setData(hasOnline, sceneId, list);
        mFunctionPageAdapter.notifyDataSetChanged();
        ptFuncTab.updateIndicator();
        if (mFragmentManager != null) {
            List<Fragment> fragments = mFragmentManager.getFragments();
            for (int i = 0; i < fragments.size(); i++) {
                // 数据一致
                showLightingSituationFragment(fragments, i, i, list, selectItem);
            }

        }

    }


    public void setSaveButton(boolean b) {

    }

    public void showLoading() {
        flLoading.setVisibility(VISIBLE);
        ptFuncTab.setVisibility(GONE);
    }
}
