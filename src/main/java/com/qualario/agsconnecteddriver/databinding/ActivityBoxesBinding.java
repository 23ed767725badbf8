/*
 * Gives typed access to the views of the activity_boxes layout and to the BoxesViewModel bound to
 * it. Static inflate methods build the layout and return it as this type, while bind wraps a view
 * tree that is already inflated. Every short overload passes the default binding component from
 * DataBindingUtil to its deprecated counterpart. The constructor stores each view reference once,
 * so the public view fields are final. It also registers the included header binding as a child of
 * this one. A subclass supplies setViewModel, which writes mViewModel.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.Bindable;

import com.qualario.agsconnecteddriver.ui.boxes.BoxesViewModel;

public abstract class ActivityBoxesBinding extends android.databinding.ViewDataBinding {
  @Bindable
  protected BoxesViewModel mViewModel;
  public final android.support.design.widget.AppBarLayout appbar;
  public final android.support.design.widget.CollapsingToolbarLayout collapsingToolbar;
  public final android.widget.LinearLayout containerDeliveredBoxes;
  public final android.widget.LinearLayout containerPickedBoxes;
  public final android.widget.TextView deliveredBoxesTitle;
  public final android.widget.EditText etPickedBoxes;
  public final com.qualario.agsconnecteddriver.databinding.ServiceHeaderBinding header;
  public final android.widget.EditText npDeliveredBoxes;
  public final android.support.constraint.ConstraintLayout observationsLayout;
  public final android.widget.TextView pickedBoxesTitle;
  public final android.widget.FrameLayout serviceStatus;
  public final android.widget.TextView serviceSubtitle;
  public final android.widget.TextView serviceTitle;
  public final android.support.v7.widget.Toolbar toolbar;
  /**
   * _localFieldCount goes straight to the base class; each view argument is kept as given, and
   * none is checked for null here.
   */
  protected ActivityBoxesBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
    , android.support.design.widget.AppBarLayout appbar
    , android.support.design.widget.CollapsingToolbarLayout collapsingToolbar
    , android.widget.LinearLayout containerDeliveredBoxes
    , android.widget.LinearLayout containerPickedBoxes
    , android.widget.TextView deliveredBoxesTitle
    , android.widget.EditText etPickedBoxes
    , com.qualario.agsconnecteddriver.databinding.ServiceHeaderBinding header
    , android.widget.EditText npDeliveredBoxes
    , android.support.constraint.ConstraintLayout observationsLayout
    , android.widget.TextView pickedBoxesTitle
    , android.widget.FrameLayout serviceStatus
    , android.widget.TextView serviceSubtitle
    , android.widget.TextView serviceTitle
    , android.support.v7.widget.Toolbar toolbar
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.containerDeliveredBoxes = containerDeliveredBoxes;
    this.containerPickedBoxes = containerPickedBoxes;
    this.deliveredBoxesTitle = deliveredBoxesTitle;
    this.etPickedBoxes = etPickedBoxes;
    this.header = header;
    // Links the included header binding to this one, so running this binding's pending updates
    // also reaches the header.
    setContainedBinding(this.header);
    this.npDeliveredBoxes = npDeliveredBoxes;
    this.observationsLayout = observationsLayout;
    this.pickedBoxesTitle = pickedBoxesTitle;
    this.serviceStatus = serviceStatus;
    this.serviceSubtitle = serviceSubtitle;
    this.serviceTitle = serviceTitle;
    this.toolbar = toolbar;
  }
  public abstract void setViewModel(BoxesViewModel viewModel);
  public BoxesViewModel getViewModel() {
    return mViewModel;
  }
  /**
   * Inflates activity_boxes with root as parent; when attachToRoot is false, root only supplies
   * layout parameters, as with LayoutInflater.
   */
  public static ActivityBoxesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Lets the caller choose the binding component; the cast assumes the library maps the
   * activity_boxes id to this class.
   */
  @Deprecated
  public static ActivityBoxesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ActivityBoxesBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.qualario.agsconnecteddriver.R.layout.activity_boxes, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with no parent, so the root gets no container layout parameters and is not attached.
   */
  public static ActivityBoxesBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityBoxesBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
    return (ActivityBoxesBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.qualario.agsconnecteddriver.R.layout.activity_boxes, null, false, bindingComponent);
  }
  /**
   * Expects a view tree built from activity_boxes; the layout id is passed along with the view.
   */
  public static ActivityBoxesBinding bind(android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityBoxesBinding bind(android.view.View view, Object bindingComponent) {
    return (ActivityBoxesBinding)bind(bindingComponent, view, com.qualario.agsconnecteddriver.R.layout.activity_boxes);
  }
}
