/*
 * Gives typed access to the incidences_header layout. It exposes the date, hour, type text and
 * type icon views and holds a bindable IncidencesViewModel. Every static inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with that layout id. The component-free
 * overloads supply DataBindingUtil's default component, and the subclass that comes back provides
 * setViewModel.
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
import com.qualario.agsconnecteddriver.ui.incidences.IncidencesViewModel;

public abstract class IncidencesHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView serviceDate;

  @NonNull
  public final TextView serviceHour;

  @NonNull
  public final TextView serviceType;

  @NonNull
  public final ImageView serviceTypeIcon;

  /**
   * Holds the model last given to setViewModel, or null before any has been set. getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected IncidencesViewModel mViewModel;

  /**
   * The four views are located by the subclass and stored once here. The final fields keep them
   * fixed for the lifetime of the binding.
   */
  protected IncidencesHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView serviceDate, TextView serviceHour, TextView serviceType,
      ImageView serviceTypeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceDate = serviceDate;
    this.serviceHour = serviceHour;
    this.serviceType = serviceType;
    this.serviceTypeIcon = serviceTypeIcon;
  }

  /**
   * The concrete binding implements this, including any dirty marking and rebind scheduling.
   */
  public abstract void setViewModel(@Nullable IncidencesViewModel viewModel);

  @Nullable
  public IncidencesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncidencesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is false, the header is not added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncidencesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncidencesHeaderBinding>inflateInternal(inflater, R.layout.incidences_header, root, attachToRoot, component);
  }

  @NonNull
  public static IncidencesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncidencesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the header view comes back detached.
    return ViewDataBinding.<IncidencesHeaderBinding>inflateInternal(inflater, R.layout.incidences_header, null, false, component);
  }

  public static IncidencesHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncidencesHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from incidences_header.
    return (IncidencesHeaderBinding)bind(component, view, R.layout.incidences_header);
  }
}
