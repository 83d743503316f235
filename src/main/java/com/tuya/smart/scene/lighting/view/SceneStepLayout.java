/*
 * Draws a three-step progress indicator: three numbered circles joined by two connector views,
 * which showStep restyles for the current step.
 */
package com.tuya.smart.scene.lighting.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tuya.smart.scene.lighting.R;

public class SceneStepLayout extends LinearLayout {

    private TextView tvOneStep;
    private TextView tvTwoStep;
    private TextView tvThreeStep;
    private View     vStepOne;
    private View     vStepTwo;

    public SceneStepLayout(Context context) {
        super(context);
        init(context);
    }

    /**
     * Shared by all constructors; inflates the step layout into this view and caches the three
     * circles and the two connectors.
     */
    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.scene_lighting_layout_step, this);
        tvOneStep = (TextView) view.findViewById(R.id.tv_one_step);
        tvTwoStep = (TextView) view.findViewById(R.id.tv_two_step);
        tvThreeStep = (TextView) view.findViewById(R.id.tv_three_step);
        vStepOne = view.findViewById(R.id.v_step_one);
        vStepTwo = view.findViewById(R.id.v_step_two);

    }

    public SceneStepLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SceneStepLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * Step 1 highlights the first circle and leaves both connectors in the neutral colour. Step 2
     * marks circle one finished by clearing its number and showing the finished drawable, turns
     * the first connector the main colour and highlights circle two. Any other value, including 0,
     * negatives and anything above 3, is drawn as step 3, with circles one and two finished and
     * both connectors in the main colour. The step-1 branch never sets tvOneStep's text colour, so
     * it keeps whatever colour it already had.
     */
    public void showStep(int step) {
        if (step == 1) {
            tvOneStep.setText("1");
            tvOneStep.setBackgroundResource(R.drawable.scene_lighting_circle_selector);
            vStepOne.setBackgroundColor(getResources().getColor(R.color.ty_theme_color_b1_n7));

            tvTwoStep.setText("2");
            tvTwoStep.setTextColor(getResources().getColor(R.color.ty_theme_color_b1_n4));
            tvTwoStep.setBackgroundResource(R.drawable.scene_lighting_circle);
            vStepTwo.setBackgroundColor(getResources().getColor(R.color.ty_theme_color_b1_n7));

            tvThreeStep.setText("3");
            tvThreeStep.setTextColor(getResources().getColor(R.color.ty_theme_color_b1_n4));
            tvThreeStep.setBackgroundResource(R.drawable.scene_lighting_circle);
        } else if (step == 2) {
            tvOneStep.setText("");
            tvOneStep.setBackgroundResource(R.drawable.scene_lighting_step_finished);
            vStepOne.setBackgroundColor(getResources().getColor(R.color.uispecs_lighting_main_color));

            tvTwoStep.setText("2");
            // -1 as an ARGB int is opaque white (Color.WHITE), used for the active and finished
            // circles.
            tvTwoStep.setTextColor(-1);
            tvTwoStep.setBackgroundResource(R.drawable.scene_lighting_circle_selector);
            vStepTwo.setBackgroundColor(getResources().getColor(R.color.ty_theme_color_b1_n7));

            tvThreeStep.setText("3");
            tvThreeStep.setTextColor(getResources().getColor(R.color.ty_theme_color_b1_n4));
            tvThreeStep.setBackgroundResource(R.drawable.scene_lighting_circle);
        } else {
            tvOneStep.setText("");
            tvOneStep.setBackgroundResource(R.drawable.scene_lighting_step_finished);
            vStepOne.setBackgroundColor(getResources().getColor(R.color.uispecs_lighting_main_color));

            tvTwoStep.setText("");
            tvTwoStep.setTextColor(-1);
            tvTwoStep.setBackgroundResource(R.drawable.scene_lighting_step_finished);
            vStepTwo.setBackgroundColor(getResources().getColor(R.color.uispecs_lighting_main_color));
            tvThreeStep.setText("3");
            tvThreeStep.setTextColor(-1);
            tvThreeStep.setBackgroundResource(R.drawable.scene_lighting_circle_selector);
        }
    }
}
