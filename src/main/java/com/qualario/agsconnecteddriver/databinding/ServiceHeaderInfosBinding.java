/*
 * Declares the binding for the service_header_infos layout. It holds a ServiceDetailViewModel and
 * provides static factories that either inflate that layout or attach to an already inflated view.
 * Every overload without a component argument fetches DataBindingUtil's default component and
 * forwards to the overload that takes one. That overload passes R.layout.service_header_infos to
 * ViewDataBinding, which creates the matching concrete binding. The caller then supplies the view
 * model through setViewModel, which a subclass implements.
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

import com.qualario.agsconnecteddriver.R;
import com.qualario.agsconnecteddriver.ui.servicedetail.ServiceDetailViewModel;

public abstract class ServiceHeaderInfosBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel, which also marks the binding dirty; getViewModel
   * returns it as stored and yields null until a model is set.
   */
  @Bindable
  protected ServiceDetailViewModel mViewModel;

  protected ServiceHeaderInfosBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ServiceDetailViewModel viewModel);

  @Nullable
  public ServiceDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ServiceHeaderInfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceHeaderInfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceHeaderInfosBinding>inflateInternal(inflater, R.layout.service_header_infos, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceHeaderInfosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceHeaderInfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree comes back detached, so the
    // caller must add getRoot() to a parent itself.
    return ViewDataBinding.<ServiceHeaderInfosBinding>inflateInternal(inflater, R.layout.service_header_infos, null, false, component);
  }

  public static ServiceHeaderInfosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceHeaderInfosBinding bind(@NonNull View view, @Nullable Object component) {
    return (ServiceHeaderInfosBinding)bind(component, view, R.layout.service_header_infos);
  }
}
