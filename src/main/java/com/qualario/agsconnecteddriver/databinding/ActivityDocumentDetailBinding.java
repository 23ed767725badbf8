/*
 * Exposes the four named views of activity_document_detail, among them a PDF viewer, together with
 * the DocumentDetailViewModel that drives them. Inflate overloads build the layout and bind
 * overloads wrap an existing view, and each shorter form falls back to the default binding
 * component. setViewModel is left to the implementing class, which decides how model changes reach
 * the views.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.Bindable;

import com.qualario.agsconnecteddriver.ui.documentdetail.DocumentDetailViewModel;

public abstract class ActivityDocumentDetailBinding extends android.databinding.ViewDataBinding {
  /**
   * Read by getViewModel; it stays null until the implementation's setViewModel runs.
   */
  @Bindable
  protected DocumentDetailViewModel mViewModel;
  public final android.widget.FrameLayout messageAttachment;
  public final android.widget.TextView messageAttachmentName;
  public final android.widget.TextView messageDate;
  public final com.github.barteksc.pdfviewer.PDFView pdfView;
  /**
   * Only stores views; unlike the boxes screen there is no included layout, so no contained
   * binding is registered.
   */
  protected ActivityDocumentDetailBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
    , android.widget.FrameLayout messageAttachment
    , android.widget.TextView messageAttachmentName
    , android.widget.TextView messageDate
    , com.github.barteksc.pdfviewer.PDFView pdfView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageAttachment = messageAttachment;
    this.messageAttachmentName = messageAttachmentName;
    this.messageDate = messageDate;
    this.pdfView = pdfView;
  }
  public abstract void setViewModel(DocumentDetailViewModel viewModel);
  public DocumentDetailViewModel getViewModel() {
    return mViewModel;
  }
  public static ActivityDocumentDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Takes an explicit binding component; the cast holds only if this layout id resolves to this
   * binding type.
   */
  @Deprecated
  public static ActivityDocumentDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ActivityDocumentDetailBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.qualario.agsconnecteddriver.R.layout.activity_document_detail, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with no container, so the caller must attach the returned root itself.
   */
  public static ActivityDocumentDetailBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityDocumentDetailBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
    return (ActivityDocumentDetailBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.qualario.agsconnecteddriver.R.layout.activity_document_detail, null, false, bindingComponent);
  }
  /**
   * Expects a view whose tree was built from activity_document_detail.
   */
  public static ActivityDocumentDetailBinding bind(android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityDocumentDetailBinding bind(android.view.View view, Object bindingComponent) {
    return (ActivityDocumentDetailBinding)bind(bindingComponent, view, com.qualario.agsconnecteddriver.R.layout.activity_document_detail);
  }
}
