/*
 * Declares the public side of the GPS coordinates header binding: the two views callers can reach
 * directly, the bindable view model, and static factories. Each inflate overload ends in
 * inflateInternal with R.layout.gps_coordinates_header, and each bind ends in the base bind for
 * the same layout, so callers get an instance through this type without naming a subclass.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.qualario.agsconnecteddriver.R;
import com.qualario.agsconnecteddriver.ui.gpscoordinates.GpsCoordinatesViewModel;

public abstract class GpsCoordinatesHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView serviceType;

  @NonNull
  public final ImageView serviceTypeIcon;

  @Bindable
  protected GpsCoordinatesViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass watches; the two views come from
   * the subclass's bindings array.
   */
  protected GpsCoordinatesHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView serviceType, ImageView serviceTypeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceType = serviceType;
    this.serviceTypeIcon = serviceTypeIcon;
  }

  public abstract void setViewModel(@Nullable GpsCoordinatesViewModel viewModel);

  @Nullable
  public GpsCoordinatesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GpsCoordinatesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GpsCoordinatesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GpsCoordinatesHeaderBinding>inflateInternal(inflater, R.layout.gps_coordinates_header, root, attachToRoot, component);
  }

  @NonNull
  public static GpsCoordinatesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GpsCoordinatesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must add the returned root view
    // itself.
    return ViewDataBinding.<GpsCoordinatesHeaderBinding>inflateInternal(inflater, R.layout.gps_coordinates_header, null, false, component);
  }

  public static GpsCoordinatesHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GpsCoordinatesHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding belongs to gps_coordinates_header.
    return (GpsCoordinatesHeaderBinding)bind(component, view, R.layout.gps_coordinates_header);
  }
}
