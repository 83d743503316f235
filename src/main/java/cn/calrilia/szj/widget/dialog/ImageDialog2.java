/*
 * Builds the same fixed-size, non-cancelable image dialog as its siblings, but from the
 * dialog_image_2 layout, which here exposes only an image, a title and two buttons. The
 * constructor inflates the layout, binds the four views and sizes the window to three quarters of
 * the screen width. Callers then set the texts and image, install one listener and call show().
 * Every button click goes through setListener, which always closes the dialog after reporting the
 * click.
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
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.calrilia.szj.R;
import cn.calrilia.szj.util.DensityUtil;
import cn.calrilia.szj.widget.Dismissable;

public class ImageDialog2 implements Dismissable {

    private float widthRatio = 0.75F;
    private Context context;

    private View contentView;
    private ImageView contentImage;
    private TextView titleText;
    private TextView rightText;
    private TextView leftText;
    private Dialog dialog;

    public interface CommonDialogListener {
        void onLeftClick();

        void onRightClick();
    }

    private CommonDialogListener listener = new CommonDialogListener() {
        @Override
        public void onLeftClick() {
            dismiss();
        }

        @Override
        public void onRightClick() {
            dismiss();
        }
    };

    public ImageDialog2(@NonNull Context context) {
        this.context = context;
        initDialog();
    }

    /**
     * A view whose id is absent from dialog_image_2 stays null, and the matching setter then does
     * nothing.
     */
    private void bindViews() {
        contentImage = contentView.findViewById(R.id.iv_content);
        titleText = contentView.findViewById(R.id.tv_title);
        rightText = contentView.findViewById(R.id.tv_right);
        leftText = contentView.findViewById(R.id.tv_left);
    }

    private void initDialog(){
        if (dialog == null) {
            dialog = new Dialog(context);
            contentView = LayoutInflater.from(context).inflate(R.layout.dialog_image_2, null);
            bindViews();
            // Combined with setCanceledOnTouchOutside(false), this leaves only dismiss() or a
            // button handler able to close the dialog.
            dialog.setCancelable(false);

            dialog.setContentView(contentView);
            dialog.setCanceledOnTouchOutside(false);

            //取得窗口属性
            Window window = dialog.getWindow();
            if (window != null) {
                window.setContentView(contentView);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams lp = window.getAttributes();
                //窗口的宽度
                lp.width = (int) (DensityUtil.getScreenWidth(context) * widthRatio);

                // Example: a 720 px wide screen gives (int)(720 * 0.75) = 540 px of window width.
                window.setAttributes(lp);
            }
        }
    }

    public void setLeftText(String text) {
        if (leftText != null) {
            leftText.setText(text);
        }
    }

    public void setRightText(String text) {
        if (rightText != null) {
            rightText.setText(text);
        }
    }

    /**
     * dialog is assigned in the constructor and never cleared, so neither this nor dismiss() needs
     * a null check.
     */
    public boolean isShowing() {
        return dialog.isShowing();
    }

    @Override
    public void dismiss(){
        dialog.dismiss();
    }

    public void setImage(Drawable drawable) {
        if (contentImage != null) {
            contentImage.setImageDrawable(drawable);
        }
    }

    /**
     * Installs nothing unless both buttons were found, and repeated calls replace both handlers.
     * Each handler reports the click first and then dismisses only if the dialog is still showing,
     * so a callback that already closed it causes no second dismiss.
     */
    public void setListener(CommonDialogListener listener) {
        if (rightText == null || leftText == null) {
            return;
        }
        rightText.setOnClickListener(v -> {
            listener.onRightClick();
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        leftText.setOnClickListener(v -> {
            listener.onLeftClick();
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
    }

    public void setTitle(String title) {
        if (titleText != null) {
            titleText.setText(title);
        }
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }
}
