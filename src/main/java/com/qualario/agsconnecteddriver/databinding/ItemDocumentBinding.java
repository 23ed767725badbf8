/*
 * Base binding for the document list row. It holds final references to the row's date, icon, name,
 * user and attachment views, plus a nullable DocumentItemViewModel. Static factories either
 * inflate the item_document layout or attach to a view already inflated from it.
 * ItemDocumentBindingImpl implements setViewModel, which stores the model and schedules a rebind;
 * getViewModel only returns the model last stored, which may be null.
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
import com.qualario.agsconnecteddriver.ui.foldergallery.DocumentItemViewModel;

public abstract class ItemDocumentBinding extends ViewDataBinding {
    @NonNull
    public final TextView documentDate;
    @NonNull
    public final ImageView documentIcon;
    @NonNull
    public final TextView documentName;
    @NonNull
    public final TextView documentUser;
    @NonNull
    public final FrameLayout messageAttachment;
    /**
     * Marked as an observable binding property; the subclass setter announces each change to it
     * under property id 3.
     */
    @Bindable
    protected DocumentItemViewModel mViewModel;

    /**
     * _localFieldCount sizes the table of observed sources; ItemDocumentBindingImpl passes 7, one
     * slot for each LiveData it watches.
     */
    protected ItemDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView documentDate, ImageView documentIcon, TextView documentName, TextView documentUser, FrameLayout messageAttachment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.documentDate = documentDate;
        this.documentIcon = documentIcon;
        this.documentName = documentName;
        this.documentUser = documentUser;
        this.messageAttachment = messageAttachment;
    }

    public DocumentItemViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable DocumentItemViewModel viewModel);

    @NonNull
    public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDocumentBinding>inflateInternal(inflater, R.layout.item_document, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDocumentBinding>inflateInternal(inflater, R.layout.item_document, null, false, component);
    }

    /**
     * Returns the binding for a view already inflated from item_document, instead of inflating a
     * new one.
     */
    public static ItemDocumentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDocumentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDocumentBinding)bind(component, view, R.layout.item_document);
    }
}
