/*
 * Stand-in for Tuya's scene bundle (not served): pages of the lighting situation panel: one LightingSituationFragment per function.
 */
package com.tuya.smart.light.scene.view.adapter;

import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import java.util.ArrayList;
import java.util.List;
import com.tuya.light.android.scene.bean.TuyaLightSceneSituationBean;
import com.tuya.smart.scene.lighting.fragment.LightingSituationFragment;
import com.tuya.smart.scene.lighting.view.LightSituationPanel;

public class LightSceneSelectAdapter extends FragmentStatePagerAdapter {

    private final List<TuyaLightSceneSituationBean> situations = new ArrayList<>();
    private LightSituationPanel.PanelListener listener;
    private boolean hasOnline;
    private String sceneId;
    private Fragment currentFragment;

    public LightSceneSelectAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setListener(LightSituationPanel.PanelListener listener) {
        this.listener = listener;
    }

    public void setData(boolean hasOnline, String sceneId, List<TuyaLightSceneSituationBean> list) {
        this.hasOnline = hasOnline;
        this.sceneId = sceneId;
        situations.clear();
        if (list != null) {
            situations.addAll(list);
        }
    }

    @Override
    public Fragment getItem(int position) {
        return LightingSituationFragment.newInstance(situations.get(position));
    }

    @Override
    public int getCount() {
        return situations.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return situations.get(position).getDpCode();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        currentFragment = (Fragment) object;
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }
}
