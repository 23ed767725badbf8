/*
 * Provides the typed binding for the toolbar_incidence_order layout: it holds an
 * IncidencesNewViewModel variable and offers static factories that either inflate that layout or
 * attach to a view that is already inflated. The overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads. All paths
 * therefore reach ViewDataBinding with the same layout id, and the result is cast to this type.
 * Subclasses implement setViewModel, which must store into mViewModel for getViewModel to return
 * it.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualario.agsconnecteddriver.R;
import com.qualario.agsconnecteddriver.ui.incidencesnew.IncidencesNewViewModel;

public abstract class ToolbarIncidenceOrderBinding extends ViewDataBinding {

    /**
     * Read by getViewModel and assigned by the subclass's setViewModel, so both stay in step only
     * if subclasses write here.
     */
    @Bindable
    protected IncidencesNewViewModel mViewModel;

    protected ToolbarIncidenceOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(IncidencesNewViewModel viewModel);

    public IncidencesNewViewModel getViewModel() {
        return mViewModel;
    }

    public static ToolbarIncidenceOrderBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                       boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarIncidenceOrderBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                       boolean attachToRoot,
                                                       Object bindingComponent) {
        // When attachToRoot is true the inflated hierarchy is added to root; otherwise root only
        // supplies layout parameters.
        return (ToolbarIncidenceOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_incidence_order, root, attachToRoot, bindingComponent);
    }

    public static ToolbarIncidenceOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarIncidenceOrderBinding inflate(LayoutInflater inflater,
                                                       Object bindingComponent) {
        // No parent is given and attachToRoot is false, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ToolbarIncidenceOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_incidence_order, null, false, bindingComponent);
    }

    public static ToolbarIncidenceOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarIncidenceOrderBinding bind(View view, Object bindingComponent) {
        // Casts the binding that ViewDataBinding.bind produces for this layout id to this type.
        return (ToolbarIncidenceOrderBinding)bind(bindingComponent, view, R.layout.toolbar_incidence_order);
    }
}
