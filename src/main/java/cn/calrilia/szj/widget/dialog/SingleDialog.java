/*
 * Wraps an Android Dialog that shows a title, a content message and one tappable text on the
 * right. The dialog is sized to a share of the screen width and can be closed only from code or by
 * that text. The constructor inflates the layout, finds the three text views and binds the click
 * handler, so every setter works straight after construction. A tap on the right text reports
 * onNegative to the current listener and then dismisses the dialog itself.
 */
package cn.calrilia.szj.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.util.DensityUtil;
import cn.calrilia.szj.widget.Dismissable;

public class SingleDialog implements Dismissable {

    private final Context context;
    private Dialog dialog;
    private View rootView;
    private TextView rightText, titleText, contentText;


    public SingleDialog(Context context) {
        this.context = context;
        initDialog();
    }

    private void initViews() {
        titleText = rootView.findViewById(R.id.tv_title);
        contentText = rootView.findViewById(R.id.tv_content);
        rightText = rootView.findViewById(R.id.tv_right);
        bindListeners();
    }

    /**
     * Returns early when a dialog already exists, so the layout is inflated and configured at most
     * once per instance.
     */
    private void initDialog() {
        if (dialog != null) {
            return;
        }
        dialog = new Dialog(context);
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_common_single, null);

        initViews();

        // Back presses and outside taps are ignored, so the dialog closes only through dismiss or
        // the right text.
        dialog.setCancelable(false);
        dialog.setContentView(rootView);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setContentView(rootView);
            // A color of 0 is fully transparent, so the layout's own background shows instead of
            // the default dialog frame.
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            // The width is a fixed share of the screen, e.g. a 1080-pixel-wide screen gives
            // (int)(1080 * 0.8) = 864 pixels; the height keeps the window's default.
            layoutParams.width = (int) (DensityUtil.getScreenWidth(context) * 0.8);
            dialogWindow.setAttributes(layoutParams);
        }
    }

    /**
     * This field initialiser runs before the constructor body, so the listener is non-null when
     * initDialog reaches bindListeners. The default closes the dialog for either callback.
     */
    private CommonDialogListener
            listener = new CommonDialogListener() {
        @Override
        public void onPositive() {
            dismiss();
        }

        @Override
        public void onNegative() {
            dismiss();
        }
    };

    private void bindListeners() {
        // The lambda reads the listener field at tap time, so a listener set later is still
        // called. The guarded dismiss then runs whatever the listener did.
        rightText.setOnClickListener(v -> {
            listener.onNegative();
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
    }

    public void show() {
        if (dialog == null)
            initDialog();

        dialog.show();
    }

    @Override
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public interface CommonDialogListener {
        void onPositive();

        void onNegative();
    }

    /**
     * Replaces the default self-dismissing callbacks; the right text still dismisses after
     * onNegative returns.
     */
    public void setListener(CommonDialogListener listener) {
        this.listener = listener;
        bindListeners();
    }

    public void setTitleGravity(int gravity) {
        titleText.setGravity(gravity);
    }

    public void setRightText(String rightText) {
        this.rightText.setText(rightText);
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setContent(String content) {
        contentText.setText(content);
    }

    public void setTitleSize(int size) {
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setContentTextSize(int size) {
        contentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setContentGravity(int gravity) {
        contentText.setGravity(gravity);
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
