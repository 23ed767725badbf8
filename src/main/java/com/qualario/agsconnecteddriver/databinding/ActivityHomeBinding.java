/*
 * Declares the typed binding for the activity_home layout: one public final reference per view the
 * layout exposes, plus a protected HomeViewModel slot that a concrete subclass fills through the
 * abstract setViewModel. The static inflate overloads inflate R.layout.activity_home through
 * ViewDataBinding.inflateInternal and cast the result to this type. The bind overloads instead
 * wrap a view that was already inflated. Overloads without a component argument look up
 * DataBindingUtil.getDefaultComponent() and delegate to the overload that takes one, so each path
 * ends in the same base-class call.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.qualario.agsconnecteddriver.R;

public abstract class ActivityHomeBinding extends android.databinding.ViewDataBinding {

    // views
    @Nullable
    public final android.widget.ImageView appDriverIcon;
    @Nullable
    public final android.widget.TextView appDriverName;
    @Nullable
    public final android.support.v7.widget.RecyclerView appModuleList;
    @Nullable
    public final android.widget.ImageView appVehicleIcon;
    @Nullable
    public final android.widget.TextView appVehicleName;
    @Nullable
    public final android.support.constraint.ConstraintLayout clInfo;
    @Nullable
    public final android.support.v7.widget.CardView cvDriver;
    @Nullable
    public final android.widget.TextView tvDeviceAlias;
    @Nullable
    public final android.widget.TextView tvDeviceAliasLabel;
    @Nullable
    public final android.widget.TextView tvDeviceId;
    @Nullable
    public final android.widget.TextView tvDeviceIdLabel;
    // variables
    @Bindable
    @Nullable
    protected com.qualario.agsconnecteddriver.ui.home.HomeViewModel mViewModel;

    /**
     * Stores the eleven view references once, after the base constructor has run. localFieldCount
     * is handed straight to ViewDataBinding and sets how many observable slots a subclass may
     * register, so it must match the slot numbers the subclass uses.
     */
    protected ActivityHomeBinding(Object bindingComponent, android.view.View root, int localFieldCount
            , android.widget.ImageView appDriverIcon
            , android.widget.TextView appDriverName
            , android.support.v7.widget.RecyclerView appModuleList
            , android.widget.ImageView appVehicleIcon
            , android.widget.TextView appVehicleName
            , android.support.constraint.ConstraintLayout clInfo
            , android.support.v7.widget.CardView cvDriver
            , android.widget.TextView tvDeviceAlias
            , android.widget.TextView tvDeviceAliasLabel
            , android.widget.TextView tvDeviceId
            , android.widget.TextView tvDeviceIdLabel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appDriverIcon = appDriverIcon;
        this.appDriverName = appDriverName;
        this.appModuleList = appModuleList;
        this.appVehicleIcon = appVehicleIcon;
        this.appVehicleName = appVehicleName;
        this.clInfo = clInfo;
        this.cvDriver = cvDriver;
        this.tvDeviceAlias = tvDeviceAlias;
        this.tvDeviceAliasLabel = tvDeviceAliasLabel;
        this.tvDeviceId = tvDeviceId;
        this.tvDeviceIdLabel = tvDeviceIdLabel;
    }

    /**
     * Left abstract so the concrete binding can record the change and schedule a rebind. The
     * getter below only reads back the stored field and triggers nothing.
     */
    public abstract void setViewModel(@Nullable com.qualario.agsconnecteddriver.ui.home.HomeViewModel viewModel);

    @Nullable
    public com.qualario.agsconnecteddriver.ui.home.HomeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates under root and attaches to it only when attachToRoot is true. With false, root only
     * supplies layout parameters and the caller adds the view later.
     */
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityHomeBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the returned root view gets no layout
     * parameters from a container until it is added to one.
     */
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityHomeBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_home, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_home instead of inflating a new one. The cast
     * assumes the base bind call returns a binding for that layout.
     */
    public static ActivityHomeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityHomeBinding) bind(component, view, R.layout.activity_home);
    }
}
