/*
 * Keeps the gps_coordinates_toolbar views in step with a GpsCoordinatesViewModel by keeping one
 * bit per source of change in mDirtyFlags. setViewModel, invalidateAll and the LiveData callbacks
 * that arrive through onFieldChange set bits. executeBindings then snapshots and clears those
 * bits, re-reads only the LiveData groups whose masks match, re-registers their observers and
 * writes the results into the title, subtitle, initial letter and status background. After
 * construction, every read and update of mDirtyFlags happens under the instance lock, so callbacks
 * arriving during a rebind never lose their bits.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qualario.agsconnecteddriver.R;

public class GpsCoordinatesToolbarBindingImpl extends GpsCoordinatesToolbarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Index 5 of the bindings array is hidingContainer, which is located by its id. No expression
    // writes to it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.hidingContainer, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView2;

  public GpsCoordinatesToolbarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects 6 views into an array. Indices 0 to 4 are the tagged views (root, serviceStatus,
    // mboundView2, serviceTitle, serviceSubtitle) and index 5 is hidingContainer.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private GpsCoordinatesToolbarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 reserves one observer slot per LiveData: 0 for status background, 1 for description
    // and 2 for status type. These are the same slot ids used by updateLiveDataRegistration and by
    // the switch in onFieldChange.
    super(bindingComponent, root, 3
        , (android.support.constraint.ConstraintLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.serviceStatus.setTag(null);
    this.serviceSubtitle.setTag(null);
    this.serviceTitle.setTag(null);
    // Stores this binding on the root view so DataBindingUtil can retrieve it from that view
    // later.
    setRootTag(root);
    // Schedules the first full evaluation, so the views show model values, or nulls, before any
    // change arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs. Bit 0x10 alone is enough because each guard in
        // executeBindings (0x19, 0x1a, 0x1c) includes it, so all three groups re-evaluate.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true from any change or invalidate until the next executeBindings zeroes the
        // flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 3 is the only variable id this binding accepts. Any other id returns false and leaves the
    // binding unchanged.
    if (3 == variableId) {
      setViewModel((com.qualario.agsconnecteddriver.ui.gpscoordinates.GpsCoordinatesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.qualario.agsconnecteddriver.ui.gpscoordinates.GpsCoordinatesViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x8 appears in all three guard masks. A new model, even null, therefore refreshes
        // every view and moves each LiveData observer to the new model's LiveData.
        mDirtyFlags |= 0x8L;
    }
    // Notifies anything observing this binding's viewModel property, which is id 3.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that was passed to updateLiveDataRegistration. A true result
    // reports that a dirty bit was set.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelServiceStatusBackground((android.arch.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelServiceDescription((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelServiceStatusType((android.arch.lifecycle.LiveData<com.qualario.agsconnecteddriver.model.ServiceStatusType>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelServiceStatusBackground(android.arch.lifecycle.LiveData<java.lang.Integer> ViewModelServiceStatusBackground, int fieldId) {
    // Only fieldId 0 marks bit 0x1, and any other id is ignored. Bit 0x1 then selects just the
    // status background group in executeBindings.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelServiceDescription(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelServiceDescription, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelServiceStatusType(android.arch.lifecycle.LiveData<com.qualario.agsconnecteddriver.model.ServiceStatusType> ViewModelServiceStatusType, int fieldId) {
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
      // Snapshots and zeroes the flags under the lock. Bits that callbacks set while the views are
      // being evaluated then survive for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer viewModelServiceStatusBackgroundGetValue = null;
    java.lang.String viewModelServiceDescriptionGetValue = null;
    android.arch.lifecycle.LiveData<java.lang.Integer> viewModelServiceStatusBackground = null;
    com.qualario.agsconnecteddriver.ui.gpscoordinates.GpsCoordinatesViewModel viewModel = mViewModel;
    android.arch.lifecycle.LiveData<com.qualario.agsconnecteddriver.model.ServiceStatusType> viewModelServiceStatusType = null;
    com.qualario.agsconnecteddriver.model.ServiceStatusType viewModelServiceStatusTypeGetValue = null;
    android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelServiceDescription = null;
    java.lang.String viewModelServiceStatusTypeGetText = null;
    java.lang.String viewModelServiceStatusTypeGetTextSubstring0 = null;

    // 0x1f covers all five bits. With no bits set, nothing is read, and the later guards also skip
    // every view.
    if ((dirtyFlags & 0x1fL) != 0) {



      // 0x19 combines bit 0 (background), bit 3 (model) and bit 4 (invalidate). Example: if only
      // the description LiveData fires, flags = 0x2, and 0x2 & 0x19 = 0, so both this read and the
      // background write are skipped.
      if ((dirtyFlags & 0x19L) != 0) {
        // read viewModel.serviceStatusBackground
        viewModelServiceStatusBackground = null;
        if ((viewModel) != null) {
          // read viewModel.getServiceStatusBackground()
          viewModelServiceStatusBackground = viewModel.getServiceStatusBackground();
        }
        // Moves observer slot 0 to the current LiveData. Passing null, when the model or its
        // LiveData is missing, drops the old observer.
        updateLiveDataRegistration(0, viewModelServiceStatusBackground);


        if (viewModelServiceStatusBackground != null) {
          // read viewModel.serviceStatusBackground.getValue()
          viewModelServiceStatusBackgroundGetValue = viewModelServiceStatusBackground.getValue();
        }
      }
      // 0x1a combines bit 1 (description) with bits 3 and 4. With flags = 0x2, this is the only
      // group that runs, so only serviceTitle is rewritten.
      if ((dirtyFlags & 0x1aL) != 0) {
        // read viewModel.serviceDescription
        viewModelServiceDescription = null;
        if ((viewModel) != null) {
          // read viewModel.getServiceDescription()
          viewModelServiceDescription = viewModel.getServiceDescription();
        }
        updateLiveDataRegistration(1, viewModelServiceDescription);


        if (viewModelServiceDescription != null) {
          // read viewModel.serviceDescription.getValue()
          viewModelServiceDescriptionGetValue = viewModelServiceDescription.getValue();
        }
      }
      // 0x1c combines bit 2 (status type) with bits 3 and 4. Each step in the chain (LiveData,
      // value, text, first letter) stays null if the step before it was null, so a missing model
      // or value clears both texts.
      if ((dirtyFlags & 0x1cL) != 0) {
        // read viewModel.serviceStatusType
        viewModelServiceStatusType = null;
        if ((viewModel) != null) {
          // read viewModel.getServiceStatusType()
          viewModelServiceStatusType = viewModel.getServiceStatusType();
        }
        updateLiveDataRegistration(2, viewModelServiceStatusType);


        if (viewModelServiceStatusType != null) {
          // read viewModel.serviceStatusType.getValue()
          viewModelServiceStatusTypeGetValue = viewModelServiceStatusType.getValue();
        }


        if (viewModelServiceStatusTypeGetValue != null) {
          // read viewModel.serviceStatusType.getValue().getText()
          viewModelServiceStatusTypeGetText = viewModelServiceStatusTypeGetValue.getText();
        }
        if (viewModelServiceStatusTypeGetText != null) {
          // read viewModel.serviceStatusType.getValue().getText().substring(0, 1)
          viewModelServiceStatusTypeGetTextSubstring0 = viewModelServiceStatusTypeGetText.substring(0, 1);
        }
      }
    }
    // Uses the same 0x1c mask as the reads above. A text is therefore only written when its local
    // was freshly computed, never from a default null left over from a skipped group.
    if ((dirtyFlags & 0x1cL) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelServiceStatusTypeGetTextSubstring0);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.serviceSubtitle, viewModelServiceStatusTypeGetText);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // Passes the LiveData object itself rather than its value, so the adapter works from the
      // LiveData. A null model hands it null.
      com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableBackground(this.serviceStatus, viewModelServiceStatusBackground);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // Shows the description value. A null from a missing model or an unset LiveData goes
      // straight to setText.
      android.databinding.adapters.TextViewBindingAdapter.setText(this.serviceTitle, viewModelServiceDescriptionGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.serviceStatusBackground
      flag 1 (0x2L): viewModel.serviceDescription
      flag 2 (0x4L): viewModel.serviceStatusType
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
