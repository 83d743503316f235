/*
 * Shows child devices with an icon, a note and last week's average daily active time, plus a link
 * to the weekly report.
 */
package cn.calrilia.szj.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.ChildrenListBean;
import cn.calrilia.szj.config.GlideApp;
import cn.calrilia.szj.util.DateTimeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ChildrenCarefulAdapter extends BaseQuickAdapter<ChildrenListBean.ChildrenBean, BaseViewHolder> {
    public ChildrenCarefulAdapter(@Nullable List<ChildrenListBean.ChildrenBean> data) {
        super(R.layout.layout_item_children_mobile, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChildrenListBean.ChildrenBean item) {
        ImageView imageView=helper.getView(R.id.iv_children_phone_icon);

        GlideApp.with(helper.itemView)
                .load(item.getMacIcon()).placeholder(R.mipmap.ic_device_pad).error(R.mipmap.ic_device_pad).into(imageView);


        // The duration comes from DateTimeUtils.formatDuration of totalTime. The report link is
        // registered as a child click, so the parent's child-click listener receives it.
        helper.setText(R.id.tv_mobile_name,item.getMacNote())
                .setText(R.id.tv_average_use_time, String.format("上周平均每日活跃时长：%s", DateTimeUtils.formatDuration(item.getTotalTime())))
                .addOnClickListener(R.id.tv_look_week_report);
    }

}
