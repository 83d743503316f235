/*
 * Builds the RemoteViews for both assistant home-screen widgets and pushes them to every small and
 * large widget instance in one background job. enqueueWork schedules the job, and onHandleWork
 * calls buildUpdateSmall and buildUpdateLarge and applies each result to all instances of its
 * provider class. The large layout may fetch up to three recommended commands from the cloud with
 * a blocking request. getPendingIntent turns each clickable area into a broadcast carrying the
 * command text, or null for the plain open targets. mBusiness keeps the last request object so
 * onDestroy can release it.
 */
package com.tuya.smart.tuyaassisant.widget.service;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.core.app.SpeechJobIntentService;

import com.tuya.smart.android.base.ApiParams;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.TuyaApiParams;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.android.network.util.ParseHelper;
import com.tuya.smart.speech.R;
import com.tuya.smart.speech.utils.SpeechStatUtils;
import com.tuya.smart.speech.utils.SpeechUtils;
import com.tuya.smart.tuyaassisant.widget.TuyaAssistantLargeWidgetProvider;
import com.tuya.smart.tuyaassisant.widget.TuyaAssistantSmallWidgetProvider;
import com.tuya.smart.tuyaassisant.widget.utils.TuyaAssistantWidgetConstant;

import java.util.ArrayList;
import java.util.List;

/**
 * 桌面小部件：更新UI
 */

public class TuyaAssistantUpdateWidgetService extends SpeechJobIntentService {

    private static final String TAG = "TuyaAssistantUpdateWidgetService";

    /**
     * A new instance is created on each large-widget build that requests commands; it stays null
     * when no request was made.
     */
    private Business mBusiness;

    /**
     * Each clickable target gets its own request code. PendingIntents whose intents differ only in
     * extras would otherwise match and share one entry, and FLAG_UPDATE_CURRENT would overwrite
     * the earlier command text with the later one.
     */
    private static final int REQUEST_CODE_OPEN = 1;
    private static final int REQUEST_CODE_CM1 = 2;
    private static final int REQUEST_CODE_CM2 = 3;
    private static final int REQUEST_CODE_CM3 = 4;

    // 小窗口点击次数
    private static final int STAT_EVENT_STATUS_SMALL = 1;
    // 大窗口点击次数
    private static final int STAT_EVENT_STATUS_LARGE = 2;
    // 大窗口命令点击次数
    private static final int STAT_EVENT_STATUS_LARGE_ACTION = 3;

    /**
     * Picks one of four states: supported with commands, supported without commands, language not
     * supported, or feature not supported. Only the first state shows the command rows.
     */
    private RemoteViews buildUpdateLarge() {
        RemoteViews updateViews = new RemoteViews(getPackageName(), R.layout.speech_ui_layout_widget_large);

        if (SpeechUtils.isSupportAssisant()) {
            List<String> cmds = new ArrayList<>(3);
            boolean isLogin = SpeechUtils.isUserLogin();
            long homeId = SpeechUtils.getCurrentGid();
            // 推荐指令仅在已登录、中文配置且有当前家庭时获取
            if (isLogin && SpeechUtils.isChineseConfig() && homeId != 0) {
                mBusiness = new Business();
                TuyaApiParams apiParams = new ApiParams("tuya.m.assistant.recommend.statement", "1.0");
                apiParams.setSessionRequire(true);
                apiParams.putPostData("homeId", homeId);
                apiParams.putPostData("size", 3);
                // syncRequest blocks the calling thread until the response arrives. A failed
                // response leaves cmds empty, and the method falls through to the single-icon
                // layout.
                BusinessResponse bizResponse = mBusiness.syncRequest(apiParams, String.class).getBizResponse();
                if (bizResponse.isSuccess()) {
                    ArrayList<String> tmpCmds = ParseHelper.parse2ArrayList(bizResponse, String.class, null);
                    if (null != tmpCmds && tmpCmds.size() > 0) {
                        // Copies at most the first three entries (indexes 0 to 2), even if the
                        // server returns more; for example, five statements yield a cmds list of
                        // size 3.
                        for (int i = 0; i < tmpCmds.size() && i <= 2; i++) {
                            cmds.add(tmpCmds.get(i));
                        }
                    }
                }
            }
            // With no commands, the command panes are hidden and a tap anywhere on the widget
            // opens the assistant with a null command.
            if (cmds.isEmpty()) {
                updateViews.setViewVisibility(R.id.leftLayout, View.GONE);
                updateViews.setViewVisibility(R.id.cmdsLayout, View.GONE);
                updateViews.setViewVisibility(R.id.assistantIcon1, View.VISIBLE);
                updateViews.setViewVisibility(R.id.assistantName1, View.VISIBLE);
                updateViews.setTextViewText(R.id.assistantName1, getString(R.string.speech_desktop));
                updateViews.setOnClickPendingIntent(R.id.largeWidgetLayout, getPendingIntent(null,
                        REQUEST_CODE_OPEN, STAT_EVENT_STATUS_LARGE));
            } else {
                // With commands, only the left area opens the assistant without a command, and
                // each row sends its own text. For example, two commands show rows 1 and 2 and
                // hide row 3.
                updateViews.setViewVisibility(R.id.leftLayout, View.VISIBLE);
                updateViews.setViewVisibility(R.id.cmdsLayout, View.VISIBLE);
                updateViews.setViewVisibility(R.id.assistantIcon1, View.GONE);
                updateViews.setViewVisibility(R.id.assistantName1, View.GONE);
                updateViews.setOnClickPendingIntent(R.id.leftLayout, getPendingIntent(null,
                        REQUEST_CODE_OPEN, STAT_EVENT_STATUS_LARGE));

                // cmds holds at least one entry in this branch, so index 0 always exists; rows 2
                // and 3 depend on the list size.
                updateViews.setTextViewText(R.id.cmdView1, cmds.get(0));
                updateViews.setOnClickPendingIntent(R.id.cmdLayout1, getPendingIntent(cmds.get(0),
                        REQUEST_CODE_CM1, STAT_EVENT_STATUS_LARGE_ACTION));
                if (cmds.size() > 1) {
                    updateViews.setViewVisibility(R.id.cmdLayout2, View.VISIBLE);
                    updateViews.setTextViewText(R.id.cmdView2, cmds.get(1));
                    updateViews.setOnClickPendingIntent(R.id.cmdLayout2, getPendingIntent(cmds.get(1), REQUEST_CODE_CM2,
                            STAT_EVENT_STATUS_LARGE_ACTION));
                } else {
                    updateViews.setViewVisibility(R.id.cmdLayout2, View.GONE);
                }
                if (cmds.size() > 2) {
                    updateViews.setViewVisibility(R.id.cmdLayout3, View.VISIBLE);
                    updateViews.setTextViewText(R.id.cmdView3, cmds.get(2));
                    updateViews.setOnClickPendingIntent(R.id.cmdLayout3, getPendingIntent(cmds.get(2), REQUEST_CODE_CM3,
                            STAT_EVENT_STATUS_LARGE_ACTION));
                } else {
                    updateViews.setViewVisibility(R.id.cmdLayout3, View.GONE);
                }
            }
        } else {
            updateViews.setViewVisibility(R.id.leftLayout, View.GONE);
            updateViews.setViewVisibility(R.id.cmdsLayout, View.GONE);
            updateViews.setViewVisibility(R.id.assistantIcon1, View.VISIBLE);
            updateViews.setViewVisibility(R.id.assistantName1, View.VISIBLE);
            // When the assistant is not supported and isPackConfigSupport is true, the widget
            // shows the language message and stays tappable. Otherwise it shows the feature
            // message, and the click is cleared with a null PendingIntent.
            if (SpeechUtils.isPackConfigSupport()) {
                updateViews.setTextViewText(R.id.assistantName1, getString(R.string.ty_speech_assisant_widget_language_not_support));
                updateViews.setOnClickPendingIntent(R.id.largeWidgetLayout, getPendingIntent(null,
                        REQUEST_CODE_OPEN, STAT_EVENT_STATUS_LARGE));
            } else {
                updateViews.setTextViewText(R.id.assistantName1, getString(R.string.ty_speech_assistant_feature_not_support));
                updateViews.setOnClickPendingIntent(R.id.largeWidgetLayout, null);
            }
        }
        return updateViews;
    }

    /**
     * The small widget shows only a label. It has the same three support cases as the large one,
     * minus the command list, and every tap uses REQUEST_CODE_OPEN with a null command.
     */
    private RemoteViews buildUpdateSmall() {
        RemoteViews updateViews = new RemoteViews(getPackageName(), R.layout.speech_ui_layout_widget_small);
        if (SpeechUtils.isSupportAssisant()) {
            updateViews.setTextViewText(R.id.assistantName, getString(R.string.speech_desktop));
            updateViews.setOnClickPendingIntent(R.id.smallWidgetLayout, getPendingIntent(null,
                    REQUEST_CODE_OPEN, STAT_EVENT_STATUS_SMALL));
        } else {
            if (SpeechUtils.isPackConfigSupport()) {
                updateViews.setTextViewText(R.id.assistantName, getString(R.string.ty_speech_assisant_widget_language_not_support));
                updateViews.setOnClickPendingIntent(R.id.smallWidgetLayout, getPendingIntent(null,
                        REQUEST_CODE_OPEN, STAT_EVENT_STATUS_SMALL));
            } else {
                updateViews.setTextViewText(R.id.assistantName, getString(R.string.ty_speech_assistant_feature_not_support));
                updateViews.setOnClickPendingIntent(R.id.smallWidgetLayout, null);
            }
        }
        return updateViews;
    }

    /**
     * Every call uses job id 1000 for this class, which JobIntentService requires to stay the
     * same. The empty Intent carries no data because onHandleWork rebuilds everything from the
     * current state.
     */
    public static void enqueueWork(Context context) {
        JobIntentService.enqueueWork(context, TuyaAssistantUpdateWidgetService.class, 1000, new Intent());
    }

    /**
     * Records the stat event with the given status whenever a target is wired up, then builds a
     * broadcast PendingIntent for it.
     */
    private PendingIntent getPendingIntent(String cmd, int requestCode, int statCountStatus) {
        SpeechStatUtils.setStatEvent("ty_7rt16a3jm4uijd0zz24vrv4x5kkowtfl", statCountStatus);
        // Taps from both widgets go to TuyaAssistantSmallWidgetProvider and are told apart only by
        // the cmd extra.
        Intent intent = new Intent(this, TuyaAssistantSmallWidgetProvider.class);
        intent.setAction(TuyaAssistantWidgetConstant.ACTION_WIDGET_START_VOICE_ASSISTANT);
        intent.putExtra("cmd", cmd);
        PendingIntent pendingIntent = null;
        // Android 12 (API 31) requires an explicit mutability flag, and getBroadcast throws
        // without one. FLAG_MUTABLE is used from that version on, while older versions take
        // FLAG_UPDATE_CURRENT alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(this, requestCode, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(this, requestCode, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }
        return pendingIntent;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mBusiness) {
            mBusiness.onDestroy();
        }
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        L.d(TAG, "onHandleWork");
        // Both view sets are built before either widget is updated. The large build may wait on
        // the network, so small widgets are refreshed only after that request finishes.
        RemoteViews smallViews = buildUpdateSmall();
        RemoteViews largeViews = buildUpdateLarge();
        ComponentName smallWidget = new ComponentName(this, TuyaAssistantSmallWidgetProvider.class);
        ComponentName largeWidget = new ComponentName(this, TuyaAssistantLargeWidgetProvider.class);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
        // updateAppWidget with a ComponentName applies the same views to every instance of that
        // provider.
        appWidgetManager.updateAppWidget(smallWidget, smallViews);
        appWidgetManager.updateAppWidget(largeWidget, largeViews);
    }
}
