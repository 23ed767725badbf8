/*
 * Declares the typed binding for the item_attachment layout, exposing its remove Button and root
 * ConstraintLayout and holding the ItemAttachmentViewModel that feeds it. The inflate overloads
 * all reach inflateInternal with R.layout.item_attachment and bind wraps an existing view, the
 * short forms using DataBindingUtil's default component; a subclass supplies setViewModel.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.qualario.agsconnecteddriver.R;
import com.qualario.agsconnecteddriver.ui.servicestatedetail.ItemAttachmentViewModel;

public abstract class ItemAttachmentBinding extends ViewDataBinding {
  @Bindable
  protected ItemAttachmentViewModel mViewModel;

  /**
   * Exposed only as a reference; nothing in this binding sets its text or listener, so any click
   * handling is attached by the caller.
   */
  public final Button btnRemove;

  /**
   * The layout's root ConstraintLayout, slot 0 of the subclass's view array.
   */
  public final ConstraintLayout linearLayout;

  protected ItemAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRemove, ConstraintLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemove = btnRemove;
    this.linearLayout = linearLayout;
  }

  public abstract void setViewModel(@Nullable ItemAttachmentViewModel viewModel);

  @Nullable
  public ItemAttachmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root is added to root right away; root may be null.
    return ViewDataBinding.<ItemAttachmentBinding>inflateInternal(inflater, R.layout.item_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAttachmentBinding>inflateInternal(inflater, R.layout.item_attachment, null, false, component);
  }

  @NonNull
  public static ItemAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_attachment layout.
    return (ItemAttachmentBinding)bind(component, view, R.layout.item_attachment);
  }
}
