/*
 * Gives typed access to the views of the item_service_state layout and holds its
 * ServiceStateItemViewModel. The static inflate and bind methods create or attach a binding for
 * that layout. The inflate overloads without a component, and bind(View), use DataBindingUtil's
 * default component. setViewModel is abstract and is left to a concrete subclass, which does the
 * actual view updates.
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
import com.qualario.agsconnecteddriver.ui.servicedetail.ServiceStateItemViewModel;

/**
 * Abstract, so the inflate and bind methods return whatever concrete subclass data binding creates
 * for this layout.
 */
public abstract class ItemServiceStateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView documentIcon;

  @NonNull
  public final TextView serviceStateDate;

  @NonNull
  public final View serviceStateIcon;

  @NonNull
  public final View serviceStateId;

  @NonNull
  public final TextView serviceStateTitle;

  @Bindable
  protected ServiceStateItemViewModel mViewModel;

  /**
   * Stores the views the subclass has already located. _localFieldCount is passed through so the
   * base class can size its table of observed fields.
   */
  protected ItemServiceStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView documentIcon, TextView serviceStateDate, View serviceStateIcon,
      View serviceStateId, TextView serviceStateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentIcon = documentIcon;
    this.serviceStateDate = serviceStateDate;
    this.serviceStateIcon = serviceStateIcon;
    this.serviceStateId = serviceStateId;
    this.serviceStateTitle = serviceStateTitle;
  }

  /**
   * The concrete subclass stores the model and schedules a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable ServiceStateItemViewModel viewModel);

  @Nullable
  public ServiceStateItemViewModel getViewModel() {
    // Returns the last model set, or null before any call to setViewModel.
    return mViewModel;
  }

  @NonNull
  public static ItemServiceStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_service_state into root. The view is attached only when attachToRoot is true,
    // and root may be null.
    return ViewDataBinding.<ItemServiceStateBinding>inflateInternal(inflater, R.layout.item_service_state, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root view itself.
    return ViewDataBinding.<ItemServiceStateBinding>inflateInternal(inflater, R.layout.item_service_state, null, false, component);
  }

  public static ItemServiceStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceStateBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from item_service_state. The cast assumes the view came
    // from that layout.
    return (ItemServiceStateBinding)bind(component, view, R.layout.item_service_state);
  }
}
