/*
 * Declares the typed handle for the spinner title row layout: one public TextView plus a bindable
 * title view model, with static factories that inflate the layout or bind an existing view. The
 * abstract setViewModel is filled in by the concrete subclass, which also does the actual view
 * updates.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ItemSpinnerWorkorderTitleBinding extends android.databinding.ViewDataBinding {

    /**
     * The only view the layout exposes by id; the other views are held privately by the subclass.
     */
    @NonNull
    public final android.widget.TextView textView;
    @Bindable
    protected com.qualario.agsconnecteddriver.ui.services.SpinnerItemWorkOrderTitleViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass registers; the
     * view comes from the subclass's mapped bindings.
     */
    protected ItemSpinnerWorkorderTitleBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
    /**
     * The implementation stores the model, marks it dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.qualario.agsconnecteddriver.ui.services.SpinnerItemWorkOrderTitleViewModel viewModel);

    @Nullable
    public com.qualario.agsconnecteddriver.ui.services.SpinnerItemWorkOrderTitleViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passes the default binding component through to the four-argument form, which inflates the
     * title layout into root.
     */
    @NonNull
    public static ItemSpinnerWorkorderTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSpinnerWorkorderTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSpinnerWorkorderTitleBinding)android.databinding.ViewDataBinding.<ItemSpinnerWorkorderTitleBinding>inflateInternal(inflater, com.qualario.agsconnecteddriver.R.layout.item_spinner_workorder_title, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSpinnerWorkorderTitleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSpinnerWorkorderTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout is inflated unattached, so the caller must add the root view
        // to a container itself.
        return (ItemSpinnerWorkorderTitleBinding)android.databinding.ViewDataBinding.<ItemSpinnerWorkorderTitleBinding>inflateInternal(inflater, com.qualario.agsconnecteddriver.R.layout.item_spinner_workorder_title, null, false, component);
    }
    public static ItemSpinnerWorkorderTitleBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSpinnerWorkorderTitleBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already-inflated view. The cast fails if the view's tag does not belong to the
        // title layout.
        return (ItemSpinnerWorkorderTitleBinding)bind(component, view, com.qualario.agsconnecteddriver.R.layout.item_spinner_workorder_title);
    }
}
