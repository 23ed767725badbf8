/*
 * Declares the base binding for a service list row: it holds eleven views from item_service_active
 * and the bindable view model, while a subclass supplies setViewModel and the binding logic. The
 * static inflate and bind methods create instances through the data binding library. The
 * non-deprecated ones pass DataBindingUtil's default component to their deprecated overloads,
 * which take the component explicitly.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualario.agsconnecteddriver.R;
import com.qualario.agsconnecteddriver.ui.common.StatesIndicator;
import com.qualario.agsconnecteddriver.ui.services.ServiceActiveItemViewModel;

public abstract class ItemServiceActiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final LinearLayout llServiceType;

  @NonNull
  public final TextView serviceAddress;

  @NonNull
  public final TextView serviceCountry;

  @NonNull
  public final TextView serviceDate;

  @NonNull
  public final TextView servicePostalCode;

  @NonNull
  public final FrameLayout serviceStatus;

  @NonNull
  public final TextView serviceTitle;

  @NonNull
  public final RelativeLayout serviceType;

  @NonNull
  public final StatesIndicator statusIcon;

  /**
   * Protected so only the subclass's setViewModel writes it. getViewModel returns it unchanged,
   * and it stays null until a model is set.
   */
  @Bindable
  protected ServiceActiveItemViewModel mViewModel;

  /**
   * The subclass passes the views it found in the inflated layout, plus its count of observable
   * slots, which the superclass uses to size its observer registrations.
   */
  protected ItemServiceActiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addressIcon, ConstraintLayout clAddress, LinearLayout llServiceType,
      TextView serviceAddress, TextView serviceCountry, TextView serviceDate,
      TextView servicePostalCode, FrameLayout serviceStatus, TextView serviceTitle,
      RelativeLayout serviceType, StatesIndicator statusIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressIcon = addressIcon;
    this.clAddress = clAddress;
    this.llServiceType = llServiceType;
    this.serviceAddress = serviceAddress;
    this.serviceCountry = serviceCountry;
    this.serviceDate = serviceDate;
    this.servicePostalCode = servicePostalCode;
    this.serviceStatus = serviceStatus;
    this.serviceTitle = serviceTitle;
    this.serviceType = serviceType;
    this.statusIcon = statusIcon;
  }

  public abstract void setViewModel(@Nullable ServiceActiveItemViewModel viewModel);

  @Nullable
  public ServiceActiveItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemServiceActiveBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // attachToRoot has the same meaning as in LayoutInflater: when true the row is added to root
    // immediately, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceActiveBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemServiceActiveBinding>inflateInternal(inflater, R.layout.item_service_active, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemServiceActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the row is inflated standalone, without layout
    // parameters from any parent.
    return ViewDataBinding.<ItemServiceActiveBinding>inflateInternal(inflater, R.layout.item_service_active, null, false, bindingComponent);
  }

  @NonNull
  public static ItemServiceActiveBinding bind(@NonNull View view) {
    // For a view already inflated from item_service_active, this builds the binding from the
    // existing hierarchy instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceActiveBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the data binding library which binding class to create for the view. The
    // result is cast to this type.
    return (ItemServiceActiveBinding)bind(bindingComponent, view, R.layout.item_service_active);
  }
}
