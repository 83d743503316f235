/*
 * Lists the pictures already backed up to the current node in a three-column grid. Pages come from
 * the server through BackupedPicturePresenter and are grouped into sections by FileScanHelper.
 * initView builds the grid and its disk-usage header, loads page 1 and, when a current node id
 * exists, calls presenter.refresh; results come back through showData and showNodeInfo.
 * Scrolling to the end loads the next page, and pulling down reloads page 1. Tapping a picture
 * opens FullImageNewActivity over the whole fetched list, and the list reloads when that screen
 * returns result code 1.
 */
package cn.calrilia.szj.activity.gallery;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.fullimage.FullImageNewActivity;
import cn.calrilia.szj.adapter.GalleryBackupedAdapter;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.FileBean;
import cn.calrilia.szj.bean.file.FileListCover2;
import cn.calrilia.szj.bean.file.NodeInfoGetBean;
import cn.calrilia.szj.bean.local.LocalImageSection2;
import cn.calrilia.szj.data.RemoteTempCache;
import cn.calrilia.szj.manager.FileScanHelper;
import cn.calrilia.szj.mvp.server.gallery.contract.BackupedPictureContract;
import cn.calrilia.szj.mvp.server.gallery.presenter.BackupedPicturePresenter;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.widget.divider.RecyclerViewGridDividerItemDecoration;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Locale;

public class BackupedPictureActivity extends BaseActivity<BackupedPictureContract.Presenter, FileListCover2> implements BackupedPictureContract.View {
    /**
     * Default text, replaced by handleIntentExtras; if it is empty when initView runs, it falls
     * back to the confirm_add string.
     */
    private String confirmButtonText = "确定";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.tv_empty_view)
    TextView tvTips;

    @BindView(R.id.tv_title_text)
    TextView tvTitle;

    private GalleryBackupedAdapter adapter;
    /**
     * Every picture fetched so far, across all pages; sections is rebuilt from it on each page, so
     * the headers always cover the full list.
     */
    private ArrayList<FileBean> pictures = new ArrayList<>();
    private ArrayList<LocalImageSection2> sections = new ArrayList<>();
    private long dirId = 0L;
    /**
     * One-based; refresh resets it, and load-more increments it before each request.
     */
    private int page = 1;

    private LoaderManager loaderManager;

    /**
     * Header views created by addHeader and filled in by showNodeInfo.
     */
    TextView spaceCapacityText, usedPercentText;

    private void checkUserAndLoad() {
        // presenter.refresh is requested only when a current node id is set.
        if (Check.isNotEmpty(MyApplication.getInstance().getCurrentNodeId())) {
            presenter.refresh();
        }
    }

    private void addHeader() {
        LinearLayout head = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.header_backuped_picture, null, false);
        spaceCapacityText = head.findViewById(R.id.spaceCapacity);
        usedPercentText = head.findViewById(R.id.usedPercent);
        // Needs the adapter to exist, which is why initRecyclerView calls addHeader only after
        // creating it.
        adapter.addHeaderView(head);
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.addItemDecoration(new RecyclerViewGridDividerItemDecoration("#FFFFFF", 1, 1, true));
        recyclerView.setItemAnimator(null);

        adapter = new GalleryBackupedAdapter(sections, 0);
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(this::refresh);

        adapter.setOnLoadMoreListener(() -> {
            // The page is incremented before the request, so the first load-more asks for page 2.
            presenter.loadPage(++page);
        }, recyclerView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            Bundle bundle = new Bundle();

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps on section headers do nothing.
                if (sections.get(position).isHeader) return;

                if (Check.isNotEmpty(pictures)) {
                    // position and count among picture items only, skipping section headers
                    int count = adapter.getItemCount();
                    int pos = 0;
                    int n = 0;
                    // For data [header, pic, pic, header, pic] and a tap at 4, pictures at 1 and 2
                    // come before it, so pos is 2 and n is 3.
                    for (int i = 0; i < count; i++) {
                        LocalImageSection2 section = (LocalImageSection2) adapter.getItem(i);
                        if (section != null && !section.isHeader) {
                            n++;
                            if (i < position) {
                                pos++;
                            }
                        }
                    }

                    // The viewer gets the list through RemoteTempCache rather than the intent;
                    // only position, count and original_type 2 travel as extras, under request
                    // code 1.
                    RemoteTempCache.getInstance().setRemoteFiles(pictures);

                    Intent intent = new Intent(BackupedPictureActivity.this, FullImageNewActivity.class);
                    intent.putExtra("position", pos);
                    intent.putExtra("count", n);
                    intent.putExtra("original_type", 2);
                    startActivityForResult(intent, 1);
                }
            }
        });

        addHeader();
        setTouchInterceptor(recyclerView);
    }

    private void refresh() {
        // Back to the first page; showData then drops the pictures gathered so far.
        page = 1;
        presenter.loadPage(page);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_title_recycler_backuped;
    }

    @Override
    protected void initView() {
        setTitleRes(R.string.done_backup_picture);

        if (Check.isEmpty(confirmButtonText)) confirmButtonText = getString(R.string.confirm_add);

        // Clears any selection left in the shared helper.
        FileScanHelper.getInstance().clearSelected();

        loaderManager = LoaderManager.getInstance(this);

        initRecyclerView();

        // Page 1 is always requested here, and checkUserAndLoad adds presenter.refresh only when a
        // node id exists.
        refresh();

        checkUserAndLoad();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {
            // Only result code 1 from the viewer reloads from page 1; any other result keeps the
            // current list.
            if (resultCode == 1) {
                refresh();
            }
        }
    }

    @Override
    public void onDestroy() {
        loaderManager.destroyLoader(0);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public BackupedPictureContract.Presenter getPresenter() {
        return new BackupedPicturePresenter();
    }

    @Override
    public void handleIntentExtras(Bundle extras) {
        if (extras != null) {
            // getString gives null when the key is missing, which initView's empty check then
            // replaces; a missing dirId reads as 0.
            confirmButtonText = extras.getString("confirm_button_text");
            dirId = extras.getLong("dirId");
        }
    }

    @Override
    public void showData(FileListCover2 fileListCover2) {
        refreshLayout.setRefreshing(false);
        touchLocked = false;

        adapter.loadMoreComplete();

        // On page 1 the old pictures are dropped; later pages are appended. sections is always
        // cleared and rebuilt from the whole list, not only the new page.
        if (page == 1) {
            touchLocked = true;
            pictures.clear();
        }
        sections.clear();
        pictures.addAll(fileListCover2.getPage());
        ArrayList<LocalImageSection2> newSections = FileScanHelper.getInstance().buildSectionsFromFileBeans(pictures);
        sections.addAll(newSections);

        adapter.notifyDataSetChanged();
        touchLocked = false;

        if (!Check.isNotEmpty(pictures)) {
            tvTips.setText(R.string.current_no_picture);
            tvTips.setVisibility(View.VISIBLE);
        } else {
            tvTips.setVisibility(View.GONE);
        }

        // Load-more stays enabled while the server total exceeds what is held: a total of 50 with
        // 40 fetched enables it, and 50 of 50 disables it.
        if (fileListCover2.getTotal() > pictures.size()) {
            adapter.setEnableLoadMore(true);
        } else {
            adapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void showError(BaseResponse baseResponse, String message, int whichRequest) {
        super.showError(baseResponse, message, whichRequest);
        if (adapter != null && adapter.isLoading()) {
            // The failed page was never added, so the same page is asked for on the next load-more.
            page--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void showNodeInfo(NodeInfoGetBean bean) {
        // Above 1024*1024 the value is shown in T, above 1024 in G, otherwise in M: 2048 gives
        // "2.0G", 3145728 gives "3.0T" and 500 gives "500.0M".
        String combined = "";
        if (bean.getDisk() > 1024 * 1024) {
            combined = String.format(Locale.CHINA, "%.1fT", bean.getDisk() / (1024.0 * 1024));
        } else if (bean.getDisk() > 1024) {
            combined = String.format(Locale.CHINA, "%.1fG", bean.getDisk() / (1024.0));
        } else {
            combined = String.format(Locale.CHINA, "%.1fM", bean.getDisk() / 1.0);
        }
        spaceCapacityText.setText(combined);
        // The cast truncates toward zero: a usage of 5 on a disk of 2048 gives 500/2048 = 0.24,
        // which becomes 0, and because the disk is not full the text reads "1%".
        int percent = (int) (bean.getDiskUsage() * 100.0 / bean.getDisk());
        // a disk that is not full but rounds down to 0% still shows 1%
        usedPercentText.setText((bean.getDisk() == bean.getDiskUsage() || percent != 0 ? percent : 1) + "%");

        // The warning toast fires at 99% usage or more, for example 2030 of 2048, which is about
        // 0.991.
        if ((float) (bean.getDiskUsage() / (bean.getDisk() * 1.0)) >= 0.99) { //已经用完
            ToastUtils.showShort("您的磁盘剩余空间已经不足，清及时清理!");
        }
    }

    @Override
    public void showActionResult(BaseResponse baseResponse) {

    }
}
