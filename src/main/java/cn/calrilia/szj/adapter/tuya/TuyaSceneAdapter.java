/*
 * Binds Tuya smart scenes into item_tuya_scene rows with the scene name, an edit action and an
 * enable switch. Tapping tv_2 opens the scene through the Tuya scene business service, but only
 * once setSceneId has been given a non-zero id. Toggling the switch logs an analytics event and
 * sends enableScene or disableScene to the SDK. On success the new state is copied into the
 * SceneBean, and on error the switch is flipped back.
 */
package cn.calrilia.szj.adapter.tuya;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.suke.widget.SwitchButton;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.scene.business.api.ITuyaSceneBusinessService;
import com.tuya.smart.sdk.api.IResultCallback;
import com.umeng.analytics.MobclickAgent;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class TuyaSceneAdapter extends BaseQuickAdapter<SceneBean, BaseViewHolder> {

    /**
     * Passed unchanged as the mode argument of editScene.
     */
    private int editMode = 9;

    /**
     * Stays zero until setSceneId is called, and while it is zero tapping tv_2 does nothing.
     */
    private long sceneId;

    public TuyaSceneAdapter(@Nullable List<SceneBean> data) {
        super(R.layout.item_tuya_scene, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SceneBean item) {

        // The scaling helper is shared through MyApplication and built on the first bind. It is
        // then applied to every item view.
        if (MyApplication.getInstance().scaleHelper==null){
            MyApplication.getInstance().scaleHelper = ScaleScreenHelperFactory.create(mContext,375);
        }
        MyApplication.getInstance().scaleHelper.scale((ViewGroup) helper.itemView);


        helper.setText(R.id.tv_1,item.getName());
        helper.getView(R.id.tv_2).setOnClickListener(v -> {
            if (sceneId != 0) {
                // When the service is not registered the lookup returns null and the edit is
                // skipped. mContext is cast to Activity, so the adapter must be created with an
                // Activity context.
                ITuyaSceneBusinessService service = MicroContext.findServiceByInterface(ITuyaSceneBusinessService.class.getName());
                if (service != null) {
                    service.editScene((Activity) mContext, sceneId, item, editMode);
                }
            }
        });

        SwitchButton broadcastSwitch = helper.getView(R.id.swb_broadcast);
        // Scenes whose conditions are null get no switch, while an empty list still shows one.
        if (item.getConditions()==null){
            broadcastSwitch.setVisibility(View.GONE);
        }else{
            broadcastSwitch.setVisibility(View.VISIBLE);
        }
        // The listener is cleared first so that setChecked below cannot fire the listener left
        // over from a recycled row. Otherwise that old listener would send an enable or disable
        // request for another scene.
        broadcastSwitch.setOnCheckedChangeListener(null);
        if (item.isEnabled()) {
            broadcastSwitch.setChecked(true);
        } else {
            broadcastSwitch.setChecked(false);
        }
        broadcastSwitch.setOnCheckedChangeListener((btn, checked) -> {
            MobclickAgent.onEvent(mContext,"intellect_on_click");

            if (checked) {
                TuyaHomeSdk.newSceneInstance(item.getId()).enableScene(item.getId(), new IResultCallback() {
                    @Override
                    public void onError(String code, String error) {
                        // Puts the switch back to match the scene state that failed to change. With
                        // the effect off it tells no listener; an animated switch would call the
                        // listener at its end, which would send the opposite request.
                        broadcastSwitch.setEnableEffect(false);
                        broadcastSwitch.setChecked(false);
                        broadcastSwitch.setEnableEffect(true);
                    }

                    @Override
                    public void onSuccess() {
                        item.setEnabled(true);
                    }
                });
            } else {
                TuyaHomeSdk.newSceneInstance(item.getId()).disableScene(item.getId(), new IResultCallback() {
                    @Override
                    public void onError(String code, String error) {
                        broadcastSwitch.setEnableEffect(false);
                        broadcastSwitch.setChecked(true);
                        broadcastSwitch.setEnableEffect(true);
                    }

                    @Override
                    public void onSuccess() {
                        item.setEnabled(false);
                    }
                });
            }
        });
    }


    public long getSceneId() {
        return sceneId;
    }

    public void setSceneId(long sceneId) {
        this.sceneId = sceneId;
    }
}
