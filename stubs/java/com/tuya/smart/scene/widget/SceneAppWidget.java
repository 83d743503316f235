/*
 * Stand-in for Tuya's scene bundle (not served): home-screen widget listing the tap-to-run scenes of the current family's home; a tap on the widget runs the first one.
 */
package com.tuya.smart.scene.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import java.util.ArrayList;
import java.util.List;
import com.tuya.smart.api.service.MicroServiceManager;
import com.tuya.smart.commonbiz.bizbundle.family.api.AbsBizBundleFamilyService;
import com.tuya.smart.scene.api.MemorySceneService;
import com.tuya.smart.scene.core.domain.execute.ExecuteManualUseCase;
import com.tuya.smart.scene.core.domain.home.CheckHomeBeanUseCase;
import com.tuya.smart.scene.core.domain.home.LoadNormalManualListUseCase;
import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.model.log.ExecuteLogItem;
import com.tuya.smart.scene.model.result.Result;

public class SceneAppWidget extends Hilt_SceneAppWidget {

    public static final String ACTION_EXECUTE = "com.tuya.smart.scene.widget.EXECUTE";

    LoadNormalManualListUseCase loadNormalManualListUseCase;
    ExecuteManualUseCase executeManualUseCase;
    CheckHomeBeanUseCase checkHomeBeanUseCase;

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (ACTION_EXECUTE.equals(intent.getAction())) {
            List<NormalScene> scenes = scenes();
            if (!scenes.isEmpty()) {
                executeManualUseCase.invoke(scenes.get(0), new ExecuteManualUseCase.Callback() {
                    @Override
                    public void onResult(Result<ExecuteLogItem> result) {
                    }
                });
            }
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        StringBuilder text = new StringBuilder();
        for (NormalScene scene : scenes()) {
            if (text.length() > 0) {
                text.append("  ");
            }
            text.append(scene.getName());
        }
        RemoteViews views = new RemoteViews(context.getPackageName(), android.R.layout.simple_list_item_1);
        views.setTextViewText(android.R.id.text1, text.length() == 0 ? "暂无一键执行场景" : text);
        Intent intent = new Intent(context, SceneAppWidget.class).setAction(ACTION_EXECUTE);
        views.setOnClickPendingIntent(android.R.id.text1, PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        appWidgetManager.updateAppWidget(appWidgetIds, views);
    }

    private List<NormalScene> scenes() {
        // The widget shows the app's current family; before the app names one, the scene bundle's home.
        AbsBizBundleFamilyService family = MicroServiceManager.getInstance()
                .findServiceByInterface(AbsBizBundleFamilyService.class.getName());
        long homeId = family != null && family.getCurrentHomeId() > 0 ? family.getCurrentHomeId()
                : MemorySceneService.getInstance().getCurrentHomeId();
        Result<Boolean> home = checkHomeBeanUseCase.invoke(homeId);
        if (!Boolean.TRUE.equals(home.getData())) {
            return new ArrayList<>();
        }
        Result<List<NormalScene>> result = loadNormalManualListUseCase.invoke(homeId);
        return result.isSuccess() ? result.getData() : new ArrayList<NormalScene>();
    }
}
