/*
 * Summary screen for the current node's app limits. On every resume it sends two requests: one for
 * the device list, of which up to three entries are shown with icon and name, and one for the
 * limited apps, shown in a list whose rows open BanAppDetailActivity. Both requests use model
 * objects with async callbacks. Each callback first checks tv_add for null, so a response that
 * arrives after the views are unbound does nothing. Taps lead to the controlled-device list and to
 * BanAppListActivity for adding limits.
 */
package cn.calrilia.szj.activity.home.parent;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.adapter.BanAppHomeListAdapter;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.NodeLimitDetailBean;
import cn.calrilia.szj.bean.control.AppBanBean;
import cn.calrilia.szj.bean.control.AppBanMobileBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.control.model.BanAppControlMobileModel;
import cn.calrilia.szj.mvp.server.control.model.BanAppControlModel;
import cn.calrilia.szj.util.Check;

import com.bumptech.glide.Glide;

import java.io.Serializable;
import java.util.ArrayList;

public class BanAppListHomeActivity extends BaseActivity {

    @BindView(R.id.iv_dev_1)
    ImageView iv_dev_1;
    @BindView(R.id.tv_dev_1)
    TextView tv_dev_1;
    @BindView(R.id.ll_dev_1)
    LinearLayout ll_dev_1;

    @BindView(R.id.iv_dev_2)
    ImageView iv_dev_2;
    @BindView(R.id.tv_dev_2)
    TextView tv_dev_2;
    @BindView(R.id.ll_dev_2)
    LinearLayout ll_dev_2;

    @BindView(R.id.iv_dev_3)
    ImageView iv_dev_3;
    @BindView(R.id.tv_dev_3)
    TextView tv_dev_3;
    @BindView(R.id.ll_dev_3)
    LinearLayout ll_dev_3;

    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;

    @BindView(R.id.ry_app)
    RecyclerView ry_app;
    @BindView(R.id.tv_dev_num)
    TextView tv_dev_num;

    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.ll_dev_list)
    LinearLayout ll_dev_list;
    private BanAppHomeListAdapter adapter;
    private ArrayList<AppBanBean> appBeans = new ArrayList<>();

    /**
     * Holds this activity once initView has run. The callbacks use it for layout managers, Glide
     * and intents.
     */
    private Context context;

    private void showInAppMessage() {
        // Requests the node's limit detail and fills the app list from its node limits.
        new BanAppControlModel().fetchNodeLimitDetail(MyApplication.getInstance().getCurrentNodeId(),
                new IModel.AsyncCallBack<BaseResponse<NodeLimitDetailBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<NodeLimitDetailBean> response) {
                        if (tv_add == null) return;
                        // If any layer of the response is missing, the previously shown list stays
                        // as it was.
                        if (response == null || response.getData() == null || response.getData().getNodeLimits() == null) {
                            return;
                        }

                        appBeans.clear();
                        appBeans.addAll(response.getData().getNodeLimits());
                        // Every successful response gets a new layout manager and adapter over
                        // appBeans.
                        ry_app.setLayoutManager(new LinearLayoutManager(context));
                        adapter = new BanAppHomeListAdapter(appBeans);
                        ry_app.setAdapter(adapter);
                        adapter.notifyDataSetChanged();

                        // The position i indexes appBeans. The bean is passed to
                        // BanAppDetailActivity as a Serializable extra named "appBean".
                        adapter.setOnItemClickListener((quickAdapter, v, i) -> {
                            Intent intent = new Intent(context, BanAppDetailActivity.class);
                            intent.putExtra("appBean", (Serializable) appBeans.get(i));
                            startActivity(intent);
                        });

                        // With no limits, emptyRl replaces the list.
                        if (appBeans.size() > 0) {
                            emptyRl.setVisibility(View.GONE);
                            ry_app.setVisibility(View.VISIBLE);
                        } else {
                            emptyRl.setVisibility(View.VISIBLE);
                            ry_app.setVisibility(View.GONE);
                        }
                    }

                    // Errors change nothing, so the list from the last success remains.
                    @Override
                    public void onError(BaseResponse response, String errorMsg, int code) {

                    }
                });
    }

    private void loadDevices() {
        // All three slots are hidden until data arrives. INVISIBLE keeps their layout space.
        ll_dev_1.setVisibility(View.INVISIBLE);
        ll_dev_2.setVisibility(View.INVISIBLE);
        ll_dev_3.setVisibility(View.INVISIBLE);
        new BanAppControlMobileModel().fetchMobileBanList(MyApplication.getInstance().getCurrentNodeId(), new IModel.AsyncCallBack<BaseResponse<ArrayList<AppBanMobileBean>>>() {
            @Override
            public void onSuccess(BaseResponse<ArrayList<AppBanMobileBean>> response) {
                if (tv_add == null) return;
                // Unlike the other callback, response itself is not checked for null here.
                if (response.getData() != null && response.getData().size() > 0) {
                    ll_dev_list.setVisibility(View.VISIBLE);
                    ll_dev_1.setVisibility(View.VISIBLE);
                    Glide.with(context)
                            .load(response.getData().get(0).getMacIcon())
                            .placeholder(R.mipmap.ic_k_mall_default_goods)
                            .into(iv_dev_1);
                    // The note is shown if Check.isNotEmpty accepts it, otherwise the device name
                    // is used.
                    String deviceName = Check.isNotEmpty(response.getData().get(0).getNote()) ?
                            response.getData().get(0).getNote() : response.getData().get(0).getName();
                    tv_dev_1.setText(deviceName);

                    // Slots two and three are filled only when the list is long enough. For
                    // example, five devices fill all three slots, and tv_dev_num reads "5台".
                    if (response.getData().size() > 1) {
                        ll_dev_2.setVisibility(View.VISIBLE);
                        Glide.with(context)
                                .load(response.getData().get(1).getMacIcon())
                                .placeholder(R.mipmap.ic_k_mall_default_goods)
                                .into(iv_dev_2);
                        deviceName = Check.isNotEmpty(response.getData().get(1).getNote()) ?
                                response.getData().get(1).getNote() : response.getData().get(1).getName();
                        tv_dev_2.setText(deviceName);
                    } else {
                        ll_dev_2.setVisibility(View.GONE);
                    }

                    if (response.getData().size() > 2) {
                        ll_dev_3.setVisibility(View.VISIBLE);
                        Glide.with(context)
                                .load(response.getData().get(2).getMacIcon())
                                .placeholder(R.mipmap.ic_k_mall_default_goods)
                                .into(iv_dev_3);
                        deviceName = Check.isNotEmpty(response.getData().get(2).getNote()) ?
                                response.getData().get(2).getNote() : response.getData().get(2).getName();
                        tv_dev_3.setText(deviceName);
                    } else {
                        ll_dev_3.setVisibility(View.GONE);
                    }
                    // The count covers all devices, including any beyond the three shown.
                    tv_dev_num.setText(response.getData().size()+"台");
                } else {
                    // With no devices, the strip is hidden and the count text becomes a prompt to
                    // set devices up.
                    ll_dev_list.setVisibility(View.GONE);
                    tv_dev_num.setText("点击设置");
                }
            }

            @Override
            public void onError(BaseResponse response, String errorMsg, int code) {
                // An error is shown the same way as an empty list.
                if (tv_add == null) return;
                ll_dev_list.setVisibility(View.GONE);
                tv_dev_num.setText("点击设置");
            }
        });
    }

    @OnClick(2131365995)
    public void toDeviceList(View view) {
        openActivity(BanAppControledMobileActivity.class);
    }

    /**
     * Device slots and the app list are reloaded together.
     */
    private void refresh() {
        loadDevices();
        showInAppMessage();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ban_app_list_home;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleWithDefaultIcon("应用管控");
        context = this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume shows changes made in the screens this one opens once the user
        // returns.
        refresh();
    }

    @OnClick(R.id.tv_add)
    public void toLimitApp(View view) {
        openActivity(BanAppListActivity.class);
    }
}
