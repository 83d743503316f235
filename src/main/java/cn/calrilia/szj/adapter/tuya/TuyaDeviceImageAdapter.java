/*
 * Binds Tuya devices into item_tuya_image tiles that show only the device icon. Each tile is sized
 * to a third of the screen width.
 */
package cn.calrilia.szj.adapter.tuya;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calrilia.szj.R;
import cn.calrilia.szj.config.GlideApp;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;

public class TuyaDeviceImageAdapter extends BaseQuickAdapter<DeviceBean,BaseViewHolder> {

    public TuyaDeviceImageAdapter(@Nullable List<DeviceBean> data) {
        super(R.layout.item_tuya_image,data);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, DeviceBean item) {
        final ViewGroup.LayoutParams layoutParams = helper.getView(R.id.rl).getLayoutParams();
        // This is integer division, so a screen 1080 pixels wide gives tiles 360 pixels wide and
        // three fit across. Assigning the params back to the view makes it lay out again with the
        // new width.
        layoutParams.width = ScreenUtils.getScreenWidth()/3;
        helper.getView(R.id.rl).setLayoutParams(layoutParams);
        GlideApp.with(mContext).load(item.getIconUrl()).into((ImageView) helper.getView(R.id.im_tuya));
    }
}
