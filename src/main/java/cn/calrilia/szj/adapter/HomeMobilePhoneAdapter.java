/*
 * Shows the home list of devices. Each row has an icon loaded through Glide, the device's note or
 * name, a status label and colour, and the last online or offline time. An offline device's icon
 * is turned to grayscale with a colour filter that is built once in the constructor and shared by
 * all rows.
 */
package cn.calrilia.szj.adapter;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.MobileListBean;
import cn.calrilia.szj.config.Config;
import cn.calrilia.szj.config.GlideApp;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.DateTimeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeMobilePhoneAdapter extends BaseQuickAdapter<MobileListBean.MobileBean, BaseViewHolder> {

    /**
     * Set as the maximum width of the name TextView in every row.
     */
    private int maxEms;
    private final ColorMatrixColorFilter grayFilter;
    private final ColorMatrixColorFilter normalFilter;

    public HomeMobilePhoneAdapter(@Nullable List<MobileListBean.MobileBean> data, int maxEms) {
        super(R.layout.layout_item_mobile_home, data);
        this.maxEms=maxEms;
        // A saturation of 0 removes all colour, which gives the grayscale filter. The untouched
        // identity matrix gives the normal filter that brings back full colour.
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0f);
        grayFilter = new ColorMatrixColorFilter(cm);
        normalFilter = new ColorMatrixColorFilter(new ColorMatrix());
    }

    @Override
    protected void convert(BaseViewHolder helper, MobileListBean.MobileBean item) {
        ImageView icon = helper.getView(R.id.iv_phoneType);
        GlideApp.with(helper.itemView).load(item.getMacIcon())
                .error(R.mipmap.ic_device_pad)
                .placeholder(R.mipmap.ic_device_pad)
                .into(icon);
        boolean online = item.getStatus() == 1;
        TextView phoneName = helper.getView(R.id.tv_phone_name);
        // The filter is set on every bind, so a recycled icon does not keep the previous row's
        // gray tint.
        icon.setColorFilter(online?normalFilter:grayFilter);
        phoneName.setMaxEms(maxEms);
        helper.setText(R.id.tv_phone_name, Check.isNotEmpty(item.getNote())?item.getNote():item.getName())
                .setText(R.id.tv_onoff_time, String.format((online ? "上线" : "离线") + "时间:%s",
                        DateTimeUtils.formatTime(online ? item.getOnTime() : item.getOffTime())))
                .setTextColor(R.id.tv_onoff_type, online ? Config.Colors.ONLINE : Config.Colors.OFFLINE)
                .setText(R.id.tv_onoff_type, online ? R.string.online : R.string.offline)
                .addOnClickListener(R.id.tv_remark);
        // The remark view gets a child-click registration, but it is always hidden here.
        helper.getView(R.id.tv_remark).setVisibility(View.GONE);
    }

}
