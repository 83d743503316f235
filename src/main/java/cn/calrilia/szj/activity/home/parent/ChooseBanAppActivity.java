/*
 * Shows a three-column grid of apps the user can mark for blocking and returns the marked ones as
 * the activity result. handleIntentExtras must run before initView: it builds the app list from
 * BeanTest.createAppList, marks every app whose name matches one in the incoming BanAppPlanBean,
 * and fills appList, which initView then hands to the adapter. Taps toggle an app's ban flag in
 * place. The title's right button collects the flagged apps and closes the screen.
 */
package cn.calrilia.szj.activity.home.parent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.adapter.ChooseAppAdapter;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.bean.AppBean;
import cn.calrilia.szj.bean.BanAppPlanBean;
import cn.calrilia.szj.test.BeanTest;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * 描述：选择要限制的应用
 */
public class ChooseBanAppActivity  extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView rvAppList;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_empty_view)
    TextView emptyView;

    private ChooseAppAdapter appAdapter;

    /**
     * Shared by the adapter and the click handler; a grid position indexes straight into this
     * list.
     */
    ArrayList<AppBean> appList = new ArrayList<>();

    private BanAppPlanBean banAppPlan;

    @Override
    public int getLayoutId() {
        return R.layout.layout_title_recyclerview;
    }

    @Override
    public void handleIntentExtras(Bundle extras) {
        // A missing ban_app_plan extra leaves banAppPlan null and every app unmarked. extras
        // itself is dereferenced here, so it must not be null.
        banAppPlan = (BanAppPlanBean)extras.getSerializable("ban_app_plan");

        ArrayList<AppBean> appBeans = BeanTest.createAppList();

        if(banAppPlan != null) {
            // Matching is by name only. With plan apps {A, C} and list {A, B, C}, A and C start
            // banned and B does not. If several apps in the list share a name, all of them are
            // marked.
            for (AppBean banApp : banAppPlan.getBanApps()) {
                for(AppBean appBean : appBeans) {
                    if(appBean.getName().equals(banApp.getName())) {
                        appBean.setBan(true);
                    }
                }
            }
        }

        appList.addAll(appBeans);
    }

    @Override
    protected void initView() {

        setTitleAndRightTextRes(R.string.choose_ban_app, R.string.save);

        appAdapter = new ChooseAppAdapter(appList);

        rvAppList.setLayoutManager(new GridLayoutManager(this, 3));
        rvAppList.setAdapter(appAdapter);

        appAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flipping the flag on the shared bean and refreshing only that row keeps the list
                // and the grid in step without rebuilding the adapter.
                appList.get(position).setBan(!appList.get(position).isBan());
                adapter.notifyItemChanged(position);
            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {

            }
        });

        appAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {

            @Override
            public void onLoadMoreRequested() {

            }
        }, rvAppList);
    }


    @Override
    protected void onTitleRightClick() {

        Intent goIntent = new Intent();
        Bundle goBundle = new Bundle();
        // Uses the same key, ban_app_plan, that is read on entry, but here it carries a list of
        // AppBean through putParcelableArrayList rather than a serialized plan, which requires
        // AppBean to be Parcelable.
        goBundle.putParcelableArrayList("ban_app_plan", getBannedApps(appList));
        goIntent.putExtras(goBundle);
        setResult(RESULT_OK, goIntent);
        closeActivity();
    }

    /**
     * Returns a new list holding only the flagged apps, in grid order. If nothing is flagged the
     * list is empty, and it is still returned as an OK result.
     */
    private ArrayList<AppBean> getBannedApps(ArrayList<AppBean> appList) {

        ArrayList<AppBean> banAppList = new ArrayList<>();

        for(AppBean appBean : appList) {
            if(appBean.isBan()) {
                banAppList.add(appBean);
            }
        }

        return banAppList;
    }
}
