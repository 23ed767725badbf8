/*
 * Gives item_order a typed binding. The inflate and bind factories build the concrete subclass
 * through the data binding library, and its constructor passes the three text views it found to
 * the one here. setViewModel is left to the subclass, which stores the model and asks for a
 * rebind. ItemOrderBindingImpl is one such subclass: it fills the views from the title, subtitle
 * and date LiveData.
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
import android.widget.TextView;

import com.qualario.agsconnecteddriver.R;
import com.qualario.agsconnecteddriver.ui.orders.OrderItemViewModel;

/**
 * Typed view holder for the item_order layout, holding its three text views and the work order
 * view model they show.
 */
public abstract class ItemOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderSubtitle;

  @NonNull
  public final TextView orderTitle;

  @Bindable
  protected OrderItemViewModel mViewModel;

  /**
   * The subclass passes how many LiveData it observes (ItemOrderBindingImpl passes 3) and the
   * views it found by tag, in date, subtitle, title order.
   */
  protected ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView orderDate, TextView orderSubtitle, TextView orderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderDate = orderDate;
    this.orderSubtitle = orderSubtitle;
    this.orderTitle = orderTitle;
  }

  public abstract void setViewModel(@Nullable OrderItemViewModel viewModel);

  @Nullable
  public OrderItemViewModel getViewModel() {
    // Null until setViewModel runs, and null again after it is given null.
    return mViewModel;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the view comes back unattached and the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_order rather than inflating a new one.
   */
  public static ItemOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view.
    return (ItemOrderBinding)bind(component, view, R.layout.item_order);
  }
}
