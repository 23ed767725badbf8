/*
 * Base binding for the gallery document item. It holds final references to an icon container, a
 * name TextView and an ImageView used for the document preview, plus a nullable
 * GalleryItemViewModel. Static factories either inflate item_gallery_document or attach to a view
 * already inflated from it. ItemGalleryDocumentBindingImpl implements setViewModel; getViewModel
 * returns the last model stored, which may be null.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualario.agsconnecteddriver.R;
import com.qualario.agsconnecteddriver.ui.documentsgallery.GalleryItemViewModel;

public abstract class ItemGalleryDocumentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout documentIcon;
    @NonNull
    public final TextView documentName;
    @NonNull
    public final ImageView pdfViewAsImg;
    /**
     * Marked as an observable binding property; the subclass setter announces changes under
     * property id 3.
     */
    @Bindable
    protected GalleryItemViewModel mViewModel;

    /**
     * _localFieldCount sizes the observed-source table; ItemGalleryDocumentBindingImpl passes 0
     * because it watches no LiveData.
     */
    protected ItemGalleryDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         FrameLayout documentIcon, TextView documentName, ImageView pdfViewAsImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.documentIcon = documentIcon;
        this.documentName = documentName;
        this.pdfViewAsImg = pdfViewAsImg;
    }

    public GalleryItemViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable GalleryItemViewModel viewModel);

    @NonNull
    public static ItemGalleryDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGalleryDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemGalleryDocumentBinding>inflateInternal(inflater, R.layout.item_gallery_document, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGalleryDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGalleryDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemGalleryDocumentBinding>inflateInternal(inflater, R.layout.item_gallery_document, null, false, component);
    }

    /**
     * Returns the binding for an existing view from item_gallery_document instead of inflating a
     * new one.
     */
    public static ItemGalleryDocumentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGalleryDocumentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemGalleryDocumentBinding)bind(component, view, R.layout.item_gallery_document);
    }
}
