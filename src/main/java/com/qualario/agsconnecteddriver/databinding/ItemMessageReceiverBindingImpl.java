package com.qualario.agsconnecteddriver.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qualario.agsconnecteddriver.BR;
import com.qualario.agsconnecteddriver.ui.messagereceivers.MessageReceiverItemViewModel;

/**
 * Keeps item_message_receiver views in step with a MessageReceiverItemViewModel. Each LiveData it
 * exposes is observed under its own local field id, and a change sets one dirty bit so only the
 * view fed by that LiveData is redone.
 */
public class ItemMessageReceiverBindingImpl extends ItemMessageReceiverBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemMessageReceiverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root, 1 and 2 the tagged text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemMessageReceiverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields, ids 0 and 1, one per observed LiveData; onFieldChange uses the same ids.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.documentName.setTag(null);
    this.documentUser.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces the first pass to apply every binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 is part of every mask in executeBindings, so this one bit redoes all views.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 3 is the id of the viewModel variable; any other id is refused and returns false.
    if (3 == variableId) {
      setViewModel((MessageReceiverItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MessageReceiverItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 is also in every mask, so a new view model re-reads and re-registers both
      // LiveData.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelDocumentName((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeViewModelDocumentUser((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelDocumentName(MutableLiveData<String> ViewModelDocumentName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDocumentUser(MutableLiveData<String> ViewModelDocumentUser, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelDocumentNameGetValue = null;
    java.lang.String viewModelDocumentUserGetValue = null;
    com.qualario.agsconnecteddriver.ui.messagereceivers.MessageReceiverItemViewModel viewModel = mViewModel;
    android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelDocumentName = null;
    android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelDocumentUser = null;

    // 0xf covers all four flags; nothing is read when no bit is set.
    if ((dirtyFlags & 0xfL) != 0) {


      if ((dirtyFlags & 0xdL) != 0) {
        // read viewModel.getDocumentName()
        if (viewModel != null) {
          viewModelDocumentName = viewModel.getDocumentName();
        }
        updateLiveDataRegistration(0, viewModelDocumentName);


        if (viewModelDocumentName != null) {
          // read viewModel.getDocumentName().getValue()
          viewModelDocumentNameGetValue = viewModelDocumentName.getValue();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {
        // read viewModel.getDocumentUser()
        if (viewModel != null) {
          viewModelDocumentUser = viewModel.getDocumentUser();
        }
        updateLiveDataRegistration(1, viewModelDocumentUser);


        if (viewModelDocumentUser != null) {
          // read viewModel.getDocumentUser().getValue()
          viewModelDocumentUserGetValue = viewModelDocumentUser.getValue();
        }
      }
    }
    // The adapter gets the LiveData itself, or null when there is no view model.
    if ((dirtyFlags & 0xdL) != 0) {

      com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableText(this.documentName, viewModelDocumentName);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableText(this.documentUser, viewModelDocumentUser);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.documentName
      flag 1 (0x2L): viewModel.documentUser
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
