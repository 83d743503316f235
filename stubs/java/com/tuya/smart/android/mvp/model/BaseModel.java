/*
 * Stand-in for Tuya's SDK (not served): BaseModel.
 */
package com.tuya.smart.android.mvp.model;

public abstract class BaseModel {
}
