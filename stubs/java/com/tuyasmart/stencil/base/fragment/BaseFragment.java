/*
 * Stand-in for Tuya's SDK (not served): base of the bundles' fragments; each names its page.
 */
package com.tuyasmart.stencil.base.fragment;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
    protected abstract String getPageName();
}
