/*
 * Holds the paging RecyclerViewPager of activity_documents_gallery and the
 * DocumentsGalleryViewModel bound to it. As with the other screen bindings, static inflate and
 * bind overloads return this type for the layout, the short forms supplying the default binding
 * component. The concrete setViewModel is left to a subclass.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.Bindable;

import com.qualario.agsconnecteddriver.ui.documentsgallery.DocumentsGalleryViewModel;

public abstract class ActivityDocumentsGalleryBinding extends android.databinding.ViewDataBinding {
  /**
   * Protected and bindable; the subclass setter writes it, and getViewModel returns null until
   * then.
   */
  @Bindable
  protected DocumentsGalleryViewModel mViewModel;
  public final com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager documentsGalleryList;
  /**
   * Only one view is kept; _localFieldCount passes straight to the base class unchanged.
   */
  protected ActivityDocumentsGalleryBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
    , com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager documentsGalleryList
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentsGalleryList = documentsGalleryList;
  }
  public abstract void setViewModel(DocumentsGalleryViewModel viewModel);
  public DocumentsGalleryViewModel getViewModel() {
    return mViewModel;
  }
  public static ActivityDocumentsGalleryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Takes an explicit binding component; the cast assumes the library maps this layout id to this
   * class.
   */
  @Deprecated
  public static ActivityDocumentsGalleryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ActivityDocumentsGalleryBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.qualario.agsconnecteddriver.R.layout.activity_documents_gallery, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with no parent, so the root is not attached to any container.
   */
  public static ActivityDocumentsGalleryBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityDocumentsGalleryBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
    return (ActivityDocumentsGalleryBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.qualario.agsconnecteddriver.R.layout.activity_documents_gallery, null, false, bindingComponent);
  }
  /**
   * Wraps a view tree already inflated from activity_documents_gallery.
   */
  public static ActivityDocumentsGalleryBinding bind(android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityDocumentsGalleryBinding bind(android.view.View view, Object bindingComponent) {
    return (ActivityDocumentsGalleryBinding)bind(bindingComponent, view, com.qualario.agsconnecteddriver.R.layout.activity_documents_gallery);
  }
}
