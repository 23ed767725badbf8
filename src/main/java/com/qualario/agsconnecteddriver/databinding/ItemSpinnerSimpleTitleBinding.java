/*
 * Base type for the collapsed title view of a spinner item. Static factories inflate or bind the
 * item_spinner_simple_title layout and cast the result to this type. A subclass implements
 * setViewModel to store a SpinnerItemSimpleTitleViewModel in the bindable mViewModel field. Every
 * overload without a component argument fills in DataBindingUtil's default component and defers to
 * the deprecated variant.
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

public abstract class ItemSpinnerSimpleTitleBinding extends ViewDataBinding {
    @NonNull
    public static ItemSpinnerSimpleTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSpinnerSimpleTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return (ItemSpinnerSimpleTitleBinding)inflateInternal(inflater, R.layout.item_spinner_simple_title, root, attachToRoot, component);
    }
    /**
     * Passes a null parent and attachToRoot false, so the returned root is detached and the caller
     * attaches it.
     */
    @NonNull
    public static ItemSpinnerSimpleTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSpinnerSimpleTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemSpinnerSimpleTitleBinding)inflateInternal(inflater, R.layout.item_spinner_simple_title, null, false, component);
    }
    /**
     * Wraps an existing view of this layout rather than creating a new one.
     */
    public static ItemSpinnerSimpleTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSpinnerSimpleTitleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSpinnerSimpleTitleBinding)bind(component, view, R.layout.item_spinner_simple_title);
    }
    /**
     * The count passed here is the number of LiveData slots the subclass observes; the title
     * implementation uses 1.
     */
    protected ItemSpinnerSimpleTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    /**
     * Written only by the subclass setViewModel and read back unchanged by getViewModel, so it
     * stays null until set.
     */
    @Bindable
    protected com.qualario.agsconnecteddriver.ui.common.spinner.SpinnerItemSimpleTitleViewModel mViewModel;
    public abstract void setViewModel(@Nullable com.qualario.agsconnecteddriver.ui.common.spinner.SpinnerItemSimpleTitleViewModel ViewModel);
    @Nullable
    public com.qualario.agsconnecteddriver.ui.common.spinner.SpinnerItemSimpleTitleViewModel getViewModel() {
        return mViewModel;
    }
}
