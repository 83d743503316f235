/*
 * Stand-in for Tuya's group bundle (not served): GlobalClientVars: whether this process is the app's client (UI) process, where plugins are used.
 */
package com.tuya.group_usecase_api.relation;

public class GlobalClientVars {
    public static boolean mIsClient = true;
}
