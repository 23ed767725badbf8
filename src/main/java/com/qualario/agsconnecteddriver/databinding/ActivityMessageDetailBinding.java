/*
 * Declares the view handles and the bindable MessageDetailViewModel for the message detail layout,
 * with static factories that inflate that layout or bind an existing view. The layout shows a
 * date, a body, an attachment container with its name and a PDF viewer. Each factory resolves to
 * activity_message_detail and casts the result to this type, while subclasses implement
 * setViewModel.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityMessageDetailBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout messageAttachment;
    @NonNull
    public final android.widget.TextView messageAttachmentName;
    @NonNull
    public final android.widget.TextView messageBody;
    @NonNull
    public final android.widget.TextView messageDate;
    /**
     * PDF viewer widget from a library dependency; it receives no view model data in the subclass
     * shown.
     */
    @NonNull
    public final com.github.barteksc.pdfviewer.PDFView pdfView;
    @Bindable
    protected com.qualario.agsconnecteddriver.ui.messagedetail.MessageDetailViewModel mViewModel;

    /**
     * Views arrive already located in the tree; _localFieldCount sets the number of observable
     * slots reserved for the layout.
     */
    protected ActivityMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout messageAttachment
        , android.widget.TextView messageAttachmentName
        , android.widget.TextView messageBody
        , android.widget.TextView messageDate
        , com.github.barteksc.pdfviewer.PDFView pdfView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageAttachment = messageAttachment;
        this.messageAttachmentName = messageAttachmentName;
        this.messageBody = messageBody;
        this.messageDate = messageDate;
        this.pdfView = pdfView;
    }
    public abstract void setViewModel(@Nullable com.qualario.agsconnecteddriver.ui.messagedetail.MessageDetailViewModel ViewModel);
    @Nullable
    public com.qualario.agsconnecteddriver.ui.messagedetail.MessageDetailViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default binding component; when attachToRoot is false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMessageDetailBinding) ViewDataBinding.inflateInternal(inflater, com.qualario.agsconnecteddriver.R.layout.activity_message_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must place the returned root view.
        return (ActivityMessageDetailBinding) ViewDataBinding.inflateInternal(inflater, com.qualario.agsconnecteddriver.R.layout.activity_message_detail, null, false, component);
    }
    @NonNull
    public static ActivityMessageDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMessageDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from activity_message_detail, or the cast to this type
        // fails.
        return (ActivityMessageDetailBinding)bind(component, view, com.qualario.agsconnecteddriver.R.layout.activity_message_detail);
    }
}
