/*
 * Binds the activity_share_data layout to a ShareDataViewModel; unlike the other bindings, it
 * exposes no view fields, only the model. The static inflate and bind overloads resolve the layout
 * through ViewDataBinding, and ActivityShareDataBindingImpl supplies setViewModel.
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
import com.qualario.agsconnecteddriver.ui.sharedata.ShareDataViewModel;

public abstract class ActivityShareDataBinding extends ViewDataBinding {

  /**
   * Null until setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected ShareDataViewModel mViewModel;

  /**
   * Takes no view arguments because this class keeps no view references.
   */
  protected ActivityShareDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ShareDataViewModel viewModel);

  @Nullable
  public ShareDataViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityShareDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareDataBinding>inflateInternal(inflater, R.layout.activity_share_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with a detached inflation that has no parent view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShareDataBinding>inflateInternal(inflater, R.layout.activity_share_data, null, false, component);
  }

  @NonNull
  public static ActivityShareDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from activity_share_data instead of inflating a new one.
    return (ActivityShareDataBinding)bind(component, view, R.layout.activity_share_data);
  }
}
