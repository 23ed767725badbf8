/*
 * Base type for the dropdown-row binding of a work-order spinner item. Its static factories
 * inflate item_spinner_workorder_dropdown or bind an existing view of it, and cast the result to
 * this type. A subclass stores a SpinnerItemWorkOrderDropdownViewModel in the bindable mViewModel
 * through setViewModel. Overloads without a component argument use DataBindingUtil's default
 * component and call the deprecated forms.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualario.agsconnecteddriver.R;

public abstract class ItemSpinnerWorkorderDropdownBinding extends ViewDataBinding {
    @NonNull
    public static ItemSpinnerWorkorderDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSpinnerWorkorderDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return (ItemSpinnerWorkorderDropdownBinding)inflateInternal(inflater, R.layout.item_spinner_workorder_dropdown, root, attachToRoot, component);
    }
    /**
     * The root is inflated with no parent and not attached, so the caller adds it to a container.
     */
    @NonNull
    public static ItemSpinnerWorkorderDropdownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSpinnerWorkorderDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemSpinnerWorkorderDropdownBinding)inflateInternal(inflater, R.layout.item_spinner_workorder_dropdown, null, false, component);
    }
    /**
     * Attaches a binding to a view already inflated from this layout.
     */
    public static ItemSpinnerWorkorderDropdownBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSpinnerWorkorderDropdownBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSpinnerWorkorderDropdownBinding)bind(component, view, R.layout.item_spinner_workorder_dropdown);
    }
    /**
     * _localFieldCount sets how many LiveData slots the base class tracks for the concrete
     * subclass.
     */
    protected ItemSpinnerWorkorderDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    /**
     * Assigned only through the subclass's setViewModel and returned unchanged by getViewModel, so
     * it is null before the first set.
     */
    @Bindable
    protected com.qualario.agsconnecteddriver.ui.services.SpinnerItemWorkOrderDropdownViewModel mViewModel;
    public abstract void setViewModel(@Nullable com.qualario.agsconnecteddriver.ui.services.SpinnerItemWorkOrderDropdownViewModel ViewModel);
    @Nullable
    public com.qualario.agsconnecteddriver.ui.services.SpinnerItemWorkOrderDropdownViewModel getViewModel() {
        return mViewModel;
    }
}
