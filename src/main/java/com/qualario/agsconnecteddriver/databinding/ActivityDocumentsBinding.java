/*
 * Gives typed access to the documents RecyclerView of activity_documents and holds the
 * DocumentsViewModel it displays. The inflate and bind overloads follow the other screen bindings:
 * the short forms pass the default binding component, and the long ones cast whatever the library
 * returns for this layout id.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.Bindable;

import com.qualario.agsconnecteddriver.ui.documents.DocumentsViewModel;

public abstract class ActivityDocumentsBinding extends android.databinding.ViewDataBinding {
  /**
   * Null until the implementation's setViewModel stores a model; getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected DocumentsViewModel mViewModel;
  public final android.support.v7.widget.RecyclerView documentsList;
  /**
   * The RecyclerView is the only view kept here; the implementation assigns its adapter from the
   * model.
   */
  protected ActivityDocumentsBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
    , android.support.v7.widget.RecyclerView documentsList
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentsList = documentsList;
  }
  /**
   * The implementation decides which model fields are observed and which views update.
   */
  public abstract void setViewModel(DocumentsViewModel viewModel);
  public DocumentsViewModel getViewModel() {
    return mViewModel;
  }
  public static ActivityDocumentsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityDocumentsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ActivityDocumentsBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.qualario.agsconnecteddriver.R.layout.activity_documents, root, attachToRoot, bindingComponent);
  }
  public static ActivityDocumentsBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityDocumentsBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
    // Inflated with no parent and not attached, so the caller adds the root to a container itself.
    return (ActivityDocumentsBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.qualario.agsconnecteddriver.R.layout.activity_documents, null, false, bindingComponent);
  }
  /**
   * Expects a view tree built from activity_documents.
   */
  public static ActivityDocumentsBinding bind(android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityDocumentsBinding bind(android.view.View view, Object bindingComponent) {
    return (ActivityDocumentsBinding)bind(bindingComponent, view, com.qualario.agsconnecteddriver.R.layout.activity_documents);
  }
}
