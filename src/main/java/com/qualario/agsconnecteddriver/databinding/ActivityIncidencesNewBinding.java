/*
 * Declares the typed view handles and the bindable IncidencesNewViewModel for the new-incidence
 * layout, plus static factories that inflate that layout or bind an existing view. Every factory
 * resolves to the activity_incidences_new layout, and the returned object is cast to this type.
 * Concrete subclasses supply the views and implement setViewModel, which decides how the view
 * model reaches the screen.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityIncidencesNewBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.support.design.widget.AppBarLayout appbar;
    @NonNull
    public final android.widget.Button btnOpenCamScanner;
    @NonNull
    public final android.widget.LinearLayout buttonsLayout;
    @NonNull
    public final android.support.design.widget.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final android.widget.EditText etIncidenceObservations;
    @NonNull
    public final android.widget.LinearLayout header;
    @NonNull
    public final android.widget.LinearLayout llAttachmentSelectedContainer;
    @NonNull
    public final android.widget.Spinner spIncidenceType;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @Bindable
    protected com.qualario.agsconnecteddriver.ui.incidencesnew.IncidencesNewViewModel mViewModel;

    /**
     * Subclasses pass views already located in the tree; _localFieldCount is the number of
     * observable slots the base binding reserves for this layout.
     */
    protected ActivityIncidencesNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.design.widget.AppBarLayout appbar
        , android.widget.Button btnOpenCamScanner
        , android.widget.LinearLayout buttonsLayout
        , android.support.design.widget.CollapsingToolbarLayout collapsingToolbar
        , android.widget.EditText etIncidenceObservations
        , android.widget.LinearLayout header
        , android.widget.LinearLayout llAttachmentSelectedContainer
        , android.widget.Spinner spIncidenceType
        , android.support.v7.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.btnOpenCamScanner = btnOpenCamScanner;
        this.buttonsLayout = buttonsLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.etIncidenceObservations = etIncidenceObservations;
        this.header = header;
        this.llAttachmentSelectedContainer = llAttachmentSelectedContainer;
        this.spIncidenceType = spIncidenceType;
        this.toolbar = toolbar;
    }
    /**
     * Implementations store the view model in mViewModel and schedule a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable com.qualario.agsconnecteddriver.ui.incidencesnew.IncidencesNewViewModel ViewModel);
    @Nullable
    public com.qualario.agsconnecteddriver.ui.incidencesnew.IncidencesNewViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses the default binding component; with attachToRoot false, root only supplies layout
     * parameters and the caller must add the view.
     */
    @NonNull
    public static ActivityIncidencesNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityIncidencesNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityIncidencesNewBinding) ViewDataBinding.inflateInternal(inflater, com.qualario.agsconnecteddriver.R.layout.activity_incidences_new, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityIncidencesNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityIncidencesNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view in a hierarchy.
        return (ActivityIncidencesNewBinding) ViewDataBinding.inflateInternal(inflater, com.qualario.agsconnecteddriver.R.layout.activity_incidences_new, null, false, component);
    }
    @NonNull
    public static ActivityIncidencesNewBinding bind(@NonNull View view) {
        // Binds a view that is already inflated; it must come from activity_incidences_new or the
        // cast fails.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityIncidencesNewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityIncidencesNewBinding)bind(component, view, com.qualario.agsconnecteddriver.R.layout.activity_incidences_new);
    }
}
