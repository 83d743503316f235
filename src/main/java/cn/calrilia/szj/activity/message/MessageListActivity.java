/*
 * Shows a paged list of messages of one notify type, read from the launching intent, with system
 * messages as the default. initView sets the title, asks the presenter for page 1, and wires up
 * pull-to-refresh and load-more, which both go through presenter.loadMessages with pageNumber. The
 * presenter reports back through showData or showError. pageNumber is the shared state that
 * decides whether a result replaces or extends pages, and whether a failed load-more is rolled
 * back.
 */
package cn.calrilia.szj.activity.message;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.adapter.MessageAdapter;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.MessageCenterBean;
import cn.calrilia.szj.bean.MessageInfoBean;
import cn.calrilia.szj.mvp.server.wifi.contract.MessageConstract;
import cn.calrilia.szj.mvp.server.wifi.presenter.MessagePresenter;
import cn.calrilia.szj.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 消息列表
 */
public class MessageListActivity extends BaseActivity<MessageConstract.Presenter, MessageInfoBean> implements MessageConstract.View {

    @BindView(R.id.recycler_view)
    RecyclerView rvMessageList;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.emptyRl)
    RelativeLayout emptyRl;
    @BindView(R.id.emptyTv)
    TextView emptyTv;

    private MessageAdapter adapter;
    /**
     * Page last requested. It is advanced before each load-more request and stepped back in
     * showError, so it matches the page whose result showData receives.
     */
    int pageNumber = 1;
    /**
     * Backing list given to the adapter. It is changed in place and followed by
     * notifyDataSetChanged, so the adapter keeps seeing the same instance.
     */
    private List<MessageInfoBean.PageBean> pages = new ArrayList<>();
    private int notifyType = MessageMainActivity.TYPE_SYSTEM; // 默认系统信息

    @Override
    protected void initView() {
        if (getIntent() != null) {
            // The bundle and getIntExtra read the same "notify_type" key, and either way a missing
            // key falls back to TYPE_SYSTEM.
            if (getIntent().getExtras() != null) {
                notifyType = getIntent().getExtras().getInt("notify_type", MessageMainActivity.TYPE_SYSTEM);
            } else {
                notifyType = getIntent().getIntExtra("notify_type", MessageMainActivity.TYPE_SYSTEM);
            }
        }
        showTitleForType();
        showLoading();
        // Page 1 matches the starting pageNumber, so showData treats this first result as a
        // replacement.
        presenter.loadMessages(1, notifyType);

        adapter = new MessageAdapter(pages);
        rvMessageList.setLayoutManager(new LinearLayoutManager(this));
        rvMessageList.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(this::refresh);
        // The pre-increment makes the request ask for the next page: with pageNumber at 1, the
        // first scroll to the end asks for page 2.
        adapter.setOnLoadMoreListener(() -> presenter.loadMessages(++pageNumber, notifyType), rvMessageList);
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.life_empty_message);
        ViewUtils.setDrawableText(emptyTv, drawable, "您还未收到相关消息");
    }

    private void refresh() {
        // Resetting to 1 makes showData clear the old rows before adding the fresh first page.
        pageNumber = 1;
        presenter.loadMessages(pageNumber, notifyType);
    }

    @Override
    public void showMessageCenter(MessageCenterBean bean) {

    }

    private void showTitleForType() {
        // A notify type with no case leaves the title unchanged.
        switch (notifyType) {
            case MessageMainActivity.TYPE_MOBILE:
                setTitleRes(R.string.message_mobile);
                break;
            case MessageMainActivity.TYPE_SHOPPING:
                setTitleRes(R.string.message_shop);
                break;
            case MessageMainActivity.TYPE_SAVE:
                setTitleRes(R.string.message_save);
                break;
            case MessageMainActivity.TYPE_SYSTEM:
                setTitleRes(R.string.message_system);
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    public void showData(MessageInfoBean bean) {
        hideLoading();
        // Stops the refresh spinner for every result, whichever kind of load produced it.
        swipeRefreshLayout.setRefreshing(false);
        // A null result only ends the loading state; the list and the load-more state stay as they
        // were.
        if (bean == null) {
            return;
        }
        if (pageNumber == 1) {
            pages.clear();
        }
        pages.addAll(bean.getPage());
        adapter.notifyDataSetChanged();
        // Fewer than 10 rows counts as the last page: 7 rows ends load-more, while exactly 10 lets
        // the adapter request pageNumber + 1 on the next scroll.
        if (bean.getPage().size() < 10) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        // The empty view follows the whole accumulated list, not only this page.
        emptyRl.setVisibility(pages.size() == 0 ? View.VISIBLE : View.GONE);
    }



    @Override
    public MessageConstract.Presenter getPresenter() {
        return new MessagePresenter();
    }

    @Override
    public void showError(BaseResponse response, String requestApi, int requestId) {
        swipeRefreshLayout.setRefreshing(false);
        // Only a failed load-more is undone: pageNumber goes from 3 back to 2, so the retry asks
        // for page 3 again. A failed first page keeps pageNumber at 1.
        if (pageNumber > 1) {
            pageNumber--;
            adapter.loadMoreFail();
        }
        super.showError(response, requestApi, requestId);
    }

    @Override
    public void showMessageCenterError(BaseResponse response) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_title_recyclerview;
    }
}
