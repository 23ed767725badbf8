/*
 * Gives typed access to the fragment_folder_gallery layout: the documents RecyclerView, the
 * progress FrameLayout and the FolderGalleryViewModel bound to them. The static inflate and bind
 * methods hand the layout id to the data binding library, which builds the concrete binding.
 * FragmentFolderGalleryBindingImpl is the subclass that implements setViewModel and pushes view
 * model values into these views.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qualario.agsconnecteddriver.R;
import com.qualario.agsconnecteddriver.ui.foldergallery.FolderGalleryViewModel;

public abstract class FragmentFolderGalleryBinding extends ViewDataBinding {
  public final RecyclerView documentsList;

  public final FrameLayout progressBar;

  /**
   * Written by setViewModel in the subclass; getViewModel returns the last value set, which is
   * null until then.
   */
  @Bindable
  protected FolderGalleryViewModel mViewModel;

  /**
   * The views arrive already located by the subclass. _localFieldCount is the number of observer
   * slots the binding reserves; the folder gallery subclass passes 1.
   */
  protected FragmentFolderGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView documentsList, FrameLayout progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentsList = documentsList;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(FolderGalleryViewModel viewModel);

  public FolderGalleryViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentFolderGalleryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component and forwards to the overload that does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFolderGalleryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentFolderGalleryBinding>inflateInternal(inflater, R.layout.fragment_folder_gallery, root, attachToRoot, component);
  }

  public static FragmentFolderGalleryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFolderGalleryBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes no parent and attachToRoot false, so the inflated root stays detached and the caller
    // must add binding.getRoot() itself.
    return ViewDataBinding.<FragmentFolderGalleryBinding>inflateInternal(inflater, R.layout.fragment_folder_gallery, null, false, component);
  }

  public static FragmentFolderGalleryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFolderGalleryBinding bind(View view,
      Object component) {
    // The cast holds only if view is the root of an inflated fragment_folder_gallery layout.
    return (FragmentFolderGalleryBinding)bind(component, view, R.layout.fragment_folder_gallery);
  }
}
