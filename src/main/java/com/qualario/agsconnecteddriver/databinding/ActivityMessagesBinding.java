/*
 * Gives callers a typed handle on the activity_messages layout. The static inflate factories go
 * through ViewDataBinding.inflateInternal and the bind factories through ViewDataBinding.bind,
 * each with this layout's id, and the result is cast to this type. The list view is fixed when the
 * binding is built, while the view model is a field that changes later. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads
 * that take one.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Base binding for the activity_messages layout. It exposes the messagesList RecyclerView and
 * holds the bound MessagesViewModel in mViewModel.
 */
public abstract class ActivityMessagesBinding extends ViewDataBinding {

    /**
     * Assigned once by the constructor. ActivityMessagesBindingImpl passes the view it found in
     * binding slot 1.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView messagesList;
    /**
     * Read by getViewModel and written by the subclass's setViewModel. In
     * ActivityMessagesBindingImpl that setter also sets dirty bit 0x2 and notifies property id 3.
     */
    @Bindable
    protected com.qualario.agsconnecteddriver.ui.messages.MessagesViewModel mViewModel;

    /**
     * _localFieldCount is how many observable fields the subclass tracks.
     * ActivityMessagesBindingImpl passes 1, for loadingVisibility.
     */
    protected ActivityMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView messagesList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messagesList = messagesList;
    }

    /**
     * Abstract so the subclass can mark itself dirty and request a rebind. Only writing mViewModel
     * would leave the views unchanged.
     */
    public abstract void setViewModel(@Nullable com.qualario.agsconnecteddriver.ui.messages.MessagesViewModel ViewModel);

    @Nullable
    public com.qualario.agsconnecteddriver.ui.messages.MessagesViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMessagesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMessagesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot keep their LayoutInflater meaning: with attachToRoot true the
        // inflated root is added to root.
        return (ActivityMessagesBinding)ViewDataBinding.inflateInternal(inflater, com.qualario.agsconnecteddriver.R.layout.activity_messages, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMessagesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Goes through the two-argument form, so the root view comes back with no parent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMessagesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching. The caller adds the root view itself.
        return (ActivityMessagesBinding)ViewDataBinding.inflateInternal(inflater, com.qualario.agsconnecteddriver.R.layout.activity_messages, null, false, component);
    }
    @NonNull
    public static ActivityMessagesBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMessagesBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view. It must come from activity_messages for the cast to hold.
        return (ActivityMessagesBinding)bind(component, view, com.qualario.agsconnecteddriver.R.layout.activity_messages);
    }
}
