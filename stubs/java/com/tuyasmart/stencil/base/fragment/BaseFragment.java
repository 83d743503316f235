/*
 * Stand-in for Tuya's SDK (not served): BaseFragment.
 */
package com.tuyasmart.stencil.base.fragment;

public abstract class BaseFragment {
}
