/*
 * BaseQuickAdapter for server lists loaded page by page. The adapter keeps the page to ask for
 * next (getPageIndex, from 1; resetPaging goes back to 1) and the page size; setPageData shows a
 * page (replacing the rows for page 1, appending otherwise) and ends load-more on the last page.
 * showNoDataWithIcon and setErrorView put a message row, or an error layout whose tap retries,
 * below the header in place of the rows.
 */
package cn.calrilia.szj.base;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import cn.calrilia.szj.bean.PageInfoBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class BaseQuickLoadMoreAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public int pageSize = 20;
    private int pageIndex = 1;
    protected RecyclerView recyclerView;

    public BaseQuickLoadMoreAdapter(Context context, RecyclerView recyclerView, @LayoutRes int layoutResId) {
        super(layoutResId);
        this.mContext = context;
        this.recyclerView = recyclerView;
    }

    /**
     * The page the next request asks for.
     */
    public int getPageIndex() {
        return pageIndex;
    }

    public void resetPaging() {
        pageIndex = 1;
    }

    /**
     * Shows one page: page 1 replaces the rows, later pages are appended. While page <
     * totalPages load-more stays open and the next request asks for the following page; the last
     * page ends load-more. A null list counts as empty.
     */
    public void setPageData(List<T> elements, PageInfoBean<T> page) {
        removeAllFooterView();
        if (pageIndex == 1) {
            setNewData(elements);
        } else if (elements != null && !elements.isEmpty()) {
            getData().addAll(elements);
            notifyDataSetChanged();
        }
        if (page != null && page.getPage() < page.getTotalPages()) {
            pageIndex++;
            loadMoreComplete();
        } else {
            loadMoreEnd();
        }
    }

    /**
     * Clears the rows and shows the text with the icon above it.
     */
    public void showNoDataWithIcon(String text, @DrawableRes int iconRes) {
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = (int) (40 * mContext.getResources().getDisplayMetrics().density);
        layout.setPadding(0, padding, 0, padding);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView icon = new ImageView(mContext);
        icon.setImageResource(iconRes);
        layout.addView(icon);
        TextView textView = new TextView(mContext);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        layout.addView(textView);
        showStateView(layout);
    }

    /**
     * Clears the rows and shows the error layout; tapping it runs retry.
     */
    public void setErrorView(@LayoutRes int layoutResId, Context context, Runnable retry) {
        View errorView = LayoutInflater.from(context).inflate(layoutResId,
                recyclerView instanceof ViewGroup ? recyclerView : null, false);
        errorView.setOnClickListener(v -> {
            if (retry != null) {
                retry.run();
            }
        });
        showStateView(errorView);
    }

    private void showStateView(View view) {
        setNewData(null);
        loadMoreEnd(true);
        removeAllFooterView();
        addFooterView(view);
    }
}
