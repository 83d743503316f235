/*
 * Shows a non-cancelable popup with a radio group of modes and a confirm button at 80 percent of
 * the screen width. Checking a radio button updates the mode field, and the confirm button reports
 * that mode to a SelectDialogListener. The default listener does nothing, and the popup closes
 * only when the caller calls dismiss.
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
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.calrilia.szj.R;
import cn.calrilia.szj.util.DensityUtil;
import cn.calrilia.szj.widget.Dismissable;

public class SelectDialog implements Dismissable {

    /**
     * Starts at 0, so confirming before any button is checked reports the same value as the router
     * choice.
     */
    int mode;
    private Dialog dialog;
    private View dialogView;
    private RadioButton qiaojieRadio;
    private RadioButton routerRadio;
    private Button confirmButton;
    private RadioGroup modeGroup;

    private SelectDialogListener listener = selectedMode -> {
    };

    private final Context context;

    public SelectDialog(Context context) {
        this.context = context;
        initDialog();
    }

    private void bindViews() {
        qiaojieRadio = dialogView.findViewById(R.id.rb_qiaojie);
        routerRadio = dialogView.findViewById(R.id.rb_router);
        confirmButton = dialogView.findViewById(R.id.bt_confirm);
        modeGroup = dialogView.findViewById(R.id.rg_moshi);

        // 0: router mode, 1: any other mode
        modeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // The choice comes from the checked button's label, not its id: a label containing 路由
            // gives 0, and any other label gives 1.
            RadioButton itemSelected = group.findViewById(checkedId);
            String info = itemSelected.getText().toString();
            mode = info.contains("路由") ? 0 : 1;
        });

        bindListeners();
    }

    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(context);
            dialogView = LayoutInflater.from(context).inflate(R.layout.select_dialog, null);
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

    private void bindListeners() {
        // The lambda reads listener and mode at click time, so setListener works without rebinding
        // and the latest check is reported.
        confirmButton.setOnClickListener(v -> listener.onSelect(mode));
    }

    /**
     * Relies on the dialog the constructor built. Passing true lets back and outside taps close
     * it.
     */
    public void setCancelable(boolean isCanCancel) {
        dialog.setCancelable(isCanCancel);
        dialog.setCanceledOnTouchOutside(isCanCancel);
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

    public void setListener(SelectDialogListener listener) {
        this.listener = listener;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public interface SelectDialogListener {
        void onSelect(int selectedMode);
    }

}
