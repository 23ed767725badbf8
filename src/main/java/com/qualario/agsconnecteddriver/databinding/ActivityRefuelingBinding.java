/*
 * Gives typed access to the views of the activity_refueling layout and holds the
 * RefuelingViewModel bound to it, on top of ViewDataBinding. Callers get an instance through
 * inflate, with or without a parent, or through bind on an existing view. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, and every path
 * reaches the base class with R.layout.activity_refueling, which supplies the concrete subclass.
 * The constructor only stores the views it is handed, so the caller decides which view lands in
 * which field.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualario.agsconnecteddriver.R;
import com.qualario.agsconnecteddriver.ui.refueling.RefuelingViewModel;
import com.llollox.androidtoggleswitch.widgets.ToggleSwitch;

public abstract class ActivityRefuelingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnCamera;

  @NonNull
  public final Button btnOpenCamScanner;

  @NonNull
  public final Button btnRecent;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final LinearLayout containerLiters;

  @NonNull
  public final LinearLayout containerPickedBoxes;

  @NonNull
  public final TextView deliveredBoxesTitle;

  @NonNull
  public final ImageView ivBill;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final FrameLayout litersPickedMinus;

  @NonNull
  public final FrameLayout litersPickedPlus;

  @NonNull
  public final EditText litersPickedValue;

  @NonNull
  public final TextView litersTitle;

  @NonNull
  public final ToggleSwitch partialSwitch;

  @NonNull
  public final TextView partialTitle;

  @NonNull
  public final TextView pickedBoxesTitle;

  @NonNull
  public final FrameLayout pickedMinus;

  @NonNull
  public final FrameLayout pickedPlus;

  @NonNull
  public final EditText pickedValue;

  /**
   * Only the subclass's setViewModel writes this field; it treats variable id 3 as this value and
   * raises that property id after each assignment.
   */
  @Bindable
  protected RefuelingViewModel mViewModel;

  protected ActivityRefuelingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Button btnCamera, Button btnOpenCamScanner, Button btnRecent,
      LinearLayout buttonsLayout, LinearLayout containerLiters, LinearLayout containerPickedBoxes,
      TextView deliveredBoxesTitle, ImageView ivBill, ImageView ivImage,
      FrameLayout litersPickedMinus, FrameLayout litersPickedPlus, EditText litersPickedValue,
      TextView litersTitle, ToggleSwitch partialSwitch, TextView partialTitle,
      TextView pickedBoxesTitle, FrameLayout pickedMinus, FrameLayout pickedPlus,
      EditText pickedValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnCamera = btnCamera;
    this.btnOpenCamScanner = btnOpenCamScanner;
    this.btnRecent = btnRecent;
    this.buttonsLayout = buttonsLayout;
    this.containerLiters = containerLiters;
    this.containerPickedBoxes = containerPickedBoxes;
    this.deliveredBoxesTitle = deliveredBoxesTitle;
    this.ivBill = ivBill;
    this.ivImage = ivImage;
    this.litersPickedMinus = litersPickedMinus;
    this.litersPickedPlus = litersPickedPlus;
    this.litersPickedValue = litersPickedValue;
    this.litersTitle = litersTitle;
    this.partialSwitch = partialSwitch;
    this.partialTitle = partialTitle;
    this.pickedBoxesTitle = pickedBoxesTitle;
    this.pickedMinus = pickedMinus;
    this.pickedPlus = pickedPlus;
    this.pickedValue = pickedValue;
  }

  /**
   * Abstract because applying the model means marking dirty bits and scheduling a rebind, which
   * the subclass owns.
   */
  public abstract void setViewModel(@Nullable RefuelingViewModel viewModel);

  @Nullable
  public RefuelingViewModel getViewModel() {
    // Null until setViewModel is first called, and null again if null is passed.
    return mViewModel;
  }

  /**
   * With attachToRoot false the root is only used for layout parameters, so the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static ActivityRefuelingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefuelingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what lets the base class locate and build the matching concrete binding.
    return ViewDataBinding.<ActivityRefuelingBinding>inflateInternal(inflater, R.layout.activity_refueling, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefuelingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefuelingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the root view gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityRefuelingBinding>inflateInternal(inflater, R.layout.activity_refueling, null, false, component);
  }

  /**
   * Meant for a view already inflated from activity_refueling; the layout id below is what ties
   * the view to this binding type.
   */
  @NonNull
  public static ActivityRefuelingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefuelingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast relies on the layout id
    // selecting this type.
    return (ActivityRefuelingBinding)bind(component, view, R.layout.activity_refueling);
  }
}
