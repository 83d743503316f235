/*
 * Shows a paged, pull-to-refresh list of goods fetched through JdModel for the code passed in the
 * intent, and opens a tapped item through the Kepler web view service. initView wires the adapter,
 * the listeners and the first load. Refresh and load-more both go through loadGoods, which fills
 * the shared goodsList that the adapter renders. Tapping an item asks the model for a value built
 * from the sku id and link, then passes that value as a string to openAppWebViewPage.
 * openAppAction's status callback ends the loading indicator.
 */
package cn.calrilia.szj.activity.jd;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.adapter.jd.JdCardGoodAdapter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseTklActivity;
import cn.calrilia.szj.bean.jd.MaterialGoodDetailsVo;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.jd.model.JdModel;

import com.blankj.utilcode.util.ToastUtils;
import com.jiang.android.indicatordialog.Utils;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

import java.util.ArrayList;

public class JdGoodsListActivity extends BaseTklActivity {
    @BindView(R.id.gift_rv)
    RecyclerView gift_rv;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;
    /**
     * Holds the activity itself and is used as the context for the web view service call.
     */
    private Context context;
    private JdModel model;
    /**
     * Next page to request, starting at 1; refresh resets it and load-more increments it.
     */
    private int page = 1;
    /**
     * The adapter is given this same list instance, so the list is changed in place and then
     * notifyDataSetChanged is called, never replaced.
     */
    private ArrayList<MaterialGoodDetailsVo> goodsList = new ArrayList<>();
    String title;
    int jdCode;
    JdCardGoodAdapter adapter;
    private KeplerAttachParameter keplerParameter=new KeplerAttachParameter();

    @Override
    protected void initView() {
        super.initView();
        context = this;
        title = getIntent().getStringExtra("jdTitle");
        // Code sent with every list request; it defaults to 0 when the extra is missing.
        jdCode = getIntent().getIntExtra("jdcode", 0);
        setTitleWithDefaultIcon(title);

        Utils.getScreenWidth(this);

        model = new JdModel();
        gift_rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new JdCardGoodAdapter(goodsList);
        gift_rv.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes goodsList directly because the adapter renders that same list.
            openGoodsDetail(goodsList.get(position).getSkuId(), goodsList.get(position).getLink());
        });
        adapter.setOnLoadMoreListener(() -> {
            // Incremented before loading: after the first page, page becomes 2 and loadGoods(2,
            // 10) is requested.
            page += 1;
            loadGoods(page,10);
        }, gift_rv);
        refresh_layout.setOnRefreshListener(this::refresh);
        showLoading();
        // showLoading comes before the first refresh; the success callback of loadGoods hides it.
        refresh();
    }

    public void refresh() {
        page = 1;
        loadGoods(1,10);
    }

    private void openGoodsDetail(String skuId, String link) {
        if (model == null)
            model = new JdModel();
        showLoading();
        model.loadJdJumpLink(skuId, link, new IModel.AsyncCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // Skips all UI work if the views were unbound before the response arrived.
                if (gift_rv == null)
                    return;
                hideLoading();
                if (response == null || response.getData() == null)
                    return;
                // The response data is turned into a string by concatenation and passed as the
                // page to open, along with the shared keplerParameter and openAppAction.
                KeplerApiManager.getWebViewService().openAppWebViewPage(context, "" + response.getData(),keplerParameter,openAppAction);
            }

            @Override
            public void onError(BaseResponse response, String msg, int code) {
                ToastUtils.showLong(msg);
                hideLoading();
            }
        });
    }

    private void loadGoods(int page,int pageSize) {
        if (model == null)
            model = new JdModel();
        model.queryMaterialGoodsList(jdCode,pageSize,page,new IModel.AsyncCallBack<BaseResponse<ArrayList<MaterialGoodDetailsVo>>>() {
            @Override
            public void onSuccess(BaseResponse<ArrayList<MaterialGoodDetailsVo>> response) {
                // Inside this callback, page is the method parameter captured at request time, not
                // the field, so the first-page checks refer to the page this response answers.
                if (gift_rv == null)
                    return;
                hideLoading();
                refresh_layout.setRefreshing(false);
                // A null payload for page 1 shows the empty view instead of the list.
                if (response.getData() == null && page == 1) {
                    gift_rv.setVisibility(View.GONE);
                    emptyRl.setVisibility(View.VISIBLE);
                    return;
                }
                emptyRl.setVisibility(View.GONE);
                gift_rv.setVisibility(View.VISIBLE);
                // An empty or null result on a later page ends load-more so the adapter stops
                // requesting more; on page 1 it shows the empty view.
                if (response.getData() == null || response.getData().size() == 0) {
                    if (page == 1) {
                        gift_rv.setVisibility(View.GONE);
                        emptyRl.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        adapter.loadMoreEnd();
                    }
                    return;
                }
                // Page 1 replaces the list contents, as a refresh does, while later pages append
                // to it.
                if (page == 1) {
                    goodsList.clear();
                }
                goodsList.addAll(response.getData());
                adapter.notifyDataSetChanged();
                if (response.getData() == null) {
                    adapter.loadMoreEnd();
                } else {
                    // loadMoreComplete lets the adapter fire the next load-more when the end of
                    // the list is reached again.
                    adapter.loadMoreComplete();
                }
            }

            @Override
            public void onError(BaseResponse response, String msg, int code) {
                if (gift_rv == null)
                    return;
                hideLoading();
                refresh_layout.setRefreshing(false);
                // Any request error replaces the list with the empty view and releases the
                // adapter's load-more state.
                gift_rv.setVisibility(View.GONE);
                emptyRl.setVisibility(View.VISIBLE);
                adapter.loadMoreComplete();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jd_goods_list_activity;
    }

    OpenAppAction openAppAction = new OpenAppAction() {
        @Override
        public void onStatus(int i, String s) {
            // Only status 3 shows a toast and only status 0 hides the loading indicator; other
            // statuses do nothing here.
            if (i == 3) {
                ToastUtils.showLong("请先安装京东App");
            } else if (i == 0) {
                // Skips the UI call once the activity has been destroyed.
                if (isDestroyed())
                    return;
                hideLoading();
            }
        }
    };


}
