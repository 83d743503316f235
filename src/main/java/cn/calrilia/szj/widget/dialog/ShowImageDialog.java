/*
 * Shows a non-cancelable popup with a main image and a close icon at 80 percent of the screen
 * width. Each click closes the popup first and then notifies a CommonDialogListener with onClose
 * or onImageClick; the default listener only calls dismiss again. setImage replaces the picture,
 * and setListener swaps the listener.
 */
package cn.calrilia.szj.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.calrilia.szj.R;
import cn.calrilia.szj.util.DensityUtil;
import cn.calrilia.szj.widget.Dismissable;

public class ShowImageDialog implements Dismissable {

    private Dialog dialog;
    private View dialogView;
    private final Context context;

    private ImageView closeImage;
    private ImageView mainImage;
    private LinearLayout installLayout;


    /**
     * Default callbacks. The click handlers have already closed the popup, so these calls to
     * dismiss have nothing left to close.
     */
    private CommonDialogListener listener = new CommonDialogListener() {
        @Override
        public void onClose() {
            dismiss();
        }

        @Override
        public void onImageClick() {
            dismiss();
        }
    };


    public ShowImageDialog(Context context) {
        this.context = context;
        initDialog();
    }

    private void bindViews() {
        closeImage = dialogView.findViewById(R.id.update_close);
        mainImage = dialogView.findViewById(R.id.mainIv);
        installLayout = dialogView.findViewById(R.id.update_install_layout);

        bindListeners();
    }

    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(context);
            dialogView = LayoutInflater.from(context).inflate(R.layout.layout_image_dialog, null);
            bindViews();
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(dialogView);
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

    private void bindListeners() {


        // Dismissal happens before the callback, so the listener runs with the popup already
        // closed. The isShowing check skips a second dismiss.
        closeImage.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            listener.onClose();
        });
        mainImage.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            listener.onImageClick();
        });
    }


    @Override
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * The handlers read this field at click time; rebinding installs fresh handlers with the same
     * behaviour.
     */
    public void setListener(CommonDialogListener listener) {
        this.listener = listener;
        bindListeners();
    }

    public void show() {
        if (dialog == null) {
            initDialog();
        }
        dialog.show();
    }

    /**
     * Can be called before or after show, because the image view exists from construction.
     */
    public void setImage(Drawable image) {
        mainImage.setImageDrawable(image);
    }

    /**
     * Returns false both when the popup was never shown and after dismiss.
     */
    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public interface CommonDialogListener {
        void onClose();

        void onImageClick();
    }


}
