/*
 * Gives item_out_message a typed binding with its attachment frame, body, date, icon and title
 * views, plus the message view model behind them. The inflate and bind factories build the
 * concrete subclass through the data binding library. The subclass constructor hands the views it
 * found to the constructor here. Its setViewModel stores the model in mViewModel, which
 * getViewModel returns.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualario.agsconnecteddriver.R;
import com.qualario.agsconnecteddriver.ui.messages.MessageItemViewModel;

/**
 * Typed view holder for the item_out_message layout. Subclasses fill the view fields once in the
 * constructor and push view-model values into them.
 */
public abstract class ItemOutMessageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout messageAttachment;

  @NonNull
  public final TextView messageBody;

  @NonNull
  public final TextView messageDate;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final TextView messageTitle;

  @Bindable
  protected MessageItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass watches; the five views
   * arrive in the order of the parameters.
   */
  protected ItemOutMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout messageAttachment, TextView messageBody, TextView messageDate,
      ImageView messageIcon, TextView messageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageAttachment = messageAttachment;
    this.messageBody = messageBody;
    this.messageDate = messageDate;
    this.messageIcon = messageIcon;
    this.messageTitle = messageTitle;
  }

  public abstract void setViewModel(@Nullable MessageItemViewModel viewModel);

  @Nullable
  public MessageItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemOutMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which the deprecated overload would otherwise need passed in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_out_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOutMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned view is not attached, so the caller must
    // add it.
    return ViewDataBinding.<ItemOutMessageBinding>inflateInternal(inflater, R.layout.item_out_message, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_out_message instead of inflating a new one.
   */
  public static ItemOutMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOutMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The component goes along with the layout id, so the library can build the subclass that
    // matches item_out_message.
    return (ItemOutMessageBinding)bind(component, view, R.layout.item_out_message);
  }
}
