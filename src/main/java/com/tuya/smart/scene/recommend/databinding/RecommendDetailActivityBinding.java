/*
 * Binds the recommendation detail screen by looking up each required child of its
 * CoordinatorLayout root once and holding them in final fields. bind checks the children in a
 * fixed order and stops at the first one missing. It then throws with that view's resource name,
 * so no binding is ever built with a null field.
 */
package com.tuya.smart.scene.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tuya.smart.scene.recommend.R;
import com.tuya.smart.uispecs.component.recyclerView.swipe.SwipeMenuRecyclerView;

public final class RecommendDetailActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar actionBarLayout;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnAddRecommend;

  @NonNull
  public final ConstraintLayout clDetailHead;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivFailBack;

  @NonNull
  public final SimpleDraweeView ivRecommendBackground;

  @NonNull
  public final LinearLayout llLoadFailedLayer;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final NestedScrollView nslRecommendContent;

  /**
   * The action list uses the swipe-menu RecyclerView subclass, while the condition list below is a
   * plain RecyclerView.
   */
  @NonNull
  public final SwipeMenuRecyclerView rvAction;

  @NonNull
  public final RecyclerView rvCondition;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvHotLevel;

  @NonNull
  public final TextView tvReloadBtn;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which ensures every argument was found.
   */
  private RecommendDetailActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar actionBarLayout, @NonNull AppBarLayout appbar,
      @NonNull Button btnAddRecommend, @NonNull ConstraintLayout clDetailHead,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView ivFailBack,
      @NonNull SimpleDraweeView ivRecommendBackground, @NonNull LinearLayout llLoadFailedLayer,
      @NonNull LinearLayout llTitle, @NonNull NestedScrollView nslRecommendContent,
      @NonNull SwipeMenuRecyclerView rvAction, @NonNull RecyclerView rvCondition,
      @NonNull TextView tvAction, @NonNull TextView tvCondition, @NonNull TextView tvHotLevel,
      @NonNull TextView tvReloadBtn, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.appbar = appbar;
    this.btnAddRecommend = btnAddRecommend;
    this.clDetailHead = clDetailHead;
    this.collapsingToolbar = collapsingToolbar;
    this.ivFailBack = ivFailBack;
    this.ivRecommendBackground = ivRecommendBackground;
    this.llLoadFailedLayer = llLoadFailedLayer;
    this.llTitle = llTitle;
    this.nslRecommendContent = nslRecommendContent;
    this.rvAction = rvAction;
    this.rvCondition = rvCondition;
    this.tvAction = tvAction;
    this.tvCondition = tvCondition;
    this.tvHotLevel = tvHotLevel;
    this.tvReloadBtn = tvReloadBtn;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view manually, so bind always receives the
    // CoordinatorLayout root; attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.recommend_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendDetailActivityBinding bind(@NonNull View rootView) {
    // Always holds the id of the last lookup, so on failure it names the view that was not found.
    int id;
    // A labelled block lets any failed lookup jump straight to the shared error path with break,
    // skipping the remaining lookups and the constructor call.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one in
      // this order is reported.
      id = R.id.action_bar_layout;
      Toolbar actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_add_recommend;
      Button btnAddRecommend = rootView.findViewById(id);
      if (btnAddRecommend == null) {
        break missingId;
      }

      id = R.id.cl_detail_head;
      ConstraintLayout clDetailHead = rootView.findViewById(id);
      if (clDetailHead == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.iv_fail_back;
      ImageView ivFailBack = rootView.findViewById(id);
      if (ivFailBack == null) {
        break missingId;
      }

      id = R.id.iv_recommend_background;
      SimpleDraweeView ivRecommendBackground = rootView.findViewById(id);
      if (ivRecommendBackground == null) {
        break missingId;
      }

      id = R.id.ll_load_failed_layer;
      LinearLayout llLoadFailedLayer = rootView.findViewById(id);
      if (llLoadFailedLayer == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.nsl_recommend_content;
      NestedScrollView nslRecommendContent = rootView.findViewById(id);
      if (nslRecommendContent == null) {
        break missingId;
      }

      id = R.id.rv_action;
      // findViewById returns the generic type the variable asks for, so a view with this id that
      // is not a SwipeMenuRecyclerView fails with ClassCastException rather than with the
      // missing-view error.
      SwipeMenuRecyclerView rvAction = rootView.findViewById(id);
      if (rvAction == null) {
        break missingId;
      }

      id = R.id.rv_condition;
      RecyclerView rvCondition = rootView.findViewById(id);
      if (rvCondition == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = rootView.findViewById(id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_hot_level;
      TextView tvHotLevel = rootView.findViewById(id);
      if (tvHotLevel == null) {
        break missingId;
      }

      id = R.id.tv_reload_btn;
      TextView tvReloadBtn = rootView.findViewById(id);
      if (tvReloadBtn == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root cast throws ClassCastException
      // if the layout's root is not a CoordinatorLayout.
      return new RecommendDetailActivityBinding((CoordinatorLayout) rootView, actionBarLayout,
          appbar, btnAddRecommend, clDetailHead, collapsingToolbar, ivFailBack,
          ivRecommendBackground, llLoadFailedLayer, llTitle, nslRecommendContent, rvAction,
          rvCondition, tvAction, tvCondition, tvHotLevel, tvReloadBtn, tvSubtitle, tvTitle);
    }
    // Turns the numeric id into its resource name, so the message shows which view is missing
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
