/*
 * Gallery home: the phone's latest photos in a grid (read from MediaStore), with entries to the
 * backed-up photos ("AI相册"), all photos, the shared family albums and photo backup. The tips
 * text shows when no photo could be read (no photos or no storage permission) and reads again
 * on tap.
 */
package cn.calrilia.szj.fragment;

import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.gallery.AllGalleryActivity;
import cn.calrilia.szj.activity.gallery.BackupedPictureActivity;
import cn.calrilia.szj.activity.gallery.FamilyGalleryActivity;
import cn.calrilia.szj.activity.gallery.GalleryBackup2Activity;
import cn.calrilia.szj.base.BaseFragment;
import cn.calrilia.szj.mvp.IPresenter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class GalleryFragment extends BaseFragment<IPresenter, Object> {
    /**
     * How many of the newest photos the grid shows.
     */
    private static final int MAX_PHOTOS = 60;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_ai_gallery)
    TextView tvAiGallery;
    @BindView(R.id.tv_all_gallery)
    TextView tvAllGallery;
    @BindView(R.id.tv_share_gallery)
    TextView tvShareGallery;
    @BindView(R.id.rl_tab_wrapper)
    LinearLayout rlTabWrapper;
    @BindView(R.id.iv_backup)
    ImageView ivBackup;
    @BindView(R.id.tv_tips)
    TextView tvEmptyView;

    private final List<String> photos = new ArrayList<>();
    private BaseQuickAdapter<String, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gallery;
    }

    @Override
    protected void initView() {
        tvTitle.setText(R.string.gallery);
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_gallery_photo, photos) {
            @Override
            protected void convert(BaseViewHolder helper, String path) {
                Glide.with(helper.itemView).load(new File(path)).into((ImageView) helper.getView(R.id.iv_photo));
            }
        };
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        loadPhotos();
    }

    /**
     * Reads the newest photo paths; a missing permission leaves the list empty.
     */
    private void loadPhotos() {
        photos.clear();
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext() && photos.size() < MAX_PHOTOS) {
                photos.add(cursor.getString(0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        adapter.notifyDataSetChanged();
        tvEmptyView.setVisibility(photos.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.tv_ai_gallery)
    public void onClickBackupedGallery() {
        openActivity(BackupedPictureActivity.class);
    }

    @OnClick(R.id.tv_all_gallery)
    public void onClickAllGallery() {
        openActivity(AllGalleryActivity.class);
    }

    @OnClick(R.id.tv_share_gallery)
    public void onClickShareGallery() {
        openActivity(FamilyGalleryActivity.class);
    }

    @OnClick(R.id.iv_backup)
    public void onBackupClick() {
        openActivity(GalleryBackup2Activity.class);
    }

    @OnClick(R.id.tv_tips)
    public void onTvTipsClick() {
        loadPhotos();
    }

    @Override
    public void showData(Object data) {
    }
}
