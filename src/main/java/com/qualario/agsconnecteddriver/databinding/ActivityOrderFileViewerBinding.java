/*
 * Declares the typed binding for the activity_order_file_viewer layout: it exposes the PDF view,
 * holds a FileViewerViewModel, and offers static factories that inflate or bind that layout. Every
 * factory reaches ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_order_file_viewer, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setViewModel and the
 * rebinding logic.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityOrderFileViewerBinding extends ViewDataBinding {

    @NonNull
    public final com.github.barteksc.pdfviewer.PDFView pdfView;
    /**
     * Written only through the subclass's setViewModel; getViewModel returns null until a model
     * has been set.
     */
    @Bindable
    protected com.qualario.agsconnecteddriver.ui.fileviewer.FileViewerViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass may register.
     */
    protected ActivityOrderFileViewerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.github.barteksc.pdfviewer.PDFView pdfView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pdfView = pdfView;
    }

    /**
     * Implementations must store the model and schedule a rebind so the views pick it up.
     */
    public abstract void setViewModel(@Nullable com.qualario.agsconnecteddriver.ui.fileviewer.FileViewerViewModel ViewModel);

    @Nullable
    public com.qualario.agsconnecteddriver.ui.fileviewer.FileViewerViewModel getViewModel() {
        return mViewModel;
    }




    @NonNull
    public static ActivityOrderFileViewerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderFileViewerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityOrderFileViewerBinding)ViewDataBinding.inflateInternal(inflater, com.qualario.agsconnecteddriver.R.layout.activity_order_file_viewer, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOrderFileViewerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderFileViewerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching the result anywhere.
        return (ActivityOrderFileViewerBinding)ViewDataBinding.inflateInternal(inflater, com.qualario.agsconnecteddriver.R.layout.activity_order_file_viewer, null, false, component);
    }
    @NonNull
    public static ActivityOrderFileViewerBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderFileViewerBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the base class which binding to build for view, and the result is
        // cast to this type.
        return (ActivityOrderFileViewerBinding)bind(component, view, com.qualario.agsconnecteddriver.R.layout.activity_order_file_viewer);
    }
}
