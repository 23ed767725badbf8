/*
 * Declares the typed binding for the item_document2 layout: the root CardView is the only view it
 * exposes, next to the DocumentItemViewModel it displays. Inflate overloads load
 * R.layout.item_document2 through inflateInternal and bind wraps an existing view, with the short
 * forms using DataBindingUtil's default component; a subclass implements setViewModel.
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

import com.qualario.agsconnecteddriver.R;
import com.qualario.agsconnecteddriver.ui.foldergallery.DocumentItemViewModel;

public abstract class ItemDocument2Binding extends ViewDataBinding {
  @Bindable
  protected DocumentItemViewModel mViewModel;

  /**
   * Root of the layout, slot 0 in the subclass's view array.
   */
  public final CardView cardView;

  protected ItemDocument2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  public abstract void setViewModel(@Nullable DocumentItemViewModel viewModel);

  @Nullable
  public DocumentItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDocument2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDocument2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDocument2Binding>inflateInternal(inflater, R.layout.item_document2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDocument2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDocument2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a container.
    return ViewDataBinding.<ItemDocument2Binding>inflateInternal(inflater, R.layout.item_document2, null, false, component);
  }

  @NonNull
  public static ItemDocument2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDocument2Binding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view that is the root of an item_document2 layout.
    return (ItemDocument2Binding)bind(component, view, R.layout.item_document2);
  }
}
