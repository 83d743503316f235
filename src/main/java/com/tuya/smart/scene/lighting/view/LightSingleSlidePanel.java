/*
 * Edits a single light attribute with one seek bar, plus a saturation bar shown only in colour
 * mode, and reports both values together to a listener. showWorkMode sets the edit mode. The
 * attribute bar's callbacks read that mode to keep brightness at 1 or above and to recolour the
 * saturation bar by hue while colour is edited. open and close slide the panel in and out, and the
 * close animation's end callback does the hiding. setProgress and setSaturation load values given
 * by the caller.
 */
package com.tuya.smart.scene.lighting.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tuya.smart.light.scene.data.constant.LightSceneEditMode;
import com.tuya.smart.scene.lighting.R;
import com.tuya.smart.theme.TyTheme;
import com.tuya.smart.uispecs.component.seekbar.LightSingleSlideSeekBar;
import com.tuya.smart.uispecs.component.seekbar.enums.LightSeekBarStyle;

/**
 * 灯光属性控制面板
 * 包含 亮度/色温/饱和度/色相
 */
public class LightSingleSlidePanel extends FrameLayout {

    private LightSingleSlideSeekBar attributeSingleSeekBar;
    private LightSingleSlideSeekBar saturationSingleSeekBar;
    private ImageView ivBack;
    private ImageView ivShadow;
    private Context context;
    /**
     * Starts as BRIGHT so the brightness lower limit applies before showWorkMode is first called.
     */
    private LightSceneEditMode mEditMode = LightSceneEditMode.BRIGHT;
    private Animation openAnim = null;
    private Animation closeAnim = null;
    private OnLightSingleSlidePanelListener onLightSingleSlidePanelListener;

    public interface OnLightSingleSlidePanelListener {
        void onProgressChanged(int progress, int sturation);

        void onStopTrackingTouch(int progress, int sturation);

        void onClose();
    }

    public LightSingleSlidePanel(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public LightSingleSlidePanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LightSingleSlidePanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        setClickable(true);
        LayoutInflater.from(context).inflate(R.layout.light_scene_layout_single_slide_panel, this);
        ivShadow = findViewById(R.id.ivShadow);
        ivBack = findViewById(R.id.iv_back);
        attributeSingleSeekBar = findViewById(R.id.attribute_single_seek_bar);
        saturationSingleSeekBar = findViewById(R.id.saturation_single_seek_bar);

        if (TyTheme.INSTANCE.isDarkColor(TyTheme.INSTANCE.getB1())) {
            ivShadow.setBackgroundResource(R.drawable.light_scene_panel_bg_shadow_dark);
            ivBack.setImageResource(R.drawable.light_scene_icon_back_dark);
        }
        attributeSingleSeekBar.setOnLightSeekBarChangeListener(new LightSingleSlideSeekBar.OnLightSeekBarChangeListener() {
            @Override
            public void onProgressChanged(int progress) {
                // A brightness below 1 is pushed back to 1 on the bar and in the reported value,
                // so a drag to the left edge reports 1, not 0.
                if (mEditMode == LightSceneEditMode.BRIGHT && progress < 1) {
                    attributeSingleSeekBar.setProgress(1);
                    progress = 1;
                }

                // In colour mode the attribute value is used as a hue, and the saturation bar is
                // recoloured to that hue while dragging.
                if (mEditMode == LightSceneEditMode.COLOUR) {
                    LightSingleSlidePanel.this.setSaturationColor(progress);
                }
                // Every report carries both bars, so the listener always gets the current
                // saturation even when only the attribute moved.
                if (onLightSingleSlidePanelListener != null) {
                    onLightSingleSlidePanelListener.onProgressChanged(progress, saturationSingleSeekBar.getProgress());
                }
            }

            @Override
            public void onProgressStop(int progress) {
                if (mEditMode == LightSceneEditMode.COLOUR) {
                    LightSingleSlidePanel.this.setSaturationColor(progress);
                }
                if (onLightSingleSlidePanelListener != null) {
                    onLightSingleSlidePanelListener.onStopTrackingTouch(progress, saturationSingleSeekBar.getProgress());
                }
            }
        });
        saturationSingleSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags are reported, so setSaturation and other changes made in code do
                // not call the listener.
                if (onLightSingleSlidePanelListener != null && fromUser) {
                    onLightSingleSlidePanelListener.onProgressChanged(attributeSingleSeekBar.getProgress(), saturationSingleSeekBar.getProgress());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (onLightSingleSlidePanelListener != null) {
                    onLightSingleSlidePanelListener.onStopTrackingTouch(attributeSingleSeekBar.getProgress(), saturationSingleSeekBar.getProgress());
                }
            }
        });
        ivBack.setOnClickListener(view -> {
            if (onLightSingleSlidePanelListener != null) {
                // The listener hears of the close before the slide-out starts, and nothing
                // animates when no listener is set.
                onLightSingleSlidePanelListener.onClose();
                startAnimation(closeAnim);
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
                // The panel is hidden only once the slide-out ends, so it stays drawn while
                // animating away.
                setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    public void close() {
        startAnimation(closeAnim);
    }

    public void hideSaturation() {
        saturationSingleSeekBar.setVisibility(GONE);
    }

    public void open() {
        setVisibility(VISIBLE);
        startAnimation(openAnim);
    }

    public void setOnLightFunctionPanelListener(OnLightSingleSlidePanelListener onLightSingleSlidePanelListener) {
        this.onLightSingleSlidePanelListener = onLightSingleSlidePanelListener;
    }

    /**
     * Also recolours the saturation bar, treating the value as a hue; in brightness or temperature
     * mode that bar is hidden, so the colour only shows after switching to colour mode.
     */
    public void setProgress(int progress) {
        attributeSingleSeekBar.setProgress(progress);
        setSaturationColor(progress);
    }

    public void setSaturation(int saturation) {
        saturationSingleSeekBar.setProgress(saturation);
    }

    public void setSaturationColor(int hue) {
        // The hue comes from the argument, with saturation and value fixed at 1, so hue 120 gives
        // a fully saturated, full-brightness colour for the bar's style.
        float[] hsv = {hue * 1.0f, 1.0f, 1.0f};
        saturationSingleSeekBar.setSaturationStyle(Color.HSVToColor(hsv));
    }

    public void showSaturation() {
        saturationSingleSeekBar.setVisibility(VISIBLE);
    }

    public void showWorkMode(LightSceneEditMode mode) {
        // Stored first, because the attribute bar's callbacks read it to decide clamping and
        // recolouring.
        mEditMode = mode;
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // Brightness and temperature use a 0 to 100 bar with saturation hidden, and colour uses 0
        // to 360 with saturation shown. Re-applying the same layout params afterwards requests a
        // new layout, and SCENE leaves the previous setup in place.
        switch (mode) {
            case BRIGHT:
                attributeSingleSeekBar.setCurrentStyle(LightSeekBarStyle.BRIGHT);
                attributeSingleSeekBar.setMax(100);
                hideSaturation();
                break;
            case TEMP:
                attributeSingleSeekBar.setCurrentStyle(LightSeekBarStyle.TEMP);
                attributeSingleSeekBar.setMax(100);
                hideSaturation();
                break;
            case COLOUR:
                attributeSingleSeekBar.setCurrentStyle(LightSeekBarStyle.COLOUR);
                attributeSingleSeekBar.setMax(360);
                showSaturation();
                break;
        }
        setLayoutParams(layoutParams);
    }
}
