/*
 * Provides the typed binding for the toolbar_incidence_service layout and exposes four of its
 * views as public final fields next to the bindable IncidencesNewViewModel variable. The protected
 * constructor receives those views already resolved by a subclass and stores them, so callers can
 * reach hidingContainer, serviceStatus, serviceSubtitle and serviceTitle directly after inflating
 * or binding. The static factories follow one pattern: overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated ones. Those call
 * ViewDataBinding with this layout id and cast the result.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualario.agsconnecteddriver.R;
import com.qualario.agsconnecteddriver.ui.incidencesnew.IncidencesNewViewModel;

public abstract class ToolbarIncidenceServiceBinding extends ViewDataBinding {

    /**
     * Read by getViewModel; only a subclass's setViewModel assigns it.
     */
    @Bindable
    protected IncidencesNewViewModel mViewModel;
    @NonNull
    public final android.support.constraint.ConstraintLayout hidingContainer;
    @NonNull
    public final android.widget.FrameLayout serviceStatus;
    @NonNull
    public final android.widget.TextView serviceSubtitle;
    @NonNull
    public final android.widget.TextView serviceTitle;

    /**
     * Argument position decides which field each view lands in, so a subclass must pass the views
     * in exactly this order: container, status frame, subtitle, title.
     */
    protected ToolbarIncidenceServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull android.support.constraint.ConstraintLayout hidingContainer, @NonNull android.widget.FrameLayout serviceStatus, @NonNull android.widget.TextView serviceSubtitle, @NonNull android.widget.TextView serviceTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hidingContainer = hidingContainer;
        this.serviceStatus = serviceStatus;
        this.serviceSubtitle = serviceSubtitle;
        this.serviceTitle = serviceTitle;
    }
    public abstract void setViewModel(IncidencesNewViewModel viewModel);

    public IncidencesNewViewModel getViewModel() {
        return mViewModel;
    }

    public static ToolbarIncidenceServiceBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                         boolean attachToRoot) {
        // Supplies the default component so that every inflate path shares the deprecated
        // overload's layout id and cast.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarIncidenceServiceBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                         boolean attachToRoot,
                                                         Object bindingComponent) {
        // With attachToRoot true the inflated views are added to root; otherwise root only
        // supplies layout parameters.
        return (ToolbarIncidenceServiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_incidence_service, root, attachToRoot, bindingComponent);
    }

    public static ToolbarIncidenceServiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarIncidenceServiceBinding inflate(LayoutInflater inflater,
                                                         Object bindingComponent) {
        // With no parent and attachToRoot false, the caller must attach the returned root view
        // itself.
        return (ToolbarIncidenceServiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_incidence_service, null, false, bindingComponent);
    }

    public static ToolbarIncidenceServiceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarIncidenceServiceBinding bind(View view, Object bindingComponent) {
        // Casts the binding that ViewDataBinding.bind produces for the toolbar_incidence_service
        // layout id.
        return (ToolbarIncidenceServiceBinding)bind(bindingComponent, view, R.layout.toolbar_incidence_service);
    }

}
