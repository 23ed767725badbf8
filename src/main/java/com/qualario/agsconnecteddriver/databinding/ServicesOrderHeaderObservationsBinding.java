/*
 * Abstract binding type for the observations layout. It holds the observations text view, the icon
 * view and the bindable view model. Its static inflate and bind methods all end in a call to the
 * binding library with the services_order_header_observations layout id, and the library returns
 * the concrete subclass. The subclass supplies setViewModel and the logic that copies values into
 * the views.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualario.agsconnecteddriver.R;
import com.qualario.agsconnecteddriver.ui.services.ServicesViewModel;

public abstract class ServicesOrderHeaderObservationsBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view found by the subclass's mapping.
   */
  public final TextView observations;

  public final ImageView observationsIcon;

  @Bindable
  protected ServicesViewModel mViewModel;

  protected ServicesOrderHeaderObservationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView observations, ImageView observationsIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.observations = observations;
    this.observationsIcon = observationsIcon;
  }

  public abstract void setViewModel(ServicesViewModel viewModel);

  public ServicesViewModel getViewModel() {
    return mViewModel;
  }

  public static ServicesOrderHeaderObservationsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the application's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServicesOrderHeaderObservationsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ServicesOrderHeaderObservationsBinding>inflateInternal(inflater, R.layout.services_order_header_observations, root, attachToRoot, component);
  }

  public static ServicesOrderHeaderObservationsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServicesOrderHeaderObservationsBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and does not attach the view, so layout parameters on the root of
    // the layout are not resolved against any parent.
    return ViewDataBinding.<ServicesOrderHeaderObservationsBinding>inflateInternal(inflater, R.layout.services_order_header_observations, null, false, component);
  }

  public static ServicesOrderHeaderObservationsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServicesOrderHeaderObservationsBinding bind(View view,
      Object component) {
    // The cast assumes the view is the root of a services_order_header_observations layout.
    return (ServicesOrderHeaderObservationsBinding)bind(component, view, R.layout.services_order_header_observations);
  }
}
