/*
 * Base binding for the service header item. It holds no public view references, only a nullable
 * ServiceHeaderItemViewModel, and offers static factories that inflate item_header_service or
 * attach to a view already inflated from it. ItemHeaderServiceBindingImpl implements setViewModel;
 * getViewModel returns the model last stored, which may be null.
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
import com.qualario.agsconnecteddriver.ui.services.ServiceHeaderItemViewModel;

public abstract class ItemHeaderServiceBinding extends ViewDataBinding {
    /**
     * Marked as an observable binding property; the subclass setter reports changes under property
     * id 3.
     */
    @Bindable
    protected ServiceHeaderItemViewModel mViewModel;

    /**
     * No view references are passed because no view in this layout has an id. _localFieldCount is
     * 2 in ItemHeaderServiceBindingImpl.
     */
    protected ItemHeaderServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public ServiceHeaderItemViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ServiceHeaderItemViewModel viewModel);

    @NonNull
    public static ItemHeaderServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHeaderServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHeaderServiceBinding>inflateInternal(inflater, R.layout.item_header_service, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHeaderServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHeaderServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemHeaderServiceBinding>inflateInternal(inflater, R.layout.item_header_service, null, false, component);
    }

    /**
     * Returns the binding for an existing item_header_service view instead of inflating a new one.
     */
    public static ItemHeaderServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHeaderServiceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHeaderServiceBinding)bind(component, view, R.layout.item_header_service);
    }
}
