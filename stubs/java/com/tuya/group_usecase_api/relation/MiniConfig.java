/*
 * Stand-in for Tuya's group bundle (not served): MiniConfig: whether plugins are looked up through the micro-service manager (true) or the router.
 */
package com.tuya.group_usecase_api.relation;

public class MiniConfig {
    public static boolean USECASES_ENABLE = true;
}
