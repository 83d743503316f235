/*
 * Binds the dashboard recommend item layout, whose root is itself a TYSceneRecommendTabView with
 * no other bound children, and exposes that root.
 */
package com.tuya.smart.scene.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tuya.smart.scene.recommend.R;
import com.tuya.smart.uicomponents.scenerecommendtab.TYSceneRecommendTabView;

public final class DashboardRecommendItemBinding implements ViewBinding {
  @NonNull
  private final TYSceneRecommendTabView rootView;

  private DashboardRecommendItemBinding(@NonNull TYSceneRecommendTabView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TYSceneRecommendTabView getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so bind receives the layout
    // root rather than the parent. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dashboard_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardRecommendItemBinding bind(@NonNull View rootView) {
    // Checks for null explicitly despite the annotation, so a null view fails with a message that
    // names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a TYSceneRecommendTabView.
    return new DashboardRecommendItemBinding((TYSceneRecommendTabView) rootView);
  }
}
