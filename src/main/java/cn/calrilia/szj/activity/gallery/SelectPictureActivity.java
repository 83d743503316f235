/*
 * A screen that loads pictures page by page from the presenter, shows them grouped into sections
 * in a three-column grid, and adds the ones the user picks to the album given by dirId. refresh
 * resets to page 1, and the adapter's load-more callback asks for the next page. showData
 * keeps a running list of every loaded file and rebuilds all the sections from it on each page. It
 * also sets the empty tip and turns load-more on or off. The bottom button sends the adapter's
 * current selection.
 */
package cn.calrilia.szj.activity.gallery;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.loader.app.LoaderManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.R;
import cn.calrilia.szj.adapter.GalleryDisplayAdapter;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.file.FamilyGalleryDetailBean;
import cn.calrilia.szj.bean.file.FileListCover;
import cn.calrilia.szj.bean.file.FilesBean;
import cn.calrilia.szj.bean.local.LocalImageSection;
import cn.calrilia.szj.manager.FileScanHelper;
import cn.calrilia.szj.manager.MyGridLayoutManager;
import cn.calrilia.szj.mvp.server.gallery.contract.SelectFamilyPictureContract;
import cn.calrilia.szj.mvp.server.gallery.presenter.SelectFamilyPicturePresenter;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.DensityUtil;
import cn.calrilia.szj.util.callback.GallerySelectChangedListener;

import com.blankj.utilcode.util.ToastUtils;
import com.zrq.divider.Divider;

import java.util.ArrayList;

public class SelectPictureActivity
    extends BaseActivity<SelectFamilyPictureContract.Presenter, FileListCover>
    implements SelectFamilyPictureContract.View {

  @BindView(R.id.recycler_view) RecyclerView recyclerView;
  @BindView(R.id.refresh_layout) SwipeRefreshLayout refreshLayout;
  @BindView(R.id.tv_bottom_button) TextView tvBottomButton;
  @BindView(R.id.tv_empty_view) TextView tvTips;
  @BindView(R.id.tv_title_text) TextView tvTitle;

  private String confirmText = "确定";
  private LoaderManager loaderManager;
  private GalleryDisplayAdapter galleryAdapter;

  /**
   * Despite its name, this holds every file loaded across pages, not only the picked ones. A
   * page-1 load clears it.
   */
  private ArrayList<FilesBean> selectedFiles = new ArrayList<>();
  private ArrayList<LocalImageSection> pictureSections = new ArrayList<>();

  /**
   * The target album id from the extras. It stays 0 when no extras arrive.
   */
  private long dirId = 0L;
  /**
   * One-based. refresh sets it to 1, and load-more increments it before each request.
   */
  private int pageNumber = 1;

  private void setupViews() {
    recyclerView.setLayoutManager(new MyGridLayoutManager(this, 3));
    Divider divider =
        Divider.builder().color(-1).width(DensityUtil.dp2px(1.0F)).height(DensityUtil.dp2px(1.0F)).build();
    recyclerView.addItemDecoration(divider);
    galleryAdapter = new GalleryDisplayAdapter(pictureSections, 1);
    recyclerView.setAdapter(galleryAdapter);
    galleryAdapter.setSelectChangedListener(new GallerySelectChangedListener() {
      @Override public void onSelectChanged(ArrayList<FilesBean> files, FilesBean file) {
        tvTitle.setText(String.format("已选中%s张照片", files.size()));
      }
    });
    refreshLayout.setOnRefreshListener(() -> refresh());
    galleryAdapter.setOnLoadMoreListener(
        () -> presenter.loadPage(++pageNumber),
        recyclerView);
    setTouchInterceptor(recyclerView);
  }

  private void refresh() {
    presenter.loadPage(pageNumber = 1);
  }

  @Override protected void initView() {
    setTitleWithDefaultIcon("选择照片");
    // handleIntentExtras may overwrite the default with null when the extra is absent. The
    // resource string is then used as the fallback.
    if (Check.isEmpty(confirmText)) {
      confirmText = getString(R.string.confirm_add);
    }
    tvBottomButton.setText(confirmText);
    // Clears any selection kept in the shared FileScanHelper instance before this screen builds
    // its grid.
    FileScanHelper.getInstance().clearSelected();
    loaderManager = LoaderManager.getInstance(this);
    setupViews();
    refresh();
  }

  @Override public void onDestroy() {
    loaderManager.destroyLoader(0);
    super.onDestroy();
  }

  @Override public void onResume() {
    super.onResume();
  }

  @OnClick(R.id.tv_bottom_button)
  public void onViewClicked() {
    // The files to send come from the adapter's selection, not from selectedFiles.
    if (Check.isNotEmpty(galleryAdapter.getSelectedFiles())) {
      showLoading();
      presenter.addFilesToAlbum(dirId, galleryAdapter.getSelectedFiles());
    } else {
      ToastUtils.showShort("未选择照片");
    }
  }

  @Override public void showSaveResult(BaseResponse response) {
    // Every save response goes through the base error display, whatever its code.
    super.showError(response, response.getMsg(), response.getCode());
  }

  @Override public void handleIntentExtras(Bundle extras) {
    if (extras != null) {
      confirmText = extras.getString("confirm_button_text");
      dirId = extras.getLong("dirId");
    }
  }

  @Override public SelectFamilyPictureContract.Presenter getPresenter() {
    return new SelectFamilyPicturePresenter();
  }

  @Override public void showData(FileListCover page) {
    refreshLayout.setRefreshing(false);
    touchLocked = false;
    galleryAdapter.loadMoreComplete();
    // Only a page-1 load resets the running list. touchLocked stays raised while the lists are
    // rebuilt and is lowered after the adapter is notified.
    if (pageNumber == 1) {
      touchLocked = true;
      selectedFiles.clear();
    }
    // The sections are rebuilt from the whole running list each time. After two pages of 20,
    // toSections receives all 40 files.
    pictureSections.clear();
    selectedFiles.addAll(page.getPage());
    pictureSections.addAll(FileScanHelper.getInstance().toSections(selectedFiles));
    galleryAdapter.notifyDataSetChanged();
    touchLocked = false;
    if (!Check.isNotEmpty(selectedFiles)) {
      tvTips.setText(R.string.current_no_picture);
      tvTips.setVisibility(View.VISIBLE);
    } else {
      tvTips.setVisibility(View.GONE);
    }
    // With a total of 45 and 40 loaded, load-more stays on. Once 45 are loaded, it turns off.
    if (page.getTotal() > selectedFiles.size()) {
      galleryAdapter.setEnableLoadMore(true);
    } else {
      galleryAdapter.setEnableLoadMore(false);
    }
  }

  @Override public void showError(BaseResponse baseResponse, String message, int flag) {
    super.showError(baseResponse, message, flag);
  }

  @Override public void showGalleryDetail(FamilyGalleryDetailBean result) {
    // Any non-null detail reports RESULT_OK to the caller and closes the screen. A null detail is
    // ignored.
    if (result != null) {
      result.getShareId();
      setResult(RESULT_OK);
      closeActivity();
    }
  }

  @Override public int getLayoutId() {
    return R.layout.layout_title_recycler_full_botton;
  }
}
