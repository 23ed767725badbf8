/*
 * Static inflate and bind factories all end in ViewDataBinding.inflateInternal or bind with the
 * activity_file_gallery layout id, and cast the result to this type. The subclass receives the two
 * view references through the constructor and implements setViewModel. getViewModel only returns
 * what that setter stored.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Base binding for the activity_file_gallery layout. It exposes the fragmentContainer that the
 * activity fills with the folder gallery and the attachment buttons row, and holds the bound
 * FileGalleryViewModel.
 */
public abstract class ActivityFileGalleryBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout fragmentContainer;
    @NonNull
    public final android.widget.LinearLayout llAttachmentButtonsContainer;
    /**
     * Written by the subclass's setViewModel and returned as-is by getViewModel. It stays null
     * until a view model is set.
     */
    @Bindable
    protected com.qualario.agsconnecteddriver.ui.filegallery.FileGalleryViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass tracks. The
     * view references are final and set once here.
     */
    protected ActivityFileGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout fragmentContainer
        , android.widget.LinearLayout llAttachmentButtonsContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.llAttachmentButtonsContainer = llAttachmentButtonsContainer;
    }

    /**
     * Implementations must store the view model in mViewModel and mark the binding dirty so the
     * views are refreshed.
     */
    public abstract void setViewModel(@Nullable com.qualario.agsconnecteddriver.ui.filegallery.FileGalleryViewModel ViewModel);

    @Nullable
    public com.qualario.agsconnecteddriver.ui.filegallery.FileGalleryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityFileGalleryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, and passes the parent and attach choice
        // through unchanged.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFileGalleryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding created for this layout id is a subclass of this
        // type.
        return (ActivityFileGalleryBinding)ViewDataBinding.inflateInternal(inflater, com.qualario.agsconnecteddriver.R.layout.activity_file_gallery, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFileGalleryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses no parent and does not attach; the default component is used.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFileGalleryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root's layout parameters from the XML are not applied by the
        // inflater.
        return (ActivityFileGalleryBinding)ViewDataBinding.inflateInternal(inflater, com.qualario.agsconnecteddriver.R.layout.activity_file_gallery, null, false, component);
    }
    @NonNull
    public static ActivityFileGalleryBinding bind(@NonNull android.view.View view) {
        // Binds with the default component from DataBindingUtil.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFileGalleryBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view. It must come from activity_file_gallery for the cast to
        // hold.
        return (ActivityFileGalleryBinding)bind(component, view, com.qualario.agsconnecteddriver.R.layout.activity_file_gallery);
    }
}
