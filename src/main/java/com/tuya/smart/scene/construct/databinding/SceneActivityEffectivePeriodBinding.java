/*
 * View binding of the scene_activity_effective_period layout (EffectivePeriodActivity): inflates
 * the layout and holds its root, the toolbar and the six setting cells, found by their ids.
 */
package com.tuya.smart.scene.construct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tuya.smart.widget.common.cell.TYCommonCell;
import com.tuya.smart.widget.common.toolbar.TYCommonToolbar;

import cn.calrilia.szj.R;

public final class SceneActivityEffectivePeriodBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TYCommonToolbar toolbar;

    @NonNull
    public final TYCommonCell tyCellAllDay;

    @NonNull
    public final TYCommonCell tyCellCustom;

    @NonNull
    public final TYCommonCell tyCellDay;

    @NonNull
    public final TYCommonCell tyCellLocation;

    @NonNull
    public final TYCommonCell tyCellNight;

    @NonNull
    public final TYCommonCell tyCellPeriodRepeat;

    private SceneActivityEffectivePeriodBinding(@NonNull LinearLayout rootView,
            @NonNull TYCommonToolbar toolbar, @NonNull TYCommonCell tyCellAllDay,
            @NonNull TYCommonCell tyCellCustom, @NonNull TYCommonCell tyCellDay,
            @NonNull TYCommonCell tyCellLocation, @NonNull TYCommonCell tyCellNight,
            @NonNull TYCommonCell tyCellPeriodRepeat) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tyCellAllDay = tyCellAllDay;
        this.tyCellCustom = tyCellCustom;
        this.tyCellDay = tyCellDay;
        this.tyCellLocation = tyCellLocation;
        this.tyCellNight = tyCellNight;
        this.tyCellPeriodRepeat = tyCellPeriodRepeat;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SceneActivityEffectivePeriodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SceneActivityEffectivePeriodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.scene_activity_effective_period, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SceneActivityEffectivePeriodBinding bind(@NonNull View rootView) {
        int id = R.id.toolbar;
        TYCommonToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.ty_cell_all_day;
            TYCommonCell allDay = ViewBindings.findChildViewById(rootView, id);
            if (allDay != null) {
                id = R.id.ty_cell_custom;
                TYCommonCell custom = ViewBindings.findChildViewById(rootView, id);
                if (custom != null) {
                    id = R.id.ty_cell_day;
                    TYCommonCell day = ViewBindings.findChildViewById(rootView, id);
                    if (day != null) {
                        id = R.id.ty_cell_location;
                        TYCommonCell location = ViewBindings.findChildViewById(rootView, id);
                        if (location != null) {
                            id = R.id.ty_cell_night;
                            TYCommonCell night = ViewBindings.findChildViewById(rootView, id);
                            if (night != null) {
                                id = R.id.ty_cell_period_repeat;
                                TYCommonCell repeat = ViewBindings.findChildViewById(rootView, id);
                                if (repeat != null) {
                                    return new SceneActivityEffectivePeriodBinding((LinearLayout) rootView,
                                            toolbar, allDay, custom, day, location, night, repeat);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
