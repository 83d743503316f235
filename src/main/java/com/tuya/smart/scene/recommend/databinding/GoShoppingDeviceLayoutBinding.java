/*
 * Binds the go-shopping device layout, whose root is a FrameLayout with no other bound children,
 * and returns that root from getRoot.
 */
package com.tuya.smart.scene.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tuya.smart.scene.recommend.R;

public final class GoShoppingDeviceLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private GoShoppingDeviceLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoShoppingDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoShoppingDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so bind gets the layout's own root;
    // passing true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.go_shopping_device_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoShoppingDeviceLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a FrameLayout.
    return new GoShoppingDeviceLayoutBinding((FrameLayout) rootView);
  }
}
