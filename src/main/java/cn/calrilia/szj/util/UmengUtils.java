/*
 * Starts UMeng push and analytics for the app. Stand-in level: the UMeng SDK is replaced by a
 * plain stand-in, so preInit only remembers that the pre-start ran and init tells the push agent
 * that the app started; nothing is sent anywhere.
 */
package cn.calrilia.szj.util;

import android.app.Application;

import com.umeng.message.PushAgent;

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
    }
}
