/*
 * Stand-in for Tuya's SDK (not served): BasePresenter.
 */
package com.tuya.smart.android.mvp.presenter;

public abstract class BasePresenter {
}
