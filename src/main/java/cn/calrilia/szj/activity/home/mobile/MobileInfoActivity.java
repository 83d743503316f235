/*
 * Identity of one device on the router, passed as the "mobile" extra: its type (device name), the
 * user's note, its MAC address and, when the record carries none, a dash for the IP address.
 */
package cn.calrilia.szj.activity.home.mobile;

import android.os.Bundle;
import android.widget.TextView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.bean.MobileListBean;
import cn.calrilia.szj.util.Check;

public class MobileInfoActivity extends BaseActivity {
    TextView tvDeviceType;
    TextView tvPhoneBrand;
    TextView tvMacAddress;
    TextView tvIpAddress;

    private MobileListBean.MobileBean mobile;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mobile_info;
    }

    @Override
    public void handleIntentExtras(Bundle extras) {
        if (extras != null && extras.getSerializable("mobile") instanceof MobileListBean.MobileBean) {
            mobile = (MobileListBean.MobileBean) extras.getSerializable("mobile");
        }
    }

    @Override
    protected void initView() {
        setTitleRes(R.string.mobile_info_title);
        String none = getString(R.string.online_value_none);
        tvDeviceType.setText(mobile == null || Check.isEmpty(mobile.getName()) ? none : mobile.getName());
        tvPhoneBrand.setText(mobile == null || Check.isEmpty(mobile.getNote()) ? none : mobile.getNote());
        tvMacAddress.setText(mobile == null || Check.isEmpty(mobile.getMac()) ? none : mobile.getMac());
        tvIpAddress.setText(none);
    }
}
