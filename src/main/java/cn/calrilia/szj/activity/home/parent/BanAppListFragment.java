/*
 * Shows one category's apps as a checkable list with a select-all box. Each AppBanBean's isSelect
 * flag in appBeans is kept in step with the host BanAppListActivity through updateSelection (0
 * adds the limit id, 1 removes it). The category comes from the "app_ban_list" argument set by the
 * pager adapter. onResume rebuilds the adapter and both listeners each time, then refresh copies
 * the category's node limits into appBeans and switches between the list and emptyRl.
 */
package cn.calrilia.szj.activity.home.parent;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.adapter.BanAppListAdapter;
import cn.calrilia.szj.base.BaseFragment;
import cn.calrilia.szj.bean.control.AppBanBean;
import cn.calrilia.szj.bean.control.AppBanListBean;

import java.util.ArrayList;

public class BanAppListFragment extends BaseFragment {

    @BindView(R.id.devRy)
    RecyclerView devRy;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    @BindView(R.id.cb_all_select)
    CheckBox cb_all_select;

    private BanAppListAdapter adapter;

    private AppBanListBean banListBean;

    /**
     * Working copy refilled by refresh. The select flags are set on these beans.
     */
    private ArrayList<AppBanBean> appBeans = new ArrayList<>();

    private void setupSelectAllListener() {
        // Checking sets every bean to 1 and reports each limit id as added. Unchecking sets 0 and
        // reports each as removed, and the host then drops all copies.
        cb_all_select.setOnCheckedChangeListener((button, isC) -> {
            if (isC) {
                // 全部选中
                for (AppBanBean bean : appBeans) {
                    bean.setIsSelect(1);
                    // Selection is reported only when the host is BanAppListActivity. In any other
                    // host, only the local flags change.
                    if (getContext() instanceof BanAppListActivity) {
                        ((BanAppListActivity) getContext()).updateSelection(bean.getLimitId(), 0);
                    }
                }
            } else {
                // 全部取消选中
                for (AppBanBean bean : appBeans) {
                    bean.setIsSelect(0);
                    if (getContext() instanceof BanAppListActivity) {
                        ((BanAppListActivity) getContext()).updateSelection(bean.getLimitId(), 1);
                    }
                }
            }
            adapter.notifyDataSetChanged();
        });
    }

    private void refresh(){
        appBeans.clear();
        // Beans come from banListBean, so onResume must have set it before refresh runs.
        appBeans.addAll(banListBean.getNodeLimit());

        if (appBeans.size() == 0) {
            emptyRl.setVisibility(View.VISIBLE);
            devRy.setVisibility(View.GONE);
        } else {
            emptyRl.setVisibility(View.GONE);
            devRy.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without arguments, or with a value of another type, banListBean keeps its earlier value.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            if (bundle.getSerializable("app_ban_list") instanceof AppBanListBean) {
                banListBean = (AppBanListBean) bundle.getSerializable("app_ban_list");
            }
        }
        devRy.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the category's node limit list, while the select flags are set on the
        // beans held in appBeans.
        adapter = new BanAppListAdapter(banListBean.getNodeLimit());
        devRy.setAdapter(adapter);

        adapter.setCheckedChangeListener(new BanAppListAdapter.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isC) {
            }

            @Override
            public void onItemChecked(CheckBox button, boolean isSelect, AppBanBean appBan) {
                // 设置当前状态到ArrayList中
                if (isSelect) {
                    // Counts the beans selected after marking the tapped one. For example, with
                    // three apps of which two are selected, tapping the third gives count 3, which
                    // equals the size, so select-all gets checked.
                    int count = 0;
                    for (AppBanBean bean: appBeans){
                        if (appBan.getAppId() == bean.getAppId()){
                            bean.setIsSelect(1);
                        }
                        if (bean.getIsSelect()==1){
                            count++;
                        }
                    }
                    if (getContext() instanceof BanAppListActivity) {
                        ((BanAppListActivity) getContext()).updateSelection(appBan.getLimitId(), 0);

                        // 全部选中时，同步勾选全选框
                        if (count == appBeans.size()){
                            // The listener is detached first so that the programmatic check does
                            // not rerun select-all and report every id again. It is reattached
                            // afterwards.
                            cb_all_select.setOnCheckedChangeListener(null);
                            cb_all_select.setChecked(true);
                            setupSelectAllListener();
                        }
                    }

                } else {
                    // Matching is by app id, so every bean with that id is cleared.
                    for (AppBanBean bean : appBeans) {
                        if (appBan.getAppId() == bean.getAppId()) {
                            bean.setIsSelect(0);
                        }
                    }
                    if (getContext() instanceof BanAppListActivity) {
                        ((BanAppListActivity) getContext()).updateSelection(appBan.getLimitId(), 1);
                        // 取消选中时，同步取消全选状态
                        cb_all_select.setOnCheckedChangeListener(null);
                        // Unchecking select-all with no listener attached leaves the other apps
                        // selected.
                        cb_all_select.setChecked(false);
                        setupSelectAllListener();
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        // Set up only after the adapter exists, because the select-all listener calls
        // adapter.notifyDataSetChanged.
        setupSelectAllListener();
        refresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ban_app_list;
    }
}
