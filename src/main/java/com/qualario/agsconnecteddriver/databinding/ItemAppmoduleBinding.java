/*
 * Declares the typed binding for the item_appmodule layout: it exposes five views of that layout
 * as final fields and holds the AppModuleViewModel that feeds them. Every inflate overload ends in
 * inflateInternal with R.layout.item_appmodule, and bind wraps a view that is already inflated.
 * The one-argument forms pass DataBindingUtil's default component. Storing the view model and
 * scheduling a rebind are left to a subclass through setViewModel.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualario.agsconnecteddriver.R;
import com.qualario.agsconnecteddriver.ui.home.AppModuleViewModel;

public abstract class ItemAppmoduleBinding extends ViewDataBinding {
  @Bindable
  protected AppModuleViewModel mViewModel;

  public final ImageView appModuleIcon;

  public final TextView appModuleName;

  public final CardView cardView;

  public final TextView deferredTaskCount;

  public final ImageView deferredTaskIcon;

  /**
   * Receives views already found in the inflated layout; _localFieldCount sizes the superclass's
   * table of observed slots.
   */
  protected ItemAppmoduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appModuleIcon, TextView appModuleName, CardView cardView,
      TextView deferredTaskCount, ImageView deferredTaskIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appModuleIcon = appModuleIcon;
    this.appModuleName = appModuleName;
    this.cardView = cardView;
    this.deferredTaskCount = deferredTaskCount;
    this.deferredTaskIcon = deferredTaskIcon;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable AppModuleViewModel viewModel);

  @Nullable
  public AppModuleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAppmoduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppmoduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the caller must still add the returned root to its parent, as with
    // LayoutInflater.
    return ViewDataBinding.<ItemAppmoduleBinding>inflateInternal(inflater, R.layout.item_appmodule, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAppmoduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppmoduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied to the root.
    return ViewDataBinding.<ItemAppmoduleBinding>inflateInternal(inflater, R.layout.item_appmodule, null, false, component);
  }

  @NonNull
  public static ItemAppmoduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppmoduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_appmodule layout.
    return (ItemAppmoduleBinding)bind(component, view, R.layout.item_appmodule);
  }
}
