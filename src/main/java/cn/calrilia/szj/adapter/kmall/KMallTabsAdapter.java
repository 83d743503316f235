/*
 * Binds each tab entry into the tab_kmall_home layout and styles it as selected or not. Each tab
 * shows either its name and nickname as text or its icon as an image. Before styling, each item
 * view is passed to a scale helper that is kept on the application instance.
 */
package cn.calrilia.szj.adapter.kmall;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.kmall.KMallGoodsTabBean;
import cn.calrilia.szj.config.GlideApp;
import cn.calrilia.szj.util.Check;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class KMallTabsAdapter extends BaseQuickAdapter<KMallGoodsTabBean, BaseViewHolder> {

    public KMallTabsAdapter(@Nullable List<KMallGoodsTabBean> data) {
        super(R.layout.tab_kmall_home, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, KMallGoodsTabBean item) {
        // The scale helper is created lazily on the first bind and then shared through
        // MyApplication, so every later bind reuses the same instance.
        if (MyApplication.getInstance().scaleHelper == null) {
            MyApplication.getInstance().scaleHelper = ScaleScreenHelperFactory.create(mContext, 375);
        }
        MyApplication.getInstance().scaleHelper.scale((ViewGroup) helper.itemView);
        // Only an isSelect of exactly 1 counts as selected; any other value gets the unselected
        // colours. Both branches set every styled property, including clearing the nickname
        // background, because a recycled holder still carries the previous item's look.
        if (item.getIsSelect() == 1) {
            helper.setTextColor(R.id.tv_tab, ContextCompat.getColor(mContext, R.color.colorPrimary));
            helper.setTextColor(R.id.tv_tab_des, ContextCompat.getColor(mContext, R.color.white));
            helper.getView(R.id.tv_tab_des).setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_shape_39c69c));
        } else {
            helper.setTextColor(R.id.tv_tab, ContextCompat.getColor(mContext, R.color.text_deep_black_33));
            helper.setTextColor(R.id.tv_tab_des, ContextCompat.getColor(mContext, R.color.gray_99));
            helper.getView(R.id.tv_tab_des).setBackground(null);
        }
        helper.setText(R.id.tv_tab, item.getHomePageName());
        helper.setText(R.id.tv_tab_des, item.getHomePageNickName());
        // Text and image never show together. When Check.isEmpty reports no icon URL, the two
        // labels show and the image is GONE. With a URL, the labels go GONE and Glide loads the
        // icon, showing the default goods drawable while it loads and again if it fails.
        if (Check.isEmpty(item.getIconUrl())) {
            helper.getView(R.id.tv_tab).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_tab_des).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_tab).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_tab).setVisibility(View.GONE);
            helper.getView(R.id.tv_tab_des).setVisibility(View.GONE);
            helper.getView(R.id.iv_tab).setVisibility(View.VISIBLE);
            GlideApp.with(mContext).load(item.getIconUrl()).placeholder(R.mipmap.ic_k_mall_default_goods).error(R.mipmap.ic_k_mall_default_goods).into(((ImageView) helper.getView(R.id.iv_tab)));
        }
    }
}
