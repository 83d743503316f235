/*
 * Stand-in for Tuya's SDK (not served): the pairing guide's category service (no implementation is registered in the stand-in).
 */
package com.tuya.smart.activator.guide.api;

import com.tuya.smart.activator.extra.bean.CategoryLevelOneBean;
import com.tuya.smart.activator.extra.bean.CategoryLevelThirdBean;
import com.tuya.smart.activator.guide.api.callback.IResultResponse;

import java.util.List;

public abstract class TyGuideDeviceService {
    public abstract CategoryLevelThirdBean getCacheCableGatewayData();

    public abstract CategoryLevelThirdBean getCacheWifiGatewayData();

    public abstract void getDeviceLevelFirstData(IResultResponse<List<CategoryLevelOneBean>> response);
}
