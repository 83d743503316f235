/*
 * Shows a shared gallery as dated header sections followed by content rows; each content row holds
 * a nested three-column grid of up to nine thumbnails. A sub-adapter and its file list are cached
 * per shareId, so rebinding a row reuses the same adapter. Delete and thumbnail taps are forwarded
 * to an OnSubClickListener that the host sets.
 */
package cn.calrilia.szj.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.FileBean;
import cn.calrilia.szj.bean.file.FamilyGalleryDetailBean2;
import cn.calrilia.szj.bean.file.FamilyGallerySection2;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.DensityUtil;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zrq.divider.Divider;

import java.util.ArrayList;
import java.util.List;

public class FamilyGalleryDetailAdapter extends BaseSectionQuickAdapter<FamilyGallerySection2, BaseViewHolder> {

    /**
     * Sub-adapters keyed by shareId. Nothing here removes entries, so each shareId keeps its first
     * adapter and list.
     */
    private ArrayMap<String, SubFamilyGalleryAdapter> subAdapters = new ArrayMap<>();
    private ArrayMap<String, ArrayList<FileBean>> fileCache = new ArrayMap<>();
    private OnSubClickListener subClickListener;
    private int spacing = DensityUtil.dp2px(4f);
    /**
     * A single shared decoration instance, which lets convert remove it before adding it again.
     */
    private Divider itemDivider = Divider.builder().color(Color.WHITE).width(spacing).height(spacing).build();
    /**
     * Thumbnail edge length: screen width less 62dp, split in three, e.g. (1080 − 186) / 3 = 298px
     * at density 3.
     */
    private int itemSize = (DensityUtil.getScreenWidth() - DensityUtil.dp2px(62)) / 3;

    public FamilyGalleryDetailAdapter(List<FamilyGallerySection2> data) {
        super(R.layout.item_family_gallery_images, R.layout.item_family_gallery_date, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, FamilyGallerySection2 item) {

        helper.setText(R.id.tv_user_name, item.t.getUser().getName());
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        TextView tvDelete = helper.getView(R.id.tv_delete);

        // Removing the decoration first keeps a recycled RecyclerView from collecting the same
        // decoration twice.
        recyclerView.removeItemDecoration(itemDivider);
        ArrayList<FileBean> file = item.t.getFile();

        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        // The height covers one to three rows: seven or more files take 3 rows (e.g. 298 × 3 + 12
        // × 2 = 918px), four to six take 2, and one to three take 1.
        if (Check.isSizeGreaterThan(file, 6)) {
            params.height = itemSize * 3 + spacing * 2;
        } else if (Check.isSizeGreaterThan(file, 3)) {
            params.height = itemSize * 2 + spacing;
        } else if (Check.isNotEmpty(file)) {
            params.height = itemSize;
        } else {
            params.height = 0;
        }
        tvDelete.setOnClickListener(null);

        recyclerView.setLayoutParams(params);
        // The nested list is reset and given a fresh grid manager before the cached adapter is
        // attached, so no layout state from the previously bound row carries over.
        recyclerView.setAdapter(null);
        recyclerView.removeAllViews();
        recyclerView.setLayoutManager(null);
        recyclerView.addItemDecoration(itemDivider);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        SubFamilyGalleryAdapter subAdapter = getSubAdapter(item.t);
        recyclerView.setAdapter(subAdapter);

        // tv_delete reports onShareClick with this row's bean; the button is shown only when the
        // entry's user id matches the current user's.
        tvDelete.setOnClickListener(v -> {
            if (subClickListener != null) {
                subClickListener.onShareClick(item.t);
            }
        });

        boolean isMine = MyApplication.getInstance().getServerUserInfo().getId() == item.t.getUser().getId();
        tvDelete.setVisibility(isMine ? View.VISIBLE : View.GONE);

        // The listener is replaced on every bind, so a tap reports the bean this row currently
        // shows, along with the tapped position in the grid.
        subAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (item.isHeader) {
                return;
            }
            if (subClickListener != null) {
                subClickListener.onImageClick(item.t, position);
            }
        });
        subAdapter.notifyDataSetChanged();

    }

    @Override
    protected void convertHead(BaseViewHolder helper, FamilyGallerySection2 item) {
        if (item.isHeader) {
            helper.setText(R.id.gallery_text, item.header);
        }
    }

    public void setOnSubClickListener(OnSubClickListener listener) {
        this.subClickListener = listener;
    }

    /**
     * 以shareId为key缓存子适配器
     */
    private SubFamilyGalleryAdapter getSubAdapter(FamilyGalleryDetailBean2 bean) {

        // For a cached shareId, only the tail flag on the bean's own list is updated before the
        // cached adapter is returned. For a new shareId, more than eight files are cut to the
        // first nine, and the ninth is marked as tail when the total exceeds nine; e.g. 12 files
        // with a total of 20 give nine cells, the last one flagged.
        String shareId = bean.getShareId();
        if (subAdapters.containsKey(shareId)) {
            if (Check.isSizeGreaterThan(bean.getFile(), 8)) {
                if (bean.getTotal() > 9) {
                    bean.getFile().get(8).setTail(true);
                }
            }
            return subAdapters.get(shareId);
        }
        ArrayList<FileBean> imageList = bean.getFile();
        if (Check.isEmpty(imageList)) {
            if (fileCache.containsKey(shareId) && fileCache.get(shareId) != null) {
                fileCache.get(shareId).clear();
            } else {
                ArrayList<FileBean> list = new ArrayList<>();
                fileCache.put(shareId, list);
            }
        } else {
            if (Check.isSizeGreaterThan(imageList, 8)) {
                imageList = new ArrayList<>(imageList.subList(0, 9));
                if (bean.getTotal() > 9) {
                    imageList.get(8).setTail(true);
                }
            }
            // An existing cached list is refilled in place, so the list object stored under this
            // shareId stays the same.
            if (fileCache.containsKey(shareId) && fileCache.get(shareId) != null) {
                fileCache.get(shareId).clear();
                fileCache.get(shareId).addAll(imageList);
            } else {
                fileCache.put(shareId, imageList);
            }
        }

        if (!subAdapters.containsKey(shareId)) {
            SubFamilyGalleryAdapter gallerySubAdapter = new SubFamilyGalleryAdapter(fileCache.get(shareId), bean.getTotal());
            subAdapters.put(shareId, gallerySubAdapter);
        }
        return subAdapters.get(shareId);
    }

    /**
     * Callbacks for the delete button (reported as onShareClick) and for a thumbnail tap with its
     * grid position.
     */
    public interface OnSubClickListener {
        void onShareClick(FamilyGalleryDetailBean2 item);

        void onImageClick(FamilyGalleryDetailBean2 item, int position);
    }
}
