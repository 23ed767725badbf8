/*
 * Gives typed access to the views of the service_detail layout and holds the
 * ServiceDetailViewModel they display. The static inflate methods build the view tree from that
 * layout through ViewDataBinding.inflateInternal, and the bind methods wrap a view tree that is
 * already inflated. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the ones that do. The view references are fixed in the
 * constructor, and the view model is attached afterwards through the subclass's setViewModel.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualario.agsconnecteddriver.R;
import com.qualario.agsconnecteddriver.ui.servicedetail.ServiceDetailViewModel;

/**
 * Subclasses supply setViewModel and the update logic, while this type only stores the views and
 * the current model.
 */
public abstract class ServiceDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final ImageView contactIcon;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactPhone;

  @NonNull
  public final TextView customerOrder;

  @NonNull
  public final ImageView customerOrderIcon;

  @NonNull
  public final ConstraintLayout hidingContainer;

  @NonNull
  public final ImageView incidencesIcon;

  @NonNull
  public final TextView observations;

  @NonNull
  public final ImageView observationsIcon;

  @NonNull
  public final TextView serviceAddress;

  @NonNull
  public final TextView serviceCoordinates;

  @NonNull
  public final TextView serviceCountry;

  @NonNull
  public final TextView servicePostalCodeCity;

  @NonNull
  public final FrameLayout serviceStatus;

  @NonNull
  public final TextView serviceSubtitle;

  @NonNull
  public final TextView serviceTitle;

  @Bindable
  protected ServiceDetailViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks. Each view
   * argument is stored as given, so the caller must pass the matching view found under _root.
   */
  protected ServiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addressIcon, ImageView contactIcon, TextView contactName, TextView contactPhone,
      TextView customerOrder, ImageView customerOrderIcon, ConstraintLayout hidingContainer,
      ImageView incidencesIcon, TextView observations, ImageView observationsIcon,
      TextView serviceAddress, TextView serviceCoordinates, TextView serviceCountry,
      TextView servicePostalCodeCity, FrameLayout serviceStatus, TextView serviceSubtitle,
      TextView serviceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressIcon = addressIcon;
    this.contactIcon = contactIcon;
    this.contactName = contactName;
    this.contactPhone = contactPhone;
    this.customerOrder = customerOrder;
    this.customerOrderIcon = customerOrderIcon;
    this.hidingContainer = hidingContainer;
    this.incidencesIcon = incidencesIcon;
    this.observations = observations;
    this.observationsIcon = observationsIcon;
    this.serviceAddress = serviceAddress;
    this.serviceCoordinates = serviceCoordinates;
    this.serviceCountry = serviceCountry;
    this.servicePostalCodeCity = servicePostalCodeCity;
    this.serviceStatus = serviceStatus;
    this.serviceSubtitle = serviceSubtitle;
    this.serviceTitle = serviceTitle;
  }

  /**
   * A subclass implementation must store the model in mViewModel, because getViewModel reads
   * nothing else.
   */
  public abstract void setViewModel(@Nullable ServiceDetailViewModel viewModel);

  /**
   * Returns null until a model has been set, and again after setViewModel(null).
   */
  @Nullable
  public ServiceDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * LayoutInflater uses parent for layout parameters, and attachToParent decides whether the new
   * root is also added to parent.
   */
  @NonNull
  public static ServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the two-argument variant, and both pin the layout id to
   * service_detail so the returned binding always matches its views.
   */
  @NonNull
  @Deprecated
  public static ServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ServiceDetailBinding>inflateInternal(inflater, R.layout.service_detail, parent, attachToParent, bindingComponent);
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container until the
   * caller adds it to one.
   */
  @NonNull
  public static ServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attachToParent, so the caller must attach the returned root
   * view itself.
   */
  @NonNull
  @Deprecated
  public static ServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ServiceDetailBinding>inflateInternal(inflater, R.layout.service_detail, null, false, bindingComponent);
  }

  /**
   * Use this for a view that already exists, such as one from setContentView, instead of inflating
   * a new tree.
   */
  @NonNull
  public static ServiceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for view under the service_detail layout id and casts the result to this
   * type.
   */
  @NonNull
  @Deprecated
  public static ServiceDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ServiceDetailBinding)bind(bindingComponent, view, R.layout.service_detail);
  }
}
