/*
 * Fills the rows of the discount list dialog: amount, condition, an optional tag, title, and an
 * end-date line built from the parsed end time. Before filling a row, it creates the
 * application-wide scaleHelper on first use and applies it to the row's view.
 */
package cn.calrilia.szj.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.ActionRedBean;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.DateTimeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.text.ParseException;
import java.util.List;

public class ListActionDialogAdapter extends BaseQuickAdapter<ActionRedBean, BaseViewHolder> {

    public ListActionDialogAdapter(@Nullable List<ActionRedBean> data) {
        super(R.layout.item_dialog_action, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ActionRedBean item) {

        // The helper is created once, from the context of whichever row is bound first, and kept
        // on the application instance, so later binds and other users share it.
        if (MyApplication.getInstance().scaleHelper == null) {
            MyApplication.getInstance().scaleHelper = ScaleScreenHelperFactory.create(mContext, 375);
        }
        MyApplication.getInstance().scaleHelper.scale((ViewGroup)helper.itemView);
        helper.setText(R.id.tv_price,""+item.getDiscount());
        helper.setText(R.id.tv_condition,item.getDescp());
        // The tag is shown only when it is non-empty. Otherwise it is set to GONE, so a recycled
        // row does not keep the previous item's tag.
        if (!Check.isEmpty(item.getTag())) {
            helper.setText(R.id.tv_tag,item.getTag())
                    .setVisible(R.id.tv_tag,true);
        } else {
            helper.getView(R.id.tv_tag).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_title,item.getName());
        // If the end time cannot be parsed, the exception is logged and tv_time is cleared, so a
        // recycled row does not show the previous item's date.
        try {
            helper.setText(R.id.tv_time,"使用期限截止至" + DateTimeUtils.formatDate(DateTimeUtils.parseDate(item.getEndTime())));
        } catch (ParseException e) {
            e.printStackTrace();
            helper.setText(R.id.tv_time, "");
        }
    }
}
