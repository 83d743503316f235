/*
 * Binds KMallAddressBean rows into item_kmall_address views. Name and phone share one line, and
 * the address parts share another. An external selectMode flag decides whether each row shows a
 * check icon, and the icon's image follows the item's isSelect value. Each row's edit icon opens
 * KMallAddressEditActivity for that row's id.
 */
package cn.calrilia.szj.adapter.kmall;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.mall.KMallAddressEditActivity;
import cn.calrilia.szj.bean.kmall.KMallAddressBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class KMallAddressAdapter extends BaseQuickAdapter<KMallAddressBean, BaseViewHolder> {

    //是否为选择模式（显示选择图标）
    private boolean selectMode;

    public KMallAddressAdapter(List<KMallAddressBean> data) {
        super(R.layout.item_kmall_address, data);
    }

    @Override
    protected void convert(@NonNull @NotNull BaseViewHolder holder, KMallAddressBean item) {
        // The scale helper lives on the application object and is shared by all these adapters.
        // The first bind that finds it null creates it with 375, and later binds reuse it.
        if (MyApplication.getInstance().scaleHelper == null) {
            MyApplication.getInstance().scaleHelper = ScaleScreenHelperFactory.create(mContext, 375);
        }
        MyApplication.getInstance().scaleHelper.scale((ViewGroup) holder.itemView);

        holder.setText(R.id.tv_name, item.getName() + " " + item.getTel());
        // Province, city, county, street and detail are joined with no separator between them.
        holder.setText(R.id.tv_address, item.getProvince() + item.getCity() + item.getCounty() + item.getStreet() + item.getAddressDetail());

        ImageView iv_check = holder.getView(R.id.iv_select);
        if (selectMode) {
            iv_check.setVisibility(View.VISIBLE);

            // Only the value 1 counts as selected. Any other value, including 0, shows the white
            // icon.
            if (item.getIsSelect() == 1) {
                iv_check.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_select_green));
            } else {
                iv_check.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_select_white));
            }
        } else {
            // GONE is used instead of INVISIBLE so the icon takes no space outside select mode.
            iv_check.setVisibility(View.GONE);
        }

        // The listener is set again on every bind, so a recycled holder always sends the id of the
        // item it currently shows.
        holder.getView(R.id.iv_edit).setOnClickListener(v -> {
            Intent intent = new Intent(mContext, KMallAddressEditActivity.class);
            intent.putExtra("addressId", item.getId());
            mContext.startActivity(intent);
        });
    }

    /**
     * This only stores the flag and does not refresh the list.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }
}
