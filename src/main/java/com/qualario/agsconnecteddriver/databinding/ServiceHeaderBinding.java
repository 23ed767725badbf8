/*
 * Exposes four views of the service_header layout, for the date, hour, service type and type icon,
 * and holds the Service shown in them. The inflate overloads build the tree from that layout, and
 * the bind overloads wrap an existing one; overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The subclass implements setService and writes the views
 * from the stored Service.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualario.agsconnecteddriver.R;
import com.qualario.agsconnecteddriver.model.Service;

public abstract class ServiceHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView serviceDate;

  @NonNull
  public final TextView serviceHour;

  @NonNull
  public final TextView serviceType;

  @NonNull
  public final ImageView serviceTypeIcon;

  @Bindable
  protected Service mService;

  /**
   * Each view argument is stored as given, so the caller must pass the matching views found in
   * _root.
   */
  protected ServiceHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView serviceDate, TextView serviceHour, TextView serviceType, ImageView serviceTypeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceDate = serviceDate;
    this.serviceHour = serviceHour;
    this.serviceType = serviceType;
    this.serviceTypeIcon = serviceTypeIcon;
  }

  /**
   * An implementation must store the value in mService, because getService returns only that
   * field.
   */
  public abstract void setService(@Nullable Service service);

  /**
   * Null until setService has been called with a non-null value.
   */
  @Nullable
  public Service getService() {
    return mService;
  }

  /**
   * parent supplies layout parameters, and attachToParent decides whether the root is also added
   * to parent.
   */
  @NonNull
  public static ServiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path uses the service_header layout id, so the cast type always matches the
   * inflated views.
   */
  @NonNull
  @Deprecated
  public static ServiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ServiceHeaderBinding>inflateInternal(inflater, R.layout.service_header, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ServiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is passed and attachToParent is false, so the caller attaches the root view.
   */
  @NonNull
  @Deprecated
  public static ServiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ServiceHeaderBinding>inflateInternal(inflater, R.layout.service_header, null, false, bindingComponent);
  }

  @NonNull
  public static ServiceHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must carry the service_header layout for the cast to this type to hold.
   */
  @NonNull
  @Deprecated
  public static ServiceHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ServiceHeaderBinding)bind(bindingComponent, view, R.layout.service_header);
  }
}
