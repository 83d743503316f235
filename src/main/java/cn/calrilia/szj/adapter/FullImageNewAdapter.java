/*
 * Full-screen image pager whose rows are inflated through data binding. Each bind passes the
 * adapter position, the file and the shared FullImageNewViewModel into the binding, then loads the
 * picture straight into the image view. A non-empty local file path goes through ImageBindings.
 * Otherwise the remote thumbnail is fetched together with its app id through AppIdGlideUrl.
 */
package cn.calrilia.szj.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.fullimage.ui.fullimagenew.FullImageNewViewModel;
import cn.calrilia.szj.base.ImageBindings;
import cn.calrilia.szj.bean.FileBean;
import cn.calrilia.szj.config.AppIdGlideUrl;
import cn.calrilia.szj.config.GlideApp;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class FullImageNewAdapter extends BaseQuickAdapter<FileBean, BaseViewHolder> {

    private FullImageNewViewModel viewModel;

    public FullImageNewAdapter(int layoutResId, FullImageNewViewModel viewModel) {
        super(layoutResId);
        this.viewModel = viewModel;
    }

    @Override
    protected void convert(BaseViewHolder helper, FileBean filesBean) {
        ViewDataBinding binding = DataBindingUtil.getBinding(helper.itemView);
        // Position is read at bind time. Items inserted or removed later change it without this
        // row being rebound.
        binding.setVariable(7, helper.getAdapterPosition());
        binding.setVariable(5, filesBean);
        binding.setVariable(11, viewModel);
        binding.executePendingBindings();
        ImageView ivCover = helper.getView(R.id.iv_full_image);
        // A local path always wins over the remote thumbnail, even when both are present.
        if (!TextUtils.isEmpty(filesBean.getFilePath())){
            ImageBindings.bindImageWithHolder(ivCover, filesBean.getFilePath(), 1);
        } else {
            // Remote case: both error and fallback show the default goods image, so a failed fetch
            // never leaves the page blank.
            GlideApp
                    .with(ivCover)
                    .load(new AppIdGlideUrl(filesBean.getThumbnail(), filesBean.getAppId()))
                    .error(R.mipmap.ic_k_mall_default_goods)
                    .fallback(R.mipmap.ic_k_mall_default_goods)
                    .into(ivCover);
        }
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        return binding.getRoot();
    }
}
