/*
 * Shows an app-update prompt with a title, content text, a check button and a close icon. The
 * constructor inflates and binds everything and hides the install section, so the text setters can
 * run before show(). Each tap first closes the dialog if it is showing, then calls the current
 * listener; the default listener only dismisses again. setMandatory has to be called before
 * show(), which reads the flag to hide the close icon and to block dismissal by an outside touch.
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

import cn.calrilia.szj.R;
import cn.calrilia.szj.util.DensityUtil;
import cn.calrilia.szj.widget.Dismissable;

public class UpdateTipDialog implements Dismissable {

    private final Context context;
    private ImageView closeView;
    private TextView contentView;
    private TextView checkButton;
    private LinearLayout installLayout;
    private Dialog dialog;
    private View rootView;
    private TextView titleView;

    public void setListener(CommonDialogListener listener) {
        // There is no null check, so with a null listener later taps throw NullPointerException.
        this.listener = listener;
        bindClickListeners();
    }

    /**
     * Field initializers run before the constructor body, so this default already exists when
     * bindViews wires the clicks.
     */
    private UpdateTipDialog.CommonDialogListener listener = new UpdateTipDialog.CommonDialogListener() {


        @Override
        public void onCloseClick() {
            dismiss();
        }

        @Override
        public void onCheckClick() {
            dismiss();
        }
    };
    /**
     * Defaults to false, so the close icon shows unless setMandatory(true) runs before show().
     */
    private boolean mandatory;

    public UpdateTipDialog(Context context) {
        this.context = context;
        initDialog();
    }

    private void bindViews() {
        contentView = (TextView) rootView.findViewById(R.id.update_content);
        checkButton = (TextView) rootView.findViewById(R.id.update_check_btn);
        closeView = (ImageView) rootView.findViewById(R.id.update_close);
        installLayout = (LinearLayout) rootView.findViewById(R.id.update_install_layout);
        titleView = (TextView) rootView.findViewById(R.id.titleTv);
        // The install section starts hidden.
        installLayout.setVisibility(View.GONE);
        bindClickListeners();
    }

    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(context);
            rootView = LayoutInflater.from(context).inflate(R.layout.layout_update_dialog_new, null);

            bindViews();

            // The back key cannot cancel the dialog even when it is not mandatory; only the close
            // icon, the check button or an outside touch closes it.
            dialog.setCancelable(false);
            dialog.setContentView(rootView);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setContentView(rootView);
                window.setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams wlp = window.getAttributes();
                // Width is 80% of the screen, truncated to whole pixels.
                wlp.width = (int) (DensityUtil.getScreenWidth(context) * 0.8);
                window.setAttributes(wlp);
            }
        }
    }

    private void bindClickListeners() {
        // Dismissing before the callback means the listener sees the dialog already closed; the
        // isShowing check avoids a second dismiss.
        checkButton.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            listener.onCheckClick();
        });
        closeView.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            listener.onCloseClick();
        });
    }

    @Override
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void show() {
        if (dialog == null) {
            initDialog();
        }
        // Applied again on every show, so a changed mandatory flag takes effect the next time the
        // dialog appears.
        closeView.setVisibility(mandatory ? View.GONE : View.VISIBLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(!mandatory);
        dialog.show();
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    public void setCheckButtonText(String checkButtonTitle) {
        this.checkButton.setText(checkButtonTitle);
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public interface CommonDialogListener {

        void onCloseClick();

        void onCheckClick();

    }

    public void setContentText(String contentText) {
        this.contentView.setText(contentText);
    }

    public void setTitleText(String title) {
        this.titleView.setText(title);
    }
}
