/*
 * Declares the typed binding for the GPS coordinates screen and leaves the setters and the binding
 * logic to the generated subclass. Every static factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_gps_coordinates, and the overloads without a component pass
 * DataBindingUtil's default one.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualario.agsconnecteddriver.CoordinatesClickHandler;
import com.qualario.agsconnecteddriver.R;
import com.qualario.agsconnecteddriver.ui.gpscoordinates.GpsCoordinatesViewModel;

/**
 * Typed holder for R.layout.activity_gps_coordinates. Its two variables, a view model and a click
 * handler, are handed on to the included gps_coordinates_* layouts.
 */
public abstract class ActivityGpsCoordinatesBinding extends ViewDataBinding {
  /**
   * The toolbar is looked up by id rather than by a binding expression, and the subclass
   * constructor passes it in.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only through the subclass's setViewModel, which also marks the dirty bit so the
   * included layouts receive the new value on the next pass.
   */
  @Bindable
  protected GpsCoordinatesViewModel mViewModel;

  @Bindable
  protected CoordinatesClickHandler mClickHandler;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks itself. The Impl
   * passes 0, because the included bindings observe the LiveData.
   */
  protected ActivityGpsCoordinatesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable GpsCoordinatesViewModel viewModel);

  @Nullable
  public GpsCoordinatesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Subclasses store the handler and schedule a rebind.
   */
  public abstract void setClickHandler(@Nullable CoordinatesClickHandler clickHandler);

  @Nullable
  public CoordinatesClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ActivityGpsCoordinatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGpsCoordinatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // the layout parameters.
    return ViewDataBinding.<ActivityGpsCoordinatesBinding>inflateInternal(inflater, R.layout.activity_gps_coordinates, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGpsCoordinatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGpsCoordinatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root view gets no layout parameters from a container until the
    // caller adds it to one.
    return ViewDataBinding.<ActivityGpsCoordinatesBinding>inflateInternal(inflater, R.layout.activity_gps_coordinates, null, false, component);
  }

  public static ActivityGpsCoordinatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in must be the root of an activity_gps_coordinates layout.
   */
  @Deprecated
  public static ActivityGpsCoordinatesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGpsCoordinatesBinding)bind(component, view, R.layout.activity_gps_coordinates);
  }
}
