/*
 * Stand-in for Tuya's SDK (not served): looks up the SDK's plugins by interface. All plugins are
 * answered by one object backed by the SDK stand-in's entry point.
 */
package com.tuya.sdk.core;

import com.tuya.smart.home.sdk.TuyaHome;
import com.tuya.smart.home.sdk.TuyaHomeData;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.api.ILightTuyaHomeSceneManager;
import com.tuya.smart.home.sdk.api.ITuyaHomeSceneManager;
import com.tuya.smart.interior.api.ILightTuyaScenePlugin;
import com.tuya.smart.interior.api.ITuyaDevicePlugin;
import com.tuya.smart.interior.api.ITuyaHomePlugin;
import com.tuya.smart.interior.api.ITuyaScenePlugin;

public class PluginManager {
    private static final Plugins PLUGINS = new Plugins();

    /** The plugin implementing the interface, or null for an interface no plugin provides. */
    public static <T> T service(Class<T> type) {
        return type.isInstance(PLUGINS) ? type.cast(PLUGINS) : null;
    }

    private static class Plugins implements ITuyaHomePlugin, ITuyaDevicePlugin, ITuyaScenePlugin, ILightTuyaScenePlugin {
        @Override
        public TuyaHome newHomeInstance(long homeId) {
            return TuyaHomeSdk.newHomeInstance(homeId);
        }

        @Override
        public TuyaHomeData getDataInstance() {
            return TuyaHomeSdk.getDataInstance();
        }

        @Override
        public TuyaHomeData getTuyaSmartDeviceInstance() {
            return TuyaHomeSdk.getDataInstance();
        }

        @Override
        public TuyaHomeData getDevListCacheManager() {
            return TuyaHomeSdk.getDataInstance();
        }

        @Override
        public ITuyaHomeSceneManager getSceneManagerInstance() {
            return TuyaHomeSdk.getSceneManagerInstance();
        }

        @Override
        public ILightTuyaHomeSceneManager getLightSceneManagerInstance() {
            return (ILightTuyaHomeSceneManager) TuyaHomeSdk.getSceneManagerInstance();
        }
    }
}
