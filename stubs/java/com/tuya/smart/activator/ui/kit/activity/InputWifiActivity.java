/*
 * Stand-in for Tuya's SDK (not served): asks for the Wi-Fi (name prefilled with the current one) and password a device should use.
 * Confirming hands them to the pending Wi-Fi change callback and returns them as the result
 * (extras "ssid" and "password"); backing out cancels.
 */
package com.tuya.smart.activator.ui.kit.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.tuya.smart.activator.config.api.ITyWifiOperateCallback;
import com.tuya.smart.activator.ui.kit.constant.ActivatorContext;
import com.tuya.smart.android.common.utils.WiFiUtil;

public class InputWifiActivity extends Activity {
    private boolean answered;

    public static void actionStart(Context context, boolean multMode, int requestCode) {
        Intent intent = new Intent(context, InputWifiActivity.class);
        intent.putExtra("multMode", multMode);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText ssid = new EditText(this);
        ssid.setHint("Wi-Fi名称");
        ssid.setText(WiFiUtil.getCurrentSSID(this));
        EditText password = new EditText(this);
        password.setHint("Wi-Fi密码");
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            String name = ssid.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                Toast.makeText(this, "请输入Wi-Fi名称", Toast.LENGTH_SHORT).show();
                return;
            }
            String pwd = password.getText().toString();
            answered = true;
            ITyWifiOperateCallback callback = ActivatorContext.INSTANCE.getCurrentWifiOperateCallback();
            ActivatorContext.INSTANCE.setCurrentWifiOperateCallback(null);
            if (callback != null) {
                callback.onSuccess(name, pwd);
            }
            setResult(RESULT_OK, new Intent().putExtra("ssid", name).putExtra("password", pwd));
            finish();
        });
        root.addView(ssid);
        root.addView(password);
        root.addView(confirm);
        setContentView(root);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!answered && isFinishing()) {
            ITyWifiOperateCallback callback = ActivatorContext.INSTANCE.getCurrentWifiOperateCallback();
            ActivatorContext.INSTANCE.setCurrentWifiOperateCallback(null);
            if (callback != null) {
                callback.onCancel();
            }
        }
    }
}
