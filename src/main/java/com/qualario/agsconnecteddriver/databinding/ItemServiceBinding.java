/*
 * Declares the views and the ServiceItemViewModel variable shared by bindings of the item_service
 * layout, and offers static inflate and bind entry points that create an instance from that
 * layout. Subclasses supply setViewModel, which stores the view model in mViewModel for
 * getViewModel to return.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualario.agsconnecteddriver.ui.services.ServiceItemViewModel;

public abstract class ItemServiceBinding extends android.databinding.ViewDataBinding {


    public final LinearLayout dateTypeContainer;

    public final TextView serviceDate;

    public final FrameLayout serviceStatus;

    public final TextView serviceSubtitle;

    public final TextView serviceTitle;

    public final RelativeLayout serviceType;

    @android.databinding.Bindable
    protected ServiceItemViewModel mViewModel;

    protected ItemServiceBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
            , android.widget.LinearLayout dateTypeContainer
            , android.widget.TextView serviceDate
            , android.widget.FrameLayout serviceStatus
            , android.widget.TextView serviceSubtitle
            , android.widget.TextView serviceTitle
            , android.widget.RelativeLayout serviceType
    ) {
        // _localFieldCount tells the base class how many observable slots a subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.dateTypeContainer = dateTypeContainer;
        this.serviceDate = serviceDate;
        this.serviceStatus = serviceStatus;
        this.serviceSubtitle = serviceSubtitle;
        this.serviceTitle = serviceTitle;
        this.serviceType = serviceType;
    }

    public abstract void setViewModel(@Nullable com.qualario.agsconnecteddriver.ui.services.ServiceItemViewModel viewModel);

    @Nullable
    public com.qualario.agsconnecteddriver.ui.services.ServiceItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The overloads without a component argument pass DataBindingUtil's default component on to
     * the deprecated variants.
     */
    @NonNull
    public static ItemServiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemServiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // The cast relies on item_service being bound to an ItemServiceBinding subtype.
        // attachToRoot decides whether the inflated view is added to root.
        return (ItemServiceBinding) ViewDataBinding.inflateInternal(inflater, com.qualario.agsconnecteddriver.R.layout.item_service, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemServiceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemServiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller places the root view.
        return (ItemServiceBinding) ViewDataBinding.inflateInternal(inflater, com.qualario.agsconnecteddriver.R.layout.item_service, null, false, bindingComponent);
    }

    @NonNull
    public static ItemServiceBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemServiceBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // Binds an existing view already inflated from item_service instead of inflating a new
        // one.
        return (ItemServiceBinding)bind(bindingComponent, view, com.qualario.agsconnecteddriver.R.layout.item_service);
    }
}
