/*
 * Declares the typed binding for the activity_identification layout. It holds one final reference
 * per exposed view (driver and vehicle rows, their icon frames, three text views and a progress
 * bar) and a protected IdentificationViewModel slot. A concrete subclass must implement
 * setViewModel to store that model and schedule its own rebind. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.activity_identification and cast the result. The
 * bind overloads wrap an existing view instead, and overloads lacking a component substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.qualario.agsconnecteddriver.R;

public abstract class ActivityIdentificationBinding extends android.databinding.ViewDataBinding {

    // views
    @Nullable
    public final android.widget.FrameLayout ivDriverIcon;
    @Nullable
    public final android.widget.FrameLayout ivVehicleIcon;
    @Nullable
    public final android.widget.LinearLayout llDriver;
    @Nullable
    public final android.widget.LinearLayout llVehicle;
    @Nullable
    public final android.widget.ProgressBar progressBar;
    @Nullable
    public final android.widget.TextView tvCompany;
    @Nullable
    public final android.widget.TextView tvDriver;
    @Nullable
    public final android.widget.TextView tvVehicle;
    // variables
    @Bindable
    @Nullable
    protected com.qualario.agsconnecteddriver.ui.identification.IdentificationViewModel mViewModel;

    /**
     * Stores the eight view references once, after the base constructor has run. localFieldCount
     * passes through unchanged to ViewDataBinding, which sizes its observable slots from it.
     */
    protected ActivityIdentificationBinding(Object bindingComponent, android.view.View root, int localFieldCount
            , android.widget.FrameLayout ivDriverIcon
            , android.widget.FrameLayout ivVehicleIcon
            , android.widget.LinearLayout llDriver
            , android.widget.LinearLayout llVehicle
            , android.widget.ProgressBar progressBar
            , android.widget.TextView tvCompany
            , android.widget.TextView tvDriver
            , android.widget.TextView tvVehicle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivDriverIcon = ivDriverIcon;
        this.ivVehicleIcon = ivVehicleIcon;
        this.llDriver = llDriver;
        this.llVehicle = llVehicle;
        this.progressBar = progressBar;
        this.tvCompany = tvCompany;
        this.tvDriver = tvDriver;
        this.tvVehicle = tvVehicle;
    }

    /**
     * Abstract because only the concrete binding knows which pending bits and observers a new view
     * model affects. getViewModel just returns the stored field.
     */
    public abstract void setViewModel(@Nullable com.qualario.agsconnecteddriver.ui.identification.IdentificationViewModel viewModel);

    @Nullable
    public com.qualario.agsconnecteddriver.ui.identification.IdentificationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Attaches the inflated layout to root only when attachToRoot is true. Otherwise root only
     * supplies layout parameters.
     */
    @NonNull
    public static ActivityIdentificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIdentificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityIdentificationBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_identification, root, attachToRoot, component);
    }

    /**
     * Uses a null parent and no attachment, so the layout is inflated standalone and the caller
     * must add the root view itself.
     */
    @NonNull
    public static ActivityIdentificationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIdentificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityIdentificationBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_identification, null, false, component);
    }

    /**
     * Binds a view already inflated from activity_identification rather than inflating again. The
     * cast relies on the base bind returning the binding for that layout.
     */
    public static ActivityIdentificationBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIdentificationBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityIdentificationBinding) bind(component, view, R.layout.activity_identification);
    }
}
