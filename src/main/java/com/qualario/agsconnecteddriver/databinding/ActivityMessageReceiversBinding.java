/*
 * Declares the view handle and the bindable MessageReceiversViewModel for the message receivers
 * layout, which holds one RecyclerView, messagesList. Static factories either inflate
 * activity_message_receivers or bind a view already built from it, and cast the result to this
 * type. Subclasses implement setViewModel to store the view model and schedule a rebind.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityMessageReceiversBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.RecyclerView messagesList;
    @Bindable
    protected com.qualario.agsconnecteddriver.ui.messagereceivers.MessageReceiversViewModel mViewModel;

    /**
     * The RecyclerView arrives already located in the tree; _localFieldCount sets the number of
     * observable slots reserved for the layout.
     */
    protected ActivityMessageReceiversBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView messagesList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messagesList = messagesList;
    }
    public abstract void setViewModel(@Nullable com.qualario.agsconnecteddriver.ui.messagereceivers.MessageReceiversViewModel ViewModel);
    /**
     * Returns the last view model passed to setViewModel, or null before any is set.
     */
    @Nullable
    public com.qualario.agsconnecteddriver.ui.messagereceivers.MessageReceiversViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityMessageReceiversBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMessageReceiversBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMessageReceiversBinding) ViewDataBinding.inflateInternal(inflater, com.qualario.agsconnecteddriver.R.layout.activity_message_receivers, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMessageReceiversBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMessageReceiversBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must place the returned root view itself.
        return (ActivityMessageReceiversBinding) ViewDataBinding.inflateInternal(inflater, com.qualario.agsconnecteddriver.R.layout.activity_message_receivers, null, false, component);
    }
    @NonNull
    public static ActivityMessageReceiversBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMessageReceiversBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_message_receivers, or the cast to this type fails.
        return (ActivityMessageReceiversBinding)bind(component, view, com.qualario.agsconnecteddriver.R.layout.activity_message_receivers);
    }
}
