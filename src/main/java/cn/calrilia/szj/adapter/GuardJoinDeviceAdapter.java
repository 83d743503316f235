/*
 * Lists devices, each row with a switch that shows whether the device is blocked (isBlock == 1).
 * Each row shows the device's note, or its name when the note is empty, plus its last online or
 * offline time depending on status. The owner registers an OnCheckedChangeListener. A user toggle
 * is passed on with its MobileBean only when the switch no longer matches the model.
 */
package cn.calrilia.szj.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.MobileListBean;
import cn.calrilia.szj.config.GlideApp;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.DateTimeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.suke.widget.SwitchButton;

import java.util.List;

public class GuardJoinDeviceAdapter extends BaseQuickAdapter<MobileListBean.MobileBean, BaseViewHolder> {

    private OnCheckedChangeListener checkedListener;

    public GuardJoinDeviceAdapter(@Nullable List<MobileListBean.MobileBean> data) {
        super(R.layout.layout_item_ban_device, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MobileListBean.MobileBean item) {
        boolean online = item.getStatus() == 1;
        SwitchButton switchButton=helper.getView(R.id.sw_guard_device);
        // Removes any old listener before setChecked runs. Otherwise, rebinding a recycled row
        // would fire the previous item's callback.
        switchButton.setOnCheckedChangeListener(null);
        helper.setText(R.id.tv_device_name, Check.isNotEmpty(item.getNote())?item.getNote():item.getName())
                .setText(R.id.tv_device_time,
                        online ? DateTimeUtils.formatStatusTime(true, item.getOnTime()) : DateTimeUtils.formatStatusTime(false, item.getOffTime()))
                .setChecked(R.id.sw_guard_device, item.getIsBlock() == 1);
        ImageView icon = helper.getView(R.id.iv_phone_type);
        GlideApp.with(helper.itemView).load(item.getMacIcon())
                .error(R.mipmap.ic_device_pad)
                .placeholder(R.mipmap.ic_device_pad)
                .into(icon);
        // The listener is attached only after the checked state is set, so the state set during
        // binding is never reported as a toggle.
        if(checkedListener!=null){
            switchButton.setOnCheckedChangeListener(((view, isChecked) -> {
                if (isSwitchChanged(item, switchButton)) {
                    checkedListener.onSwitchChanged(switchButton, isChecked, item);
                }
            }));
        }

    }

    /**
     * 避免设置默认选中 引发问题
     */
    private boolean isSwitchChanged(MobileListBean.MobileBean item, SwitchButton switchButton) {
        // Returns true only when the switch disagrees with isBlock. For example, isBlock 1 with
        // the switch turned off gives true, and isBlock 0 with the switch off gives false.
        return (item.getIsBlock() != 1 && switchButton.isChecked()) ||
                (item.getIsBlock() == 1 && !switchButton.isChecked());
    }

    /**
     * Takes effect only for rows bound after this call, because convert reads the field when each
     * row is bound.
     */
    public void setCheckedListener(OnCheckedChangeListener listener){
        this.checkedListener=listener;
    }
    /**
     * onCheckedChanged is an empty method, so subclasses only need onSwitchChanged, which also
     * receives the row's device.
     */
    public static abstract class OnCheckedChangeListener implements SwitchButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(SwitchButton view, boolean isChecked) {}

        public abstract void onSwitchChanged(SwitchButton view, boolean isChecked, MobileListBean.MobileBean item);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }
}
