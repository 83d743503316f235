/*
 * Starts UMeng push for the app: preInit remembers that the pre-start ran; init tells the push agent
 * that the app started and hands a notification click (title, text, extras, url) to the listener the
 * main screen registered with the application.
 */
package cn.calrilia.szj.util;

import android.app.Application;
import android.content.Context;

import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import cn.calrilia.szj.MyApplication;

public class UmengUtils {
    private static boolean preInitDone;

    private UmengUtils() {
    }

    /** Runs on every launch, before the user agreed to the privacy terms. */
    public static void preInit(Application app) {
        preInitDone = true;
        Tog.debug("UMeng pre-init");
    }

    /** Runs after the user agreed to the privacy terms. */
    public static void init(Application app) {
        if (!preInitDone) {
            preInit(app);
        }
        PushAgent.getInstance(app).onAppStart();
        PushAgent.getInstance(app).setNotificationClickHandler(new UmengNotificationClickHandler() {
            @Override
            public void handleMessage(Context context, UMessage msg) {
                MyApplication.PushClickListener listener = MyApplication.getInstance().getPushClickListener();
                if (listener == null) {
                    super.handleMessage(context, msg);
                    return;
                }
                listener.onPushClicked(msg.title, msg.text, msg.extra, msg.url != null ? msg.url : "");
            }
        });
    }
}
