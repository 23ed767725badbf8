/*
 * Drives the incidences_header views from an IncidencesViewModel using one dirty bit per change
 * source in mDirtyFlags. setViewModel, invalidateAll and LiveData callbacks routed through
 * onFieldChange set bits and request a rebind. executeBindings snapshots and clears the bits under
 * the lock, re-reads the matching LiveData groups, re-registers their observers and updates the
 * date, hour and type views. The icon view is only exposed and never written here.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qualario.agsconnecteddriver.R;

public class IncidencesHeaderBindingImpl extends IncidencesHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // serviceTypeIcon is located by id at index 4 and is never written by executeBindings.
    sViewsWithIds.put(R.id.serviceTypeIcon, 4);
  }
  // views
  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView0;

  public IncidencesHeaderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps 5 views. Index 0 is the root, 1 serviceType, 2 serviceDate, 3 serviceHour and 4 the
    // icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private IncidencesHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 sets aside observer slots 0 for headerInfoText, 1 for expectedHour and 2 for
    // expectedDate.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        );
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.serviceDate.setTag(null);
    this.serviceHour.setTag(null);
    this.serviceType.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x10 is included in each guard mask (0x19, 0x1a, 0x1c), so setting it alone
        // re-evaluates all three views.
        mDirtyFlags = 0x10L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 3 is accepted. Any other id returns false without touching the binding.
    if (3 == variableId) {
      setViewModel((com.qualario.agsconnecteddriver.ui.incidences.IncidencesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.qualario.agsconnecteddriver.ui.incidences.IncidencesViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x8 is in all three masks, so a new model, including null, re-reads every LiveData
        // and moves each observer to it.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot numbers match the ids passed to updateLiveDataRegistration, and each handler sets
    // just its own bit.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelHeaderInfoText((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelExpectedHour((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelExpectedDate((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelHeaderInfoText(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelHeaderInfoText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelExpectedHour(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelExpectedHour, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelExpectedDate(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelExpectedDate, int fieldId) {
    // Example: expectedDate fires and flags become 0x4. In executeBindings, 0x4 & 0x1c is nonzero
    // while 0x4 & 0x19 and 0x4 & 0x1a are both 0, so only serviceDate is updated.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes a copy and clears the flags under the lock. Bits set by callbacks during evaluation
      // then carry over to the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelHeaderInfoTextGetValue = null;
    android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelExpectedHour = null;
    java.lang.String viewModelExpectedDateGetValue = null;
    com.qualario.agsconnecteddriver.ui.incidences.IncidencesViewModel viewModel = mViewModel;
    android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelHeaderInfoText = null;
    android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelExpectedDate = null;
    java.lang.String viewModelExpectedHourGetValue = null;

    if ((dirtyFlags & 0x1fL) != 0) {



      if ((dirtyFlags & 0x19L) != 0) {
        // read viewModel.headerInfoText
        viewModelHeaderInfoText = null;
        if ((viewModel) != null) {
          // read viewModel.getHeaderInfoText()
          viewModelHeaderInfoText = viewModel.getHeaderInfoText();
        }
        // Moves slot 0 onto the current headerInfoText LiveData. Passing null drops the previous
        // observer when there is no model.
        updateLiveDataRegistration(0, viewModelHeaderInfoText);


        if (viewModelHeaderInfoText != null) {
          // read viewModel.headerInfoText.getValue()
          viewModelHeaderInfoTextGetValue = viewModelHeaderInfoText.getValue();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        // read viewModel.expectedHour
        viewModelExpectedHour = null;
        if ((viewModel) != null) {
          // read viewModel.getExpectedHour()
          viewModelExpectedHour = viewModel.getExpectedHour();
        }
        // For hour and date the unwrapped value is computed, but the view writes below receive the
        // LiveData object itself.
        updateLiveDataRegistration(1, viewModelExpectedHour);


        if (viewModelExpectedHour != null) {
          // read viewModel.expectedHour.getValue()
          viewModelExpectedHourGetValue = viewModelExpectedHour.getValue();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        // read viewModel.expectedDate
        viewModelExpectedDate = null;
        if ((viewModel) != null) {
          // read viewModel.getExpectedDate()
          viewModelExpectedDate = viewModel.getExpectedDate();
        }
        updateLiveDataRegistration(2, viewModelExpectedDate);


        if (viewModelExpectedDate != null) {
          // read viewModel.expectedDate.getValue()
          viewModelExpectedDateGetValue = viewModelExpectedDate.getValue();
        }
      }
    }
    // The write guards use the same masks as their reads, so a view is only written from a freshly
    // computed local.
    if ((dirtyFlags & 0x1cL) != 0) {

      // setMutableText gets the LiveData for the date, and for the hour below. serviceType instead
      // gets a plain String value.
      com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableText(this.serviceDate, viewModelExpectedDate);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableText(this.serviceHour, viewModelExpectedHour);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.serviceType, viewModelHeaderInfoTextGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.headerInfoText
      flag 1 (0x2L): viewModel.expectedHour
      flag 2 (0x4L): viewModel.expectedDate
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
