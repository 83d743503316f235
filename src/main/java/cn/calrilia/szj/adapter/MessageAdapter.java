/*
 * Binds message entries into item_main_message_list rows. The creation time is split into separate
 * date and time fields, and the message type picks the icon and the title string. The content text
 * is shown unchanged.
 */
package cn.calrilia.szj.adapter;

import androidx.annotation.Nullable;

import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.MessageInfoBean;
import cn.calrilia.szj.util.DateTimeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MessageInfoBean.PageBean, BaseViewHolder> {

    public MessageAdapter(@Nullable List<MessageInfoBean.PageBean> data) {
        super(R.layout.item_main_message_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageInfoBean.PageBean item) {

        // Both fields come from the same createTime, formatted separately by
        // DateTimeUtils.formatDate and formatTime.
        helper.setText(R.id.tv_date, DateTimeUtils.formatDate(item.getCreateTime()))
                .setText(R.id.tv_time, DateTimeUtils.formatTime(item.getCreateTime()));

        // Types 1, 2 and 0 map to the system, save and mobile icon and title. Any other value,
        // unknown ones included, falls to the shop icon and title. Every branch also sets the
        // content, so a recycled row always gets fresh text.
        if (item.getType() == 1) {
            helper.setImageResource(R.id.titleTypeIv, R.mipmap.ic_home_message_system);
            helper.setText(R.id.titleTypeTv, R.string.message_system);
            helper.setText(R.id.tv_content, item.getContent());

        } else if (item.getType() == 2) {
            helper.setImageResource(R.id.titleTypeIv, R.mipmap.ic_home_message_save);
            helper.setText(R.id.titleTypeTv, R.string.message_save);
            helper.setText(R.id.tv_content, item.getContent());

        } else if (item.getType() == 0) {
            helper.setImageResource(R.id.titleTypeIv, R.mipmap.ic_home_message_mobile);
            helper.setText(R.id.titleTypeTv, R.string.message_mobile);
            helper.setText(R.id.tv_content, item.getContent());

        } else {
            helper.setImageResource(R.id.titleTypeIv, R.mipmap.ic_home_message_shopping);
            helper.setText(R.id.titleTypeTv, R.string.message_shop);
            helper.setText(R.id.tv_content, item.getContent());
        }

    }
}
