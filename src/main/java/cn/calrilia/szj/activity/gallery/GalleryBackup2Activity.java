/*
 * Shows the photo backup screen for FileUpload2Manager. It is a three-column grid built directly
 * on the manager's wait queue, topped by a header with progress text, a suspend/continue button
 * and a cancel button. The activity registers as the manager's listener in initView and onResume
 * and removes itself in onDestroy. Upload callbacks arrive through FileNetworkInterface, are
 * filtered to type 1, and are posted to the UI thread before they touch the adapter. Header state
 * is always read back from the manager (isPaused, the counts, queue size) instead of being kept in
 * fields, so refreshBackupState can be called at any point after the header is built. Leaving by
 * the back key or closeActivity returns result code 1.
 */
package cn.calrilia.szj.activity.gallery;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.adapter.GalleryUpload2Adapter;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.ImageBindings;
import cn.calrilia.szj.bean.FileBean;
import cn.calrilia.szj.bean.file.FileListCover;
import cn.calrilia.szj.bean.file.NodeInfoGetBean;
import cn.calrilia.szj.manager.FileUpload2Manager;
import cn.calrilia.szj.manager.MyGridLayoutManager;
import cn.calrilia.szj.mvp.server.gallery.contract.AllGalleryContract;
import cn.calrilia.szj.mvp.server.gallery.presenter.AllGalleryPresenter;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.DensityUtil;
import cn.calrilia.szj.util.Tog;
import cn.calrilia.szj.util.callback.FileNetworkInterface;
import cn.calrilia.szj.widget.dialog.CommonDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.zrq.divider.Divider;

import java.util.ArrayList;

public class GalleryBackup2Activity extends BaseActivity<AllGalleryContract.Presenter, FileListCover>
        implements FileNetworkInterface<FileBean>, AllGalleryContract.View {


    private FrameLayout headerLayout;
    private TextView suspendTv;
    private TextView cancelTv;
    private TextView progressTv;
    private ImageView userHeadView;
    private View lineView;
    /**
     * Filled in by GalleryBackup2Activity_ViewBinding together with recyclerView; it stays hidden
     * until showEmptyView runs.
     */
    @BindView(R.id.emptyView)
    LinearLayout emptyView;

    /**
     * Built on the manager's wait queue itself, so changes made by the manager only need notify
     * calls here, not a copy of the data.
     */
    private GalleryUpload2Adapter adapter;
    private MyGridLayoutManager layoutManager;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private ArrayList<FileBean> fileList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_gallery_backup;
    }

    @Override
    public AllGalleryContract.Presenter getPresenter() {
        return new AllGalleryPresenter();
    }

    /**
     * Asks the presenter to refresh only when the application has a non-empty current node id;
     * otherwise nothing is requested.
     */
    private void redirectIfNotLogin() {
        if (Check.isNotEmpty(MyApplication.getInstance().getCurrentNodeId())) {
            presenter.refresh();
        }
    }

    private void initScrollListener() {
        // A one-element-per-value array lets the posted lambda and the anonymous listener write to
        // it: index 0 accumulates vertical scroll, and index 1 is reset to 0 after the first
        // layout pass.
        final int[] scrollStart = {0, DensityUtil.dp2px(140f)};
        recyclerView.post(() -> scrollStart[1] = 0);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollStart[0] += dy;
            }
        });
    }

    /**
     * 初始化头布局和Adapter
     */
    private void initHeaderAndAdapter() {
        // The header is inflated without a parent and then handed to the adapter with
        // addHeaderView, so it occupies adapter position 0 and scrolls with the grid.
        FrameLayout header = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.header_gallery_backup, null, false);
        headerLayout = header;
        suspendTv = headerLayout.findViewById(R.id.suspendOrContinueTv);
        cancelTv = headerLayout.findViewById(R.id.cancelTv);
        progressTv = headerLayout.findViewById(R.id.progressTv);
        userHeadView = headerLayout.findViewById(R.id.userHeadIv);
        lineView = headerLayout.findViewById(R.id.lineView);
        // All three header controls route to onViewClicked, which dispatches on the view id rather
        // than on the listener.
        suspendTv.setOnClickListener(v -> onViewClicked(suspendTv));
        cancelTv.setOnClickListener(v -> onViewClicked(cancelTv));
        userHeadView.setOnClickListener(v -> onViewClicked(userHeadView));

        layoutManager = new MyGridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        Divider divider = Divider.builder().color(Color.WHITE).width(DensityUtil.dp2px(1f)).height(DensityUtil.dp2px(1f)).build();
        recyclerView.addItemDecoration(divider);
        adapter = new GalleryUpload2Adapter(FileUpload2Manager.getInstance().getWaitQueue());
        adapter.addHeaderView(headerLayout);
        recyclerView.setAdapter(adapter);
        initScrollListener();
    }

    /**
     * 刷新备份状态
     */
    private void refreshBackupState() {
        // The running or paused look is chosen only from the manager's isPaused flag, so this
        // stays correct even if the pause was triggered elsewhere.
        if (!FileUpload2Manager.getInstance().isPaused()) {
            updateBackupUi(true);
        } else {
            updateBackupUi(false);
        }

        // An empty wait queue hides the header and shows emptyView; nothing in this class makes
        // the header visible again afterwards.
        if (FileUpload2Manager.getInstance().getWaitQueue().size() == 0) {
            showEmptyView();
        }
    }

    private void updateBackupUi(boolean isBackUping) {
        // Finished uploads are those neither failed nor still waiting. For example, 10 queued, 1
        // failed and 4 waiting give 5, shown as (5/10).
        int syncSuccessCount = FileUpload2Manager.getInstance().getQueuedCount() - FileUpload2Manager.getInstance().getFailedCount() - FileUpload2Manager.getInstance().getWaitQueue().size();
        if (isBackUping) {
            suspendTv.setText(R.string.suspend);
            progressTv.setText(String.format("正在备份照片（%s/%s）", String.valueOf(syncSuccessCount), String.valueOf(FileUpload2Manager.getInstance().getQueuedCount())));
            // While running, the header image shows the server user's avatar; while paused, it
            // shows the start icon instead, and the line and text colours switch between the two
            // colour sets.
            ImageBindings.bindRoundedImage(userHeadView, MyApplication.getInstance().getServerUserInfo().getAvatar(), 4);
            lineView.setBackgroundColor(ContextCompat.getColor(this, R.color.back_ing_line));
            suspendTv.setTextColor(ContextCompat.getColor(this, R.color.back_ing_text));
            cancelTv.setTextColor(ContextCompat.getColor(this, R.color.back_ing_text));
        } else {
            progressTv.setText(String.format("备份已暂停（%s/%s）", String.valueOf(syncSuccessCount), String.valueOf(FileUpload2Manager.getInstance().getQueuedCount())));
            ImageBindings.bindRoundedImageResource(userHeadView, R.mipmap.ic_gallery_back_start, 4);
            suspendTv.setText(R.string.continue_s);
            lineView.setBackgroundColor(ContextCompat.getColor(this, R.color.suspend_ing_line));
            suspendTv.setTextColor(ContextCompat.getColor(this, R.color.suspend_ing_text));
            cancelTv.setTextColor(ContextCompat.getColor(this, R.color.suspend_ing_text));
        }
    }

    private void showEmptyView() {
        headerLayout.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void closeActivity() {
        // Result code 1 is set here and in onKeyDown, so the caller gets the same result whether
        // the screen is closed from the title bar or with the back key.
        setResult(1);
        super.closeActivity();
    }

    @Override
    protected void initView() {
        setTitleRes(R.string.pic_backup);
        // Registers before the header and adapter exist; refreshBackupState must come after
        // initHeaderAndAdapter because it writes to the header views.
        FileUpload2Manager.getInstance().addListener(this);
        initHeaderAndAdapter();
        refreshBackupState();
    }

    @Override
    protected void onDestroy() {
        // Unregisters so the manager stops calling back into a destroyed activity and its adapter.
        FileUpload2Manager.getInstance().removeListener(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the activity directly with result 1 and consumes the event, so
        // super.onKeyDown is skipped for it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(1);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers again on every resume, in addition to the registration in initView.
        FileUpload2Manager.getInstance().addListener(this);
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.suspendOrContinueTv) {
            // The header is redrawn before pause or resume is called, so the label and counts
            // switch right away instead of waiting for a callback.
            if (!FileUpload2Manager.getInstance().isPaused()) {
                Tog.error("===zzz===", "点击了暂停按钮");
                updateBackupUi(false);
                FileUpload2Manager.getInstance().pause();
            } else {
                updateBackupUi(true);
                FileUpload2Manager.getInstance().resume();
            }
        } else if (view.getId() == R.id.cancelTv) {
            CommonDialog dialog = new CommonDialog(this);
            dialog.setListener(new CommonDialog.CommonDialogListener() {
                @Override
                public void onLeftClick() {
                    dialog.dismiss();
                }

                @Override
                public void onRightClick() {
                    dialog.dismiss();
                    // After resetAll the adapter is told the whole data set changed, because the
                    // wait queue it wraps is what resetAll clears; the header is then hidden
                    // behind the empty view.
                    FileUpload2Manager.getInstance().resetAll();
                    adapter.notifyDataSetChanged();
                    showEmptyView();
                }
            });
            dialog.show();
        } else if (view.getId() == R.id.userHeadIv && !FileUpload2Manager.getInstance().isLooping()) {
            onViewClicked(suspendTv);
        }
    }

    @Override
    public void onProgress(int type, FileBean file, int progress) {
        // Only type 1 callbacks update this screen; other types are ignored.
        if (type == 1) {
            runOnUiThread(() -> {
                try {
                    if (Check.isNotEmpty(FileUpload2Manager.getInstance().getWaitQueue())) {
                        // Position 0 is the header, so positions 1 to 3 are the first three queue
                        // items; only they are redrawn on each progress tick, which keeps
                        // rebinding cheap.
                        adapter.notifyItemRangeChanged(1, 3);
                    }
                } catch (Exception e) {
                    Tog.error(e);
                }
            });
        }
    }

    //成功和失败共用一个计数，累计满3次（或剩余不超过3张）才批量刷新UI，防止频繁刷新UI
    private int completedCount = 0;

    @Override
    public void onSuccess(int type, FileBean file) {
        if (type == 1) {
            runOnUiThread(() -> {
                Tog.debug("===zzz===,gallery back success successCount:" + completedCount);
                completedCount++;
                // With 10 files still waiting, the first two completions return early and the
                // third resets the counter and refreshes. Once 3 or fewer are waiting, every
                // completion refreshes.
                if (completedCount < 3 && FileUpload2Manager.getInstance().getWaitQueue().size() > 3) {
                    return;
                }
                completedCount = 0;
                adapter.notifyDataSetChanged();
                refreshBackupState();
            });
        }
    }

    @Override
    public void onFailure(int type, FileBean file, String msg, BaseResponse response) {
        // The server error is reported for every callback type, before the type 1 filter, and is
        // called on the callback's own thread.
        if (response != null) {
            super.showError(response, response.getMsg(), response.getCode());
        }
        if (type == 1) {
            runOnUiThread(() -> {
                Tog.debug("===zzz===,gallery back failure failedCount:" + completedCount);
                completedCount++;
                if (completedCount < 3 && FileUpload2Manager.getInstance().getWaitQueue().size() > 3) {
                    return;
                }
                completedCount = 0;
                adapter.notifyDataSetChanged();
                refreshBackupState();
            });
        }
        // A toast is shown only when a message is supplied, independent of the callback type.
        if (msg != null) {
            ToastUtils.showShort(msg);
        }
    }

    @Override
    public void showNodeInfo(NodeInfoGetBean bean) {
        // Node info is only logged here; no view shows it.
        Tog.debug(bean);
    }

    @Override
    public void showActionResult(BaseResponse baseResponse) {
        Tog.debug(baseResponse);
    }
}
