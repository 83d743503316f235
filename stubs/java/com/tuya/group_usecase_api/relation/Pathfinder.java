/*
 * Stand-in for Tuya's group bundle (not served): Pathfinder: router paths of the plugins.
 */
package com.tuya.group_usecase_api.relation;

public class Pathfinder {
    public static String getRelationService() {
        return "/relation/service";
    }

    public static String getPluginTuyaDevice() {
        return "/plugin/device";
    }

    public static String getPluginTuyaGroup() {
        return "/plugin/group";
    }

    public static String getPluginTuyaHome() {
        return "/plugin/home";
    }

    public static String getPluginTuyaBlueMesh() {
        return "/plugin/bluemesh";
    }

    public static String getPluginUserAggregation() {
        return "/plugin/user";
    }

    public static String getPluginRelationCache() {
        return "/plugin/relation_cache";
    }
}
