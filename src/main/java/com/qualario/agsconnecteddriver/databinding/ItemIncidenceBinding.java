/*
 * Holds typed references to the four views of the item_incidence layout and to the incidence item
 * view model they show, and provides the static ways to get such a holder. Every inflate and bind
 * overload ends in a ViewDataBinding call keyed on R.layout.item_incidence. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent(). The concrete subclass implements
 * setViewModel and moves model values into the views.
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
import com.qualario.agsconnecteddriver.ui.incidences.IncidenceItemViewModel;

/**
 * The view fields are final and assigned once in the constructor, so a binding always refers to
 * the views of the single layout instance it was built from.
 */
public abstract class ItemIncidenceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView documentIcon;

  @NonNull
  public final TextView incidenceDate;

  @NonNull
  public final TextView incidenceType;

  @NonNull
  public final TextView observations;

  /**
   * Set only through the subclass's setViewModel and returned unchanged by getViewModel, so it is
   * null until a model is given.
   */
  @Bindable
  protected IncidenceItemViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ItemIncidenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView documentIcon, TextView incidenceDate, TextView incidenceType,
      TextView observations) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentIcon = documentIcon;
    this.incidenceDate = incidenceDate;
    this.incidenceType = incidenceType;
    this.observations = observations;
  }

  public abstract void setViewModel(@Nullable IncidenceItemViewModel viewModel);

  @Nullable
  public IncidenceItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemIncidenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIncidenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_incidence, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIncidenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIncidenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned item view has no parent until the
    // caller adds it.
    return ViewDataBinding.<ItemIncidenceBinding>inflateInternal(inflater, R.layout.item_incidence, null, false, component);
  }

  public static ItemIncidenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIncidenceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_incidence, because the layout id
    // selects the binding class the framework creates.
    return (ItemIncidenceBinding)bind(component, view, R.layout.item_incidence);
  }
}
