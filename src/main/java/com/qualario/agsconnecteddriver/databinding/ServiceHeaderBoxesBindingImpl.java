/*
 * Shows or hides the root LinearLayout of service_header_boxes according to the model's
 * showServiceBoxes LiveData. setViewModel sets bit 0x2, a LiveData change sets 0x1 and
 * invalidateAll sets 0x4, and each of them then requests a rebind. executeBindings takes and
 * clears the flags under the lock, re-registers the current LiveData in slot 0 and passes it to
 * setMutableVisibleG. Any set bit passes the 0x7 mask, so every change re-runs this one update.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.arch.lifecycle.LiveData;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ServiceHeaderBoxesBindingImpl extends ServiceHeaderBoxesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ServiceHeaderBoxesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Only the root LinearLayout is collected, at slot 0, because there are no included layouts
    // and no id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ServiceHeaderBoxesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The one local field slot, id 0, is used for the showServiceBoxes LiveData.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with 0x4 so that the next pass applies visibility even when no model
        // is set.
        mDirtyFlags = 0x4L;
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
    // Id 3 is the viewModel variable; any other id returns false.
    if (3 == variableId) {
      setViewModel((com.qualario.agsconnecteddriver.ui.servicedetail.ServiceDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.qualario.agsconnecteddriver.ui.servicedetail.ServiceDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Slot 0 is the LiveData registered in executeBindings, so its changes land here.
            return onChangeViewModelShowServiceBoxes((LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelShowServiceBoxes(LiveData<java.lang.Boolean> ViewModelShowServiceBoxes, int fieldId) {
    // Only fieldId 0 sets bit 0x1; any other id is ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags together means a change that arrives during this pass is kept
    // for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelShowServiceBoxesGet = null;
    LiveData<java.lang.Boolean> viewModelShowServiceBoxes = null;
    com.qualario.agsconnecteddriver.ui.servicedetail.ServiceDetailViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showServiceBoxes
                    viewModelShowServiceBoxes = viewModel.getShowServiceBoxes();
                }
                // Re-registers slot 0 on every pass, so a replaced model's LiveData is the one
                // observed from then on. A null value is registered when there is no model.
                updateLiveDataRegistration(0, viewModelShowServiceBoxes);


                if (viewModelShowServiceBoxes != null) {
                    // read viewModel.showServiceBoxes.getValue()
                    viewModelShowServiceBoxesGet = viewModelShowServiceBoxes.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter receives the LiveData itself, which may be null, rather than its current
            // Boolean value.
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableVisibleG(this.mboundView0, viewModelShowServiceBoxes);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.showServiceBoxes
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
