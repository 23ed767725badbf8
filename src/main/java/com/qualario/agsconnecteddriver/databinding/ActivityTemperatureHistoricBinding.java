/*
 * Abstract binding for the activity_temperature_historic layout. It holds five views that have ids
 * (the app bar, the toolbar, two AdvancedRButton calendar buttons and a fragment container) plus a
 * bindable TempHistoricViewModel, and offers static factories. The inflate overloads build the
 * view tree from the layout through inflateInternal. The bind overloads wrap a view that is
 * already inflated. Every overload returns the concrete subclass chosen by the base class, and the
 * shorter overloads pass the default component from DataBindingUtil.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qualario.agsconnecteddriver.R;
import com.qualario.agsconnecteddriver.ui.temperatures.component.controls.AdvancedRButton;
import com.qualario.agsconnecteddriver.ui.temperatures.historic.TempHistoricViewModel;

public abstract class ActivityTemperatureHistoricBinding extends ViewDataBinding {

  public final AppBarLayout appbar;
  public final FrameLayout fragmentContainer;
  public final AdvancedRButton rbCalendarEndTempHis;
  public final AdvancedRButton rbCalendarStartTempHis;
  public final Toolbar toolbar;
  @Bindable
  protected TempHistoricViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The views
   * passed in have already been located by the subclass.
   */
  protected ActivityTemperatureHistoricBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, FrameLayout fragmentContainer,
      AdvancedRButton rbCalendarEndTempHis, AdvancedRButton rbCalendarStartTempHis,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.fragmentContainer = fragmentContainer;
    this.rbCalendarEndTempHis = rbCalendarEndTempHis;
    this.rbCalendarStartTempHis = rbCalendarStartTempHis;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable TempHistoricViewModel viewModel);

  @Nullable
  public TempHistoricViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTemperatureHistoricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters
    // and the new tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemperatureHistoricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTemperatureHistoricBinding>inflateInternal(inflater, R.layout.activity_temperature_historic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTemperatureHistoricBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemperatureHistoricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTemperatureHistoricBinding>inflateInternal(inflater, R.layout.activity_temperature_historic, null, false, component);
  }

  @NonNull
  public static ActivityTemperatureHistoricBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemperatureHistoricBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from activity_temperature_historic, resolved through that
    // layout id.
    return (ActivityTemperatureHistoricBinding)bind(component, view, R.layout.activity_temperature_historic);
  }
}
