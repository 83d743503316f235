/*
 * Shows the files of one shared album in a grid with pull-to-refresh and paged loading, and opens
 * a tapped file in a full-image viewer. dirId and shareId identify the album; they come from the
 * launch extras and from a detail bean held in RemoteTempCache. Each batchLoad request is answered
 * by showData or showError. Both reset the loading state, and for page 1 showData replaces
 * the files list instead of adding to it. When the viewer returns RESULT_OK, the first page is
 * loaded again.
 */
package cn.calrilia.szj.activity.gallery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.fullimage.FullImageNewActivity;
import cn.calrilia.szj.adapter.FamilyGalleryBatchAdapter2;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.FileBean;
import cn.calrilia.szj.bean.file.FamilyGalleryDetailBean2;
import cn.calrilia.szj.bean.file.FileListCover2;
import cn.calrilia.szj.data.RemoteTempCache;
import cn.calrilia.szj.manager.MyGridLayoutManager;
import cn.calrilia.szj.mvp.server.gallery.contract.GalleryBatchContract;
import cn.calrilia.szj.mvp.server.gallery.presenter.GalleryBatchPresenter;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.DensityUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zrq.divider.Divider;

import java.util.ArrayList;

public class FamilyGalleryBatchActivity extends BaseActivity<GalleryBatchContract.Presenter, FileListCover2> implements GalleryBatchContract.View {

	@BindView(R.id.recycler_view)
	RecyclerView recyclerView;
	@BindView(R.id.refresh_layout)
	SwipeRefreshLayout refreshLayout;
	@BindView(R.id.tv_empty_view)
	TextView tvEmptyView;

	/**
	 * The adapter uses this list and it is also handed to RemoteTempCache for the viewer, so it is
	 * always changed in place.
	 */
	private ArrayList<FileBean> files = new ArrayList<>();
	private FamilyGalleryBatchAdapter2 adapter;
	private FamilyGalleryDetailBean2 detailBean;

	private boolean loading;
	private int page = 1;
	/**
	 * Both the adapter and the grid layout manager use this column count, so the two always agree.
	 */
	private int spanCount = 3;
	private long dirId = 1;
	private String shareId = "";

	@Override
	public int getLayoutId() {
		return R.layout.layout_title_recyclerview;
	}

	@Override
	protected void initView() {
		setTitleWithDefaultIcon("查看更多");
		setupRecyclerView();
		// Sets page back to 1 and requests the first page with the current dirId and shareId.
		presenter.batchLoad(page = 1, dirId, shareId);
	}

	private void setupRecyclerView() {
		adapter = new FamilyGalleryBatchAdapter2(files, spanCount);
		recyclerView.setLayoutManager(new MyGridLayoutManager(this, spanCount));
		Divider divider = Divider.builder().color(0xffffffff).width(DensityUtil.dp2px(1.0F)).height(DensityUtil.dp2px(1.0F)).build();
		recyclerView.addItemDecoration(divider);
		recyclerView.setAdapter(adapter);
		refreshLayout.setOnRefreshListener(this::refresh);
		// page is incremented before the request, so with page 1 loaded the next call asks for
		// page 2. The loading flag only blocks this listener; it does not set the flag.
		adapter.setOnLoadMoreListener(() -> {
			if (!loading) {
				presenter.batchLoad(++page, dirId, shareId);
			}
		}, recyclerView);
		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				int size = adapter.getItemCount();
				// The whole files list goes through RemoteTempCache, and only the position and
				// count travel in the Intent. Request code 1 is the code that onActivityResult
				// checks.
				RemoteTempCache.getInstance().setFiles(files);
				Intent intent = new Intent(FamilyGalleryBatchActivity.this, FullImageNewActivity.class);
				intent.putExtra("position", position);
				intent.putExtra("count", size);
				intent.putExtra("original_type", 3);
				startActivityForResult(intent, 1);

			}
		});
	}

	private void refresh() {
		showLoading();
		if (!loading) {
			adapter.setEnableLoadMore(true);
			loading = true;
			presenter.batchLoad(page = 1, dirId, shareId);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a RESULT_OK reply to request 1 reloads from page 1; any other result keeps the
		// current grid.
		if (requestCode == 1 && resultCode == RESULT_OK) {
			refresh();
		}
	}

	@Override
	public GalleryBatchContract.Presenter getPresenter() {
		return new GalleryBatchPresenter();
	}

	@Override
	public void handleIntentExtras(Bundle extras) {
		super.handleIntentExtras(extras);
		if (extras != null) {
			// The shareId from the extras is replaced whenever RemoteTempCache holds a detail
			// bean, so the cached bean takes priority over the launch value.
			dirId = extras.getLong("dirId");
			shareId = extras.getString("shareId");
			detailBean = RemoteTempCache.getInstance().getDetailBean();

			if (detailBean != null) {
				shareId = detailBean.getShareId();
			}
		}

	}

	@Override
	public void showData(FileListCover2 data) {
		hideLoading();
		loading = false;
		touchLocked = false;
		refreshLayout.setRefreshing(false);
		if (data != null) {
			// On page 1 the list is cleared first, so a refresh replaces the grid instead of
			// adding to it.
			if (page == 1) {
				touchLocked = true;
				files.clear();
			}
			files.addAll(data.getPage());
			adapter.notifyDataSetChanged();
			// Example with pages of 10 and a total of 30: after three pages files holds 30,
			// allPageLoaded is true, loadMoreEnd runs and load-more is turned off. At 20 files
			// load-more stays on.
			boolean allPageLoaded = data.getTotal() <= files.size();
			if (allPageLoaded) {
				adapter.loadMoreEnd();
			}
			adapter.loadMoreComplete();
			adapter.setEnableLoadMore(!allPageLoaded);
			touchLocked = false;
			// The empty view only shows text after a reply that leaves files empty.
			if (Check.isNotEmpty(files)) {
				tvEmptyView.setVisibility(View.GONE);
			} else {
				tvEmptyView.setText(R.string.current_no_picture);
				tvEmptyView.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void showError(BaseResponse baseResponse, String msg, int errorCode) {
		// Resets the loading flag, the touch lock and the refresh animation so a later refresh or
		// load-more can run.
		super.showError(baseResponse, msg, errorCode);
		hideLoading();
		if (page > 1) {
			page--;
		}
		loading = false;
		touchLocked = false;
		refreshLayout.setRefreshing(false);
	}
}
