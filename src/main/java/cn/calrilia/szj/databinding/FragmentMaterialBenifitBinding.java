/*
 * Typed holder for the fragment_material_benifit layout, whose only exposed view is a
 * RecyclerView. Static inflate and bind overloads create the binding, or attach it to an existing
 * view, through ViewDataBinding with that layout id. When no component is given, they fall back to
 * the default component.
 */
package cn.calrilia.szj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.calrilia.szj.R;

public abstract class FragmentMaterialBenifitBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes 0 observed fields and the root view as recyclerView.
   */
  protected FragmentMaterialBenifitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentMaterialBenifitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialBenifitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_material_benifit, null, false, component);
  }

  @NonNull
  public static FragmentMaterialBenifitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialBenifitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMaterialBenifitBinding>inflateInternal(inflater, R.layout.fragment_material_benifit, root, attachToRoot, component);
  }

  /**
   * Wraps a view that already holds this layout. The cast relies on bind returning a binding made
   * for it.
   */
  public static FragmentMaterialBenifitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaterialBenifitBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMaterialBenifitBinding)bind(component, view, R.layout.fragment_material_benifit);
  }
}
