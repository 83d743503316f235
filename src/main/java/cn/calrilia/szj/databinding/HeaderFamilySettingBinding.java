/*
 * Holds the six views of the header_family_setting layout (two text views and four RelativeLayout
 * rows) as final fields. It also supplies static factories that inflate that layout or bind an
 * already inflated view of it. Overloads without a component fill in DataBindingUtil's default
 * component and delegate to the deprecated variants, which let ViewDataBinding inflate or bind and
 * return the concrete instance.
 */
package cn.calrilia.szj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calrilia.szj.R;

public abstract class HeaderFamilySettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout familyAddressRl;

  @NonNull
  public final RelativeLayout familyNameRl;

  @NonNull
  public final TextView familyNameTv;

  @NonNull
  public final RelativeLayout familyRoomManageRl;

  @NonNull
  public final TextView familyRoomTv;

  @NonNull
  public final RelativeLayout setMemberRl;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass watches. The views
   * arrive in alphabetical order of field name, and the subclass maps its slots to these
   * positions.
   */
  protected HeaderFamilySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout familyAddressRl, RelativeLayout familyNameRl, TextView familyNameTv,
      RelativeLayout familyRoomManageRl, TextView familyRoomTv, RelativeLayout setMemberRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.familyAddressRl = familyAddressRl;
    this.familyNameRl = familyNameRl;
    this.familyNameTv = familyNameTv;
    this.familyRoomManageRl = familyRoomManageRl;
    this.familyRoomTv = familyRoomTv;
    this.setMemberRl = setMemberRl;
  }

  @NonNull
  public static HeaderFamilySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderFamilySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderFamilySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderFamilySettingBinding>inflateInternal(inflater, R.layout.header_family_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HeaderFamilySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params apply and the
    // caller must add the root view itself.
    return ViewDataBinding.<HeaderFamilySettingBinding>inflateInternal(inflater, R.layout.header_family_setting, null, false, component);
  }

  public static HeaderFamilySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderFamilySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated header_family_setting layout.
    return (HeaderFamilySettingBinding)bind(component, view, R.layout.header_family_setting);
  }
}
