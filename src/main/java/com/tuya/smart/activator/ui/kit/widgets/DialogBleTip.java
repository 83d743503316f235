/*
 * Bottom-sheet dialog that guides the user through granting Bluetooth permission and turning
 * Bluetooth on. It is built entirely in the constructor and holds a Fragment whose Activity it
 * uses for the settings and enable actions, so the fragment must be attached when the buttons are
 * pressed. updateBlueState reads the code from PermissionAndReciverUtil.getBleState and updateView
 * maps it onto two rows. In each row, a clickable arrow marks a pending step and a non-clickable
 * enabled icon marks a finished one. The owner calls updateBlueState again after returning from
 * settings or the enable request to refresh the rows.
 */
package com.tuya.smart.activator.ui.kit.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.tuya.smart.activator.ui.kit.R;
import com.tuya.smart.activator.ui.kit.utils.AutoScanUIUtil;
import com.tuya.smart.activator.ui.kit.utils.PermissionAndReciverUtil;
import com.tuya.smart.activator.ui.kit.utils.PermissionUtil;
import com.tuya.smart.uispecs.component.util.Utils;
import com.tuya.smart.utils.BLEUtil;
import com.tuyasmart.stencil.utils.PadUtil;

public class DialogBleTip extends Dialog {
    private TextView tvBluePermissionState;
    private ImageView iv_open_blue;
    private ImageView img_blue_permission;
    private TextView tvGoSetting, tvOpenBlue;
    private ImageView ivGoSetting;
    private LinearLayout llOpenBlue, llGoSetting;
    private ImageView ivClose;
    private Context context;
    private Fragment fragment;

    public DialogBleTip(@NonNull Context context, Fragment fragment) {
        super(context);
        this.context = context;
        this.fragment = fragment;
        this.initView(context);
    }

    /**
     * Request code handed to BLEUtil.checkBLEEnabled when asking to switch Bluetooth on.
     */
    public static final int REQUEST_OPEN_BLE = 0X111;
    public static final int REQUEST_BLE_PERMISSION = 0X112;


    private void requestBluePermission() {
        // Sends the user to the app's settings screen through AutoScanUIUtil instead of requesting
        // the permission at runtime.
        AutoScanUIUtil.getInstance().openSetting(fragment.getActivity());
    }


    private void openDeviceBlue() {
        // The enable request is made only when isBleSupported is true. Below API 31, that check
        // may show a toast instead.
        if (PermissionUtil.isBleSupported(fragment.getContext())) {
            BLEUtil.checkBLEEnabled(fragment.getActivity(), REQUEST_OPEN_BLE);
        }
    }

    public void initView(Context context) {
        View mView = LayoutInflater.from(context)
                .inflate(R.layout.dialog_permission, null);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mView.getLayoutParams();
        // A view inflated with a null root has no layout params, so a MATCH_PARENT by WRAP_CONTENT
        // set is created here before the margin is adjusted.
        if (params == null) {
            params = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (PadUtil.isPad()) {
            params.bottomMargin = Utils.convertDpToPixel(context, 20);
            mView.setBackgroundResource(R.drawable.uispecs_bg_dialog_center);
        }
        setContentView(mView, params);
        if (PadUtil.isPad()) {
            int[] screenSize = PadUtil.getScreenSize(context);
            // When PadUtil.isPad() returns true, the window width is taken from the first element of
            // PadUtil.getScreenSize(context); otherwise the dialog spans the full width.
            getWindow().setLayout(screenSize[0], ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }


        // A colour of 0 is fully transparent, so only the inflated layout's own background is
        // visible. Bottom gravity anchors the dialog to the screen edge.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setGravity(Gravity.BOTTOM);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        tvBluePermissionState = findViewById(R.id.tv_blue_permission_state);

        img_blue_permission = findViewById(R.id.img_blue_permission);
        iv_open_blue = findViewById(R.id.iv_open_blue);
        tvOpenBlue = findViewById(R.id.tv_open_blue);
        tvGoSetting = findViewById(R.id.tvGoSetting);
        ivGoSetting = findViewById(R.id.ivGoSetting);
        ivClose = findViewById(R.id.iv_close);

        llGoSetting = findViewById(R.id.llGoSetting);
        llOpenBlue = findViewById(R.id.ll_open_blue);

        // Must run after the findViewById calls, since it writes to tvBluePermissionState and
        // img_blue_permission.
        checkAndroid12Blue();


        llOpenBlue.setOnClickListener(v -> {
            openDeviceBlue();
        });

        llGoSetting.setOnClickListener(v -> {
            requestBluePermission();
        });

        // The listener is notified before dismiss, so it sees the dialog still showing. Back-press
        // or outside-touch cancels do not call onBtnCancelClick.
        ivClose.setOnClickListener((v) -> {
            if (null != mListener) {
                mListener.onBtnCancelClick();
            }
            this.dismiss();
        });
    }

    private void checkAndroid12Blue() {
        // On Android 12 and above, the permission row shows the nearby-devices wording and icon
        // instead of the layout's defaults.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            tvBluePermissionState.setText(context.getString(R.string.ty_activator_allow_nearby_devices_permission));
            img_blue_permission.setImageResource(R.drawable.ty_activator_near_device_permission);
        }
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.mListener = listener;
    }


    public void updateBlueState() {
        // fragment.getActivity() can be null once the fragment is detached; updateView then
        // returns early because fragment.getContext() is null too.
        Activity act = fragment.getActivity();
        int bleState = PermissionAndReciverUtil.getBleState(act);
        updateView(fragment.getContext(), bleState);
    }

    /**
     * state uses the getBleState codes. The settings row is actionable in 0 and 1 and shown as
     * done in 2 and 3. The enable row is hidden in 0, shown as done in 1 and 2, and actionable in
     * 3. Any other value leaves the views unchanged.
     */
    public void updateView(Context context, int state) {
        if (context == null) {
            return;
        }
        String goSet = context.getString(R.string.ty_geofence_privacy_set);
        String openBleTip = context.getString(R.string.ty_activator_bleLimit_open);
        String goOpenBle = context.getString(R.string.ty_activator_go_open);
        String open = context.getString(R.string.ty_activator_opened);
        switch (state) {
            case 0:
                //提示
                //1.设置
                tvGoSetting.setText(goSet);
                tvGoSetting.setTextColor(context.getResources().getColor(R.color.ty_theme_color_m4));
                ivGoSetting.setImageResource(R.drawable.ty_activator_blelimit_arrow);
                llGoSetting.setClickable(true);

                //3.open
                llOpenBlue.setVisibility(View.GONE);
                break;
            case 1:
                //1.设置
                tvGoSetting.setText(goSet);
                tvGoSetting.setTextColor(context.getResources().getColor(R.color.ty_theme_color_m4));
                ivGoSetting.setImageResource(R.drawable.ty_activator_blelimit_arrow);
                llGoSetting.setClickable(true);


                //3.open
                tvOpenBlue.setText(open);
                tvOpenBlue.setTextColor(context.getResources().getColor(R.color.ty_theme_color_b4_n3));
                iv_open_blue.setImageResource(R.drawable.ty_activator_bleenable);
                // Bluetooth is already on here, so the row is inert even though the settings step
                // is still pending.
                llOpenBlue.setClickable(false);
                llOpenBlue.setVisibility(View.VISIBLE);
                break;
            case 2:
                //1.设置
                tvGoSetting.setText(openBleTip);
                tvGoSetting.setTextColor(context.getResources().getColor(R.color.ty_theme_color_b4_n3));
                ivGoSetting.setImageResource(R.drawable.ty_activator_bleenable);
                llGoSetting.setClickable(false);

                //3.open
                tvOpenBlue.setText(open);
                tvOpenBlue.setTextColor(context.getResources().getColor(R.color.ty_theme_color_b4_n3));
                iv_open_blue.setImageResource(R.drawable.ty_activator_bleenable);
                llOpenBlue.setClickable(false);
                llOpenBlue.setVisibility(View.VISIBLE);
                break;
            case 3:

                //权限
                //1.设置
                tvGoSetting.setText(openBleTip);
                tvGoSetting.setTextColor(context.getResources().getColor(R.color.ty_theme_color_b4_n3));
                ivGoSetting.setImageResource(R.drawable.ty_activator_bleenable);
                llGoSetting.setClickable(false);

                //3.open
                tvOpenBlue.setText(goOpenBle);
                tvOpenBlue.setTextColor(context.getResources().getColor(R.color.ty_theme_color_m4));
                iv_open_blue.setImageResource(R.drawable.ty_activator_blelimit_arrow);
                // Only in this state can the user tap to enable Bluetooth, which calls
                // openDeviceBlue.
                llOpenBlue.setClickable(true);
                llOpenBlue.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Optional; the close button checks it for null before use.
     */
    private OnDialogClickListener mListener;

    public interface OnDialogClickListener {

        void onBtnOkClick();

        void onBtnCancelClick();
    }

}
