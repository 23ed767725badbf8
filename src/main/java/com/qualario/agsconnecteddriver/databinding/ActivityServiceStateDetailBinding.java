/*
 * Holds typed references to the views of the activity_service_state_detail layout and the
 * ServiceStateDetailViewModel bound to it. The static inflate and bind methods create or attach an
 * instance through ViewDataBinding, which supplies each view to the protected constructor. Callers
 * then reach the views through the public final fields. Applying a new model is left to the
 * abstract setViewModel, while getViewModel only returns the stored field.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualario.agsconnecteddriver.R;
import com.qualario.agsconnecteddriver.ui.common.ProgressButton;
import com.qualario.agsconnecteddriver.ui.servicestatedetail.ServiceStateDetailViewModel;

public abstract class ActivityServiceStateDetailBinding extends ViewDataBinding {

  /**
   * Each public view field is assigned once in the constructor and never reassigned, so a
   * reference taken from the binding stays valid for the binding's lifetime.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnOpenCamScanner;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout documentsLayout;

  @NonNull
  public final ConstraintLayout observationsLayout;

  @NonNull
  public final ProgressButton progressButton;

  @NonNull
  public final FrameLayout serviceStatus;

  @NonNull
  public final TextView serviceSubtitle;

  @NonNull
  public final TextView serviceTitle;

  @NonNull
  public final TextView serviceType;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Nothing in this class assigns it, so it stays null until an implementation of setViewModel
   * stores a model.
   */
  @Bindable
  protected ServiceStateDetailViewModel mViewModel;

  protected ActivityServiceStateDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, Button btnOpenCamScanner,
      LinearLayout buttonsLayout, CollapsingToolbarLayout collapsingToolbar,
      LinearLayout documentsLayout, ConstraintLayout observationsLayout,
      ProgressButton progressButton, FrameLayout serviceStatus, TextView serviceSubtitle,
      TextView serviceTitle, TextView serviceType, Toolbar toolbar) {
    // The base class gets the root view and the count of observable local fields before the view
    // references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnOpenCamScanner = btnOpenCamScanner;
    this.buttonsLayout = buttonsLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.documentsLayout = documentsLayout;
    this.observationsLayout = observationsLayout;
    this.progressButton = progressButton;
    this.serviceStatus = serviceStatus;
    this.serviceSubtitle = serviceSubtitle;
    this.serviceTitle = serviceTitle;
    this.serviceType = serviceType;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ServiceStateDetailViewModel viewModel);

  @Nullable
  public ServiceStateDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Callers without a custom component get the same result as calling the four-argument overload
   * with DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityServiceStateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceStateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the activity_service_state_detail layout; attachToRoot decides whether the new
    // hierarchy is added to root or root only supplies layout parameters.
    return ViewDataBinding.<ActivityServiceStateDetailBinding>inflateInternal(inflater, R.layout.activity_service_state_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceStateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceStateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated hierarchy is detached and the
    // caller must add the root view itself.
    return ViewDataBinding.<ActivityServiceStateDetailBinding>inflateInternal(inflater, R.layout.activity_service_state_detail, null, false, component);
  }

  @NonNull
  public static ActivityServiceStateDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceStateDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that is already inflated; the cast assumes that view came from
    // activity_service_state_detail.
    return (ActivityServiceStateDetailBinding)bind(component, view, R.layout.activity_service_state_detail);
  }
}
