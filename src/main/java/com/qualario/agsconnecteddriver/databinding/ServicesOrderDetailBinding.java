/*
 * Declares the binding for the services_order_detail layout. It carries a ServicesViewModel and
 * static factories that either inflate the layout or wrap an existing view. Overloads lacking a
 * component argument look up DataBindingUtil's default component and delegate to the
 * component-taking overload. That overload hands the layout id to ViewDataBinding, which builds
 * the concrete subclass. setViewModel is abstract here, so how the model reaches the views is
 * decided by that subclass.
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
import com.qualario.agsconnecteddriver.ui.services.ServicesViewModel;

public abstract class ServicesOrderDetailBinding extends ViewDataBinding {
  /**
   * Protected so that the subclass's setViewModel can assign it; getViewModel reads it back and
   * gives null until a model is set.
   */
  @Bindable
  protected ServicesViewModel mViewModel;

  protected ServicesOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ServicesViewModel viewModel);

  @Nullable
  public ServicesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ServicesOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServicesOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, LayoutInflater uses root only to derive layout parameters for
    // the inflated top view and does not add the view to it.
    return ViewDataBinding.<ServicesOrderDetailBinding>inflateInternal(inflater, R.layout.services_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ServicesOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServicesOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServicesOrderDetailBinding>inflateInternal(inflater, R.layout.services_order_detail, null, false, component);
  }

  public static ServicesOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServicesOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ServicesOrderDetailBinding)bind(component, view, R.layout.services_order_detail);
  }
}
