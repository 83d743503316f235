/*
 * Shows every local picture in a four-column grid and leaves the scanning and grouping to the
 * FileScanHelper singleton. initView registers this activity as the helper's listener and builds
 * the grid over the helper's file list. checkPermissionAndLoad, reached through onDataChanged,
 * starts or restarts cursor loader 0. onCreateLoader takes its loader from the helper, and
 * onLoadFinished hands the cursor back to it. The helper then reports through onLoadStart,
 * onScanFinished and onPageChanged, and the last two redraw the grid. The empty-view text
 * doubles as a tappable permission prompt, and the listener is removed again in onDestroy.
 */
package cn.calrilia.szj.activity.gallery;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.R;
import cn.calrilia.szj.adapter.FamilyGalleryBatchAdapter;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.bean.file.FilesBean;
import cn.calrilia.szj.bean.local.LocalImageSection;
import cn.calrilia.szj.manager.FileScanHelper;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.DensityUtil;
import cn.calrilia.szj.util.callback.OnGalleryLoadListener;
import cn.calrilia.szj.util.permission.KPermissionUtils;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zrq.divider.Divider;

import java.util.ArrayList;
import java.util.List;

public class AllGalleryActivity extends BaseActivity implements LoaderManager.LoaderCallbacks<Cursor>, OnGalleryLoadListener {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.tv_empty_view)
    TextView tvEmptyView;

    private FamilyGalleryBatchAdapter adapter;

    /**
     * Set in initView; loadGallery dereferences it, so no load may begin before initView has run.
     */
    private LoaderManager loaderManager;

    /**
     * If storage permission is already granted, hides the empty view and loads at once. Otherwise
     * it asks for the storage group; a refusal turns the empty view into a tappable prompt and
     * shows a toast.
     */
    private void checkPermissionAndLoad() {
        if (KPermissionUtils.isGranted("android.permission.READ_EXTERNAL_STORAGE")) {
            tvEmptyView.setVisibility(View.GONE);
            loadGallery();
        } else {
            PermissionUtils.permission("STORAGE")
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            tvEmptyView.setVisibility(View.GONE);
                            loadGallery();
                        }

                        @Override
                        public void onDenied() {
                            // 显示取得权限的提示横幅
                            tvEmptyView.setText(R.string.no_file_permission_click_obtain);
                            // While visible, the empty view is the way back to the permission
                            // request, because its click goes to onTvTipsClick.
                            tvEmptyView.setVisibility(View.VISIBLE);

                            ToastUtils.showShort(R.string.refuse_file_permission_cannot_manage_gallery);
                        }
                    }).request();
        }
    }

    /**
     * Loader id 0 is created on the first call and restarted after that, so a retry or a fresh
     * grant rescans the store; initLoader alone would hand back the data the existing loader
     * already holds.
     */
    private void loadGallery() {
        Loader<Cursor> loader = loaderManager.getLoader(0);
        if (loader == null) {
            loaderManager.initLoader(0, null, this);
        } else {
            loaderManager.restartLoader(0, null, this);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initRecyclerView() {
        // Four columns; keep this in step with the 4 passed to the adapter below.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(layoutManager);

        Divider divider = Divider.builder().color(Color.WHITE).width(DensityUtil.dp2px(1.0F)).height(DensityUtil.dp2px(1.0F)).build();
        recyclerView.addItemDecoration(divider);

        adapter = new FamilyGalleryBatchAdapter(FileScanHelper.getInstance().getFiles(),
                4, true);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // One Bundle is reused across clicks and cleared first, so only the current position
            // reaches FullImageActivity.
            Bundle bundle = new Bundle();

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                bundle.clear();
                bundle.putInt("position", position);
                openActivityWithBundle(FullImageActivity.class, bundle);
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Reports the last visible grid position to the helper on every scroll event, not
                // only when scrolling settles.
                FileScanHelper.getInstance().onScrollPosition(layoutManager.findLastVisibleItemPosition());
            }
        });

        // Pull-to-refresh only stops the spinner; a reload happens through onDataChanged or a
        // permission grant.
        refreshLayout.setOnRefreshListener(() -> {
            refreshLayout.setRefreshing(false);
        });

        setTouchInterceptor(recyclerView);
    }

    /**
     * Called after each full or paged load. It gives the adapter no new data and only notifies it,
     * with touchLocked raised around the notify. The empty view then shows the no-picture text
     * only when the helper's list is empty: zero files gives VISIBLE, one or more gives GONE.
     */
    public void refreshList() {
        touchLocked = true;
        adapter.notifyDataSetChanged();
        touchLocked = false;

        tvEmptyView.setText(R.string.current_no_picture);
        tvEmptyView.setVisibility(!Check.isEmpty(FileScanHelper.getInstance().getFiles()) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleRes(R.string.all_picture);
        loaderManager = LoaderManager.getInstance(this);
        FileScanHelper.getInstance().setListener(this);

        initRecyclerView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_title_recyclerview;
    }

    /**
     * The id and args are ignored; every loader comes from the helper.
     */
    @Override
    @NonNull
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        return FileScanHelper.getInstance().createCursorLoader();
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
        // Parsing is left to the helper; this activity redraws only when the listener callbacks
        // fire.
        FileScanHelper.getInstance().loadFromCursor(cursor);
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
    }

    @Override
    protected void onDestroy() {
        FileScanHelper.getInstance().removeListener(this);
        super.onDestroy();
    }

    /**
     * Tapping the empty view always asks for the storage permission again, whichever text it
     * shows, and loads on grant; a refusal only shows a toast.
     */
    @OnClick(R.id.tv_empty_view)
    public void onTvTipsClick() {
        PermissionUtils.permission("STORAGE")
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        loadGallery();
                    }

                    @Override
                    public void onDenied() {
                        ToastUtils.showShort(R.string.refuse_file_permission_cannot_manage_gallery);
                    }
                }).request();
    }

    @Override
    public void onLoadStart() {
        // Raised when the helper starts loading and lowered again in refreshList once results
        // arrive.
        touchLocked = true;
    }

    @Override
    public void onDataChanged() {
        // Permission is checked again before loader 0 is started or restarted.
        checkPermissionAndLoad();
    }

    @Override
    public void onScanFinished(ArrayList<FilesBean> files, ArrayList<LocalImageSection> sections) {
        refreshList();
    }

    @Override
    public void onPageChanged(int totalComplete, List<FilesBean> beans, ArrayList<FilesBean> files, ArrayList<LocalImageSection> sections) {
        refreshList();
    }
}
