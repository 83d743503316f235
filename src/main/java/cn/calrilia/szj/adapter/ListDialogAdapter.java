/*
 * Renders a list of plain strings into item_list_dialog rows. When showTick is on, the row whose
 * string is the first entry of the data gets a tick drawable on its right. Every other row, and
 * every row when showTick is off, has its compound drawables cleared.
 */
package cn.calrilia.szj.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.calrilia.szj.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ListDialogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Off by default. convert reads it on each bind, so a change shows only after the rows are
     * bound again, for example after notifyDataSetChanged.
     */
    private boolean showTick;

    public ListDialogAdapter(@Nullable List<String> data) {
        super(R.layout.item_list_dialog, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {

        helper.setText(R.id.tv_ssid, item);

        if (showTick) {
            Drawable drawableTick = ContextCompat.getDrawable(mContext, R.mipmap.ic_green_tick);
            // setCompoundDrawables draws nothing without bounds, so the drawable's minimum size is
            // set as its bounds here.
            drawableTick.setBounds(0, 0, drawableTick.getMinimumWidth(), drawableTick.getMinimumHeight());
            if(mData.indexOf(item) == 0){
                ((TextView)helper.getView(R.id.tv_ssid)).setCompoundDrawables(null,null,drawableTick,null);
            }else{
                ((TextView)helper.getView(R.id.tv_ssid)).setCompoundDrawables(null,null,null,null);
            }
        } else {
            ((TextView) helper.getView(R.id.tv_ssid)).setCompoundDrawables(null, null, null, null);
        }

    }


    public boolean isShowTick() {
        return showTick;
    }

    public void setShowTick(boolean showTick) {
        this.showTick = showTick;
    }
}
