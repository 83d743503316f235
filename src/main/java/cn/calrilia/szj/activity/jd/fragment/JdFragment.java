/*
 * Shows a paged list of JD goods for one category code and opens a good's page when it is tapped.
 * initView builds the adapter over the shared goods list and calls refresh, which resets page to 1
 * and calls loadGoods. The adapter's load-more callback calls loadGoods with the next page.
 * loadGoods switches between the list and the empty view and tells the adapter whether more pages
 * may follow. A tap calls openGoodPage, which asks the model for a link and hands it to the Kepler
 * web view service, whose result codes openAppListener handles.
 */
package cn.calrilia.szj.activity.jd.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.jd.JdActivity;
import cn.calrilia.szj.adapter.jd.JdGoodAdapter;
import cn.calrilia.szj.base.BaseFragment;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.jd.MaterialGoodDetailsVo;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.jd.model.JdModel;

import com.blankj.utilcode.util.ToastUtils;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

import java.util.ArrayList;

public class JdFragment extends BaseFragment {
    @BindView(R.id.gift_rv)
    RecyclerView gift_rv;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;
    /**
     * Category code from the "jdcode" argument; it stays 0 when the fragment has no arguments.
     */
    private int jdCode;
    /**
     * Last page requested. refresh sets it to 1 and each load-more raises it first, so after a
     * refresh the first load-more asks for page 2.
     */
    private int page = 1;
    /**
     * Backing list shared by reference with goodAdapter; loadGoods changes it and then notifies
     * the adapter.
     */
    private ArrayList<MaterialGoodDetailsVo> goods = new ArrayList<>();

    JdGoodAdapter goodAdapter;
    private JdModel model;
    private KeplerAttachParameter attachParameter = new KeplerAttachParameter();

    @Override
    protected void initView() {
        super.initView();
        model = new JdModel();
        gift_rv.setLayoutManager(new LinearLayoutManager(context));
        goodAdapter = new JdGoodAdapter(goods);
        gift_rv.setAdapter(goodAdapter);
        // Reads skuId and link from goods at the tapped position, so goods must stay in the order
        // the adapter shows.
        goodAdapter.setOnItemClickListener((adapter, v, position) -> openGoodPage(goods.get(position).getSkuId(), goods.get(position).getLink()));
        if (getArguments() != null) {
            jdCode = getArguments().getInt("jdcode", 0);
        }
        // Pull-to-refresh is turned off, so reloading only happens through refresh().
        refresh_layout.setEnabled(false);
        // page is raised before the request and is not rolled back when the request fails, so a
        // retried load-more asks for the page after that.
        goodAdapter.setOnLoadMoreListener(() -> loadGoods(++page, 10), gift_rv);
        refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void refresh() {
        page = 1;
        loadGoods(1, 10);
        showLoading();
    }

    /**
     * The model is also created here in case this runs before initView has set it; page size is
     * always 10.
     */
    private void loadGoods(int pageNum, int pageSize) {
        if (model == null) {
            model = new JdModel();
        }
        model.queryMaterialGoods(jdCode, pageSize, pageNum, new IModel.AsyncCallBack<BaseResponse<ArrayList<MaterialGoodDetailsVo>>>() {
            @Override
            public void onSuccess(BaseResponse<ArrayList<MaterialGoodDetailsVo>> data) {
                // The bindings set gift_rv to null when they are cleared, so a reply that arrives
                // after the view is gone is dropped.
                if (gift_rv == null) {
                    return;
                }
                hideLoading();
                // A null payload on page 1 shows the empty view; on later pages it falls through
                // to the check below, which ends load-more.
                if (data.getData() == null && pageNum == 1) {
                    gift_rv.setVisibility(View.GONE);
                    emptyRl.setVisibility(View.VISIBLE);
                    return;
                } else {
                    emptyRl.setVisibility(View.GONE);
                    gift_rv.setVisibility(View.VISIBLE);
                }
                // An empty first page switches back to the empty view, undoing the switch made
                // just above.
                if (data.getData() == null || data.getData().size() == 0) {
                    if (pageNum == 1) {
                        gift_rv.setVisibility(View.GONE);
                        emptyRl.setVisibility(View.VISIBLE);
                    } else {
                        goodAdapter.loadMoreEnd();
                    }
                } else {
                    // Page 1 replaces the list and later pages append to it.
                    if (pageNum == 1) {
                        goods.clear();
                    }
                    goods.addAll(data.getData());
                    goodAdapter.notifyDataSetChanged();
                    if (data.getData() == null) {
                        goodAdapter.loadMoreEnd();
                    } else {
                        // loadMoreComplete lets the adapter ask for another page when the user
                        // next reaches the end; loadMoreEnd above stops further requests.
                        goodAdapter.loadMoreComplete();
                    }
                }
            }

            @Override
            public void onError(BaseResponse data, String message, int code) {
                if (gift_rv == null) {
                    return;
                }
                hideLoading();
                // Any failure, on the first page or a later one, hides the list and shows the
                // empty view; loadMoreComplete keeps load-more able to fire again.
                gift_rv.setVisibility(View.GONE);
                emptyRl.setVisibility(View.VISIBLE);
                goodAdapter.loadMoreComplete();
            }
        });
    }

    /**
     * Handles the result code of the Kepler web view call. Code 3 also tells the user to install
     * the JD app, and code 0 hides loading only while the context is a JdActivity that is not
     * destroyed. Codes not listed leave the loading indicator showing.
     */
    OpenAppAction openAppListener = (code, msg) -> {
        if (code == 3) {
            hideLoading();
            ToastUtils.showLong("请先安装京东App");
        } else if (code == 4) {
            hideLoading();
        } else if (code == 2) {
            hideLoading();
        } else if (code == 0) {
            if (context instanceof JdActivity && !((JdActivity) context).isDestroyed()) {
                hideLoading();
            }
        } else if (code == -1100) {
            hideLoading();
        }
    };

    private void openGoodPage(String skuid, String link) {
        if (model == null) {
            model = new JdModel();
        }

        // Loading is shown before the link request; openAppListener hides it once a page opens,
        // and the callback below hides it when nothing opens.
        showLoading();
        model.loadJdJumpLink(skuid, link, new IModel.AsyncCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                if (gift_rv == null) {
                    return;
                }
                // The payload is turned into a string with + "" and opened with the shared
                // attachParameter; with no payload nothing opens.
                if (data != null && data.getData() != null) {
                    KeplerApiManager.getWebViewService().openAppWebViewPage(context, data.getData() + "", attachParameter, openAppListener);
                } else {
                    hideLoading();
                }
            }

            @Override
            public void onError(BaseResponse data, String message, int code) {
                hideLoading();
                ToastUtils.showLong(message);
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_jd_list;
    }
}
