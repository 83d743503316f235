/*
 * Binds scene actions into item_tuya_image rows. Glide loads each action's device icon from
 * getDevIcon into im_tuya, and no text is shown.
 */
package cn.calrilia.szj.adapter.tuya;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calrilia.szj.R;
import cn.calrilia.szj.config.GlideApp;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;

import java.util.List;

@Deprecated
public class ActionsAdapter extends BaseQuickAdapter<SceneTask,BaseViewHolder> {

    public ActionsAdapter(@Nullable List<SceneTask> data) {
        super(R.layout.item_tuya_image,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SceneTask item) {
        // mContext comes from BaseQuickAdapter, and every bind starts a fresh load into the reused
        // ImageView.
        GlideApp.with(mContext).load(item.getDevIcon()).into((ImageView) helper.getView(R.id.im_tuya));
    }
}
