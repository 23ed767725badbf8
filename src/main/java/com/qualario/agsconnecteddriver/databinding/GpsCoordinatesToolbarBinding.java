/*
 * Gives typed access to the gps_coordinates_toolbar layout. It exposes four views as final fields
 * and holds a bindable GpsCoordinatesViewModel. Every static inflate and bind entry point ends in
 * ViewDataBinding's inflateInternal or bind with that layout id. Because the class is abstract,
 * whatever instance comes back is a subclass that implements setViewModel. The overloads without a
 * component argument fill in DataBindingUtil's default component.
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
import android.widget.TextView;

import com.qualario.agsconnecteddriver.R;
import com.qualario.agsconnecteddriver.ui.gpscoordinates.GpsCoordinatesViewModel;

public abstract class GpsCoordinatesToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout hidingContainer;

  @NonNull
  public final FrameLayout serviceStatus;

  @NonNull
  public final TextView serviceSubtitle;

  @NonNull
  public final TextView serviceTitle;

  /**
   * Holds the last model given to setViewModel. getViewModel returns it as is, and it stays null
   * until a model is set.
   */
  @Bindable
  protected GpsCoordinatesViewModel mViewModel;

  /**
   * Subclasses pass the root view, the number of observable fields they track and the views
   * already found in the inflated tree. The view fields are final, so these references never
   * change after construction.
   */
  protected GpsCoordinatesToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout hidingContainer, FrameLayout serviceStatus, TextView serviceSubtitle,
      TextView serviceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hidingContainer = hidingContainer;
    this.serviceStatus = serviceStatus;
    this.serviceSubtitle = serviceSubtitle;
    this.serviceTitle = serviceTitle;
  }

  /**
   * The concrete binding implements this and decides whether storing a model also marks views
   * dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable GpsCoordinatesViewModel viewModel);

  @Nullable
  public GpsCoordinatesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GpsCoordinatesToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. When attachToRoot is false, the inflated
    // view is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GpsCoordinatesToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GpsCoordinatesToolbarBinding>inflateInternal(inflater, R.layout.gps_coordinates_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static GpsCoordinatesToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GpsCoordinatesToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the binding's root view comes back detached from any
    // parent.
    return ViewDataBinding.<GpsCoordinatesToolbarBinding>inflateInternal(inflater, R.layout.gps_coordinates_toolbar, null, false, component);
  }

  public static GpsCoordinatesToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GpsCoordinatesToolbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from gps_coordinates_toolbar.
    return (GpsCoordinatesToolbarBinding)bind(component, view, R.layout.gps_coordinates_toolbar);
  }
}
