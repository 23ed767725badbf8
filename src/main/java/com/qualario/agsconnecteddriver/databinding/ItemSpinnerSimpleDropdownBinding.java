/*
 * Base type for the dropdown-row binding of a spinner item. Static factories inflate or bind the
 * item_spinner_simple_dropdown layout and cast the result to this type. Subclasses supply
 * setViewModel, and the view model is held in the bindable mViewModel field. Each non-deprecated
 * factory forwards to its deprecated counterpart with DataBindingUtil's default component.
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

public abstract class ItemSpinnerSimpleDropdownBinding extends ViewDataBinding {
    @NonNull
    public static ItemSpinnerSimpleDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSpinnerSimpleDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return (ItemSpinnerSimpleDropdownBinding)inflateInternal(inflater, R.layout.item_spinner_simple_dropdown, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root to
     * a container itself.
     */
    @NonNull
    public static ItemSpinnerSimpleDropdownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSpinnerSimpleDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemSpinnerSimpleDropdownBinding)inflateInternal(inflater, R.layout.item_spinner_simple_dropdown, null, false, component);
    }
    /**
     * Binds a view that has already been inflated from this layout instead of inflating a new one.
     */
    public static ItemSpinnerSimpleDropdownBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSpinnerSimpleDropdownBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSpinnerSimpleDropdownBinding)bind(component, view, R.layout.item_spinner_simple_dropdown);
    }
    /**
     * _localFieldCount tells the base class how many LiveData slots the subclass observes; the
     * dropdown implementation passes 1.
     */
    protected ItemSpinnerSimpleDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    /**
     * Subclasses assign this in setViewModel, and getViewModel returns it as is, so it is null
     * until a view model is set.
     */
    @Bindable
    protected com.qualario.agsconnecteddriver.ui.common.spinner.SpinnerItemSimpleDropdownViewModel mViewModel;
    public abstract void setViewModel(@Nullable com.qualario.agsconnecteddriver.ui.common.spinner.SpinnerItemSimpleDropdownViewModel ViewModel);
    @Nullable
    public com.qualario.agsconnecteddriver.ui.common.spinner.SpinnerItemSimpleDropdownViewModel getViewModel() {
        return mViewModel;
    }
}
