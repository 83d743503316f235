/*
 * Shows the user's shared albums as a paged list with pull-to-refresh, and lets the user create,
 * rename and delete albums through dialogs that pass their input to the presenter. Every request
 * is answered by one of the show* callbacks. These clear the loading state, update the albums list
 * in place and refresh the adapter or the empty view. The listeners and the callbacks share three
 * pieces of state: the page counter, the loading flag and selectedPosition. refresh sets page back
 * to 1 so the next list reply replaces the data, and each dialog action works on the row that was
 * tapped last.
 */
package cn.calrilia.szj.activity.gallery;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.adapter.FamilyGalleryAdapter;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.file.ShareDirListCover;
import cn.calrilia.szj.manager.MyLinearLayoutManager;
import cn.calrilia.szj.mvp.server.gallery.contract.FamilyGalleryContract;
import cn.calrilia.szj.mvp.server.gallery.presenter.FamilyGalleryPresenter;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.widget.dialog.TInputDialog;
import cn.calrilia.szj.widget.dialog.TMessageDialog;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class FamilyGalleryActivity
		extends BaseActivity<FamilyGalleryContract.Presenter, ShareDirListCover>
		implements FamilyGalleryContract.View {

	@BindView(R.id.recycler_view)
	RecyclerView recyclerView;
	@BindView(R.id.refresh_layout)
	SwipeRefreshLayout refreshLayout;
	@BindView(R.id.tv_empty_view)
	TextView tvEmptyView;

	private TInputDialog createDialog;
	private TMessageDialog deleteDialog;
	private TInputDialog renameDialog;

	private FamilyGalleryAdapter adapter;
	/**
	 * The adapter receives this list itself, so the code changes it in place and then calls
	 * notifyDataSetChanged instead of replacing it.
	 */
	private ArrayList<ShareDirListCover.ShareAlbumBean> albums = new ArrayList<>();

	/**
	 * True while a first-page load is running. It blocks a second refresh and any load-more until
	 * showData or showError clears it.
	 */
	private boolean loading;
	private int page = 1;
	/**
	 * The row touched by the last child-view click. The reused dialogs read this value when they
	 * act, because they do not capture the position.
	 */
	private int selectedPosition = 0;
	/**
	 * The trimmed name sent with the last rename request, applied to the row once the server
	 * accepts it.
	 */
	private String pendingName;

	@Override
	public int getLayoutId() {
		return R.layout.activity_share_gallery;
	}

	@Override
	protected void initView() {
		super.initView();
		setupTitleBar(R.mipmap.jt, getString(R.string.share_gallery), "", R.mipmap.ic_title_add, true);
		adapter = new FamilyGalleryAdapter(albums);
		recyclerView.setLayoutManager(new MyLinearLayoutManager(this));
		recyclerView.setAdapter(adapter);
		refreshLayout.setOnRefreshListener(this::refresh);
		// A tap on an item opens the album detail screen with the album's id and name under the
		// keys "dirId" and "name".
		adapter.setOnItemClickListener((adapter, view, position) -> {
			Bundle bundle = new Bundle();
			bundle.putLong("dirId", albums.get(position).getId());
			bundle.putString("name", albums.get(position).getName());
			openActivityWithBundle(FamilyGalleryDetailActivity.class, bundle);
		});
		// page is incremented before the request, so when page 1 is showing, the next call asks
		// for page 2. This listener only checks loading and never sets it.
		adapter.setOnLoadMoreListener(() -> {
			if (!loading) {
				presenter.loadPage(++page);
			}
		}, recyclerView);

		adapter.setOnItemChildClickListener((adapter, view, position) -> {
			selectedPosition = position;
			switch (view.getId()) {
				case R.id.tv_delete:
					showDeleteDialog(position);
					break;
				case R.id.tv_share:
					showRenameDialog(position);
					break;
			}
		});
		// albums is still empty at this point, so the empty view starts visible until the first
		// reply arrives.
		tvEmptyView.setVisibility(Check.isNotEmpty(albums) ? View.GONE : View.VISIBLE);
	}

	private void showDeleteDialog(int position) {
		String message = String.format
				("确定删除共享相册%s吗？\n" + "删除相册将解除群组无法恢复，操作将不会删除您备份的照片", albums.get(position).getName());
		// The dialog is built once and then reused; each call only replaces the message. That is
		// why the confirm handler reads selectedPosition and not the position argument.
		if (deleteDialog == null) {
			deleteDialog = new TMessageDialog(this).showLeftRightButtons()
					.setTitleRes(R.string.delete_gallery)
					.setLeftTextRes(R.string.cancel)
					.setRightTextRes(R.string.confirm_din)
					.setClickListener(new TMessageDialog.DoClickListener() {
						@Override
						public void onLeftClick(View view) {
							dismissAll(deleteDialog);
						}

						@Override
						public void onRightClick(View view) {
							// The dialog stays open here; showRemoveResult dismisses it after the
							// server replies.
							presenter.removeShareDir(albums.get(selectedPosition).getId());
						}
					});
		}
		deleteDialog.setContent(message);
		deleteDialog.showDialog();
	}

	private void showRenameDialog(int position) {
		if (renameDialog == null) {
			renameDialog = new TInputDialog(this);
			renameDialog.setHintRes(R.string.input_new_name_please);
			renameDialog.setTitleRes(R.string.edit_name);
			renameDialog.setListener(new TInputDialog.InputDialogListener() {
				@Override
				public void onConfirm(String inputContent) {
					dismissAll(renameDialog);
				}

				@Override
				public void onCancel(String inputContent) {
					if (Check.isNotEmpty(inputContent)) {
						// The trimmed name is kept until the reply arrives; showCreateResult writes
						// it into the local album only when the rename succeeds.
						pendingName = inputContent.trim();
						presenter.renameShareDir(albums.get(selectedPosition).getId(), inputContent.trim());
					} else {
						ToastUtils.showShort("名字至少包含1个字符");
					}
				}
			});
		}
		renameDialog.clearInput();
		renameDialog.show();
	}

	private void refresh() {
		// The loading indicator is shown even when a load is already running, but only one request
		// is sent.
		showLoading();
		if (!loading) {
			adapter.setEnableLoadMore(true);
			loading = true;
			// Setting page back to 1 makes showData clear albums before it adds the reply,
			// so a refresh replaces the list instead of adding to it.
			presenter.loadPage(page = 1);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The first page is reloaded every time the screen comes back to the foreground, so the
		// list is rebuilt after returning from the detail screen.
		refresh();
	}

	@Override
	protected void onTitleRightClick() {
		if (createDialog == null) {
			createDialog = new TInputDialog(this);
			createDialog.setTitleRes(R.string.create_share_gallery);
			createDialog.setHintRes(R.string.input_gallery_name);
			createDialog.setListener(new TInputDialog.InputDialogListener() {
				@Override
				public void onConfirm(String inputContent) {
					dismissAll(createDialog);
				}

				@Override
				public void onCancel(String inputContent) {
					if (Check.isNotEmpty(inputContent)) {
						String name = inputContent.trim();
						presenter.createShareDir(name);
					} else {
						ToastUtils.showShort(R.string.input_more_than_one_word);
					}
				}
			});
		}
		createDialog.clearInput();
		createDialog.show();
	}

	@Override
	public void showError(BaseResponse baseResponse, String msg, int errorCode) {
		super.showError(baseResponse, msg, errorCode);
		hideLoading();
		// All in-progress markers are cleared so the user can pull to refresh or load more again
		// after a failed request.
		loading = false;
		touchLocked = false;
		refreshLayout.setRefreshing(false);
		// Only a page load reaches here; a failed later page is asked for again on retry.
		if (page > 1) {
			page--;
			adapter.loadMoreFail();
		}
	}

	@Override
	public FamilyGalleryContract.Presenter getPresenter() {
		return new FamilyGalleryPresenter();
	}

	@Override
	public void showData(ShareDirListCover response) {
		hideLoading();
		loading = false;
		// Every reply, including null and empty ones, ends the load-more spinner and the refresh
		// animation before the data is looked at.
		adapter.loadMoreComplete();
		touchLocked = false;
		refreshLayout.setRefreshing(false);
		// A null reply turns off load-more. The empty view is shown only if no albums have been
		// loaded before.
		if (response == null) {
			adapter.setEnableLoadMore(false);
			tvEmptyView.setVisibility(albums.size() != 0 ? View.GONE : View.VISIBLE);
			return;
		}

		List<ShareDirListCover.ShareAlbumBean> page = response.getPage();
		// An empty page turns off load-more; for page 1 it also clears the old rows.
		if (Check.isEmpty(page)) {
			if (this.page == 1) {
				albums.clear();
				adapter.notifyDataSetChanged();
			}
			adapter.setEnableLoadMore(false);
			tvEmptyView.setVisibility(albums.size() != 0 ? View.GONE : View.VISIBLE);
			return;
		}
		// When the reply is for page 1, the old rows are dropped so that a refresh does not
		// produce duplicates.
		if (this.page == 1) {
			touchLocked = true;
			albums.clear();
		}
		albums.addAll(page);
		adapter.notifyDataSetChanged();
		touchLocked = false;
		// Example with pages of 10 and a total of 25: after two pages albums holds 20, so
		// load-more stays on. The third page brings it to 25, and 25 <= 25 turns load-more off.
		if (response.getTotal() <= albums.size()) {
			adapter.setEnableLoadMore(false);
		} else {
			adapter.setEnableLoadMore(true);
		}
		tvEmptyView.setVisibility(albums.size() != 0 ? View.GONE : View.VISIBLE);
	}

	@Override
	public void showAlbumDetail(BaseResponse<ShareDirListCover.ShareAlbumBean> response) {
		dismissAll(createDialog);
		if (response == null) {
			ToastUtils.showShort(R.string.request_failed_retry);
			refresh();
			return;
		}
		// On success the new album opens directly instead of being added here; onResume reloads
		// the list when the user comes back.
		if (Check.isSuccess(response)) {
			ToastUtils.showShort(R.string.increase_success);
			try {
				Bundle bundle = new Bundle();
				bundle.putLong("dirId", response.getData().getId());
				bundle.putString("name", response.getData().getName());
				openActivityWithBundle(FamilyGalleryDetailActivity.class, bundle);
			} catch (NumberFormatException e) {
				e.printStackTrace();
				refresh();
			}
		} else {
			super.showError(response, response.getMsg(), response.getCode());
		}
	}

	@Override
	public void showRemoveResult(BaseResponse response) {
		// On a null reply the dialog stays open and the list is reloaded from the first page.
		if (response == null) {
			ToastUtils.showShort(R.string.request_failed_retry);
			refresh();
			return;
		}
		dismissAll(deleteDialog);
		if (Check.isSuccess(response)) {
			// The row removed is the one at selectedPosition, the row tapped before the dialog
			// opened. The empty view is then updated in case that was the last album.
			albums.remove(selectedPosition);
			adapter.notifyDataSetChanged();
			ToastUtils.showShort(R.string.delete_success);
			tvEmptyView.setVisibility(Check.isNotEmpty(albums) ? View.GONE : View.VISIBLE);
		} else {
			super.showError(response, response.getMsg(), response.getCode());
		}
	}

	@Override
	public void showCreateResult(BaseResponse response) {
		if (response == null) {
			ToastUtils.showShort(R.string.request_failed_retry);
			refresh();
			return;
		}
		dismissAll(renameDialog);
		if (Check.isSuccess(response)) {
			// The accepted name is written into the local album and the list is redrawn.
			albums.get(selectedPosition).setName(pendingName);
			adapter.notifyDataSetChanged();
			ToastUtils.showShort(R.string.modify_success);
		} else {
			super.showError(response, response.getMsg(), response.getCode());
		}
	}

}
