/*
 * Shows one shared family gallery. The list header holds a member strip with an add/remove footer,
 * and below it the gallery's items are grouped under date headings, newest first. refresh asks the
 * presenter for the gallery detail and, after a delay, for page 1. showData rebuilds
 * detailBeans and sections, which galleryAdapter renders in place, and showMember replaces the
 * members list behind memberAdapter. The loading and needRefresh flags link onResume,
 * onActivityResult and the presenter callbacks, so a reload starts on first show and after actions
 * that change the gallery, but not after only viewing an image.
 */
package cn.calrilia.szj.activity.gallery;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.fullimage.FullImageNewActivity;
import cn.calrilia.szj.adapter.FamilyGalleryDetailAdapter;
import cn.calrilia.szj.adapter.VerticalGalleryMemberAdapter;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.FileBean;
import cn.calrilia.szj.bean.file.FamilyGalleryDetailBean;
import cn.calrilia.szj.bean.file.FamilyGalleryDetailBean2;
import cn.calrilia.szj.bean.file.FamilyGallerySection2;
import cn.calrilia.szj.bean.file.MemberBean;
import cn.calrilia.szj.bean.file.ShareDirDetailCover2;
import cn.calrilia.szj.bean.file.ShareMemberCover;
import cn.calrilia.szj.data.RemoteTempCache;
import cn.calrilia.szj.manager.MyLinearLayoutManager;
import cn.calrilia.szj.mvp.server.gallery.contract.FamilyGalleryDetailContract;
import cn.calrilia.szj.mvp.server.gallery.presenter.FamilyGalleryDetailPresenter;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.DateTimeUtils;
import cn.calrilia.szj.util.Tog;
import cn.calrilia.szj.util.UserInfoUtil;
import cn.calrilia.szj.widget.dialog.TMessageDialog;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 家庭相册详情
 *
 */
public class FamilyGalleryDetailActivity extends
        BaseActivity<FamilyGalleryDetailContract.Presenter, ShareDirDetailCover2> implements
        FamilyGalleryDetailContract.View {
  @BindView(R.id.fab_add_image) ImageView fabAddPicture;
  private long dirId; // 家庭相册ID
  /**
   * Backs memberAdapter directly. It is changed in place and followed by notifyDataSetChanged, so
   * it must not be reassigned.
   */
  private ArrayList<MemberBean> members = new ArrayList<>();
  /**
   * Flat rows for galleryAdapter: date header entries mixed with item entries, in the order
   * buildSections produces.
   */
  private ArrayList<FamilyGallerySection2> sections = new ArrayList<>();
  private ArrayList<FamilyGalleryDetailBean2> detailBeans = new ArrayList<>();
  private VerticalGalleryMemberAdapter memberAdapter;
  private FamilyGalleryDetailAdapter galleryAdapter;
  @BindView(R.id.recyclerView) RecyclerView recyclerView;
  private TMessageDialog deleteDialog;
  private RecyclerView headerRecyclerView;
  private TextView pictureCountView;
  private View headerView;
  private LinearLayout footerView;
  private String dirName;
  /**
   * Milliseconds before the page-1 request in refresh: 0 on the first load and 3000 after that.
   */
  private int refreshDelay;
  private boolean firstLoad = true;
  @BindView(R.id.tv_add_picture) TextView tvAddPicture;
  /**
   * Only ever set to 1 in this class, so every page response is handled as a full reload.
   */
  private int page = 1;
  @BindView(R.id.textView83) TextView tvAdd83;
  // 家庭相册的详情
  private FamilyGalleryDetailBean detailBean;
  /**
   * 是否正在加载
   */
  boolean loading = false;
  /**
   * 是否需要刷新
   */
  boolean needRefresh = true;

  /**
   * Appends date-grouped rows for all of detailBeans to sections, so it expects sections to be
   * empty on entry, which showData arranges for page 1. Items are sorted newest first,
   * and a header is added whenever the formatted date changes. Example: two items from a later day
   * and one from an earlier day become [header later, item, item, header earlier, item].
   */
  private void buildSections() {
    // 先按照时间从大到小进行排序，分组
    if (!Check.isNotEmpty(detailBeans)) {
      // With no items nothing is appended, and the cleared sections stay empty.
      return;
    }
    Collections.sort(detailBeans, (o1, o2) -> Long.compare(o2.getCreateTime(), o1.getCreateTime()));
    String lastSectionTitle = null;
    // Seeds the first header from the newest item, so the loop adds headers only at date changes.
    lastSectionTitle = DateTimeUtils.formatDate(detailBeans.get(0).getCreateTime());
    sections.add(new FamilyGallerySection2(true, lastSectionTitle));
    for (FamilyGalleryDetailBean2 detailBean2 : detailBeans) {
      String currSectionTitle = DateTimeUtils.formatDate(detailBean2.getCreateTime());
      if (!lastSectionTitle.equals(currSectionTitle)) {
        lastSectionTitle = currSectionTitle;
        sections.add(new FamilyGallerySection2(true, lastSectionTitle));
      }
      sections.add(new FamilyGallerySection2(detailBean2));
    }
  }

  /**
   * 设置header
   */
  private void setupHeaderViews() {
    // Seeds the strip with the current user so it is not empty before showMember replaces the
    // whole list.
    MemberBean memberBean = new MemberBean();
    memberBean.setAvatar(UserInfoUtil.getUserInfo().getAvatar());
    memberBean.setId(UserInfoUtil.getUserInfo().getId());
    memberBean.setName(UserInfoUtil.getUserInfo().getName());
    members.add(memberBean);
    // 绑定头部
    headerView = LayoutInflater.from(this).inflate(R.layout.header_family_gallery, null, false);
    pictureCountView = headerView.findViewById(R.id.tv_picture_count);
    headerRecyclerView = headerView.findViewById(R.id.header_recycler_view);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    headerRecyclerView.setLayoutManager(linearLayoutManager);
    memberAdapter = new VerticalGalleryMemberAdapter(members);
    headerRecyclerView.setAdapter(memberAdapter);
    // Placeholder count until showData writes the server total.
    pictureCountView.setText("0项内容");

    // footer
    footerView =
        (LinearLayout) LayoutInflater.from(this).inflate(R.layout.footer_show_member, null, false);
    LinearLayout llAdd = footerView.findViewById(R.id.ll_add_member);
    LinearLayout llRemove = footerView.findViewById(R.id.ll_remove_member);
    llAdd.setOnClickListener(view -> {
      // Member changes happen on another screen, so the next onResume reloads.
      needRefresh =true;
      Bundle bundle = new Bundle();
      bundle.putLong("id", dirId);
      bundle.putBoolean("modify.is_delete_member", false);
      openActivityWithBundle(ModifyGalleryMemberActivity.class, bundle);
    });
    llRemove.setOnClickListener(view -> {
      needRefresh = true;
      Bundle bundle = new Bundle();
      bundle.putLong("id", dirId);
      bundle.putBoolean("modify.is_delete_member", true);
      openActivityWithBundle(ModifyGalleryMemberActivity.class, bundle);
    });
    memberAdapter.addFooterView(footerView);

    // 添加header
    galleryAdapter.addHeaderView(headerView);
  }

  /**
   * Creates galleryAdapter before calling setupHeaderViews, which adds the header to it. The other
   * order would use a null adapter.
   */
  private void initAdapter() {
    recyclerView.setLayoutManager(new MyLinearLayoutManager(this));
    galleryAdapter = new FamilyGalleryDetailAdapter(sections);
    recyclerView.setAdapter(galleryAdapter);
    galleryAdapter.setOnSubClickListener(new FamilyGalleryDetailAdapter.OnSubClickListener() {
      @Override
      public void onShareClick(FamilyGalleryDetailBean2 detailBean) {
        // 删除
        confirmDelete(detailBean);
      }

      @Override
      public void onImageClick(FamilyGalleryDetailBean2 detailBean, int pos) {
        Bundle bundle = new Bundle();
        // Viewing images leaves the gallery unchanged, so returning from the viewer skips the
        // onResume reload. A RESULT_OK for request 1 still refreshes through onActivityResult.
        needRefresh = false;
        // 跳转到全屏显示，判断要不要跳转到相册来更多文件
        if (((FileBean) detailBean.getFile().get(pos)).isTail()) {
          // A tail entry opens the batch screen for this dirId and shareId instead of the
          // full-image viewer.
          bundle.putLong("dirId", dirId);
          bundle.putString("shareId", detailBean.getShareId());
          openActivityWithBundle(FamilyGalleryBatchActivity.class, bundle);
        } else if (Check.isNotEmpty(detailBean.getFile())) {
          int count = detailBean.getFile().size();
          // The viewer gets the file list from the shared cache. Only position, count and type
          // travel as extras.
          RemoteTempCache.getInstance().setFiles(detailBean.getFile());
          Intent intent = new Intent(FamilyGalleryDetailActivity.this, FullImageNewActivity.class);
          intent.putExtra("position", pos);
          intent.putExtra("count", count);
          intent.putExtra("original_type", 3);
          startActivityForResult(intent, 1);
        }
      }
    });

    setupHeaderViews();
    setTouchInterceptor(recyclerView);
  }

  /**
   * Starts a reload unless one is running. The detail request goes out at once and the page-1
   * request after refreshDelay. loading stays true until showData resets it, so any call
   * made in between is dropped.
   */
  private void refresh() {
    if (loading) {
      return;
    }
    loading = true;
    showLoading();
    presenter.loadShareDirDetail(dirId);
    if (firstLoad) {
      // 首次加载不闪烁
      refreshDelay = 0;
      firstLoad = false;
    } else {
      refreshDelay = 3000;
    }
    recyclerView.postDelayed(() -> {
      // Checked again because this runs up to 3000 ms after refresh was called.
      if (presenter == null) {
        return;
      }
      loading = true;
      showLoading();
      // Also resets page to 1, so the response clears the list and rebuilds it.
      presenter.loadPage(dirId,page=1);
    }, refreshDelay);
  }

  @Override
  protected void initView() {
    setTitleWithDefaultIcon(dirName);
    initAdapter();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 当选择图片成功后，应该刷新一下页面
    if (requestCode == 1 && resultCode == RESULT_OK) {
      // Android delivers this before onResume. This refresh therefore sets loading, and the
      // refresh call in onResume returns early.
      refresh();
    }
  }

  @OnClick({ R.id.tv_add_picture, R.id.fab_add_image })
  public void onAddPictureClicked() {
    // 选择图片
    needRefresh = true;
    Bundle bundle = new Bundle();
    bundle.putLong("dirId", dirId);
    openActivityForResult(SelectPictureActivity.class, bundle, 1);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // A dirId of -1 means the extra was missing, so nothing is requested. needRefresh starts true,
    // so the first resume loads.
    if (dirId != -1 && needRefresh) {
      refresh();
    }
  }

  @Override
  public void showDeleteBatchResult(BaseResponse response) {
    // Leaves the spinner up while a refresh is still running.
    if (!loading) {
      hideLoading();
    }
    if (response == null) {
      return;
    }
    // A null response returns before this point and leaves the dialog open.
    dismissAll(deleteDialog);
    // A success code (0 or 200) for the request that the delete dialog's confirm button sends.
    if (Check.isSuccess(response)) {
      ToastUtils.showShort(R.string.delete_success);
      refresh();
    } else {
      super.showError(response, response.getMsg(), response.getCode());
    }
  }

  @Override
  public void showRemoveMemberResult(BaseResponse response) {
    // Every response goes to the base error display with its message and code.
    super.showError(response, response.getMsg(), response.getCode());
  }

  @Override
  public FamilyGalleryDetailContract.Presenter getPresenter() {
    // Returns a new presenter on each call.
    return new FamilyGalleryDetailPresenter();
  }

  @Override
  public void handleIntentExtras(Bundle bundle) {
    if (bundle != null) {
      // -1 marks a missing id, which onResume checks before loading.
      dirId = bundle.getLong("dirId", -1);
      dirName = bundle.getString("name");
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_family_gallery_detail;
  }

  private void confirmDelete(FamilyGalleryDetailBean2 detailBean) {
    Tog.debug(detailBean.getShareId());
    // The dialog is built once and reused. Only its listener is replaced below.
    if (deleteDialog == null) {
      deleteDialog = new TMessageDialog(this).showLeftRightButtons()
          .setTitleRes(R.string.delete_gallery)
          .setContentRes(R.string.tips_delete_share_gallery_batch)
          .setLeftTextRes(R.string.cancel)
          .setRightTextRes(R.string.confirm_din);
    }
    // Replaced on every call so that confirm acts on the item just tapped, not on one captured by
    // an earlier call.
    deleteDialog.setClickListener(new TMessageDialog.DoClickListener() {
      @Override public void onLeftClick(View v) {
        dismissAll(deleteDialog);
      }

      @Override public void onRightClick(View v) {
        needRefresh = true;
        Tog.debug(detailBean.getShareId());
        // The dialog stays open until showDeleteBatchResult dismisses it.
        presenter.deleteShareDirBatch(detailBean.getShareId(), dirId);
      }
    }).showDialog();
  }

  @Override
  public void showData(ShareDirDetailCover2 dataCover) {
    hideLoading();
    // Reset before the null check, so the next refresh can start even when this response is null.
    loading = false;
    needRefresh = false;
    touchLocked = false;
    galleryAdapter.loadMoreComplete();
    if (dataCover == null) {
      return;
    }
    List<FamilyGalleryDetailBean2> list = dataCover.getPage();

    if (page==1){
      // touchLocked is held while the lists are cleared and rebuilt, and released after
      // notifyDataSetChanged.
      touchLocked = true;
      detailBeans.clear();
      sections.clear();
    }

    // A null page keeps the cleared lists, so the screen shows as empty.
    if (list != null) {
      detailBeans.addAll(list);

      buildSections();
    }

    galleryAdapter.notifyDataSetChanged();
    touchLocked = false;

    tvAddPicture.setVisibility(detailBeans.size() > 0 ? View.GONE : View.VISIBLE);
    tvAdd83.setVisibility(detailBeans.size() > 0 ? View.GONE : View.VISIBLE);
    // Shows the server total, not the loaded count. For example, a total of 12 gives 12项内容.
    pictureCountView.setText(String.format("%s项内容", dataCover.getTotal()));
  }

  @Override
  public void showError(BaseResponse response, String tip, int code) {
    super.showError(response, tip, code);
  }

  @Override
  public void showMember(ShareMemberCover cover) {
    if (!loading) {
      hideLoading();
    }
    if (cover == null) {
      return;
    }
    //防空
    if (cover.getPage()!=null){
      // Replacing the list drops the current-user entry seeded in setupHeaderViews.
      members.clear();
      members.addAll(cover.getPage());
      memberAdapter.notifyDataSetChanged();
    }

  }
}
