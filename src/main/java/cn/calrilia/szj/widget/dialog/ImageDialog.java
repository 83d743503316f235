/*
 * Wraps a platform Dialog built once in the constructor from the dialog_image layout. The window
 * has a transparent background and takes three quarters of the screen width, and neither back
 * press nor an outside touch can close it. Callers fill the title, tip, image and the two button
 * texts through null-guarded setters, attach click handling, then call show(). The setters write
 * straight into the bound views, so they also work while the dialog is showing. Every view field
 * is filled by bindViews() inside initDialog(), so all other methods rely on the constructor
 * having run.
 */
package cn.calrilia.szj.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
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

public class ImageDialog implements Dismissable {

    /**
     * Share of the screen width given to the window. It is read only once, during construction, so
     * the width is fixed for the life of the instance.
     */
    private float widthRatio = 0.75F;
    private Context context;

    private View contentView;
    private ImageView contentImage;
    private TextView titleText;
    private TextView rightText;
    private TextView leftText;
    private TextView tipText;
    private ImageView closeImage;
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

    public ImageDialog(@NonNull Context context) {
        this.context = context;
        // All view fields stay null until this call, which is why the constructor runs it before
        // any setter can be used.
        initDialog();
    }

    /**
     * An id missing from the inflated layout leaves its field null, and the matching setter below
     * then silently does nothing.
     */
    private void bindViews() {
        contentImage = contentView.findViewById(R.id.iv_content);
        titleText = contentView.findViewById(R.id.tv_title);
        rightText = contentView.findViewById(R.id.tv_right);
        leftText = contentView.findViewById(R.id.tv_left);
        tipText = contentView.findViewById(R.id.tv_tip);
        closeImage = contentView.findViewById(R.id.iv_chacha);
    }

    private void initDialog(){
        if (dialog == null) {
            dialog = new Dialog(context);
            contentView = LayoutInflater.from(context).inflate(R.layout.dialog_image, null);
            bindViews();
            // Together with setCanceledOnTouchOutside(false), this means the dialog closes only
            // when code calls dismiss().
            dialog.setCancelable(false);

            dialog.setContentView(contentView);
            dialog.setCanceledOnTouchOutside(false);

            //取得窗口属性
            Window window = dialog.getWindow();
            if (window != null) {
                window.setContentView(contentView);
                // The transparent background lets the layout's own shape show instead of the
                // default window frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams lp = window.getAttributes();
                //窗口的宽度
                lp.width = (int) (DensityUtil.getScreenWidth(context) * widthRatio);

                // Example: a 1080 px wide screen gives (int)(1080 * 0.75) = 810 px of width, and
                // the height stays at the window default.
                window.setAttributes(lp);
            }
        }
    }

    public void setImage(Drawable drawable) {
        if (contentImage != null) {
            contentImage.setImageDrawable(drawable);
        }
    }

    public void setRightText(String text) {
        if (rightText != null) {
            rightText.setText(text);
        }
    }

    public void setTipText(String text) {
        if (tipText != null) {
            tipText.setText(text);
        }
    }

    public void setTitle(String title) {
        if (titleText != null) {
            titleText.setText(title);
        }
    }

    /**
     * Does nothing if either button view is missing, and calling it again replaces the earlier
     * handlers on both buttons.
     */
    public void setListenerAndDismiss(CommonDialogListener listener) {
        if (rightText == null || leftText == null) {
            return;
        }
        // The caller's callback runs first. The dialog is then dismissed only if it is still
        // showing, so a callback that already dismissed it causes no second dismiss.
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

    /**
     * Same wiring, but the dialog stays open after a click, so the callback must call dismiss()
     * when the dialog should close.
     */
    public void setListenerNoDismiss(CommonDialogListener listener) {
        if (rightText == null || leftText == null) {
            return;
        }
        rightText.setOnClickListener(v -> listener.onRightClick());

        leftText.setOnClickListener(v -> listener.onLeftClick());
    }

    /**
     * The close icon gets exactly the given listener with no automatic dismiss, so that listener
     * has to close the dialog itself.
     */
    public void setCloseListener(View.OnClickListener listener) {
        if (closeImage != null) {
            closeImage.setOnClickListener(listener);
        }
    }

    /**
     * dialog is always assigned in the constructor and never cleared, so this and dismiss() call
     * it without a null check.
     */
    public boolean isShowing() {
        return dialog.isShowing();
    }

    @Override
    public void dismiss(){
        dialog.dismiss();
    }

    /**
     * Writes to the same tip view as setTipText(), so whichever of the two runs last decides the
     * text; a Spanned keeps its styling spans.
     */
    public void setTipSpanned(Spanned spanned) {
        if (tipText != null) {
            tipText.setText(spanned);
        }
    }

    /**
     * GONE also removes the image's space from the layout, and nothing in this class makes it
     * visible again.
     */
    public void hideImage() {
        if (contentImage != null) {
            contentImage.setVisibility(View.GONE);
        }
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Only ever makes the close icon visible; this class has no matching hide call.
     */
    public void showClose() {
        if (closeImage != null) {
            closeImage.setVisibility(View.VISIBLE);
        }

    }

    public void setLeftText(String text) {
        if (leftText != null) {
            leftText.setText(text);
        }
    }
}
