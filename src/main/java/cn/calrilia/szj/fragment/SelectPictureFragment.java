/*
 * Lists the user's shared albums (pages from SelectPicturePresenter) for choosing one; a tap
 * selects an album. The bottom actions work on the selected album: share opens its member
 * editor, delete opens batch editing of its pictures, backup adds backed-up pictures to it and
 * download opens it to view and save pictures. Without a selection they ask for one; the tips
 * text shows when the list is empty and reloads on tap.
 */
package cn.calrilia.szj.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.gallery.BackupedPictureActivity;
import cn.calrilia.szj.activity.gallery.FamilyGalleryBatchActivity;
import cn.calrilia.szj.activity.gallery.FamilyGalleryDetailActivity;
import cn.calrilia.szj.activity.gallery.ModifyGalleryMemberActivity;
import cn.calrilia.szj.base.BaseFragment;
import cn.calrilia.szj.bean.file.ShareDirListCover;
import cn.calrilia.szj.mvp.server.gallery.contract.SelectPictureContract;
import cn.calrilia.szj.mvp.server.gallery.presenter.SelectPicturePresenter;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class SelectPictureFragment extends BaseFragment<SelectPictureContract.Presenter, ShareDirListCover> implements SelectPictureContract.View {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title_text)
    TextView tvTitle;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    private final List<ShareDirListCover.ShareAlbumBean> albums = new ArrayList<>();
    private int selected = -1;
    private BaseQuickAdapter<ShareDirListCover.ShareAlbumBean, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_picture;
    }

    @Override
    public SelectPictureContract.Presenter createPresenter() {
        return new SelectPicturePresenter();
    }

    @Override
    protected void initView() {
        tvTitle.setText(R.string.select_album);
        adapter = new BaseQuickAdapter<ShareDirListCover.ShareAlbumBean, BaseViewHolder>(R.layout.item_select_album, albums) {
            @Override
            protected void convert(BaseViewHolder helper, ShareDirListCover.ShareAlbumBean item) {
                helper.setText(R.id.tv_album_name, item.getName());
                helper.itemView.setSelected(helper.getAdapterPosition() == selected);
                helper.setGone(R.id.iv_album_checked, helper.getAdapterPosition() == selected);
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            selected = selected == position ? -1 : position;
            adapter.notifyDataSetChanged();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        presenter.loadPage(1);
    }

    @Override
    public void showData(ShareDirListCover data) {
        albums.clear();
        if (data != null && data.getPage() != null) {
            albums.addAll(data.getPage());
        }
        selected = -1;
        adapter.notifyDataSetChanged();
        tvTips.setVisibility(albums.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private ShareDirListCover.ShareAlbumBean selectedAlbum() {
        if (selected < 0 || selected >= albums.size()) {
            ToastUtils.showShort(R.string.select_album_first);
            return null;
        }
        return albums.get(selected);
    }

    @OnClick(R.id.tv_tips)
    public void onTvTipsClick() {
        presenter.loadPage(1);
    }

    @OnClick(R.id.tv_share_pic)
    public void onTvSharePicClicked() {
        ShareDirListCover.ShareAlbumBean album = selectedAlbum();
        if (album == null) return;
        Bundle bundle = new Bundle();
        bundle.putLong("id", album.getId());
        openActivity(ModifyGalleryMemberActivity.class, bundle);
    }

    @OnClick(R.id.tv_delete_pic)
    public void onTvDeletePicClicked() {
        ShareDirListCover.ShareAlbumBean album = selectedAlbum();
        if (album == null) return;
        Bundle bundle = new Bundle();
        bundle.putLong("dirId", album.getId());
        openActivity(FamilyGalleryBatchActivity.class, bundle);
    }

    @OnClick(R.id.tv_backup_pic)
    public void onTvBackupPicClicked() {
        ShareDirListCover.ShareAlbumBean album = selectedAlbum();
        if (album == null) return;
        Bundle bundle = new Bundle();
        bundle.putLong("dirId", album.getId());
        bundle.putString("confirm_button_text", getString(R.string.add_to_album));
        openActivity(BackupedPictureActivity.class, bundle);
    }

    @OnClick(R.id.tv_download_pic)
    public void onTvDownloadPicClicked() {
        ShareDirListCover.ShareAlbumBean album = selectedAlbum();
        if (album == null) return;
        Bundle bundle = new Bundle();
        bundle.putLong("dirId", album.getId());
        bundle.putString("name", album.getName());
        openActivity(FamilyGalleryDetailActivity.class, bundle);
    }
}
