/*
 * Binds scene conditions into item_tuya_image rows. Glide loads each condition's product picture
 * from getProductPic into im_tuya, and no text is shown.
 */
package cn.calrilia.szj.adapter.tuya;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calrilia.szj.R;
import cn.calrilia.szj.config.GlideApp;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tuya.smart.home.sdk.bean.scene.SceneCondition;

import java.util.List;

@Deprecated
public class ConditionsAdapter extends BaseQuickAdapter<SceneCondition,BaseViewHolder> {

    public ConditionsAdapter(@Nullable List<SceneCondition> data) {
        super(R.layout.item_tuya_image, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SceneCondition item) {
        // mContext comes from BaseQuickAdapter, and every bind starts a fresh load into the reused
        // ImageView.
        GlideApp.with(mContext).load(item.getProductPic()).into((ImageView) helper.getView(R.id.im_tuya));
    }
}
