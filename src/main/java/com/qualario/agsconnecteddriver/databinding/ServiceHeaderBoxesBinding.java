/*
 * Holds the ServiceDetailViewModel for the service_header_boxes layout, which exposes no named
 * views. The inflate overloads create the tree from that layout, and the bind overloads wrap an
 * existing one; overloads without a component pass DataBindingUtil.getDefaultComponent(). A
 * subclass implements setViewModel and derives the root's state from the model.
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

public abstract class ServiceHeaderBoxesBinding extends ViewDataBinding {
  @Bindable
  protected ServiceDetailViewModel mViewModel;

  /**
   * Only the root is passed on, because the layout has no views that need their own field.
   */
  protected ServiceHeaderBoxesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the model in mViewModel so that getViewModel can return it.
   */
  public abstract void setViewModel(@Nullable ServiceDetailViewModel viewModel);

  @Nullable
  public ServiceDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToParent true also adds the inflated root to parent; with false, parent only supplies
   * layout parameters.
   */
  @NonNull
  public static ServiceHeaderBoxesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceHeaderBoxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ServiceHeaderBoxesBinding>inflateInternal(inflater, R.layout.service_header_boxes, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ServiceHeaderBoxesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the root.
   */
  @NonNull
  @Deprecated
  public static ServiceHeaderBoxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ServiceHeaderBoxesBinding>inflateInternal(inflater, R.layout.service_header_boxes, null, false, bindingComponent);
  }

  @NonNull
  public static ServiceHeaderBoxesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view carrying the service_header_boxes layout id.
   */
  @NonNull
  @Deprecated
  public static ServiceHeaderBoxesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ServiceHeaderBoxesBinding)bind(bindingComponent, view, R.layout.service_header_boxes);
  }
}
