/*
 * Diffs plain strings, with text equality serving as both identity and content.
 */
package cn.calrilia.szj.adapter.diff;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;

import java.util.List;

public class StringItemDiffCallback extends BaseQuickDiffCallback<String> {

    public StringItemDiffCallback(@Nullable List<String> list) {
        super(list);
    }

    @Override
    protected boolean areItemsTheSame(@NonNull String oldItem, @NonNull String newItem) {
        // Two equal strings count as the same item, and a null string matches another null string.
        // An edited string therefore shows up as one removal and one insertion.
        return TextUtils.equals(oldItem, newItem);
    }

    @Override
    protected boolean areContentsTheSame(@NonNull String oldItem, @NonNull String newItem) {
        // Reached only for strings already found equal, so this always returns true.
        return TextUtils.equals(oldItem, newItem);
    }

    @Nullable
    @Override
    protected Object getChangePayload(@NonNull String oldItem, @NonNull String newItem) {
        // Defers to the base class payload.
        return super.getChangePayload(oldItem, newItem);
    }
}
