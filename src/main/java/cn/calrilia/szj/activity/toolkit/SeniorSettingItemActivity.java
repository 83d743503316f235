/*
 * Picks one value of an advanced Wi-Fi setting. The caller passes the screen title ("title"), the
 * choices ("items") and the chosen index ("checked"); tapping a row returns its index as
 * "position" with RESULT_OK. Pulling down only redraws the list, and an empty list shows
 * tv_empty_view.
 */
package cn.calrilia.szj.activity.toolkit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.calrilia.szj.R;
import cn.calrilia.szj.adapter.TextSettingAdapter;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.bean.ItemBean;

import java.util.ArrayList;

public class SeniorSettingItemActivity extends BaseActivity {
    RecyclerView rvSettingItem;
    SwipeRefreshLayout swipeRefreshLayout;
    TextView tvEmptyView;

    private final ArrayList<ItemBean> items = new ArrayList<>();
    private String title;
    private int checked = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_senior_setting_item;
    }

    @Override
    public void handleIntentExtras(Bundle extras) {
        if (extras == null) return;
        title = extras.getString("title");
        checked = extras.getInt("checked", -1);
        ArrayList<String> names = extras.getStringArrayList("items");
        if (names != null) {
            for (int i = 0; i < names.size(); i++) {
                ItemBean bean = new ItemBean();
                bean.setName(names.get(i));
                bean.setChecked(i == checked);
                items.add(bean);
            }
        }
    }

    @Override
    protected void initView() {
        setTitleWithDefaultIcon(title == null ? "" : title);
        TextSettingAdapter adapter = new TextSettingAdapter(items);
        rvSettingItem.setLayoutManager(new LinearLayoutManager(this));
        rvSettingItem.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent data = new Intent();
            data.putExtra("position", position);
            setResult(RESULT_OK, data);
            closeActivity();
        });
        swipeRefreshLayout.setOnRefreshListener(() -> {
            adapter.notifyDataSetChanged();
            swipeRefreshLayout.setRefreshing(false);
        });
        tvEmptyView.setText(R.string.senior_no_items);
        tvEmptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
