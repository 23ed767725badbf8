/*
 * Exposes the views of the fragment_temp_his layout (two page containers, a chart list container,
 * a ViewPager and a RecyclerView) together with the TempHisViewModel they are bound to. The static
 * inflate and bind methods pass the layout id to the data binding library, which creates the
 * concrete binding. FragmentTempHisBindingImpl supplies setViewModel and fills the RecyclerView
 * adapter from the view model.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.qualario.agsconnecteddriver.R;
import com.qualario.agsconnecteddriver.ui.temperatures.historic.fragment.TempHisViewModel;

public abstract class FragmentTempHisBinding extends ViewDataBinding {
  public final LinearLayout llChartsList;

  public final LinearLayout llPage0;

  public final LinearLayout llPage1;

  public final ViewPager pager;

  public final RecyclerView rvTempHis;

  /**
   * Set by setViewModel; getViewModel returns it unchanged, which is null before any call.
   */
  @Bindable
  protected TempHisViewModel mViewModel;

  /**
   * The views are passed in already located. The subclass passes a local field count of 0 because
   * it observes no LiveData or observable fields.
   */
  protected FragmentTempHisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llChartsList, LinearLayout llPage0, LinearLayout llPage1, ViewPager pager,
      RecyclerView rvTempHis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llChartsList = llChartsList;
    this.llPage0 = llPage0;
    this.llPage1 = llPage1;
    this.pager = pager;
    this.rvTempHis = rvTempHis;
  }

  public abstract void setViewModel(TempHisViewModel viewModel);

  public TempHisViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentTempHisBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTempHisBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentTempHisBinding>inflateInternal(inflater, R.layout.fragment_temp_his, root, attachToRoot, component);
  }

  public static FragmentTempHisBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTempHisBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and no attachment: the caller must add the returned root view to its own
    // hierarchy.
    return ViewDataBinding.<FragmentTempHisBinding>inflateInternal(inflater, R.layout.fragment_temp_his, null, false, component);
  }

  public static FragmentTempHisBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTempHisBinding bind(View view, Object component) {
    // The cast holds only if view is the root of an inflated fragment_temp_his layout.
    return (FragmentTempHisBinding)bind(component, view, R.layout.fragment_temp_his);
  }
}
