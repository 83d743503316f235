/*
 * Mutable holder that pairs a lighting situation's data bean with its FunctionData and a
 * save-needed flag. It does no validation or logic, and every field starts as null or false until
 * its setter runs.
 */
package com.tuya.smart.scene.lighting.model;

import com.tuya.light.android.scene.bean.TuyaLightSceneSituationDataBean;
import com.tuya.smart.light.scene.view.data.FunctionData;

public class LightingPreviewModel {

    private FunctionData functionData;
    private TuyaLightSceneSituationDataBean dataBean;
    private boolean isNeedSave;

    public TuyaLightSceneSituationDataBean getDataBean() {
        return dataBean;
    }

    public FunctionData getFunctionData() {
        return functionData;
    }

    public boolean isNeedSave() {
        return isNeedSave;
    }

    public void setDataBean(TuyaLightSceneSituationDataBean dataBean) {
        this.dataBean = dataBean;
    }

    public void setFunctionData(FunctionData functionData) {
        this.functionData = functionData;
    }

    public void setNeedSave(boolean needSave) {
        isNeedSave = needSave;
    }
}
