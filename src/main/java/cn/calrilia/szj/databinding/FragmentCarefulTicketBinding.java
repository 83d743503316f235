/*
 * Exposes the single RecyclerView of the fragment_careful_ticket layout. It also provides the
 * entry points that inflate that layout or wrap a root that is already inflated. Every path ends
 * in the library's ViewDataBinding machinery, which supplies the concrete subclass.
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

public abstract class FragmentCarefulTicketBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The RecyclerView arrives already found; this class never looks it up.
   */
  protected FragmentCarefulTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentCarefulTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarefulTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a container.
    return ViewDataBinding.<FragmentCarefulTicketBinding>inflateInternal(inflater, R.layout.fragment_careful_ticket, null, false, component);
  }

  @NonNull
  public static FragmentCarefulTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout params unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarefulTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCarefulTicketBinding>inflateInternal(inflater, R.layout.fragment_careful_ticket, root, attachToRoot, component);
  }

  public static FragmentCarefulTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarefulTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_careful_ticket inflation.
    return (FragmentCarefulTicketBinding)bind(component, view, R.layout.fragment_careful_ticket);
  }
}
