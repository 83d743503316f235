/*
 * Diffs a list of GalleryImageSection entries into a RecyclerView's BaseQuickAdapter using
 * GalleryImageDiffCallback. Afterwards it sets the load-more state from whether the list grew.
 */
package cn.calrilia.szj.adapter.binding;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.calrilia.szj.adapter.diff.GalleryImageDiffCallback;
import cn.calrilia.szj.bean.local.GalleryImageSection;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;

import java.util.List;

public class GalleryBindingAdapter {

    @BindingAdapter("adapter")
    public static void setGalleryImageSections(RecyclerView recyclerView, List<GalleryImageSection> images) {
        if (recyclerView == null) {
            return;
        }
        // The adapter must exist and be a BaseQuickAdapter before this binding fires. Otherwise
        // the call is skipped or the cast throws.
        BaseQuickAdapter adapter = (BaseQuickAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            BaseQuickDiffCallback<GalleryImageSection> diffCallback = new GalleryImageDiffCallback(images);
            adapter.setNewDiffData(diffCallback);
            // The old list size is the adapter's data just before setNewDiffData. So 30 to 60
            // sections continue paging, and any non-growing update stops it.
            if (diffCallback.getOldListSize() < diffCallback.getNewListSize()) {
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
        }
    }
}
