/*
 * Abstract binding for the activity_temperatures layout, holding its fragment container, its
 * ViewSettings view and a bindable TemperaturesViewModel. Static inflate overloads create the
 * views from that layout, and bind overloads wrap an existing view. Every overload delegates to
 * the base class with this layout id. The shorter forms pass the default component from
 * DataBindingUtil.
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
import android.widget.FrameLayout;

import com.qualario.agsconnecteddriver.R;
import com.qualario.agsconnecteddriver.ui.temperatures.component.ViewSettings;
import com.qualario.agsconnecteddriver.ui.temperatures.dashboard.TemperaturesViewModel;

public abstract class ActivityTemperaturesBinding extends ViewDataBinding {

  public final FrameLayout fragmentContainer;
  public final ViewSettings viewSettings;
  @Bindable
  protected TemperaturesViewModel mViewModel;

  /**
   * Receives views that a subclass has already located, and passes the count of observed fields on
   * to the base class.
   */
  protected ActivityTemperaturesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer, ViewSettings viewSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.viewSettings = viewSettings;
  }

  /**
   * Each subclass decides whether setting the view model also marks dirty bits and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable TemperaturesViewModel viewModel);

  @Nullable
  public TemperaturesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTemperaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemperaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root, or root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityTemperaturesBinding>inflateInternal(inflater, R.layout.activity_temperatures, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTemperaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemperaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller attaches the returned root wherever it is needed.
    return ViewDataBinding.<ActivityTemperaturesBinding>inflateInternal(inflater, R.layout.activity_temperatures, null, false, component);
  }

  @NonNull
  public static ActivityTemperaturesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemperaturesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_temperatures, resolved through this layout id.
    return (ActivityTemperaturesBinding)bind(component, view, R.layout.activity_temperatures);
  }
}
