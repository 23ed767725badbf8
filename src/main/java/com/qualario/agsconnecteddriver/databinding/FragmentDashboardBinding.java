/*
 * Declares the dashboard fragment's binding: it holds the update-time row, the table container and
 * the update-time text, keeps the bindable DashboardViewModel, and offers static factories that
 * inflate or bind the fragment_dashboard layout. Each overload without a component passes
 * DataBindingUtil's default component on to the deprecated overload that takes one.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.qualario.agsconnecteddriver.R;
import com.qualario.agsconnecteddriver.ui.temperatures.dashboard.frament.DashboardViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentDashboardBinding extends ViewDataBinding {
    public final LinearLayout llUpdateTime;
    public final TableLayout tlContainer;
    public final TextView tvUpdateTime;
    @Bindable
    protected DashboardViewModel mViewModel;

    protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llUpdateTime
        , TableLayout tlContainer
        , TextView tvUpdateTime
        ) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.llUpdateTime = llUpdateTime;
        this.tlContainer = tlContainer;
        this.tvUpdateTime = tvUpdateTime;
    }
    public abstract void setViewModel(DashboardViewModel viewModel);
    public DashboardViewModel getViewModel() {
        return mViewModel;
    }
    public static FragmentDashboardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDashboardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentDashboardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, bindingComponent);
    }
    public static FragmentDashboardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDashboardBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With no parent and attach set to false, the view is created detached, so no container
        // layout params are applied to it.
        return (FragmentDashboardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dashboard, null, false, bindingComponent);
    }
    public static FragmentDashboardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDashboardBinding bind(View view, Object bindingComponent) {
        // The view passed in should be the root of an inflated fragment_dashboard layout, since
        // the lookup uses that layout id.
        return (FragmentDashboardBinding)bind(bindingComponent, view, R.layout.fragment_dashboard);
    }
}
