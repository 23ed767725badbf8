/*
 * Holds the views and the view-model slot for the order-acceptance layout, and offers static ways
 * to inflate or bind it. The subclass supplies setViewModel. The overloads without a component
 * fill in DataBindingUtil's default component and delegate to the ones that take it. Those call
 * inflateInternal or bind with R.layout.activity_order_acceptance and return the result typed as
 * this class.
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
import android.widget.Button;
import android.widget.TextView;

import com.qualario.agsconnecteddriver.R;
import com.qualario.agsconnecteddriver.ui.orders.OrderAcceptanceViewModel;

public abstract class ActivityOrderAcceptanceBinding extends ViewDataBinding {
  @NonNull
  public final Button bAccept;

  @NonNull
  public final Button bAcceptanceRequest;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvServices;

  @NonNull
  public final TextView tvTrailer;

  @NonNull
  public final TextView tvVehicle;

  /**
   * Protected so the subclass's setViewModel can write it. getViewModel returns it, and it stays
   * null until a model is set.
   */
  @Bindable
  protected OrderAcceptanceViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. Each view argument is
   * stored once as a final public field.
   */
  protected ActivityOrderAcceptanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bAccept, Button bAcceptanceRequest, TextView tvDriver, TextView tvName,
      TextView tvServices, TextView tvTrailer, TextView tvVehicle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bAccept = bAccept;
    this.bAcceptanceRequest = bAcceptanceRequest;
    this.tvDriver = tvDriver;
    this.tvName = tvName;
    this.tvServices = tvServices;
    this.tvTrailer = tvTrailer;
    this.tvVehicle = tvVehicle;
  }

  public abstract void setViewModel(@Nullable OrderAcceptanceViewModel viewModel);

  @Nullable
  public OrderAcceptanceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOrderAcceptanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so the inflated root is added to root only when it
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderAcceptanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderAcceptanceBinding>inflateInternal(inflater, R.layout.activity_order_acceptance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderAcceptanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderAcceptanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return ViewDataBinding.<ActivityOrderAcceptanceBinding>inflateInternal(inflater, R.layout.activity_order_acceptance, null, false, component);
  }

  @NonNull
  public static ActivityOrderAcceptanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderAcceptanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's bind result for this layout id to this binding type.
    return (ActivityOrderAcceptanceBinding)bind(component, view, R.layout.activity_order_acceptance);
  }
}
