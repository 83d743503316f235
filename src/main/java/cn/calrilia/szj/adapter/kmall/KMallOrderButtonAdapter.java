/*
 * Draws each action label of an order row as a button. The label text picks the style: the cancel
 * label gets gray text on a gray outline, and every other label gets red text on a red outline.
 * Before binding, it applies the app-wide scale helper in the same way as the other kmall
 * adapters.
 */
package cn.calrilia.szj.adapter.kmall;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.widget.NoDoubleClickTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class KMallOrderButtonAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public KMallOrderButtonAdapter(@Nullable List<String> data) {
        super(R.layout.item_order_button, data);
    }

    @Override
    protected void convert(@NonNull @NotNull BaseViewHolder holder, String label) {
        if (MyApplication.getInstance().scaleHelper == null)
            MyApplication.getInstance().scaleHelper = ScaleScreenHelperFactory.create(mContext, 375);
        MyApplication.getInstance().scaleHelper.scale((ViewGroup) holder.itemView);
        // The cast requires the layout's view to be a NoDoubleClickTextView; it is used only as a
        // TextView afterwards.
        TextView tvButton = (NoDoubleClickTextView) holder.getView(R.id.tv_order_button);
        tvButton.setText(label);
        // Exact string match against the label that KMallOrderAdapter adds for cancel.
        if (label.equals("取消")) {
            tvButton.setTextColor(ContextCompat.getColor(mContext, R.color.gray_666));
            tvButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_360_line_cccccc));
        } else {
            tvButton.setTextColor(ContextCompat.getColor(mContext, R.color._FF4443));
            tvButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_360_line_ff4443));
        }

    }
}
