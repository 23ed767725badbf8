/*
 * Declares the typed binding for the activity_orders layout: it exposes the orders RecyclerView,
 * holds an OrdersViewModel, and provides static inflate and bind factories for that layout. Every
 * factory reaches ViewDataBinding.inflateInternal or bind with R.layout.activity_orders, and the
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass implements setViewModel and fills the views.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityOrdersBinding extends ViewDataBinding {

    /**
     * Public so callers can reach the list directly; the subclass sets its adapter from the view
     * model.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView ordersList;
    /**
     * Set only through setViewModel; getViewModel returns null before then.
     */
    @Bindable
    protected com.qualario.agsconnecteddriver.ui.orders.OrdersViewModel mViewModel;

    /**
     * The subclass passes the list it located and its number of observable fields.
     */
    protected ActivityOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView ordersList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ordersList = ordersList;
    }

    public abstract void setViewModel(@Nullable com.qualario.agsconnecteddriver.ui.orders.OrdersViewModel ViewModel);

    @Nullable
    public com.qualario.agsconnecteddriver.ui.orders.OrdersViewModel getViewModel() {
        return mViewModel;
    }




    @NonNull
    public static ActivityOrdersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrdersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityOrdersBinding)ViewDataBinding.inflateInternal(inflater, com.qualario.agsconnecteddriver.R.layout.activity_orders, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOrdersBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrdersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root view itself.
        return (ActivityOrdersBinding)ViewDataBinding.inflateInternal(inflater, com.qualario.agsconnecteddriver.R.layout.activity_orders, null, false, component);
    }
    @NonNull
    public static ActivityOrdersBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrdersBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the base class which binding to create for view before the cast to
        // this type.
        return (ActivityOrdersBinding)bind(component, view, com.qualario.agsconnecteddriver.R.layout.activity_orders);
    }
}
