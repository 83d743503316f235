/*
 * Shows the second integral-guide page in a non-cancelable dialog that is 80% of the screen width.
 * Tapping the next-step text hands control to the listener's onNext and then closes the dialog.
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

public class GuideTwoDialog implements Dismissable {
    private final Context context;
    private Dialog dialog;
    private View contentView;
    private TextView nextStepText;
    /**
     * This fallback callback only dismisses; callers replace it with setListener to chain the next
     * guide step.
     */
    private GuideDialogListener listener = new GuideDialogListener() {
        @Override
        public void onNext() {
            dismiss();
        }
    };

    public GuideTwoDialog(Context context) {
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
            contentView = LayoutInflater.from(context)
                    .inflate(R.layout.layout_integral_guide_two, null);
            bindViews();
            dialog.setCancelable(false);
            dialog.setContentView(contentView);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setContentView(contentView);
                window.setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // The width is the screen width times 0.8, truncated to int; for example, 1080 px
                // gives 864 px.
                layoutParams.width = (int) (0.8 * DensityUtil.getScreenWidth(context));
                window.setAttributes(layoutParams);
            }
        }
    }

    private void bindClickListener() {
        nextStepText.setOnClickListener(view -> {
            // onNext is called before dismiss, so the next dialog can be shown while this one is
            // still visible; the dismiss happens either way.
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

    public void setListener(GuideDialogListener listener) {
        // The click handler is rebuilt so the next-step tap uses the listener just set.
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
