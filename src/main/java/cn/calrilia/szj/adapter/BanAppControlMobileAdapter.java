/*
 * Shows controlled mobile devices with an icon, a display name and a checkbox, where the checkbox
 * is shown only in edit mode. Checkbox toggles are sent to the registered OnCheckedChangeListener
 * together with the checkbox and the bound item. The adapter remembers which items were ticked
 * so that a recycled row shows the checked state of the item it is bound to.
 */
package cn.calrilia.szj.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.control.AppBanMobileBean;
import cn.calrilia.szj.config.GlideApp;
import cn.calrilia.szj.util.Check;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BanAppControlMobileAdapter extends BaseQuickAdapter<AppBanMobileBean, BaseViewHolder> {

    private OnCheckedChangeListener checkedChangeListener;

    private final Set<AppBanMobileBean> checkedItems = new HashSet<>();

    public BanAppControlMobileAdapter(@Nullable List<AppBanMobileBean> data) {
        super(R.layout.layout_item_ban_control_device, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppBanMobileBean item) {
        ImageView img_phone=helper.getView(R.id.iv_phone_type);
        GlideApp.with(helper.itemView)
                .load((item.getMacIcon())).placeholder(R.mipmap.ic_device_pad).error(R.mipmap.ic_device_pad)
                .into( img_phone);
        // A non-empty note takes priority over the device name.
        helper.setText(R.id.tv_device_name, Check.isNotEmpty(item.getNote())?item.getNote():item.getName());
        CheckBox cb_guard_device=helper.getView(R.id.cb_guard_device);
        // editMode is read only while a row binds, so after setEditMode the caller must refresh
        // the rows that are already shown.
        if(editMode){
            cb_guard_device.setVisibility(View.VISIBLE);
        }else{
            cb_guard_device.setVisibility(View.GONE);
        }
        // The listener is cleared first, so a recycled checkbox never keeps a listener for its
        // previous item, even when no checkedChangeListener is set.
        cb_guard_device.setOnCheckedChangeListener(null);
        cb_guard_device.setChecked(checkedItems.contains(item));
        if(checkedChangeListener!=null){
            // Only onItemChecked is called; the listener's own onCheckedChanged is never invoked
            // by this adapter.
            cb_guard_device.setOnCheckedChangeListener((buttonView,iscBoolean)->{
                if(iscBoolean){
                    checkedItems.add(item);
                }else{
                    checkedItems.remove(item);
                }
                checkedChangeListener.onItemChecked(cb_guard_device,iscBoolean,item);
            });
        }


    }

    private boolean editMode;

    public boolean getEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public void setCheckedChangeListener(OnCheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }

    /**
     * Because it is abstract and implements the framework interface, a concrete subclass must also
     * implement onCheckedChanged.
     */
    public static abstract class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener{

        public abstract void onItemChecked(CheckBox checkBox, boolean isChecked, AppBanMobileBean ctrlItem);
    }

}
