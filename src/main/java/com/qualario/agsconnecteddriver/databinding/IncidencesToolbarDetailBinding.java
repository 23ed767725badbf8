/*
 * Gives typed access to the incidences_toolbar_detail layout, which has no named view fields, only
 * a root. It also holds a bindable IncidencesViewModel. The static inflate and bind overloads all
 * end in ViewDataBinding's inflateInternal or bind with this layout id. The component-free
 * overloads pass DataBindingUtil's default component.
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

import com.qualario.agsconnecteddriver.R;
import com.qualario.agsconnecteddriver.ui.incidences.IncidencesViewModel;

public abstract class IncidencesToolbarDetailBinding extends ViewDataBinding {
  /**
   * Holds the model last given to setViewModel, or null until one is set. It is read back through
   * getViewModel.
   */
  @Bindable
  protected IncidencesViewModel mViewModel;

  /**
   * Takes no view arguments, because callers only reach this layout's views through the root.
   */
  protected IncidencesToolbarDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable IncidencesViewModel viewModel);

  @Nullable
  public IncidencesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncidencesToolbarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is false, the view is not added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncidencesToolbarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncidencesToolbarDetailBinding>inflateInternal(inflater, R.layout.incidences_toolbar_detail, root, attachToRoot, component);
  }

  @NonNull
  public static IncidencesToolbarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncidencesToolbarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view comes back detached.
    return ViewDataBinding.<IncidencesToolbarDetailBinding>inflateInternal(inflater, R.layout.incidences_toolbar_detail, null, false, component);
  }

  public static IncidencesToolbarDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncidencesToolbarDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from incidences_toolbar_detail.
    return (IncidencesToolbarDetailBinding)bind(component, view, R.layout.incidences_toolbar_detail);
  }
}
