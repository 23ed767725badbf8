/*
 * Describes the gps_coordinates_body layout: a countdown TextView and an info TextView, plus two
 * bindable variables, a GpsCoordinatesViewModel and a CoordinatesClickHandler. Callers get an
 * instance from the static inflate or bind methods, which pass the layout id to the data binding
 * library. They then supply both variables through the abstract setters, which a concrete subclass
 * implements.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualario.agsconnecteddriver.CoordinatesClickHandler;
import com.qualario.agsconnecteddriver.R;
import com.qualario.agsconnecteddriver.ui.gpscoordinates.GpsCoordinatesViewModel;

public abstract class GpsCoordinatesBodyBinding extends ViewDataBinding {
  public final TextView countdownText;

  public final TextView infoText;

  @Bindable
  protected GpsCoordinatesViewModel mViewModel;

  /**
   * Held separately from the view model. getClickHandler returns this field, which is null unless
   * a subclass has assigned it.
   */
  @Bindable
  protected CoordinatesClickHandler mClickHandler;

  /**
   * Both TextViews arrive already located by the concrete subclass.
   */
  protected GpsCoordinatesBodyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countdownText, TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdownText = countdownText;
    this.infoText = infoText;
  }

  public abstract void setViewModel(GpsCoordinatesViewModel viewModel);

  public GpsCoordinatesViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickHandler(CoordinatesClickHandler clickHandler);

  public CoordinatesClickHandler getClickHandler() {
    return mClickHandler;
  }

  public static GpsCoordinatesBodyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component and forwards to the overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GpsCoordinatesBodyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<GpsCoordinatesBodyBinding>inflateInternal(inflater, R.layout.gps_coordinates_body, root, attachToRoot, component);
  }

  public static GpsCoordinatesBodyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GpsCoordinatesBodyBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so placing the root view is left to the
    // caller.
    return ViewDataBinding.<GpsCoordinatesBodyBinding>inflateInternal(inflater, R.layout.gps_coordinates_body, null, false, component);
  }

  public static GpsCoordinatesBodyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GpsCoordinatesBodyBinding bind(View view, Object component) {
    // Casts the result, so view must be the root of an inflated gps_coordinates_body layout.
    return (GpsCoordinatesBodyBinding)bind(component, view, R.layout.gps_coordinates_body);
  }
}
