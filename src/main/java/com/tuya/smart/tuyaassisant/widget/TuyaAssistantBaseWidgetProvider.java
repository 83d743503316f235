/*
 * Marks the assistant widget as added when the first instance of this provider is placed, and
 * hands every widget refresh to a background job in TuyaAssistantUpdateWidgetService instead of
 * building views here.
 */
package com.tuya.smart.tuyaassisant.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import com.tuya.smart.speech.utils.SpeechUtils;
import com.tuya.smart.tuyaassisant.widget.service.TuyaAssistantUpdateWidgetService;

public class TuyaAssistantBaseWidgetProvider extends AppWidgetProvider {

    public TuyaAssistantBaseWidgetProvider() {
        super();
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // onEnabled runs only when the first instance of this provider appears, so the flag is set
        // once per enablement, not once per widget.
        SpeechUtils.setAssistantWidgetHasBeenAdd(true);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        updateWidgets(context);
    }

    /**
     *  创建完成后，开始更新桌面小部里的UI布局
     */
    protected void updateWidgets(Context context){
        TuyaAssistantUpdateWidgetService.enqueueWork(context);
    }

}
