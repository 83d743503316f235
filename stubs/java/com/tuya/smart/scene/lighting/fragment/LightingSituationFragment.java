/*
 * Stand-in for Tuya's scene bundle (not served): one page of situations (presets) of a light function.
 */
package com.tuya.smart.scene.lighting.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.List;
import com.tuya.light.android.scene.bean.TuyaLightSceneSituationBean;
import com.tuya.light.android.scene.bean.TuyaLightSceneSituationDataBean;

public class LightingSituationFragment extends Fragment {

    private final List<TuyaLightSceneSituationDataBean> items = new ArrayList<>();
    private TuyaLightSceneSituationDataBean selected;
    private LinearLayout list;

    public static LightingSituationFragment newInstance(TuyaLightSceneSituationBean situation) {
        LightingSituationFragment fragment = new LightingSituationFragment();
        if (situation != null && situation.getData() != null) {
            fragment.items.addAll(situation.getData());
        }
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        show();
        return list;
    }

    /** Marks the selected situation; the page lists the situations of the given bean. */
    public void setCurrentSituationData(TuyaLightSceneSituationDataBean current, TuyaLightSceneSituationBean situation) {
        selected = current;
        items.clear();
        if (situation != null && situation.getData() != null) {
            items.addAll(situation.getData());
        }
        show();
    }

    public TuyaLightSceneSituationDataBean getCurrentSituationData() {
        return selected;
    }

    private void show() {
        if (list == null) {
            return;
        }
        list.removeAllViews();
        for (final TuyaLightSceneSituationDataBean item : items) {
            TextView row = new TextView(requireContext());
            boolean on = selected != null && selected.getSituationId() == item.getSituationId();
            row.setText((on ? "✓ " : "") + item.getName());
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selected = item;
                    show();
                }
            });
            list.addView(row);
        }
    }
}
