/*
 * Renders wallet history rows showing type, description, date and amount as text from the bean,
 * along with an icon loaded from a URL. The amount's colour depends on whether its text contains a
 * minus sign.
 */
package cn.calrilia.szj.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.WalletDetailedBean;
import cn.calrilia.szj.config.GlideApp;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WalletDetailedAdapter extends BaseQuickAdapter<WalletDetailedBean, BaseViewHolder> {

    public WalletDetailedAdapter(@Nullable List<WalletDetailedBean> data) {
        super(R.layout.item_wallet_detailed, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WalletDetailedBean item) {
        // The amount is a String and is shown exactly as given, with no number formatting.
        helper.setText(R.id.typeTv, item.getIntegralType())
                .setText(R.id.descTv, item.getDesc())
                .setText(R.id.timeTv, item.getDate())
                .setText(R.id.integralTv, item.getIntegral());
        ImageView iconIv = helper.getView(R.id.iconIv);

        // This request is tied to the adapter's context rather than to the row's view.
        GlideApp.with(mContext)
                .load(item.getUrl())
                .into(iconIv);

        // A row counts as negative if a '-' appears anywhere in the amount text. For example,
        // "-20" is coloured _ffc31b, while "+20" and "20" get the dark text colour. Both branches
        // set the colour, so recycled rows never keep the previous row's colour.
        if (item.getIntegral().contains("-")) {
            helper.setTextColor(R.id.integralTv, ContextCompat.getColor(mContext, R.color._ffc31b));
        } else {
            helper.setTextColor(R.id.integralTv, ContextCompat.getColor(mContext, R.color.text_deep_black_33));
        }

    }
}
