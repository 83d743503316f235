/*
 * Lists network devices (NetDeviceBean) in home-screen rows showing an icon, a name, an online or
 * offline label with its time, and an optional section header. A status of 1 means online; any
 * other value is treated as offline, which greys the icon and shows the off time. A row flagged as
 * first of its group gets a header with either today's connected-device count or a history title.
 * Clicks on the remark view are forwarded to the adapter's child-click listener.
 */
package cn.calrilia.szj.adapter;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.device.NetDeviceBean;
import cn.calrilia.szj.config.Config;
import cn.calrilia.szj.config.GlideApp;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.DateTimeUtils;
import cn.calrilia.szj.util.ViewUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MobilePhoneAdapter extends BaseQuickAdapter<NetDeviceBean, BaseViewHolder> {

    /**
     * Both filters are built once in the constructor and shared by all rows, so binding allocates
     * none.
     */
    private final ColorMatrixColorFilter grayFilter;
    private final ColorMatrixColorFilter normalFilter;

    /**
     * Caps the name width in ems. The caller supplies it, and it is applied on every bind because
     * views are recycled.
     */
    private int maxNameEms;

    public MobilePhoneAdapter(@Nullable List<NetDeviceBean> data, int maxNameEms) {
        super(R.layout.layout_item_mobile_home, data);
        this.maxNameEms = maxNameEms;
        ColorMatrix colorMatrix = new ColorMatrix();
        // Saturation 0 removes all color, giving the offline gray; the untouched matrix below is
        // the identity and leaves colors as they are.
        colorMatrix.setSaturation(0);
        grayFilter = new ColorMatrixColorFilter(colorMatrix);

        ColorMatrix colorMatrixNormal = new ColorMatrix();
        normalFilter = new ColorMatrixColorFilter(colorMatrixNormal);
    }

    @Override
    protected void convert(BaseViewHolder helper, NetDeviceBean item) {

        ImageView ivPhoneType = helper.getView(R.id.iv_phoneType);
        GlideApp
                .with(helper.itemView).load(item.getMacIcon())
                .placeholder(R.mipmap.ic_device_pad)
                .error(R.mipmap.ic_device_pad)
                .into(ivPhoneType);
        boolean isOnline = item.getStatus() == 1;

        TextView tvPhoneName = helper.getView(R.id.tv_phone_name);

        // Set in both states because a recycled row could still carry the gray filter from an
        // offline device.
        ivPhoneType.setColorFilter(isOnline ? normalFilter : grayFilter);

        tvPhoneName.setMaxEms(maxNameEms);

        // A non-empty note replaces the device name; an empty or null note falls back to getName.
        if (Check.isEmpty(item.getNote())) {
            helper.setText(R.id.tv_phone_name, item.getName());
        } else {
            helper.setText(R.id.tv_phone_name, item.getNote());
        }
        // The label and timestamp follow the same flag: online rows show "上线时间:" with onTime,
        // offline rows "离线时间:" with offTime.
        helper
                .setText(R.id.tv_onoff_time, String
                        .format((isOnline ? "上线" : "离线")
                                + "时间:%s", DateTimeUtils.formatDateTime(isOnline ? item.getOnTime() : item.getOffTime())))
                .setTextColor(R.id.tv_onoff_type, isOnline ?
                        Config.Colors.ONLINE : Config.Colors.OFFLINE)
                .addOnClickListener(R.id.tv_remark);

        TextView status = helper.getView(R.id.tv_onoff_type);
        // Online text uses a two-color gradient; offline passes the same color for both ends,
        // giving a flat color.
        if (isOnline) {
            ViewUtils.setGradientText(status, "在线",
                    ContextCompat.getColor(mContext, R.color._35ECA2),
                    ContextCompat.getColor(mContext, R.color._19D0CE));
        } else {
            ViewUtils.setGradientText(status, "离线",
                    ContextCompat.getColor(mContext, R.color._7383A2),
                    ContextCompat.getColor(mContext, R.color._7383A2));
        }

        LinearLayout subTitleLl = helper.getView(R.id.subTitleLl);
        TextView subNum = helper.getView(R.id.subNum);
        TextView subTitleTv = helper.getView(R.id.subTitleTv);

        // The header appears only when isFirstFlag is 1. A positive todayOnlineNum shows the today
        // title with the count in full-width brackets, for example 3 gives "（3）". Zero or less
        // shows the history title and hides the count.
        if (item.getIsFirstFlag() == 1) {
            subTitleLl.setVisibility(View.VISIBLE);
            if (item.getTodayOnlineNum() > 0) {
                subNum.setVisibility(View.VISIBLE);
                subTitleTv.setText("今日连网设备");
                subNum.setText("（" + item.getTodayOnlineNum() + "）");
            } else {
                subTitleTv.setText("历史连网设备");
                subNum.setVisibility(View.GONE);
            }

        } else {
            subTitleLl.setVisibility(View.GONE);
        }
    }

}
