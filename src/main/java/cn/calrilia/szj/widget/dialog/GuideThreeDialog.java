/*
 * Shows one non-cancelable guide page at 80% of the screen width; tapping its next-step text calls
 * the listener's onNext and then dismisses.
 */
package cn.calrilia.szj.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.util.DensityUtil;
import cn.calrilia.szj.widget.Dismissable;

public class GuideThreeDialog implements Dismissable {
    private final Context context;
    private Dialog dialog;
    private View contentView;
    private TextView nextStepText;
    /**
     * The default callback only dismisses; setListener swaps in the caller's callback.
     */
    private GuideDialogListener listener = new GuideDialogListener() {
        @Override
        public void onNext() {
            dismiss();
        }
    };

    public GuideThreeDialog(Context context) {
        this.context = context;
        createDialog();
    }

    private void bindViews() {
        nextStepText = contentView.findViewById(R.id.nextStepTv);
        bindClickListener();
    }

    private void createDialog() {
        if (dialog == null) {
            dialog = new Dialog(context);
            contentView = LayoutInflater.from(context).inflate(R.layout.layout_integral_guide_three, null);
            bindViews();
            dialog.setCancelable(false);
            dialog.setContentView(contentView);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setContentView(contentView);
                window.setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // The width is 80% of the screen, so a 1080 px wide screen gives 864 px.
                layoutParams.width = (int) (0.8 * DensityUtil.getScreenWidth(context));
                window.setAttributes(layoutParams);
            }
        }
    }

    private void bindClickListener() {
        nextStepText.setOnClickListener(view -> {
            // The listener runs first and the dialog closes afterwards whatever the listener does,
            // so a listener can show the next guide while this one is still up.
            listener.onNext();
            dismiss();
        });
    }

    public void show() {
        if (dialog == null) {
            createDialog();
        }
        dialog.show();
    }

    @Override
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * The click handler is rebound so the next tap goes to the new listener.
     */
    public void setListener(GuideDialogListener listener) {
        this.listener = listener;
        bindClickListener();
    }
    public boolean isShowing() {
        if (dialog == null) {
            return false;
        }
        return dialog.isShowing();
    }
    public interface GuideDialogListener {
        void onNext();
    }
}
