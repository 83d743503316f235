/*
 * Binds each ItemHotSkuBean to one item_sku_hot cell. A cell shows the final price, the original
 * price with the rmb string in front and struck through, the sell-wall text and the item image.
 * Before binding, the cell's root view is passed to a scale helper that MyApplication holds, so
 * every adapter that uses it shares the same instance.
 */
package cn.calrilia.szj.ui.sku.adapter;

import android.graphics.Paint;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.ItemHotSkuBean;
import cn.calrilia.szj.config.GlideApp;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ItemHotSkuAdapter extends BaseQuickAdapter<ItemHotSkuBean, BaseViewHolder> {


    public ItemHotSkuAdapter(List<ItemHotSkuBean> data) {
        super(R.layout.item_sku_hot,data);

    }

    @Override
    protected void convert(@NonNull @NotNull BaseViewHolder helper,
                           ItemHotSkuBean item) {

              // The helper is created from mContext and 375 and kept in a static field, so only
              // the first cell bound in the app creates it and later cells reuse it.
              if (MyApplication.scaleHelper == null){
                  MyApplication.scaleHelper = ScaleScreenHelperFactory
                          .create(mContext, 375);
              }
       MyApplication.scaleHelper.scale((ViewGroup) helper.itemView);


       helper.setText(R.id.iv_item_sku_hot_price,item.getItemEndPrice());
        helper.setText(R.id.iv_item_sku_hot_start_price,mContext.getString(R.string.rmb)+item.getItemPrice());
        TextView textView=helper.getView(R.id.iv_item_sku_hot_start_price);
        // setPaintFlags sets the flags to the strike-through flag alone instead of adding it to
        // the flags already there.
        textView.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG  );

    helper.setText(R.id.tv_hot_sale,item.getSellWallStr());

    GlideApp.with(mContext).load(item.getItemImg())
            .into((ImageView)helper.getView(R.id.img_item_sku_hot));

    }

}
