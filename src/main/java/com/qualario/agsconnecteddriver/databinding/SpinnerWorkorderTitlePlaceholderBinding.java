/*
 * Abstract binding type for the work-order title placeholder. It holds only the bindable view
 * model and no public view fields. Its static inflate and bind methods hand the
 * spinner_workorder_title_placeholder layout id to the binding library, which returns the concrete
 * subclass that implements setViewModel.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualario.agsconnecteddriver.R;
import com.qualario.agsconnecteddriver.ui.services.ServicesViewModel;

public abstract class SpinnerWorkorderTitlePlaceholderBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setViewModel; the header binding also sets it when it rebinds.
   */
  @Bindable
  protected ServicesViewModel mViewModel;

  protected SpinnerWorkorderTitlePlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation marks the binding dirty and requests a rebind.
   */
  public abstract void setViewModel(ServicesViewModel viewModel);

  public ServicesViewModel getViewModel() {
    return mViewModel;
  }

  public static SpinnerWorkorderTitlePlaceholderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpinnerWorkorderTitlePlaceholderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The deprecated variant that takes an explicit binding component; the overloads without one
    // delegate here with the default component.
    return ViewDataBinding.<SpinnerWorkorderTitlePlaceholderBinding>inflateInternal(inflater, R.layout.spinner_workorder_title_placeholder, root, attachToRoot, component);
  }

  public static SpinnerWorkorderTitlePlaceholderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpinnerWorkorderTitlePlaceholderBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent and does not attach the view, so the caller must add the root view
    // itself.
    return ViewDataBinding.<SpinnerWorkorderTitlePlaceholderBinding>inflateInternal(inflater, R.layout.spinner_workorder_title_placeholder, null, false, component);
  }

  public static SpinnerWorkorderTitlePlaceholderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpinnerWorkorderTitlePlaceholderBinding bind(View view,
      Object component) {
    // The cast assumes the view is the root of a spinner_workorder_title_placeholder layout.
    return (SpinnerWorkorderTitlePlaceholderBinding)bind(component, view, R.layout.spinner_workorder_title_placeholder);
  }
}
