/*
 * Declares the binding for the services_order_header_acceptance layout. It exposes the
 * workorderAceptation LinearLayout directly and holds a ServicesViewModel. The static inflate and
 * bind overloads resolve DataBindingUtil's default component when none is given and forward the
 * layout id to ViewDataBinding, which builds the concrete subclass. That subclass hands the view
 * to this constructor and implements setViewModel, which stores the model and refreshes the layout
 * from it.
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
import android.widget.LinearLayout;

import com.qualario.agsconnecteddriver.R;
import com.qualario.agsconnecteddriver.ui.services.ServicesViewModel;

public abstract class ServicesOrderHeaderAcceptanceBinding extends ViewDataBinding {
  /**
   * Public and non-null so callers can use this view without looking it up; the constructor
   * receives it already resolved.
   */
  @NonNull
  public final LinearLayout workorderAceptation;

  @Bindable
  protected ServicesViewModel mViewModel;

  protected ServicesOrderHeaderAcceptanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout workorderAceptation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.workorderAceptation = workorderAceptation;
  }

  public abstract void setViewModel(@Nullable ServicesViewModel viewModel);

  @Nullable
  public ServicesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ServicesOrderHeaderAcceptanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServicesOrderHeaderAcceptanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServicesOrderHeaderAcceptanceBinding>inflateInternal(inflater, R.layout.services_order_header_acceptance, root, attachToRoot, component);
  }

  @NonNull
  public static ServicesOrderHeaderAcceptanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServicesOrderHeaderAcceptanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The forms without a parent inflate with a null root, so LayoutInflater does not apply the
    // layout parameters of the layout's top element until the caller adds it to a parent.
    return ViewDataBinding.<ServicesOrderHeaderAcceptanceBinding>inflateInternal(inflater, R.layout.services_order_header_acceptance, null, false, component);
  }

  public static ServicesOrderHeaderAcceptanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServicesOrderHeaderAcceptanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ServicesOrderHeaderAcceptanceBinding)bind(component, view, R.layout.services_order_header_acceptance);
  }
}
