/*
 * Binds Wi-Fi channel entries into item_wifi_channel rows that show the channel name and a tick
 * mark on the selected entry.
 */
package cn.calrilia.szj.adapter.wifiTookit;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.WifiChannelBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WifiChannelAdapter extends BaseQuickAdapter<WifiChannelBean,BaseViewHolder> {

    public WifiChannelAdapter(@Nullable List<WifiChannelBean> data) {
        super(R.layout.item_wifi_channel, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WifiChannelBean item) {
        helper.setText(R.id.tv_name,item.getChannelName());

        // Only a tick value of exactly 1 shows iv_tick, and 0 or any other value hides it. Both
        // branches set the visibility, so a recycled row never keeps an old tick.
        if (item.getTick()==1){
            helper.getView(R.id.iv_tick).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.iv_tick).setVisibility(View.GONE);
        }
    }
}
