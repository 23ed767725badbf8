/*
 * Holds typed references to five views of the activity_new_message layout and the
 * NewMessageViewModel they show. Callers get an instance from inflate, which builds the views from
 * the layout resource, or from bind, which wraps views that already exist. Every overload without
 * a component argument passes DataBindingUtil.getDefaultComponent() on. The constructor only
 * stores the views; rebinding is left to the subclass that implements setViewModel.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.qualario.agsconnecteddriver.R;
import com.qualario.agsconnecteddriver.ui.messagenew.NewMessageViewModel;

/**
 * Typed view holder for the activity_new_message layout: the message text, the receiver row and
 * the attachment containers, with the NewMessageViewModel they show.
 */
public abstract class ActivityNewMessageBinding extends ViewDataBinding {
  /**
   * Each public view field is final and set once by the constructor.
   */
  @NonNull
  public final Button btnOpenCamScanner;

  @NonNull
  public final EditText etMessageText;

  @NonNull
  public final LinearLayout llAttachmentButtonsContainer;

  @NonNull
  public final LinearLayout llAttachmentSelectedContainer;

  @NonNull
  public final LinearLayout llReceiverEmptyContainer;

  /**
   * Change it only through setViewModel, which also marks the binding dirty.
   */
  @Bindable
  protected NewMessageViewModel mViewModel;

  /**
   * The subclass must pass the views in the order of the parameters. The three LinearLayout
   * parameters share a type, so swapping them would still compile but would point the fields at
   * the wrong containers.
   */
  protected ActivityNewMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOpenCamScanner, EditText etMessageText, LinearLayout llAttachmentButtonsContainer,
      LinearLayout llAttachmentSelectedContainer, LinearLayout llReceiverEmptyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenCamScanner = btnOpenCamScanner;
    this.etMessageText = etMessageText;
    this.llAttachmentButtonsContainer = llAttachmentButtonsContainer;
    this.llAttachmentSelectedContainer = llAttachmentSelectedContainer;
    this.llReceiverEmptyContainer = llReceiverEmptyContainer;
  }

  /**
   * Abstract: the concrete binding decides how a new view model reaches the views.
   */
  public abstract void setViewModel(@Nullable NewMessageViewModel viewModel);

  /**
   * Returns the field as stored, which is null until a view model has been set.
   */
  @Nullable
  public NewMessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is generic, so its type argument is inferred from this method's return type
    // and no cast is needed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching. Here the type argument is
    // written out.
    return ViewDataBinding.<ActivityNewMessageBinding>inflateInternal(inflater, R.layout.activity_new_message, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_new_message instead of inflating a new one.
   */
  public static ActivityNewMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // This bind returns a plain ViewDataBinding, so the result is cast to this type.
    return (ActivityNewMessageBinding)bind(component, view, R.layout.activity_new_message);
  }
}
