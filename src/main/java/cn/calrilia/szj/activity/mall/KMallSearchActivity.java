/*
 * Builds the mall search screen: a two-column grid of goods with a header holding the search box,
 * hot keyword labels and search history labels. initView creates the three adapters, sizes the
 * grid items from screen width, loads goods, and only then calls initHeader, which needs those
 * adapters already built. onResume reloads history every time the screen comes back. Entering a
 * keyword or tapping a hot or history label opens KMallSearchListActivity with that keyword as
 * keyWord, and tapping a good opens its web page.
 */
package cn.calrilia.szj.activity.mall;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.adapter.kmall.KMallListAdapter;
import cn.calrilia.szj.adapter.kmall.KMallSearchLabelAdapter;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.kmall.KMallGoodsBean;
import cn.calrilia.szj.bean.kmall.KMallSearchHisLabelBean;
import cn.calrilia.szj.bean.kmall.KMallSearchHotLabelBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.kmall.KMallModel;
import cn.calrilia.szj.util.CenterToast;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.JumpUtils;
import cn.calrilia.szj.util.ViewUtils;
import cn.calrilia.szj.widget.SpaceItemDecoration7;
import cn.calrilia.szj.widget.dialog.CommonDialog;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class KMallSearchActivity extends BaseActivity {

    @BindView(R.id.rv_search)
    RecyclerView rv_search;

    /**
     * Created when the activity is constructed and never reassigned in this class.
     */
    KMallModel model = new KMallModel();
    KMallListAdapter goodsAdapter;
    KMallSearchLabelAdapter hotLabelAdapter;
    KMallSearchLabelAdapter hisLabelAdapter;

    private CommonDialog clearDialog;

    /**
     * Assigned in initHeader; loadHistory skips its update while it is null.
     */
    LinearLayout hisLayout;

    ArrayList<KMallGoodsBean> goods = new ArrayList<>();
    /**
     * loadHotKeywords appends to this list without clearing it, and loadHotKeywords is called only
     * from initHeader.
     */
    ArrayList<String> hotKeywords = new ArrayList<>();
    /**
     * History keywords in server order, replaced as a whole on each successful loadHistory.
     */
    ArrayList<String> hisKeywords = new ArrayList<>();


    /**
     * The right button dismisses the dialog, sends the model's clearSearchHistory request and, if
     * rv_search is still bound, reloads history. The left button only dismisses.
     */
    private void showInAppMessage() {
        clearDialog.setTitle("温馨提示\n你确定要清除历史搜索记录吗");
        clearDialog.setListener(new CommonDialog.CommonDialogListener() {
            @Override
            public void onLeftClick() {
                clearDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                clearDialog.dismiss();
                if (model != null) {
                    model.clearSearchHistory(new IModel.AsyncCallBack<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse result) {
                            if (rv_search == null) {
                                return;
                            }
                            loadHistory();
                        }

                        @Override
                        public void onError(BaseResponse result, String message, int code) {

                        }
                    });
                }
            }
        });
        clearDialog.show();
    }


    /**
     * Fills the history labels from the server. A non-empty list shows the section, and an empty
     * list or any error hides it. A null response leaves both the section and the labels as they
     * were.
     */
    private void loadHistory() {
        if (model != null) {
            model.loadSearchHistory(new IModel.AsyncCallBack<BaseResponse<ArrayList<KMallSearchHisLabelBean>>>() {
                @Override
                public void onSuccess(BaseResponse<ArrayList<KMallSearchHisLabelBean>> result) {
                    if (hisLayout == null) {
                        return;
                    }
                    if (result != null && result.getData() != null) {
                        hisLayout.setVisibility(View.VISIBLE);
                        hisKeywords.clear();
                        if (result.getData().size() > 0) {
                            for (int i = 0; i < result.getData().size(); i++) {
                                hisKeywords.add(result.getData().get(i).getKeyword());
                            }
                            hisLabelAdapter.notifyDataSetChanged();
                        } else {
                            hisLayout.setVisibility(View.GONE);
                        }

                    }
                }

                @Override
                public void onError(BaseResponse result, String message, int code) {
                    if (hisLayout != null) {
                        hisLayout.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Replaces the whole goods list with the response; an error keeps the current list.
     */
    private void loadGoods() {
        if (model != null) {
            model.loadGoodsList(new IModel.AsyncCallBack<BaseResponse<ArrayList<KMallGoodsBean>>>() {
                @Override
                public void onSuccess(BaseResponse<ArrayList<KMallGoodsBean>> result) {
                    if (rv_search == null) {
                        return;
                    }
                    if (result != null && result.getData() != null) {
                        goods.clear();
                        goods.addAll(result.getData());
                        goodsAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onError(BaseResponse result, String message, int code) {

                }
            });
        }
    }

    /**
     * Adds the server's hot keywords after any already in the list, then refreshes the hot label
     * adapter.
     */
    private void loadHotKeywords() {
        if (model != null) {
            model.loadHotSearchLabels(new IModel.AsyncCallBack<BaseResponse<ArrayList<KMallSearchHotLabelBean>>>() {
                @Override
                public void onSuccess(BaseResponse<ArrayList<KMallSearchHotLabelBean>> result) {
                    if (rv_search == null) {
                        return;
                    }
                    if (result != null && result.getData() != null) {
                        for (int i = 0; i < result.getData().size(); i++) {
                            hotKeywords.add(result.getData().get(i).getKeyword());
                        }
                        hotLabelAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onError(BaseResponse result, String message, int code) {

                }
            });
        }
    }

    private void initHeader() {

        // Inflated with no parent so it can then be added as the goods adapter's header.
        LinearLayout headerLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.head_kmall_search, null, false);

        // Scale the header to the 375-wide design
        if (MyApplication.getInstance().scaleHelper == null) {
            // Created once and stored on the application instance, so later calls reuse the same
            // helper.
            MyApplication.getInstance().scaleHelper = ScaleScreenHelperFactory.create(this, 375);
        }
        MyApplication.getInstance().scaleHelper.scale(headerLayout);


        EditText et_search = headerLayout.findViewById(R.id.et_search);
        TextView tv_screen = headerLayout.findViewById(R.id.tv_screen);

        RecyclerView rv_hot = headerLayout.findViewById(R.id.rv_hot);
        hisLayout = headerLayout.findViewById(R.id.ll_his);
        ImageView iv_clear = headerLayout.findViewById(R.id.iv_clear);
        RecyclerView rv_his = headerLayout.findViewById(R.id.rv_his);


        // Labels flow left to right and wrap to new rows. Turning off vertical scrolling keeps
        // label rows from scrolling inside the header, so only the outer goods list scrolls.
        FlexboxLayoutManager hotManager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv_hot.setLayoutManager(hotManager);
        rv_hot.setAdapter(hotLabelAdapter);

        FlexboxLayoutManager hisManager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv_his.setLayoutManager(hisManager);
        rv_his.setAdapter(hisLabelAdapter);


        // Blank input, judged after trimming, shows a toast and stops; otherwise the untrimmed
        // text is passed on as keyWord.
        tv_screen.setOnClickListener(v -> {
            if (Check.isEmpty(et_search.getText().toString().trim())) {
                new CenterToast().show("请输入搜索内容");
                return;
            }
            Intent intent = new Intent(this, KMallSearchListActivity.class);
            intent.putExtra("keyWord", et_search.getText().toString());
            startActivity(intent);
        });
        // Only opens the confirmation dialog; no request is sent until its right button is
        // pressed.
        iv_clear.setOnClickListener(v -> {
            showInAppMessage();
        });

        // From here on, the header with its search box and label lists sits above the goods grid
        // in the same RecyclerView.
        goodsAdapter.addHeaderView(headerLayout);

        loadHotKeywords();

    }

    /**
     * Drops repeated keywords while keeping each first occurrence in its original order. For
     * example, [a, b, a, c] becomes [a, b, c]: the HashSet detects the repeats and the list
     * preserves the order.
     */
    private void removeDuplicateHistory() {
        HashSet set = new HashSet(hisKeywords.size());
        List list = new ArrayList(hisKeywords.size());
        for (String str : hisKeywords) {
            if (set.add(str)) {
                list.add(str);
            }
        }
        hisKeywords.clear();
        hisKeywords.addAll(list);
    }


    @Override
    protected void initView() {
        super.initView();

        setTitleRes(R.string.k_mall_title);


        goodsAdapter = new KMallListAdapter(goods);
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            JumpUtils.openWebSiteWithRefresh(this,
                    "https://api.shop.example/h5/#/pages/mall/index?newWeb=true&AndroidMarker=true&id="
                    + goods.get(position).getId(), 1);
        });

        // Both label adapters read lists that the loaders fill later, so they start empty.
        hotLabelAdapter = new KMallSearchLabelAdapter(hotKeywords);
        hotLabelAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(KMallSearchActivity.this, KMallSearchListActivity.class);
            intent.putExtra("keyWord", hotKeywords.get(position));
            startActivity(intent);
        });

        hisLabelAdapter = new KMallSearchLabelAdapter(hisKeywords);
        hisLabelAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(KMallSearchActivity.this, KMallSearchListActivity.class);
            intent.putExtra("keyWord", hisKeywords.get(position));
            startActivity(intent);
        });


        // Two columns. Item width below is the screen width in dp minus 24 and minus a 12 gap,
        // then halved.
        rv_search.setLayoutManager(new GridLayoutManager(this, 2));

        // Below 364dp the halving happens in dp before conversion, otherwise in pixels after it.
        // For example, 360dp gives dp2px((360 - 36) / 2) = dp2px(162), while 400dp gives
        // dp2px(364) / 2.
        if (ViewUtils.getScreenWidthDp(this) < 364) {
            int itemWidth = ViewUtils.dp2px(this, (ViewUtils.getScreenWidthDp(this) - 24 - 12) / 2);
            goodsAdapter.setItemWidth(itemWidth);
            // The decoration, given half of 12dp in pixels, is added only when the list has none,
            // so repeated setup never stacks a second one.
            if (rv_search.getItemDecorationCount() == 0) {
                rv_search.addItemDecoration(new SpaceItemDecoration7(ViewUtils.dp2px(this, 12) / 2));
            }
        } else {
            int itemWidth = ViewUtils.dp2px(this, ViewUtils.getScreenWidthDp(this) - 24 - 12) / 2;
            goodsAdapter.setItemWidth(itemWidth);
            if (rv_search.getItemDecorationCount() == 0) {
                rv_search.addItemDecoration(new SpaceItemDecoration7(ViewUtils.dp2px(this, 12) / 2));
            }
        }

        rv_search.setAdapter(goodsAdapter);

        // Created before any header click can reach showInAppMessage, which uses it.
        clearDialog = new CommonDialog(this);

        loadGoods();

        // initHeader must follow adapter creation, since it attaches the label adapters and adds
        // its header to goodsAdapter.
        initHeader();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // History is reloaded on every resume, not only at creation, so it refreshes whenever the
        // user returns to this screen.
        loadHistory();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_kmall_search;
    }

}
