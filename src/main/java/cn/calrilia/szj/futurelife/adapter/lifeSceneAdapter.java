/*
 * Binds scene beans into cells that show the scene's background image and name, or, for a bean
 * with no id, an add-scene placeholder. Tapping the placeholder sends a signed-out user to
 * sign-in, shows a no-permission toast when the application's selected tab is 1, and otherwise
 * looks up the Tuya scene and location services, passes the current location to the scene service,
 * switches the current family and opens the add-scene flow.
 */
package cn.calrilia.szj.futurelife.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.account.VerifySignInActivity;
import cn.calrilia.szj.config.GlideApp;
import cn.calrilia.szj.util.Check;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.api.service.MicroServiceManager;
import com.tuya.smart.commonbiz.bizbundle.family.api.AbsBizBundleFamilyService;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.scene.business.api.ITuyaSceneBusinessService;
import com.tuyasmart.stencil.bean.location.LocationBean;
import com.tuyasmart.stencil.location.LocationService;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class lifeSceneAdapter extends BaseQuickAdapter<SceneBean, BaseViewHolder> {
    public lifeSceneAdapter(List<SceneBean> data) {
        super(R.layout.adapter_life_scene, data);
    }

    @Override
    protected void convert(@NonNull @NotNull BaseViewHolder helper, SceneBean item) {
        // The scaler lives on the application and is created lazily on first bind, with 375 passed
        // to the factory; every bound cell is scaled with it.
        if(MyApplication.getInstance().scaleHelper == null){
            MyApplication.getInstance().scaleHelper = ScaleScreenHelperFactory.create(mContext, 375);
        }
        MyApplication.getInstance().scaleHelper.scale((ViewGroup)helper.itemView);

        RelativeLayout emptyLl = helper.getView(R.id.empty_ll);
        LinearLayout noEmptyLl = helper.getView(R.id.no_empty_ll);
        // Both layouts are toggled on every bind because a recycled cell may have shown the other
        // kind of bean.
        if(item.getId() != null){
            emptyLl.setVisibility(View.GONE);
            noEmptyLl.setVisibility(View.VISIBLE);
            ImageView scene_iv = helper.getView(R.id.scene_iv);
            GlideApp.with(mContext).load(item.getBackground()).error(R.mipmap.ic_default_goods).placeholder(R.mipmap.ic_default_goods).into(scene_iv);
            TextView name_tv = helper.getView(R.id.name_tv);
            name_tv.setText(item.getName());
        }else{
            emptyLl.setVisibility(View.VISIBLE);
            noEmptyLl.setVisibility(View.GONE);
            emptyLl.setOnClickListener(view -> {
                if(Check.isLoggedIn()){
                    // When the selected tab is 1, only the role_no_power message is shown and no
                    // service is looked up.
                    if (MyApplication.getInstance().getSelectedTab() == 1) {
                        ToastUtils.showLong(R.string.role_no_power);
                    } else {
                        // Both services are found by interface name and may be null; each later
                        // use of these two is null-checked, so a missing service just skips its
                        // step.
                        ITuyaSceneBusinessService mSceneBusinessService = ((ITuyaSceneBusinessService) MicroContext.findServiceByInterface(ITuyaSceneBusinessService.class.getName()));
                        LocationService mLocationService = (LocationService) MicroServiceManager.getInstance()
                                .findServiceByInterface(LocationService.class.getName());//位置

                        if (mLocationService != null) {
                            // A refresh is requested before the location is read; the read result
                            // is null-checked, and when it is null the scene service gets no
                            // location.
                            mLocationService.updateLocation();
                            LocationBean locationBean= mLocationService.getLocation();//获取位置
                            if (locationBean != null) {
                                locationBean.getCityName();
                                if (mSceneBusinessService != null) {
                                    // Both calls get the same longitude and latitude; saveMapData
                                    // also gets the city name and address.
                                    mSceneBusinessService.setAppLocation(locationBean.getLocation().getLongitude(), locationBean.getLocation().getLatitude());//设置位置
                                    mSceneBusinessService.saveMapData(locationBean.getLocation().getLongitude(),locationBean.getLocation().getLatitude(),locationBean.getCityName(),locationBean.getAddress());
                                }
                            }
                        }

                        ((AbsBizBundleFamilyService) MicroServiceManager.getInstance()
                                .findServiceByInterface(AbsBizBundleFamilyService.class.getName())).shiftCurrentFamily(MyApplication.getInstance().getTuyaHomeId(), MyApplication.getInstance().getTuyaHomeName());//切换家庭

                        // addScene runs only when getTuyaHomeId() is non-zero, the same
                        // value just passed to shiftCurrentFamily, with 10 as the last argument;
                        // mContext is cast to Activity, so the cast fails for any other context.
                        if (MyApplication.getInstance().getTuyaHomeId() != 0 && mSceneBusinessService != null){
                            mSceneBusinessService.addScene((Activity) mContext, MyApplication.getInstance().getTuyaHomeId(), 10);
                        }
                    }

                }else{
                    Intent intent = new Intent(mContext, VerifySignInActivity.class);
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
