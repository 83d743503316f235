/*
 * Shows a non-cancelable popup pinned to the top of the screen at 80 percent of its width, where
 * the only changeable part is a title text. The view is built once in the constructor. The two
 * setTitle overloads change the title from a string or a resource id, and the caller closes the
 * popup with dismiss.
 */
package cn.calrilia.szj.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.util.DensityUtil;
import cn.calrilia.szj.widget.Dismissable;

public class PermissionDialog implements Dismissable {
    Context context;
    private Dialog dialog;
    private View dialogView;
    private TextView titleText;

    public PermissionDialog(Context context) {
        this.context = context;
        initDialog();
    }

    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(context);
            dialogView = LayoutInflater.from(context).inflate(R.layout.life_dialog_permission, null);
            // Only the title view is kept; the rest of the layout is shown as inflated.
            titleText = dialogView.findViewById(R.id.tv_permission_title);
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
                // TOP gravity places the window at the top edge instead of the default centre.
                window.setGravity(Gravity.TOP);
            }
        }
    }

    public void setTitle(String title) {
        if (titleText != null) {
            titleText.setText(title);
        }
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

    /**
     * Looks the text up through the stored context's resources. A null context or a missing title
     * view leaves the title unchanged.
     */
    public void setTitle(int resId) {
        if (titleText != null && context != null) {
            titleText.setText(context.getResources().getText(resId));
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
