/*
 * A screen for choosing gallery members, then sending their ids to the presenter to be added to or
 * removed from the gallery. handleIntentExtras sets galleryId and deleteMode. initView reads
 * deleteMode to pick the title, so the extras must be handled first. Every onResume reloads the
 * full member list, and showData re-marks the ids chosen earlier. The check and uncheck
 * callbacks keep newMembers and selectedIds in step and show the count on the title's right
 * button. A tap on that button submits the ids, and handleResult closes the screen when the
 * response code is a success (0 or 200).
 */
package cn.calrilia.szj.activity.gallery;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.adapter.GalleryMemberDisplayAdapter;
import cn.calrilia.szj.adapter.SelectGalleryMemberAdapter;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.file.MemberBean;
import cn.calrilia.szj.bean.file.ShareMemberCover;
import cn.calrilia.szj.manager.MyLinearLayoutManager;
import cn.calrilia.szj.mvp.server.gallery.contract.ModifyGalleryMemberContract;
import cn.calrilia.szj.mvp.server.gallery.presenter.ModifyGalleryMemberPresenter;
import cn.calrilia.szj.util.Check;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;

public class ModifyGalleryMemberActivity extends BaseActivity<ModifyGalleryMemberContract.Presenter, ShareMemberCover> implements
    ModifyGalleryMemberContract.View {

  @BindView(R.id.tv_title_right)
  TextView tvTitleRight;
  private SelectGalleryMemberAdapter selectAdapter;

  @BindView(R.id.recycler_view_group)
  RecyclerView recyclerViewGroup;

  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;

  private GalleryMemberDisplayAdapter displayAdapter;
  /**
   * Members picked so far, in the order they were picked. The horizontal strip's adapter shares
   * this list, so it is changed in place and never replaced.
   */
  private ArrayList<MemberBean> newMembers = new ArrayList<>();
  /**
   * Ids in step with newMembers, and the list that is actually sent to the presenter.
   */
  private ArrayList<Long> selectedIds = new ArrayList<>();
  /**
   * Backs the vertical selection list. It is cleared and refilled in place, so selectAdapter keeps
   * seeing the same list object.
   */
  private ArrayList<MemberBean> allMembers = new ArrayList<>();
  private long galleryId;
  private boolean deleteMode;

  @Override protected void onTitleRightClick() {
    // Nothing is sent unless at least one member is picked. deleteMode alone decides between the
    // remove call and the add call.
    if (Check.isNotEmpty(newMembers)) {
      showLoading();
      if (deleteMode) {
        presenter.removeMembers(galleryId, selectedIds);
      } else {
        presenter.addMembers(galleryId, selectedIds);
      }
    } else {
      ToastUtils.showShort("您还没有选择成员哦~");
    }
  }

  @Override protected void initView() {
    setTitleAndRightTextRes(deleteMode ? R.string.delete_member : R.string.add_member,
        R.string.complete);
    setupRecyclerViews();
  }

  @Override protected void onResume() {
    super.onResume();
    presenter.loadMembers();
  }

  /**
   * Shared by the add and remove callbacks. A success code (0 or 200) shows a toast and finishes
   * the screen. Any other code goes to the base error display. A null response only shows a retry
   * toast.
   */
  private void handleResult(BaseResponse response) {
    hideLoading();
    if (response != null) {
      if (Check.isSuccess(response)) {
        ToastUtils.showShort(deleteMode ? R.string.remove_success : R.string.add_success);
        finish();
      } else {
        super.showError(response, response.getMsg(), response.getCode());
      }
    } else {
      ToastUtils.showShort(R.string.request_failed_retry);
    }
  }

  @Override public void showAddMembersResult(BaseResponse result) {
    handleResult(result);
  }

  @Override public void showRemoveMembersResult(BaseResponse result) {
    handleResult(result);
  }

  @Override public void showData(ShareMemberCover page) {
    hideLoading();
    // A null or empty page leaves the earlier member list and selection exactly as they were.
    if (page != null && Check.isNotEmpty(page.getPage())) {
      allMembers.clear();
      allMembers.addAll(page.getPage());
      showInAppMessage();
    }
  }

  @Override public ModifyGalleryMemberContract.Presenter getPresenter() {
    return new ModifyGalleryMemberPresenter();
  }

  @Override public void handleIntentExtras(Bundle extras) {
    if (extras != null) {
      galleryId = extras.getLong("id");
      // Defaults to add mode when the key is missing.
      deleteMode = extras.getBoolean("modify.is_delete_member", false);
    }
  }

  /**
   * 将成员头像加入显示的组中, 并将其全部都设置为checked状态
   */
  private void showInAppMessage() {

    // Rebuilds the selection after a reload, so picks made before the screen was paused are kept.
    // Ids no longer in allMembers are dropped. For example, selectedIds [3, 7] with a reload
    // holding only member 7 leaves newMembers [7] and selectedIds [7].
    newMembers.clear();
    for (Long id : selectedIds) {
      for (MemberBean bean : allMembers) {
        if (bean.getId() == id) {
          bean.setSelected(true);
          newMembers.add(bean);
        }
      }
    }
    selectedIds.clear();
    for (MemberBean bean : newMembers) {
      selectedIds.add(bean.getId());
    }
    selectAdapter.notifyDataSetChanged();
    displayAdapter.notifyDataSetChanged();
  }

  private void setupRecyclerViews() {
    selectAdapter = new SelectGalleryMemberAdapter(allMembers);
    recyclerView.setLayoutManager(new MyLinearLayoutManager(this));
    recyclerView.setAdapter(selectAdapter);
    displayAdapter = new GalleryMemberDisplayAdapter(newMembers);
    LinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(this);
    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    recyclerViewGroup.setLayoutManager(linearLayoutManager);
    recyclerViewGroup.setAdapter(displayAdapter);
    selectAdapter.setOnCheckChangedListener(new SelectGalleryMemberAdapter.onCheckChangedListener() {
      @Override public void onChecked(MemberBean bean) {
        // Guards against adding the same bean twice when it is checked again.
        if (newMembers.contains(bean)) {
          return;
        }
        newMembers.add(bean);
        selectedIds.add(bean.getId());
        if (Check.isNotEmpty(newMembers)) {
          // The count comes from newMembers; three picks show "完成(3)".
          tvTitleRight.setText(String.format("完成(%s)", newMembers.size()));
        } else {
          tvTitleRight.setText(R.string.complete);
        }
        displayAdapter.notifyDataSetChanged();
        recyclerViewGroup.setVisibility(Check.isNotEmpty(newMembers) ? View.VISIBLE : View.GONE);
      }

      @Override public void onUnchecked(MemberBean bean) {
        newMembers.remove(bean);
        // Removes the id by value, not by position.
        selectedIds.remove(bean.getId());
        if (Check.isNotEmpty(newMembers)) {
          tvTitleRight.setText(String.format("完成(%s)", newMembers.size()));
        } else {
          tvTitleRight.setText(R.string.complete);
        }
        displayAdapter.notifyDataSetChanged();
        recyclerViewGroup.setVisibility(Check.isNotEmpty(newMembers) ? View.VISIBLE : View.GONE);
      }
    });
    // newMembers is empty at setup, so the strip starts hidden until the first check.
    recyclerViewGroup.setVisibility(Check.isNotEmpty(newMembers) ? View.VISIBLE : View.GONE);
  }

  @Override public void showError(BaseResponse baseResponse, String message, int flag) {
    super.showError(baseResponse, message, flag);
  }

  @Override public int getLayoutId() {
    return R.layout.activity_add_gallery_member;
  }
}
