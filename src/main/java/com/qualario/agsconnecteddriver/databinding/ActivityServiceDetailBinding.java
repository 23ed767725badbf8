/*
 * Gives typed access to the views of the activity_service_detail layout and holds a
 * ServiceDetailViewModel, on top of ViewDataBinding. Callers get an instance through inflate, with
 * or without a parent, or through bind on a view already inflated from this layout. The overloads
 * without a component pass DataBindingUtil's default one, and every path reaches the base class
 * with R.layout.activity_service_detail, which selects the concrete class. The view fields are set
 * once in the constructor; the model goes in through the abstract setViewModel and comes back out
 * through getViewModel.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.qualario.agsconnecteddriver.R;
import com.qualario.agsconnecteddriver.ui.common.ProgressButton;
import com.qualario.agsconnecteddriver.ui.servicedetail.ServiceDetailViewModel;

public abstract class ActivityServiceDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivExchangeIcon;

  @NonNull
  public final ProgressButton progressButton;

  @NonNull
  public final RecyclerView rvServiceStatuses;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ServiceDetailViewModel mViewModel;

  /**
   * _localFieldCount is chosen by the subclass and tells the base class how many observable
   * sources it will track; the views are stored exactly as passed.
   */
  protected ActivityServiceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar,
      ImageView ivExchangeIcon, ProgressButton progressButton, RecyclerView rvServiceStatuses,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.ivExchangeIcon = ivExchangeIcon;
    this.progressButton = progressButton;
    this.rvServiceStatuses = rvServiceStatuses;
    this.toolbar = toolbar;
  }

  /**
   * Left abstract so the subclass can record the change and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable ServiceDetailViewModel viewModel);

  @Nullable
  public ServiceDetailViewModel getViewModel() {
    // Null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters, and the caller must add
    // the view.
    return ViewDataBinding.<ActivityServiceDetailBinding>inflateInternal(inflater, R.layout.activity_service_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view gets no parent layout parameters and is not attached anywhere.
    return ViewDataBinding.<ActivityServiceDetailBinding>inflateInternal(inflater, R.layout.activity_service_detail, null, false, component);
  }

  @NonNull
  public static ActivityServiceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id making the base class produce a binding of this type.
    return (ActivityServiceDetailBinding)bind(component, view, R.layout.activity_service_detail);
  }
}
