/*
 * Shows a non-cancelable confirm popup with a title and left/right text buttons at 80 percent of
 * the screen width. The buttons forward to a MultiDeleteListener held in a field; the default
 * listener just closes the popup, and setListener swaps in the caller's. The right button always
 * reports both flags as true.
 */
package cn.calrilia.szj.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.util.DensityUtil;
import cn.calrilia.szj.widget.Dismissable;

public class MultiDeleteDialog implements Dismissable {

    private Dialog dialog;
    private View dialogView;
    private final Context context;

    private TextView titleText;
    private TextView leftText;
    private TextView rightText;

    /**
     * Default used until setListener is called. Both callbacks only dismiss, so a replacement
     * listener must close the popup itself if it should go away.
     */
    private MultiDeleteListener listener = new MultiDeleteListener() {
        @Override
        public void onLeftClick() {
            dismiss();
        }

        @Override
        public void onRightClick(boolean isSelfDelete, boolean isLinkDelete) {
            dismiss();
        }
    };


    public MultiDeleteDialog(Context context) {
        this.context = context;
        initDialog();
    }

    private void bindViews() {
        titleText = dialogView.findViewById(R.id.tv_title);
        leftText = dialogView.findViewById(R.id.tv_left);
        rightText = dialogView.findViewById(R.id.tv_right);
        // Runs after the views are found, because it dereferences leftText and rightText.
        bindListeners();
    }

    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(context);
            dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_multi_delete, null);
            bindViews();
            dialog.setCancelable(false);
            dialog.setContentView(dialogView);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setContentView(dialogView);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = (int) (DensityUtil.getScreenWidth(context) * .8);
                window.setAttributes(params);
            }
        }
    }

    /**
     * The lambdas read the listener field at click time, so a replaced listener is used even
     * without rebinding; rebinding just installs fresh click handlers.
     */
    private void bindListeners() {
        leftText.setOnClickListener(v -> listener.onLeftClick());
        // Both delete flags are fixed at true; nothing in this popup lets the user choose either
        // one.
        rightText.setOnClickListener(v -> listener.onRightClick(true, true));
    }

    public void show() {
        if (dialog == null) {
            initDialog();
        }
        dialog.show();
    }

    @Override
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void setListener(MultiDeleteListener listener) {
        this.listener = listener;
        bindListeners();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void doNothing() {

    }
}
