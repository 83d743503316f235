/*
 * Shows a non-cancelable popup with an image and one text button at 80 percent of the screen
 * width. The button forwards to a single-method CommonDialogListener whose default does nothing,
 * so the popup stays open until the caller's listener or other code calls dismiss.
 */
package cn.calrilia.szj.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.util.DensityUtil;
import cn.calrilia.szj.widget.Dismissable;

public class OnlyImageDialog implements Dismissable {

    private Dialog dialog;
    private View dialogView;
    private final Context context;

    private ImageView image;
    private TextView button;


    /**
     * The lambda in bindListeners reads this field at each click, so setListener takes effect
     * without rebinding.
     */
    private CommonDialogListener listener = () -> {
        // do nothing
    };


    public OnlyImageDialog(Context context) {
        this.context = context;
        initDialog();
    }

    private void bindViews() {
        image = dialogView.findViewById(R.id.iv_content);
        button = dialogView.findViewById(R.id.tv_btn);
        bindListeners();
    }

    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(context);
            dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_only_image, null);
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
            // A back press with repeat count 0 is reported as handled, which keeps it from the
            // dialog's default back handling. Other keys fall through.
            dialog.setOnKeyListener((dialog1, keyCode, event) -> {
                return keyCode == KeyEvent.KEYCODE_BACK
                        && event.getRepeatCount() == 0;
            });
        }
    }

    private void bindListeners() {
        button.setOnClickListener(v -> listener.onClick());
    }

    @Override
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void setListener(CommonDialogListener listener) {
        // The new listener decides whether the popup closes; the button itself never dismisses.
        this.listener = listener;
    }

    public void show() {
        if (dialog == null) {
            initDialog();
        }
        dialog.show();
    }

    public interface CommonDialogListener {
        void onClick();
    }
}
