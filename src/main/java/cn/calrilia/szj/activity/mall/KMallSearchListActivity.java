/*
 * Shows a paged list of mall goods that match a search keyword. The keyword comes first from the
 * launching intent's "keyWord" extra and later from the search box. Pull-to-refresh, the search
 * button and the adapter's load-more callback all lead to loadGoods, which requests page pageNum
 * of size pageSize for keyWord and appends the records to the shared goods list behind the
 * adapter. A new search or a refresh must first clear goods, reset pageNum to 1 and notify the
 * adapter, or page 1 would be appended after old rows.
 */
package cn.calrilia.szj.activity.mall;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.R;
import cn.calrilia.szj.adapter.kmall.KMallSearchGoodsAdapter;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseTextWatcher;
import cn.calrilia.szj.base.bean.BasePageBean;
import cn.calrilia.szj.bean.kmall.KMallGoodsBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.kmall.KMallModel;
import cn.calrilia.szj.util.CenterToast;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.JumpUtils;
import cn.calrilia.szj.util.ViewUtils;

import java.util.ArrayList;

public class KMallSearchListActivity extends BaseActivity {

    /**
     * Backing list of goodsAdapter; any change here needs notifyDataSetChanged, and item clicks
     * index into it by adapter position.
     */
    ArrayList<KMallGoodsBean> goods = new ArrayList<>();

    KMallSearchGoodsAdapter goodsAdapter;

    KMallModel model;

    /**
     * Page to request next, counting from 1; load-more increments it, while refresh and search
     * reset it. The empty view is shown only for an empty page 1.
     */
    private int pageNum = 1;
    /**
     * Also the end-of-data threshold: a page returning fewer than 20 records stops further
     * load-more.
     */
    private int pageSize = 20;
    private String keyWord;

    @BindView(R.id.rv_list) RecyclerView rv_list;
    @BindView(R.id.refresh_layout) SwipeRefreshLayout refresh_layout;
    @BindView(R.id.emptyRl) RelativeLayout emptyRl;
    @BindView(R.id.emptyTv) TextView emptyTv;
    @BindView(R.id.et_search) EditText et_search;
    @BindView(R.id.iv_clear) ImageView iv_clear;

    @Override
    public int getLayoutId() {
        return R.layout.activity_kmall_search_list;
    }

    @Override
    protected void initView() {
        super.initView();

        setTitleRes(R.string.k_mall_title);
        model = new KMallModel();

        goodsAdapter = new KMallSearchGoodsAdapter(goods);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(goodsAdapter);

        keyWord = getIntent().getStringExtra("keyWord");
        et_search.setText(keyWord);

        // Restarts from page 1 with an emptied list, like toSearch, but keeps the current keyWord
        // instead of reading the search box.
        refresh_layout.setOnRefreshListener(()->{
            goods.clear();

            pageNum = 1;

            goodsAdapter.notifyDataSetChanged();

            loadGoods();

        });

        // pageNum is advanced before the request, so the success callback appends the next page
        // onto goods.
        goodsAdapter.setOnLoadMoreListener(()->{
            pageNum ++;

            loadGoods();
        }, rv_list);

        // Opens a web page for the tapped item's id with request code 1; position is valid because
        // goods is the adapter's own data.
        goodsAdapter.setOnItemClickListener((adapter, view, position)->{
            //打开H5

            JumpUtils.openWebSiteWithRefresh(this, "https://api.mall.example/h5/#/pages/mall/index?newWeb=true&AndroidMarker=true&id=" + goods.get(position).getId(), 1);
        });

        ViewUtils.setDrawableText(emptyTv, ContextCompat.getDrawable(this, R.mipmap.life_empty_sslb), "抱歉，没有找到相关商品");

        loadGoods();

        addSearchWatcher();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void loadGoods(){
        // model is created in initView, so a call before initView sends no request.
        if (null != model){
            model.loadGoodsBySearch(pageNum, pageSize, keyWord, new IModel.AsyncCallBack<BaseResponse<BasePageBean<KMallGoodsBean>>>() {

                @Override
                public void onSuccess(BaseResponse<BasePageBean<KMallGoodsBean>> response) {
                    // The reply can arrive after unbind has nulled the views; checking rv_list
                    // stops the callback before it touches any released view.
                    if (null == rv_list){
                        return;
                    }

                    // Stops the refresh spinner on every success, even one with no data.
                    refresh_layout.setRefreshing(false);

                    if (null == response || null == response.getData()){
                        goodsAdapter.loadMoreEnd();
                        return;
                    }

                    // Only an empty first page swaps in the empty view. An empty later page, e.g.
                    // 0 records on page 3, takes the else branch, adds nothing, and then ends
                    // load-more below.
                    if (response.getData().getRecords().size() == 0 && pageNum == 1){
                        refresh_layout.setVisibility(View.GONE);
                        emptyRl.setVisibility(View.VISIBLE);
                    }else {
                        refresh_layout.setVisibility(View.VISIBLE);
                        emptyRl.setVisibility(View.GONE);

                        goods.addAll(response.getData().getRecords());

                        goodsAdapter.notifyDataSetChanged();
                    }

                    // Example with pageSize 20: 20 records calls loadMoreComplete so another page
                    // may load; 7 records calls loadMoreEnd and load-more stops.
                    if (response.getData().getRecords().size() < pageSize){
                        goodsAdapter.loadMoreEnd();
                    }else {
                        goodsAdapter.loadMoreComplete();
                    }
                }

                @Override
                public void onError(BaseResponse response, String msg, int errorCode) {
                    if (null == rv_list){
                        return;
                    }

                    refresh_layout.setRefreshing(false);

                    if (pageNum > 1){
                        pageNum --;
                    }

                    goodsAdapter.loadMoreFail();
                }
            });
        }
    }


    @OnClick(R.id.tv_screen)
    public void toSearch(View view){
        //搜索商品

        if(Check.isEmpty(et_search.getText().toString().trim())){
            new CenterToast().show("请输入搜索内容");
            return;
        }

        keyWord = et_search.getText().toString();

        // Hides the keyboard using the clicked button's window token.
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        if( imm != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        goods.clear();

        pageNum = 1;

        goodsAdapter.notifyDataSetChanged();

        loadGoods();
    }

    @OnClick(R.id.iv_clear)
    public void clearEdit(View view){

        et_search.setText("");
    }

    private void addSearchWatcher() {
        et_search.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the box has text and focus; this runs on text
                // changes only, not on focus changes.
                iv_clear.setVisibility(!Check.isNotEmpty(s) || !et_search.hasFocus() ? View.GONE : View.VISIBLE);
            }
        });
    }
}
