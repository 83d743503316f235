/*
 * Shows a single file, passed as the file_bean extra, in a list that pages sideways, with a title
 * giving the file's creation time. handleIntentExtras adds the file to files before initView
 * builds the adapter over that list, so the pager holds zero or one item.
 */
package cn.calrilia.szj.activity.gallery;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.R;
import cn.calrilia.szj.adapter.FullImageAdapter;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.bean.file.FilesBean;
import cn.calrilia.szj.util.DateTimeUtils;
import cn.calrilia.szj.util.Tog;

import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

import java.util.ArrayList;

/**
 * 全屏显示
 */
public class FullFamilyPictureActivity extends BaseActivity {
  private FilesBean fileBean;
  private ArrayList<FilesBean> files = new ArrayList<>();
  @BindView(R.id.recycler_view) RecyclerViewPager recyclerView;
  @BindView(R.id.iv_share_pic) TextView ivSharePic;
  @BindView(R.id.iv_delete_pic) TextView ivDeletePic;
  @BindView(R.id.iv_backup_pic) TextView ivBackupPic;
  @BindView(R.id.iv_download_pic) TextView ivDownloadPic;
  @BindView(R.id.bottom_toolbar) LinearLayout bottomToolbar;
  @BindView(R.id.root_view) ConstraintLayout rootView;

  @Override public void handleIntentExtras(Bundle bundle) {
    if (bundle != null) {
      // The extra is read as a Serializable and cast, so the caller must put a FilesBean there.
      fileBean = (FilesBean) bundle.getSerializable("file_bean");
      if (fileBean != null) {
        // A missing or null extra leaves files empty, which gives an empty pager.
        files.add(fileBean);
      }
      Tog.debug(fileBean);
    }
  }

  @Override protected void initView() {
    setWhiteStatusBarLight();
    // Without a file the title bar is not set up.
    if (fileBean != null) {
      setupTitleBar(R.mipmap.ic_line_arrow_left_white,
          DateTimeUtils.formatDateTime(fileBean.getCreateTime()),
          "", 0, false);
    }
    FullImageAdapter adapter = new FullImageAdapter(files);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    // The snap helper settles each scroll on one page.
    LinearSnapHelper snapHelper = new LinearSnapHelper();
    snapHelper.attachToRecyclerView(recyclerView);
    recyclerView.setLayoutManager(layoutManager);
    // The adapter wraps the same files list filled in handleIntentExtras.
    recyclerView.setAdapter(adapter);
  }

  @Override public int getLayoutId() {
    return R.layout.activity_full_family_picture;
  }

  @OnClick(R.id.iv_backup_pic)
  public void onIvBackupPicClicked() {
  }

  @OnClick(R.id.iv_delete_pic)
  public void onIvDeletePicClicked() {
  }

  @OnClick(R.id.iv_download_pic)
  public void onIvDownloadPicClicked() {
  }

  @OnClick(R.id.iv_share_pic)
  public void onIvSharePicClicked() {
  }
}
