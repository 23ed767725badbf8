/*
 * Declares the binding for the services_order_header layout. It exposes four of its views as
 * public final fields: a Guideline, a ProgressBar, a FrameLayout named serviceAttachment and a
 * Spinner. It also holds a ServicesViewModel. A subclass constructor receives the views already
 * resolved and stores them once, so callers can use them as soon as inflate or bind returns. The
 * static factories follow one pattern: overloads without a component argument take
 * DataBindingUtil's default and forward to the overload that passes R.layout.services_order_header
 * to ViewDataBinding.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import com.qualario.agsconnecteddriver.R;
import com.qualario.agsconnecteddriver.ui.services.ServicesViewModel;

public abstract class ServicesOrderHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout serviceAttachment;

  @NonNull
  public final Spinner spinner;

  @Bindable
  protected ServicesViewModel mViewModel;

  /**
   * The views are assigned after super, so each final field is set once here and cannot be
   * reassigned.
   */
  protected ServicesOrderHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ProgressBar progressBar, FrameLayout serviceAttachment, Spinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.progressBar = progressBar;
    this.serviceAttachment = serviceAttachment;
    this.spinner = spinner;
  }

  public abstract void setViewModel(@Nullable ServicesViewModel viewModel);

  @Nullable
  public ServicesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ServicesOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServicesOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServicesOrderHeaderBinding>inflateInternal(inflater, R.layout.services_order_header, root, attachToRoot, component);
  }

  @NonNull
  public static ServicesOrderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServicesOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false matches the three-argument inflate without a parent and returns a
    // detached tree that the caller must attach.
    return ViewDataBinding.<ServicesOrderHeaderBinding>inflateInternal(inflater, R.layout.services_order_header, null, false, component);
  }

  public static ServicesOrderHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServicesOrderHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ServicesOrderHeaderBinding)bind(component, view, R.layout.services_order_header);
  }
}
