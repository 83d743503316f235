/*
 * Edits one value range shared by several lights with a two-thumb seek bar, keeping each light's
 * relative position inside that range. setProgressList copies the lights in, finds their lowest
 * and highest values and gives each light a weight between 0 and 1. When the user drags, optValue
 * maps every weight back into the new range and the listener receives the updated list.
 * setSingleProgress changes one light and recomputes the weights, and showWorkMode picks the bar
 * style and limits. minProgress, maxProgress and the weights stored on each LightProgressData are
 * the shared state these methods keep in step.
 */
package com.tuya.smart.scene.lighting.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tuya.smart.light.scene.data.constant.LightSceneEditMode;
import com.tuya.smart.light.scene.view.data.LightProgressData;
import com.tuya.smart.scene.lighting.R;
import com.tuya.smart.theme.TyTheme;
import com.tuya.smart.uispecs.component.seekbar.LightRangeSeekBar;
import com.tuya.smart.uispecs.component.seekbar.enums.LightSeekBarStyle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 光源范围控制面板
 */
public class LightRangePanel extends FrameLayout {
    private LightRangeSeekBar lightRangeSeekBar;
    private ImageView ivBack;
    private ImageView ivShadow;
    private OnLightRangePanelListener onLightRangePanelListener;
    /**
     * Owned by the panel and refilled by setProgressList; getProgressList returns this same list,
     * so changes made through it reach the panel.
     */
    private List<LightProgressData> progressDataList = new ArrayList<>();
    private Animation openAnim = null;
    private Animation closeAnim = null;
    /**
     * Both are -1 until setProgressList runs; after that they hold the current range ends, updated
     * by drags, single edits and weight recalculation.
     */
    float minProgress = -1;
    float maxProgress = -1;
    private Context context;

    public interface OnLightRangePanelListener {
        void onRangeChanged(List<LightProgressData> progressDataList);

        void onRangeStop(List<LightProgressData> progressDataList);

        void onClose();
    }

    public LightRangePanel(@NonNull Context context) {
        super(context);
        initView(context);

    }

    public LightRangePanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LightRangePanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        setClickable(true);
        LayoutInflater.from(context).inflate(R.layout.light_scene_layout_range_panel, this);
        ivShadow = findViewById(R.id.ivShadow);
        ivBack = findViewById(R.id.iv_back);
        lightRangeSeekBar = findViewById(R.id.light_range_seek_bar);

        if (TyTheme.INSTANCE.isDarkColor(TyTheme.INSTANCE.getB1())) {
            ivShadow.setBackgroundResource(R.drawable.light_scene_panel_bg_shadow_dark);
            ivBack.setImageResource(R.drawable.light_scene_icon_back_dark);
        }
        // Both callbacks rewrite every light's progress from the thumb positions before passing
        // the list on, so the listener sees values that match the bar.
        lightRangeSeekBar.setOnRangeChangedListener(new LightRangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(LightRangeSeekBar lightRangeSeekBar, float left, float right) {
                optValue(left, right);
                if (onLightRangePanelListener != null) {
                    onLightRangePanelListener.onRangeChanged(progressDataList);
                }
            }

            @Override
            public void onRangeStop(LightRangeSeekBar lightRangeSeekBar, float left, float right) {
                optValue(left, right);
                if (onLightRangePanelListener != null) {
                    onLightRangePanelListener.onRangeStop(progressDataList);
                }
            }
        });
        ivBack.setOnClickListener(view -> {
            if (onLightRangePanelListener != null) {
                // The panel animates out only when a listener is set, and the listener is told of
                // the close as the animation starts.
                startAnimation(closeAnim);
                onLightRangePanelListener.onClose();
            }
        });

        openAnim = AnimationUtils.loadAnimation(context, R.anim.light_panel_open);
        closeAnim = AnimationUtils.loadAnimation(context, R.anim.light_panel_close);
        closeAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    /**
     * Maps each light's weight onto the new range: with left 20, right 80 and weight 0.5, progress
     * becomes 60 * 0.5 + 20 = 50.
     */
    private void optValue(float minProgress, float maxProgress) {
        this.minProgress = minProgress;
        this.maxProgress = maxProgress;
        int size = progressDataList.size();
        // When both thumbs meet, every light takes that single value and gets an evenly spaced
        // weight in shuffled order, so pulling the thumbs apart again spreads the lights out; with
        // three lights the weights are 0, 0.5 and 1.
        if (minProgress == maxProgress) {
            Collections.shuffle(progressDataList);
            for (int i = 0; i < size; i++) {
                progressDataList.get(i).setProgress(minProgress);
                progressDataList.get(i).weight = (1.0f / (float) (size - 1)) * i;
            }
        } else {
            float allDistance = maxProgress - minProgress;
            for (LightProgressData data : progressDataList) {
                data.setProgress((allDistance * data.weight) + minProgress);
            }
        }
    }

    private void sortProgress(List<LightProgressData> progressList) {
        // Orders the lights by ascending progress before their weights are computed.
        Collections.sort(progressList, new Comparator<LightProgressData>() {
            @Override
            public int compare(LightProgressData o1, LightProgressData o2) {
                return Float.compare(o1.getProgress(), o2.getProgress());
            }
        });
    }

    public void close() {
        startAnimation(closeAnim);
    }

    public List<LightProgressData> getProgressList() {
        return progressDataList;
    }

    public void open() {
        setVisibility(VISIBLE);
        startAnimation(openAnim);
    }

    public void setOnLightRangePanelListener(OnLightRangePanelListener onLightRangePanelListener) {
        this.onLightRangePanelListener = onLightRangePanelListener;
    }

    /**
     * The list needs at least two entries, because the first two seed the minimum and maximum
     * before the scan over all entries.
     */
    public void setProgressList(List<LightProgressData> progressList) {
        progressDataList.clear();
        progressDataList.addAll(progressList);
        minProgress = progressList.get(0).getProgress();
        maxProgress = progressList.get(1).getProgress();
        for (int i = 0; i < progressList.size(); i++) {
            LightProgressData progressData = progressList.get(i);
            if (progressData.getProgress() > maxProgress) {
                maxProgress = progressData.getProgress();
            }
            if (progressData.getProgress() < minProgress) {
                minProgress = progressData.getProgress();
            }
        }
        // Lights that all share one value give no spread to weight by, so they get evenly spaced
        // weights as in optValue; otherwise each weight comes from the light's place in the range.
        if (minProgress == maxProgress) {
            Collections.shuffle(progressDataList);
            for (int i = 0; i < progressDataList.size(); i++) {
                progressDataList.get(i).setProgress(minProgress);
                progressDataList.get(i).weight = (1.0f / (float) (progressDataList.size() - 1)) * i;
            }
        } else {
            sortProgress(progressDataList);
            calculateWeight();
        }
        // Moves the bar's thumbs to the lowest and highest light.
        updateRangeUI(minProgress, maxProgress);
    }

    /**
     * Only entries whose device id matches and whose secondary flag equals isSecondaryColor are
     * updated; a null id returns with nothing changed.
     */
    public void setSingleProgress(String deviceId, int progress, boolean isSecondaryColor) {
        if (deviceId == null) {
            return;
        }
        for (int i = 0; i < progressDataList.size(); i++) {
            LightProgressData data = progressDataList.get(i);
            if (isSecondaryColor == false && data.isSecondary() == false && data.getDeviceId().equals(deviceId)) {
                if (progress < minProgress) {
                    minProgress = progress;
                }
                if (progress > maxProgress) {
                    maxProgress = progress;
                }
                data.setProgress(progress);
            }
            if (isSecondaryColor && data.isSecondary() && data.getDeviceId().equals(deviceId)) {
                if (progress < minProgress) {
                    minProgress = progress;
                }
                if (progress > maxProgress) {
                    maxProgress = progress;
                }
                data.setProgress(progress);
            }
        }
        // calculateWeight finds the minimum and maximum again from every entry, so the range can
        // also shrink when this light was the only one at an end.
        calculateWeight();
        updateRangeUI(minProgress, maxProgress);
    }

    /**
     * A weight is the light's position within the range: with min 10, max 50 and progress 30, the
     * weight is (30 - 10) / 40 = 0.5. A range of zero width gives every light weight 0.
     */
    private void calculateWeight() {
        minProgress = progressDataList.get(0).getProgress();
        maxProgress = progressDataList.get(1).getProgress();
        for (int i = 0; i < progressDataList.size(); i++) {
            LightProgressData progressData = progressDataList.get(i);
            if (progressData.getProgress() > maxProgress) {
                maxProgress = progressData.getProgress();
            }
            if (progressData.getProgress() < minProgress) {
                minProgress = progressData.getProgress();
            }
        }
        float allDistance = maxProgress - minProgress;
        if (allDistance == 0) {
            for (LightProgressData data : progressDataList) {
                data.weight = (float) 0;
            }
        } else {
            for (LightProgressData data : progressDataList) {
                data.weight = (float) (data.getProgress() - minProgress) / (float) allDistance;
            }
        }
    }

    public void showWorkMode(LightSceneEditMode mode) {
        // Re-applying the unchanged layout params afterwards requests a new layout once the style
        // and limits change; SCENE matches no case and keeps the previous style.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        switch (mode) {
            case BRIGHT:
                lightRangeSeekBar.setCurrentStyle(LightSeekBarStyle.BRIGHT);
                // Brightness limits start at 1, temperature at 0, and colour runs from 0 to 360.
                lightRangeSeekBar.setRules(1f, 100f);
                break;
            case TEMP:
                lightRangeSeekBar.setCurrentStyle(LightSeekBarStyle.TEMP);
                lightRangeSeekBar.setRules(0f, 100f);
                break;
            case COLOUR:
                lightRangeSeekBar.setCurrentStyle(LightSeekBarStyle.COLOUR);
                lightRangeSeekBar.setRules(0f, 360f);
                break;
        }
        setLayoutParams(layoutParams);
    }

    public void updateRangeUI(float left, float right) {
        lightRangeSeekBar.setValue(left, right);

    }
}
