/*
 * Shows a paged list of SkuSortMoreItemsBean items in a RecyclerView, fetched through a
 * CarefulTicketPresenter. It also tells an OnUpListener whether the list has scrolled far down.
 * onCreateView inflates, binds and attaches the presenter. onActivityCreated then builds the
 * adapter, requests page 1, and hooks up load-more and scrolling. Each loadPage result returns
 * through showPage, which replaces or extends dataList depending on pageIndex. refresh restarts at
 * page 1, and onDestroyView detaches the presenter and unbinds the views.
 */
package cn.calrilia.szj.fragment.save;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.calrilia.szj.R;
import cn.calrilia.szj.adapter.CarefulTicketAdapter;
import cn.calrilia.szj.base.BaseFragment;
import cn.calrilia.szj.bean.PageInfoBean;
import cn.calrilia.szj.bean.SkuSortMoreItemsBean;
import cn.calrilia.szj.fragment.OnUpListener;
import cn.calrilia.szj.mvp.local.contract.CarefulTicketContract;
import cn.calrilia.szj.mvp.local.presenter.CarefulTicketPresenter;
import cn.calrilia.szj.util.Tog;
import cn.calrilia.szj.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class CarefulTicketFragment extends BaseFragment<CarefulTicketContract.Presenter, PageInfoBean<SkuSortMoreItemsBean>> implements CarefulTicketContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The page last requested. While it is 1, the next showPage replaces the list instead of
     * appending to it.
     */
    int pageIndex = 1;
    private CarefulTicketAdapter adapter;
    /**
     * The adapter receives this same list. showPage therefore changes it in place and notifies the
     * adapter rather than passing a new list.
     */
    private List<SkuSortMoreItemsBean> dataList = new ArrayList<>();
    private OnUpListener upListener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_careful_ticket;
    }


    public void scrollToTop() {
        recyclerView.scrollToPosition(0);
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new CarefulTicketAdapter(dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // Page 1 is requested before load-more is hooked up. Load-more pre-increments pageIndex,
        // so later requests go to page 2, then 3, and so on.
        pageIndex = 1;
        presenter.loadPage(1);
        adapter.setOnLoadMoreListener(() -> presenter.loadPage(++pageIndex), recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // This runs on every scroll step, so the listener receives onUp repeatedly with
                // the same value, not only when the value changes. A detached fragment has no
                // context for the dp conversion, so the callback returns early.
                if (getContext() == null) {
                    return;
                }
                //滑动超过一定距离时通知监听器
                if (recyclerView.computeVerticalScrollOffset() > ViewUtils.dp2px(getContext(), 300.0F)) {
                    // The value is true only while the vertical offset is greater than 300 dp as
                    // converted by ViewUtils.dp2px. It is false at or below that offset.
                    if (upListener != null) {
                        upListener.onUp(true);
                    }
                } else {
                    if (upListener != null) {
                        upListener.onUp(false);
                    }
                }
            }
        });
    }


    /**
     * Repeats the base fragment's view setup in this order: inflate without attaching to
     * container, bind only when shouldBindButterKnife() allows, then create and attach the presenter.
     * initView and initData run after that, with the presenter already attached.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(getLayoutId(), container, false);
        if (shouldBindButterKnife()) {
            unbinder = ButterKnife.bind(this, rootView);
        }
        presenter = createPresenter();
        if (presenter != null) presenter.attachView(this);
        initView();
        initData();
        Tog.debug("构建" + CarefulTicketFragment.class.getSimpleName());
        recyclerView.scrollTo(0, 0);
        return rootView;
    }


    /**
     * The presenter is detached before the views are unbound. unbinder is nulled so a repeat call
     * cannot unbind twice, which the binding would reject with IllegalStateException.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) presenter.detachView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * pageIndex is reset before the request, so that showPage clears dataList when page 1 arrives.
     */
    public void refresh() {
        pageIndex = 1;
        presenter.loadPage(1);
    }

    @Override
    public CarefulTicketContract.Presenter createPresenter() {
        return new CarefulTicketPresenter();
    }

    /**
     * A null page returns after the base class has been given it. pageIndex, not the bean's page
     * number, decides whether to clear. Load-more stays open while page < totalPages: page 2 of 3
     * calls loadMoreComplete, and page 3 of 3 calls loadMoreEnd.
     */
    @Override
    public void showPage(PageInfoBean<SkuSortMoreItemsBean> pageInfoBean) {
        super.showData(pageInfoBean);
        if (pageInfoBean == null) return;
        if (pageIndex == 1) {
            dataList.clear();
        }
        dataList.addAll(pageInfoBean.getElements());
        adapter.notifyDataSetChanged();
        if (pageInfoBean.getPage() < pageInfoBean.getTotalPages()) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
    }
    /**
     * May stay unset; the scroll callback checks for null before every call.
     */
    public void setOnUpListener(OnUpListener listener) {
        this.upListener = listener;
    }


}
