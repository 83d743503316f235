/*
 * Lets the user see the current Wi-Fi network name, type a password and return it to the calling
 * activity. The SSID is read again in every onResume, so coming back from the system Wi-Fi
 * settings opened by toWifiList shows the network joined there. The eye button flips
 * passwordVisible and switches the field's input type and icon together. confirmClick puts the
 * typed text under the passwd extra with RESULT_OK and finishes.
 */
package cn.calrilia.szj.activity.tuya;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.text.InputType;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;

import com.tuya.smart.android.device.utils.WiFiUtil;

public class TuyaWifiSettingActivity extends BaseActivity {

    private String ssid;

    /**
     * Starts false, so the first tap on the eye shows the password.
     */
    private boolean passwordVisible;

    @BindView(R.id.wifiNameTv)
    TextView wifiNameTv;

    @BindView(R.id.pwEd)
    EditText pwEd;

    @BindView(R.id.wifiEyeIv)
    ImageView wifiEyeIv;

    @Override
    protected void initView() {
        super.initView();

        setTitleWithDefaultIcon("");
    }

    @Override
    protected void onResume() {
        super.onResume();

        wifiNameTv.setText(WiFiUtil.getCurrentSSID(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tuya_wifi_setting;
    }

    @OnClick(R.id.wifiListIv)
    public void toWifiList() {
        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }

    @OnClick(R.id.wifiEyeIv)
    public void eyeClick() {
        if (passwordVisible) {
            wifiEyeIv.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_look_eye) );
            passwordVisible = false;
            pwEd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        } else {
            wifiEyeIv.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_unlook_eye) );
            passwordVisible = true;
            pwEd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
        // Redraws the field so the new input type takes effect on screen at once.
        pwEd.invalidate();
    }

    @OnClick(R.id.confirmTv)
    public void confirmClick() {
        Intent intent = new Intent();
        // An empty field still returns RESULT_OK, with an empty string.
        intent.putExtra("passwd", pwEd.getText().toString());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
