/*
 * Runs a three-step points guide inside one non-cancelable dialog that is 80% of the screen width.
 * Callers fill the first page through the setters (greeting, tip, dates, points, info, head image,
 * totals) before calling show(). Each tap on the next-step text raises a step counter, which hides
 * the data panels and swaps the background image, and the third tap runs the listener, which
 * dismisses by default. The total-consume
 * amount is masked as "****" and the eye button reveals or re-masks it. reset() brings back the
 * first page and step 0 so the same instance can be shown again.
 */
package cn.calrilia.szj.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cn.calrilia.szj.R;
import cn.calrilia.szj.config.GlideApp;
import cn.calrilia.szj.util.DensityUtil;
import cn.calrilia.szj.widget.Dismissable;

public class GuideDataDialog implements Dismissable {
    private final Context context;
    private Dialog dialog;
    private View contentView;
    private ConstraintLayout guideLayout, titleLayout,
            dataLayout;
    private LinearLayout rmbLayout;
    private ImageView headImage, lookButton;
    private TextView
            hiText, tipText, firstDateText, secondDateText,
            firstIntegralText, secondIntegralText, firstInfoText, secondInfoText,
            nextStepText, totalConsumeCpText, totalConsumeText;
    /**
     * Counts next-step taps since construction or the last reset(); 0 means the first page is
     * showing.
     */
    private int step;
    /**
     * The default callback just dismisses; setListener replaces it.
     */
    private GuideDialogListener listener = new GuideDialogListener() {
        @Override
        public void onNext() {
            dismiss();
        }
    };
    /**
     * This is the real amount shown when unmasked. It stays null until setTotalConsumeValue is
     * called, and revealing it before then shows empty text.
     */
    private String totalConsumeValue;
    /**
     * Tracks whether the amount is currently revealed; it starts masked.
     */
    private boolean consumeVisible = false;

    public GuideDataDialog(Context context) {
        this.context = context;
        createDialog();
    }

    private void bindViews() {
        guideLayout = contentView.findViewById(R.id.guide_main);
        titleLayout = contentView.findViewById(R.id.titleCL);
        dataLayout = contentView.findViewById(R.id.dataCL);
        rmbLayout = contentView.findViewById(R.id.rmbLl);

        headImage = contentView.findViewById(R.id.headIv);
        hiText = contentView.findViewById(R.id.hiTv);
        tipText = contentView.findViewById(R.id.tipTv);
        firstDateText = contentView.findViewById(R.id.firstDateTv);
        secondDateText = contentView.findViewById(R.id.secondDateTv);
        firstIntegralText = contentView.findViewById(R.id.firstIntegralTv);
        secondIntegralText = contentView.findViewById(R.id.secondIntegralTv);
        firstInfoText = contentView.findViewById(R.id.firstInfoTv);
        secondInfoText = contentView.findViewById(R.id.secondInfoTv);
        lookButton = contentView.findViewById(R.id.lookBtn);
        nextStepText = contentView.findViewById(R.id.nextStepTv);
        totalConsumeCpText = contentView.findViewById(R.id.totalConsumeCp);
        totalConsumeText = contentView.findViewById(R.id.totalConsume);
        // The amount starts masked, so it stays hidden until the eye button is tapped.
        totalConsumeText.setText("****");
        bindClickListeners();
    }

    private void createDialog() {
        if (dialog == null) {
            dialog = new Dialog(context);
            contentView = LayoutInflater.from(context).inflate(R.layout.layout_integral_guide_one, null);
            bindViews();
            dialog.setCancelable(false);
            dialog.setContentView(contentView);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setContentView(contentView);
                window.setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // The dialog takes 80% of the screen width. For example, a 1080 px wide screen
                // gives (int) (0.8 * 1080) = 864 px.
                layoutParams.width = (int) (0.8 * DensityUtil.getScreenWidth(context));
                window.setAttributes(layoutParams);
            }
        }
    }

    private void bindClickListeners() {
        nextStepText.setOnClickListener(view -> {
            // step is raised before the checks, so the first tap sees 1. At 1 the title, data and
            // rmb panels are hidden and the second image is shown; at 2 the third image is shown;
            // at 3 the listener's onNext runs (the default one dismisses) and step stays 3 until
            // reset().
            step++;
            if (step == 1) {
                titleLayout.setVisibility(View.GONE);
                dataLayout.setVisibility(View.GONE);
                rmbLayout.setVisibility(View.GONE);
                guideLayout.setBackground(ContextCompat
                        .getDrawable(view.getContext(), R.mipmap.bg_integral_guide_two));
            } else if (step == 2) {
                guideLayout.setBackground(ContextCompat
                        .getDrawable(view.getContext(), R.mipmap.bg_integral_guide_three));
            } else if (step == 3) {
                listener.onNext();
            }
        });

        lookButton.setOnClickListener(view -> {
            // Each tap flips consumeVisible and swaps the eye icon and the shown text together, so
            // the icon always matches what is displayed.
            if (!consumeVisible) {
                consumeVisible = true;
                lookButton.setBackgroundResource(R.mipmap.ic_unlook_eye);
                totalConsumeText.setText(totalConsumeValue);
            } else {
                consumeVisible = false;
                lookButton.setBackgroundResource(R.mipmap.ic_look_eye);
                totalConsumeText.setText("****");
            }
        });
    }

    @Override
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void setHeadImage(String path) {
        GlideApp.with(headImage)
                .load(path)
                .placeholder(R.mipmap.ic_default_head)
                .into(headImage);
    }

    public void setSecondDate(String dateStr) {
        secondDateText.setText(dateStr);
    }

    public void setSecondInfo(String infoStr) {
        secondInfoText.setText(infoStr);
    }

    public void setSecondIntegral(String integralStr) {
        // Only null or exactly "+0" hides the second record, the eye button and the rmb panel. For
        // example, "+0" hides them, while "0" or "+00" keeps them visible with that text.
        if (integralStr == null || integralStr.equals("+0")) {
            secondIntegralText.setVisibility(View.GONE);
            secondDateText.setVisibility(View.GONE);
            secondInfoText.setVisibility(View.GONE);
            lookButton.setVisibility(View.GONE);
            rmbLayout.setVisibility(View.GONE);
        } else {
            secondIntegralText.setVisibility(View.VISIBLE);
            secondDateText.setVisibility(View.VISIBLE);
            secondInfoText.setVisibility(View.VISIBLE);
            rmbLayout.setVisibility(View.VISIBLE);
            lookButton.setVisibility(View.VISIBLE);
            secondIntegralText.setText(integralStr);
        }
    }

    public void setGreeting(String greetingStr) {
        hiText.setText(greetingStr);
    }

    public void setFirstIntegral(String firstIntegralStr) {
        firstIntegralText.setText(firstIntegralStr);
    }

    /**
     * Calling bindClickListeners again replaces both click handlers with fresh lambdas, but step
     * and the mask state are kept.
     */
    public void setListener(GuideDialogListener listener) {
        this.listener = listener;
        bindClickListeners();
    }

    public void setTotalConsumeCp(String totalConsume) {
        totalConsumeCpText.setText(totalConsume);
    }

    public void show() {
        if (dialog == null) {
            createDialog();
        }
        dialog.show();
    }

    public void setTip(CharSequence builder) {
        tipText.setText(builder);
    }

    public void setTotalConsumeValue(String totalConsumeValue) {
        this.totalConsumeValue = totalConsumeValue;
    }

    public boolean isShowing() {
        if (dialog == null) {
            return false;
        }
        return dialog.isShowing();
    }

    /**
     * Restores page one with the panels shown, step set to 0 and the first background. The eye
     * state and the amount text are left unchanged. rmbLayout is made visible even if
     * setSecondIntegral hid it, so call setSecondIntegral again after reset when the value is
     * "+0".
     */
    public void reset(Context context) {
        titleLayout.setVisibility(View.VISIBLE);
        dataLayout.setVisibility(View.VISIBLE);
        rmbLayout.setVisibility(View.VISIBLE);
        step = 0;
        guideLayout.setBackground(ContextCompat
                .getDrawable(context, R.mipmap.bg_integral_guide_one));
    }

    public void setFirstInfo(String info) {
        firstInfoText.setText(info);
    }

    public void setFirstDate(String dateFormat) {
        firstDateText.setText(dateFormat);
    }

    public interface GuideDialogListener {
        void onNext();
    }
}
