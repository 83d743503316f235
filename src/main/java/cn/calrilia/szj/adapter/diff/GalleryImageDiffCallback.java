/*
 * Matches gallery sections by the app id of their wrapped item t for DiffUtil, and decides whether
 * a matched image must rebind. It also honours a one-shot needUpdateUI flag on the new item. It is
 * used by GalleryBindingAdapter.
 */
package cn.calrilia.szj.adapter.diff;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calrilia.szj.bean.local.GalleryImageSection;

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;

import java.util.List;

public class GalleryImageDiffCallback extends BaseQuickDiffCallback<GalleryImageSection> {

    public GalleryImageDiffCallback(@Nullable List<GalleryImageSection> list) {
        super(list);
    }

    @Override
    protected boolean areItemsTheSame(@NonNull GalleryImageSection oldSection, @NonNull GalleryImageSection newSection) {
        // Sections whose t is null, such as ones without a wrapped item, never match. They are
        // removed and re-inserted on each update.
        return oldSection.t != null && newSection.t != null && TextUtils.equals(oldSection.t.getAppId(), newSection.t.getAppId());
    }

    @Override
    protected boolean areContentsTheSame(@NonNull GalleryImageSection oldSection, @NonNull GalleryImageSection newSection) {
        // DiffUtil reaches this only for pairs accepted above, so t is non-null on both sides
        // here.
        if (newSection.t.isNeedUpdateUI()) {
            // The flag is cleared during the diff itself, so it forces exactly one rebind. A later
            // diff with the same object falls through to the path comparison.
            newSection.t.setNeedUpdateUI(false);
            return false;
        }
        // Thumb path, file path and thumbnail must all be equal, with two nulls counting as equal,
        // for the row to be left as is.
        return TextUtils.equals(oldSection.t.getThumbPath(), newSection.t.getThumbPath()) && TextUtils.equals(oldSection.t.getFilePath(), newSection.t.getFilePath())
                && TextUtils.equals(oldSection.t.getThumbnail(), newSection.t.getThumbnail());
    }

    @Nullable
    @Override
    protected Object getChangePayload(@NonNull GalleryImageSection oldItem, @NonNull GalleryImageSection newItem) {
        // Defers to the base class for the payload.
        return super.getChangePayload(oldItem, newItem);
    }
}
