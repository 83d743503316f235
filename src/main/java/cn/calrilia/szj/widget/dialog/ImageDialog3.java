/*
 * Presents an image dialog from the dialog_image3 layout, with a close icon and a row of two
 * buttons that can each be shown or hidden as a unit. As with its siblings, the constructor
 * inflates and binds once, fixes the window at three quarters of the screen width and disables
 * cancelling. The only exits are therefore dismiss() and the handlers installed by setListener.
 * Unlike its siblings, it loads the image through GlideApp, and its listener gets a third callback
 * for the close icon.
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
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.calrilia.szj.R;
import cn.calrilia.szj.config.GlideApp;
import cn.calrilia.szj.util.DensityUtil;
import cn.calrilia.szj.widget.Dismissable;

public class ImageDialog3 implements Dismissable {

    private float widthRatio = 0.75F;
    private Context context;

    private View contentView;
    private ImageView contentImage;
    private ImageView closeImage;
    private LinearLayout buttonLayout;
    private TextView rightText;
    private TextView leftText;
    private Dialog dialog;

    /**
     * The handlers that setListener installs call each of these methods before they dismiss the
     * dialog.
     */
    public interface CommonDialogListener {
        void onLeftClick();

        void onRightClick();

        //关闭
        void onCloseClick();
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

        @Override
        public void onCloseClick() {

        }
    };

    public ImageDialog3(@NonNull Context context) {
        this.context = context;
        initDialog();
    }

    /**
     * An id missing from dialog_image3 leaves its field null, and the visibility and text setters
     * then skip it quietly.
     */
    private void bindViews() {
        contentImage = contentView.findViewById(R.id.iv_content);
        closeImage = contentView.findViewById(R.id.iv_chacha);
        buttonLayout = contentView.findViewById(R.id.ll_button);
        rightText = contentView.findViewById(R.id.tv_right);
        leftText = contentView.findViewById(R.id.tv_left);
    }

    private void initDialog(){
        if (dialog == null) {
            dialog = new Dialog(context);
            contentView = LayoutInflater.from(context).inflate(R.layout.dialog_image3, null);
            bindViews();
            // Together with the outside-touch setting below, neither back press nor a tap outside
            // the window can close the dialog.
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

                // Example: a 1080 px wide screen gives (int)(1080 * 0.75) = 810 px of window
                // width.
                window.setAttributes(lp);
            }
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden close icon takes no room in the layout.
     */
    public void setCloseVisible(boolean visible) {
        if (closeImage != null) {
            if (visible) {
                closeImage.setVisibility(View.VISIBLE);
            } else {
                closeImage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows or hides the whole ll_button row at once; when hidden with GONE, the row takes no
     * room.
     */
    public void setButtonsVisible(boolean visible) {
        if (buttonLayout != null) {
            if (visible) {
                buttonLayout.setVisibility(View.VISIBLE);
            } else {
                buttonLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void dismiss(){
        dialog.dismiss();
    }

    /**
     * The drawable is handed to a GlideApp request that loads it into the view, instead of being
     * set on the view directly.
     */
    public void setImage(Drawable drawable) {
        if (contentImage != null) {
            GlideApp.with(context).load(drawable).into(contentImage);
        }
    }

    /**
     * Needs all three clickable views: if any one is missing, no handler is installed at all, not
     * even on the views that exist. Each handler calls its callback first and then dismisses only
     * if the dialog is still showing.
     */
    public void setListener(CommonDialogListener listener) {
        if (closeImage == null || rightText == null || leftText == null) {
            return;
        }
        closeImage.setOnClickListener(v -> {
            listener.onCloseClick();
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });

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

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void setRightText(String text) {
        if (rightText != null) {
            rightText.setText(text);
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

}
