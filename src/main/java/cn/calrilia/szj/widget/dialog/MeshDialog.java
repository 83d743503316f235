/*
 * Shows a non-cancelable popup as wide as the screen whose only content is an image loaded with
 * Glide. Tapping the image closes the popup and the screens registered under
 * application.wifi_toolkit through ActivityStackUtils. The layout is built once in the
 * constructor, after being passed through the application-wide scaleHelper.
 */
package cn.calrilia.szj.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.config.GlideApp;
import cn.calrilia.szj.util.ActivityStackUtils;
import cn.calrilia.szj.util.DensityUtil;
import cn.calrilia.szj.widget.Dismissable;

import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class MeshDialog implements Dismissable {

    private Dialog dialog;
    private View dialogView;
    private final Context context;
    private ImageView topImage;

    public MeshDialog(Context context) {
        this.context = context;
        initDialog();
    }

    private void initViews() {
        topImage = dialogView.findViewById(R.id.iv_top);
        GlideApp.with(context)
                .load(R.mipmap.ic_mesh_dialog_bg)
                .into(topImage);

        // The dialog is closed before the toolkit screens finish, so it does not outlive them.
        topImage.setOnClickListener(v -> {
            if (dialog != null) {
                dialog.dismiss();
            }
            ActivityStackUtils.finishActivities("application.wifi_toolkit");
        });
    }


    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(context);
            dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_mesh, null);

            // The helper is created once with ScaleScreenHelperFactory.create and stored on the
            // application instance, so later dialogs reuse it. Its scale method is then applied to the
            // inflated root before initViews binds the image; the root must be a ViewGroup for the
            // cast to succeed.
            if (MyApplication.getInstance().scaleHelper == null) {
                MyApplication.getInstance().scaleHelper
                        = ScaleScreenHelperFactory.create(context, 375);
            }
            MyApplication.getInstance().scaleHelper.scale((ViewGroup) dialogView);

            initViews();
            dialog.setCancelable(false);
            dialog.setContentView(dialogView);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setContentView(dialogView);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams params = window.getAttributes();
                // The factor 1 makes the window exactly as wide as the screen width DensityUtil
                // reports.
                params.width = (int) (1 * DensityUtil.getScreenWidth(context));
                window.setAttributes(params);
            }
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
     * Unlike dismiss, this reads dialog without a null check; the constructor always sets it.
     */
    public boolean isShowing() {
        return dialog.isShowing();
    }
}
