/*
 * Sectioned gallery adapter with header rows and a single image item type. Image rows are bound
 * entirely through data binding, receiving the position, the GalleryItemActionsListener, the
 * section and the GalleryViewModel. Header rows just get their title text.
 */
package cn.calrilia.szj.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.local.GalleryImageSection;
import cn.calrilia.szj.viewmodel.GalleryViewModel;

import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class Gallery2Adapter extends BaseSectionMultiItemQuickAdapter<GalleryImageSection, BaseViewHolder> {

    // 最大进度
    public static final int MAX_PROGRESS = 100;

    public static boolean selectAll = false;

    public static int itemViewType = 1;

    private GalleryItemActionsListener actionsListener;
    private GalleryViewModel viewModel;

    public Gallery2Adapter(int layoutResId, GalleryViewModel viewModel, cn.calrilia.szj.adapter.GalleryItemActionsListener actionsListener) {
        // The passed layout serves the section headers. Data starts null and is supplied later
        // through the base adapter.
        super(layoutResId, null);
        // Registers type 1 as the image row layout.
        addItemType(1, R.layout.item_gallery2_image);
        this.itemViewType = 1;
        this.actionsListener = actionsListener;
        this.viewModel = viewModel;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GalleryImageSection galleryImageSection) {
        ViewDataBinding binding = DataBindingUtil.getBinding(helper.itemView);
        // The listener is handed to the layout together with the position, so the layout can
        // report which row was acted on.
        binding.setVariable(7, helper.getAdapterPosition());
        binding.setVariable(6, actionsListener);
        binding.setVariable(5, galleryImageSection);
        binding.setVariable(11, viewModel);
        binding.executePendingBindings();
    }

    @Override
    protected void convertHead(BaseViewHolder helper, GalleryImageSection item) {
        helper.setText(R.id.gallery_text, item.header);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // Both header and image layouts pass through here. Only layouts with data binding give
        // convert a binding to fill.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        return binding.getRoot();
    }
}
