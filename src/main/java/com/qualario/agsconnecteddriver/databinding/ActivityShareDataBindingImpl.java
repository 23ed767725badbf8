/*
 * Implements ActivityShareDataBinding by showing or hiding a progress bar according to the view
 * model's loading-visibility LiveData. Setting the model, or a change in that LiveData, sets bits
 * in mDirtyFlags. executeBindings then re-reads the LiveData, registers it again as observed local
 * field 0 and passes it to the visibility adapter. Because the LiveData is observed, a change to
 * it alone triggers a rebind without setViewModel being called again.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.qualario.agsconnecteddriver.ui.sharedata.ShareDataViewModel;
import com.qualario.agsconnecteddriver.utils.BindingAdaptersKt;

public class ActivityShareDataBindingImpl extends ActivityShareDataBinding {

  /**
   * Null because no layout is included and no view is looked up by id.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final ProgressBar mboundView1;

  public ActivityShareDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityShareDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is declared so that slot 0 can hold the observed loading-visibility
    // LiveData.
    super(bindingComponent, root, 1
      );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ProgressBar) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 alone is enough to force a full pass because the 0x7 mask in executeBindings includes
      // it.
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
    if (3 == variableId) {
      setViewModel((ShareDataViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ShareDataViewModel ViewModel) {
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
        return onChangeViewModelLoadingVisibility((MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 counts as a value change; returning true makes the base class schedule a
   * rebind, while other ids are ignored.
   */
  private boolean onChangeViewModelLoadingVisibility(MutableLiveData<Integer> ViewModelLoadingVisibility, int fieldId) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MutableLiveData<Integer> viewModelLoadingVisibility = null;
    ShareDataViewModel viewModel = mViewModel;
    Integer viewModelLoadingVisibilityGetValue = null;

    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loadingVisibility
                    viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                }
                // Replaces the observer in slot 0 with one on the current LiveData, or clears it
                // when the model or the LiveData is null.
                updateLiveDataRegistration(0, viewModelLoadingVisibility);


                if (viewModelLoadingVisibility != null) {
                    // read viewModel.loadingVisibility.getValue()
                    viewModelLoadingVisibilityGetValue = viewModelLoadingVisibility.getValue();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // The adapter gets the LiveData itself, not its current value. Example: if only the LiveData
      // fires, the flags become 0x1, which still passes the 0x7 test.
      BindingAdaptersKt.setMutableVisibility(this.mboundView1, viewModelLoadingVisibility);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.loadingVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
      flag mapping end*/
}
