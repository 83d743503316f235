/*
 * Shows the deprecated photo backup screen driven by FileUploadManager. It is a three-column grid
 * of the manager's upload list, topped by a header with the remaining count, the upload speed,
 * disk usage from the presenter's node info, and a pause toggle. The activity sets itself as the
 * manager's listener in initView and onResume and removes itself in onDestroy. Type 1 callbacks
 * are posted to the UI thread to refresh the grid, the speed and the status text. The paused state
 * lives in the local running flag.
 */
package cn.calrilia.szj.activity.gallery;

import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.adapter.GalleryUploadAdapter;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.file.FileListCover;
import cn.calrilia.szj.bean.file.FilesBean;
import cn.calrilia.szj.bean.file.NodeInfoGetBean;
import cn.calrilia.szj.manager.FileUploadManager;
import cn.calrilia.szj.manager.MyGridLayoutManager;
import cn.calrilia.szj.mvp.server.gallery.contract.AllGalleryContract;
import cn.calrilia.szj.mvp.server.gallery.presenter.AllGalleryPresenter;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.DensityUtil;
import cn.calrilia.szj.util.EventUtils;
import cn.calrilia.szj.util.Tog;
import cn.calrilia.szj.util.callback.FileNetworkInterface;

import com.blankj.utilcode.util.ToastUtils;
import com.zrq.divider.Divider;

import java.util.ArrayList;
import java.util.Collection;

@Deprecated
public class GalleryBackupActivity extends BaseActivity<AllGalleryContract.Presenter, FileListCover>
        implements FileNetworkInterface<FilesBean>, AllGalleryContract.View {


    private TextView tipTv;
    private TextView speedTv;
    private TextView diskRoomTv;
    private ProgressBar diskProgress;
    private TextView statusTv;
    private TextView pauseTv;
    @BindView(R.id.sticky_header)
    ConstraintLayout stickyHeader;
    private ConstraintLayout headerLayout;
    private GalleryUploadAdapter adapter;
    private MyGridLayoutManager layoutManager;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private ArrayList<FilesBean> fileList = new ArrayList<>();
    /**
     * Starts true and is flipped only by onViewClicked; it is never read back from
     * FileUploadManager.
     */
    private boolean running = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gallery_backup;
    }

    @Override
    public AllGalleryContract.Presenter getPresenter() {
        return new AllGalleryPresenter();
    }

    private void redirectIfNotLogin() {
        if (Check.isNotEmpty(MyApplication.getInstance().getCurrentNodeId())) {
            presenter.refresh();
        }
    }

    private void initScrollListener() {
        final int[] scrollStart = {0, DensityUtil.dp2px(140f)};
        // Runs after layout, when headerLayout already refers to the sticky child set in
        // initHeaderAndAdapter, so its top is measured within the header.
        recyclerView.post(() -> scrollStart[1] = headerLayout.getTop());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollStart[0] += dy;

                stickyHeader.setVisibility(scrollStart[0] < scrollStart[1] ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * 初始化头布局和Adapter
     */
    private void initHeaderAndAdapter() {
        ConstraintLayout header = (ConstraintLayout) LayoutInflater.from(this).inflate(R.layout.gallery_backup_header, null, false);
        headerLayout = header;
        tipTv = headerLayout.findViewById(R.id.tv_backup_tip);
        speedTv = headerLayout.findViewById(R.id.tv_upload_speed);
        diskRoomTv = headerLayout.findViewById(R.id.tv_desk_room);
        diskProgress = headerLayout.findViewById(R.id.pb_desk_room);
        statusTv = headerLayout.findViewById(R.id.tv_backup_status);
        pauseTv = headerLayout.findViewById(R.id.tv_pause_backup);
        headerLayout = headerLayout.findViewById(R.id.gallery_header_sticky);
        pauseTv.setOnClickListener(v -> onViewClicked());
        layoutManager = new MyGridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        Divider divider = Divider.builder().color(Color.WHITE).width(DensityUtil.dp2px(1f)).height(DensityUtil.dp2px(1f)).build();
        recyclerView.addItemDecoration(divider);
        // The adapter wraps the manager's upload list directly, so the notify calls below are
        // enough to show changes.
        adapter = new GalleryUploadAdapter(FileUploadManager.getInstance().getUploadList());
        adapter.addHeaderView(header);
        recyclerView.setAdapter(adapter);
        initScrollListener();
    }

    /**
     * 获取磁盘的信息
     *
     * @param bean 磁盘信息Bean实体
     */
    @Override
    public void showNodeInfo(NodeInfoGetBean bean) {
        Tog.debug(bean);
        // The disk figures are scaled by 1024 * 1024 with a long literal, so the byte count is
        // computed in long arithmetic before Formatter turns it into text; a value of 512 becomes
        // 536870912 bytes.
        String ability = String.format("%s/%s", android.text.format.Formatter.formatFileSize(this,
                bean.getDiskUsage() * 1024L * 1024), android.text.format.Formatter.formatFileSize(this, bean.getDisk() * 1024L * 1024));
        diskRoomTv.setText(ability);
        // Multiplying by 1.0 forces floating-point division. For example, usage 990 and disk 1000
        // give 0.99, so the bar shows 99 and the low-space toast fires.
        float progress = ((float) (bean.getDiskUsage() / (bean.getDisk() * 1.0)));
        diskProgress.setProgress((int) (progress * 100));
        if (progress >= 0.99) {
            ToastUtils.showShort("您的磁盘剩余空间已经不足，清及时清理!");
        }
    }

    /**
     * 获取成功后的返回信息
     *
     * @param baseResponse
     */
    @Override
    public void showActionResult(BaseResponse baseResponse) {
        Tog.debug(baseResponse);
    }

    @Override
    protected void initView() {
        setTitleRes(R.string.pic_backup);
        FileUploadManager.getInstance().setListener(this);

        initHeaderAndAdapter();

        // Html.fromHtml renders the font tag, so only the remaining count is coloured.
        tipTv.setText(Html.fromHtml(String.format("正在自动备份照片，剩余<font color='#4ED6ED'>%s</font>张", FileUploadManager.getInstance().getUploadList().size())));
        speedTv.setText(String.format("%s/s", 0));
        // EventUtils.uploadSpeed is truncated to a whole number of bytes and formatted as a
        // per-second rate.
        String speedText = android.text.format.Formatter.formatFileSize(this, (long) EventUtils.uploadSpeed);
        speedTv.setText(String.format("%s/s", speedText));

        // Asks the presenter to refresh only when a current node id is set.
        redirectIfNotLogin();
    }

    @Override
    protected void onDestroy() {
        FileUploadManager.getInstance().removeListener(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        FileUploadManager.getInstance().setListener(this);
    }

    /**
     * Flips running, swaps the label between the pause and recover strings, and then calls pause
     * or resume on the manager.
     */
    public void onViewClicked() {
        if (running) {
            running = false;
            pauseTv.setText(R.string.recover_backup);
            FileUploadManager.getInstance().pause();
        } else {
            running = true;
            pauseTv.setText(R.string.pause_backup);
            FileUploadManager.getInstance().resume();
        }
    }

    @Override
    public void onProgress(int type, FilesBean file, int progress) {
        if (type == 1) {
            runOnUiThread(() -> {
                try {
                    if (Check.isNotEmpty(FileUploadManager.getInstance().getUploadList())) {
                        String speedText = android.text.format.Formatter.formatFileSize(this, (long) EventUtils.uploadSpeed);
                        speedTv.setText(String.format("%s/s", speedText));
                        // Position 0 is the header, so only the first list item is redrawn on each
                        // progress tick.
                        adapter.notifyItemChanged(1);
                    }
                } catch (Exception e) {
                    Tog.error(e);
                }
            });
        }
    }

    @Override
    public void onSuccess(int type, FilesBean file) {
        if (type == 1) {
            runOnUiThread(() -> {
                adapter.notifyDataSetChanged();
                tipTv.setText(Html.fromHtml(String.format("正在自动备份照片，剩余<font color='#4ED6ED'>%s</font>张", FileUploadManager.getInstance().getUploadList().size())));
                String speedText = android.text.format.Formatter.formatFileSize(this, (long) EventUtils.uploadSpeed);
                speedTv.setText(String.format("%s/s", speedText));
                // The cast selects the Collection overload of Check.isEmpty, which picks the
                // status text: none left to back up, or backup in progress.
                if (Check.isEmpty((Collection<?>) FileUploadManager.getInstance().getUploadList())) {
                    statusTv.setText(R.string.has_no_need_bacup_images);
                } else {
                    statusTv.setText(R.string.doing_backup_picture);
                }
            });
        }
    }

    @Override
    public void onFailure(int type, FilesBean file, String msg, BaseResponse response) {
        // The server error is reported for any callback type, before the type 1 filter.
        if (response != null) {
            super.showError(response, response.getMsg(), response.getCode());
        }
        if (type == 1) {
            runOnUiThread(() -> {
                adapter.notifyDataSetChanged();
            });
        }
        // The toast runs for every failure, whatever the type and whether or not msg is set.
        ToastUtils.showShort(msg);
    }

}
