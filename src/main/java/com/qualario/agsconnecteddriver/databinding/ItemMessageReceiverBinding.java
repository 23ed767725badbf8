/*
 * Holds typed references to the two text views of the item_message_receiver layout and to the
 * message receiver item view model, and provides static inflate and bind entry points for it.
 * Every entry point ends in a ViewDataBinding call keyed on R.layout.item_message_receiver. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). How the model reaches
 * the views is left to the subclass that implements setViewModel.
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
import com.qualario.agsconnecteddriver.ui.messagereceivers.MessageReceiverItemViewModel;

/**
 * Both view fields are final and set once in the constructor, so they always refer to the layout
 * instance the binding was created for.
 */
public abstract class ItemMessageReceiverBinding extends ViewDataBinding {
  @NonNull
  public final TextView documentName;

  @NonNull
  public final TextView documentUser;

  /**
   * Assigned only by the subclass's setViewModel and returned as is by getViewModel, so it stays
   * null until a model is supplied.
   */
  @Bindable
  protected MessageReceiverItemViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to the base class as the number of observable slots the
   * subclass may register.
   */
  protected ItemMessageReceiverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView documentName, TextView documentUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentName = documentName;
    this.documentUser = documentUser;
  }

  public abstract void setViewModel(@Nullable MessageReceiverItemViewModel viewModel);

  @Nullable
  public MessageReceiverItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMessageReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_message_receiver, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view unattached, leaving the caller to
    // place it.
    return ViewDataBinding.<ItemMessageReceiverBinding>inflateInternal(inflater, R.layout.item_message_receiver, null, false, component);
  }

  public static ItemMessageReceiverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageReceiverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_message_receiver, since the layout id
    // determines which binding class is built.
    return (ItemMessageReceiverBinding)bind(component, view, R.layout.item_message_receiver);
  }
}
