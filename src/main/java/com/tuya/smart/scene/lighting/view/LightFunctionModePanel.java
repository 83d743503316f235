/*
 * Shows a row of four light-attribute buttons (brightness, temperature, colour, scene) and passes
 * each tap to one registered listener. initView inflates the layout, wires the buttons and loads
 * the open and close animations once. open and close slide the panel in and out. The panel is
 * actually hidden by the close animation's end callback, not by close itself. showWorkMode decides
 * which buttons appear from the edit modes a caller supports, and the listener can be set or
 * replaced at any time because every tap reads it afresh.
 */
package com.tuya.smart.scene.lighting.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tuya.smart.light.scene.data.constant.LightSceneEditMode;
import com.tuya.smart.scene.lighting.R;
import com.tuya.smart.theme.TyTheme;

import java.util.List;

public class LightFunctionModePanel extends FrameLayout {


    private ImageView ivShadow;
    private ImageView ivLightBright;
    private ImageView ivLightTemp;
    private ImageView ivLightColour;
    private ImageView ivLightScene;

    /**
     * Loaded once in initView and reused for every open and close; only the close animation
     * carries a listener, and that listener hides the panel.
     */
    private Animation openAnim = null;
    private Animation closeAnim = null;
    private OnLightFunctionPanelListener onLightFunctionPanelListener;

    public LightFunctionModePanel(@NonNull Context context) {
        super(context);
        initView(context);

    }

    public LightFunctionModePanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LightFunctionModePanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.light_scene_layout_attribute_func_panel, this);
        ivShadow = findViewById(R.id.ivShadow);
        ivLightBright = findViewById(R.id.iv_light_bright);
        ivLightTemp = findViewById(R.id.iv_light_temp);
        ivLightColour = findViewById(R.id.iv_light_colour);
        ivLightScene = findViewById(R.id.iv_light_scene);

        // A dark theme colour swaps in the dark shadow drawable; otherwise the layout's own shadow
        // background stays.
        if (TyTheme.INSTANCE.isDarkColor(TyTheme.INSTANCE.getB1())) {
            ivShadow.setBackgroundResource(R.drawable.light_scene_panel_bg_shadow_dark);
        }
        // Each handler checks the listener at click time, so taps made before
        // setOnLightFunctionPanelListener do nothing instead of failing.
        ivLightBright.setOnClickListener(view -> {
            if (onLightFunctionPanelListener != null) {
                onLightFunctionPanelListener.onBight();
            }
        });
        ivLightTemp.setOnClickListener(view -> {
            if (onLightFunctionPanelListener != null) {
                onLightFunctionPanelListener.onTemp();
            }
        });
        ivLightColour.setOnClickListener(view -> {
            if (onLightFunctionPanelListener != null) {
                onLightFunctionPanelListener.onColour();
            }
        });
        ivLightScene.setOnClickListener(view -> {
            if (onLightFunctionPanelListener != null) {
                onLightFunctionPanelListener.onScene();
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
                // The panel is hidden only once the slide-out finishes, so it stays drawn while it
                // animates away.
                setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    public void close() {
        // Skips the animation when the panel is already hidden or invisible, so repeated calls
        // don't replay the slide-out.
        if (getVisibility() == View.VISIBLE) {
            startAnimation(closeAnim);
        }
    }

    public void open() {
        // A close still running is cancelled first so its end callback cannot hide the panel after
        // it reopens; visibility is set last so the panel ends up visible either way.
        closeAnim.cancel();
        startAnimation(openAnim);
        setVisibility(View.VISIBLE);
    }

    public void setOnLightFunctionPanelListener(OnLightFunctionPanelListener onLightFunctionPanelListener) {
        this.onLightFunctionPanelListener = onLightFunctionPanelListener;
    }

    /**
     * Each button is shown only when its mode is in the list; an empty list hides all four, and
     * duplicate entries have no extra effect.
     */
    public void showWorkMode(List<LightSceneEditMode> editModes) {
        ivLightBright.setVisibility(editModes.contains(LightSceneEditMode.BRIGHT) ? View.VISIBLE : View.GONE);
        ivLightTemp.setVisibility(editModes.contains(LightSceneEditMode.TEMP) ? View.VISIBLE : View.GONE);
        ivLightColour.setVisibility(editModes.contains(LightSceneEditMode.COLOUR) ? View.VISIBLE : View.GONE);
        ivLightScene.setVisibility(editModes.contains(LightSceneEditMode.SCENE) ? View.VISIBLE : View.GONE);
    }

    public interface OnLightFunctionPanelListener {
        void onBight();

        void onTemp();

        void onColour();

        void onScene();
    }
}
