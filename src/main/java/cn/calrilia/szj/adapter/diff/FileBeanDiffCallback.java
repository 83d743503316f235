/*
 * Gives DiffUtil rules under which no FileBean in the old list ever matches one in the new list.
 */
package cn.calrilia.szj.adapter.diff;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calrilia.szj.bean.FileBean;

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;

import java.util.List;

public class FileBeanDiffCallback extends BaseQuickDiffCallback<FileBean> {

    public FileBeanDiffCallback(@Nullable List<FileBean> list) {
        super(list);
    }

    @Override
    protected boolean areItemsTheSame(@NonNull FileBean oldFileBean, @NonNull FileBean newFileBean) {
        // Because no pair matches, each update becomes removal of every old row plus insertion of
        // every new row. areContentsTheSame is then never reached.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(@NonNull FileBean oldFileBean, @NonNull FileBean newFileBean) {
        return false;
    }

    @Nullable
    @Override
    protected Object getChangePayload(@NonNull FileBean oldItem, @NonNull FileBean newItem) {
        // No payload is produced, so no partial rebind takes place.
        return null;
    }
}
