/*
 * Renders second-level categories. Each row holds a title and a three-column grid of its
 * third-level children, drawn by KMallClassify3Adapter. Every bind builds a fresh child list and
 * adapter for the row's RecyclerView, fills the list from item.getChildren(), and hides the grid
 * when there are no children. Tapping a child opens KMallClassifyListActivity with that child's
 * name and id.
 */
package cn.calrilia.szj.adapter.kmall;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.mall.KMallClassifyListActivity;
import cn.calrilia.szj.bean.kmall.KMallClassifyBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class KMallClassify2Adapter extends BaseQuickAdapter<KMallClassifyBean, BaseViewHolder> {

    /**
     * This refers only to the adapter made by the most recent bind. Each row's RecyclerView keeps
     * its own adapter.
     */
    private KMallClassify3Adapter childAdapter;

    public KMallClassify2Adapter(@Nullable @org.jetbrains.annotations.Nullable List<KMallClassifyBean> data) {
        super(R.layout.item_kmall_classify_level_2, data);
    }

    @Override
    protected void convert(@NonNull @NotNull BaseViewHolder holder, final KMallClassifyBean item) {
        if (MyApplication.getInstance().scaleHelper == null) {
            MyApplication.getInstance().scaleHelper = ScaleScreenHelperFactory.create(mContext, 375);
        }
        MyApplication.getInstance().scaleHelper.scale((ViewGroup) holder.itemView);

        holder.setText(R.id.tv_name, item.getName());

        RecyclerView mRv = holder.getView(R.id.ry_classify);
        // A new list and adapter on each bind means a recycled row never shows the previous item's
        // children.
        final List<KMallClassifyBean> mList = new ArrayList<>();
        childAdapter = new KMallClassify3Adapter(mList);
        mRv.setAdapter(childAdapter);
        mRv.setLayoutManager(new GridLayoutManager(mContext, 3));

        // Null and empty children both hide the grid and leave the list empty.
        if (item.getChildren() != null && item.getChildren().size() > 0) {
            mRv.setVisibility(View.VISIBLE);
            mList.addAll(item.getChildren());
            // The list is filled after the adapter already holds it, so the change must be
            // announced before the grid will draw the new cells.
            childAdapter.notifyDataSetChanged();
        } else {
            mRv.setVisibility(View.GONE);
        }

        // The grid's list copies item.getChildren() in the same order, so tapping position 2 reads
        // children.get(2).
        childAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, KMallClassifyListActivity.class);
            //标题
            intent.putExtra("tab_name", item.getChildren().get(position).getName());
            //分类id
            intent.putExtra("litemallPlacementId", item.getChildren().get(position).getId());
            ((Activity) mContext).startActivity(intent);
        });
    }
}
