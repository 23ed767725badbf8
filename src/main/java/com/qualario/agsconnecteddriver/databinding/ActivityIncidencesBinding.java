/*
 * Declares the binding type for the activity_incidences layout, holding its app bar, collapsing
 * toolbar, RecyclerView and toolbar together with a bindable IncidencesViewModel. Subclasses
 * supply the view instances through the constructor and implement setViewModel. The static inflate
 * and bind overloads either use DataBindingUtil's default component or take one explicitly. Every
 * path resolves the same layout id.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualario.agsconnecteddriver.R;
import com.qualario.agsconnecteddriver.ui.incidences.IncidencesViewModel;

public abstract class ActivityIncidencesBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final RecyclerView rvIncidences;

    @NonNull
    public final Toolbar toolbar;


    @Bindable
    protected IncidencesViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observable slots a subclass may
     * register. The views arrive already found and are only stored here.
     */
    protected ActivityIncidencesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar, RecyclerView rvIncidences
        , Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.collapsingToolbar = collapsingToolbar;
        this.rvIncidences = rvIncidences;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable IncidencesViewModel viewModel);

    /**
     * Returns null until a subclass's setViewModel has stored a model.
     */
    @Nullable
    public IncidencesViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityIncidencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIncidencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityIncidencesBinding>inflateInternal(inflater, R.layout.activity_incidences, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIncidencesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIncidencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and the
        // caller must add it to a hierarchy.
        return ViewDataBinding.<ActivityIncidencesBinding>inflateInternal(inflater, R.layout.activity_incidences, null, false, component);
    }

    public static ActivityIncidencesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityIncidencesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding produced for this view and layout id is an
        // ActivityIncidencesBinding.
        return (ActivityIncidencesBinding)bind(component, view, R.layout.activity_incidences);
    }
}
