/*
 * Saves a static IP setup through StaticIpModel and then refreshes in two steps. A successful save
 * calls loadDeviceInfo, whose callback calls loadStaticIp, whose callback finally shows the device
 * info. The model comes from onViewAttached, and both load methods return quietly while it is
 * null.
 */
package cn.calrilia.szj.mvp.local.presenter;

import android.util.ArrayMap;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.mvp.local.contract.StaticIpContract;
import cn.calrilia.szj.mvp.local.model.StaticIpModel;

public class StaticIpPresenter extends BasePresenter<StaticIpContract.View, StaticIpContract.Model> implements StaticIpContract.Presenter{

    @Override
    public void onViewAttached() {
        model = new StaticIpModel();
    }

    @Override
    public void saveStaticIp(String ip, String netmask, String gateway, String dns1, String dns2) {
        ArrayMap<String,Object> params = getParamsMap();
        params.put("ip", ip);
        params.put("netmask", netmask);
        params.put("gateway", gateway);
        params.put("dns1", dns1);
        params.put("dns2", dns2);
        // The model is used directly here, so onViewAttached must have run before a save.
        model.submitStaticIp(toRequestBody(params), new StaticIpPresenter$1(this));
    }

    @Override
    public void loadDeviceInfo() {
        if (model == null) {
            return;
        }
        model.fetchDeviceStatus(new StaticIpPresenter$2(this));
    }

    public void loadStaticIp() {
        if (model == null) {
            return;
        }
        model.fetchDeviceInfo(new StaticIpPresenter$3(this));
    }

}
