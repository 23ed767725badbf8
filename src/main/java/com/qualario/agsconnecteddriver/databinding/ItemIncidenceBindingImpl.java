/*
 * Connects an incidence item view model to the item_incidence views and refreshes them when its
 * LiveData values change. setViewModel sets bit 4 (0x10) and invalidateAll sets bit 5 (0x20), and
 * both request a rebind directly. A change in a LiveData under slot 0 to 3 sets bits 0 to 3 and
 * leads to a rebind through onFieldChange returning true. executeBindings takes and clears the
 * bits, re-reads only the LiveData whose masks match, renews their observation and updates the
 * matching views. Both high bits are in every mask, so a new model or a full invalidation
 * refreshes all four views.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qualario.agsconnecteddriver.BR;
import com.qualario.agsconnecteddriver.ui.incidences.IncidenceItemViewModel;

public class ItemIncidenceBindingImpl extends ItemIncidenceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view needs an id-only slot, so mapBindings works with the five tagged views alone: 0
    // root, 1 date, 2 type, 3 observations, 4 icon.
    sViewsWithIds = null;
  }
  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView0;

  public ItemIncidenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemIncidenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the number of LiveData slots shared by updateLiveDataRegistration and onFieldChange.
    super(bindingComponent, root, 4
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // The binding tags serve only mapBindings and are cleared once the views are mapped;
    // setRootTag records this binding on the root view.
    this.documentIcon.setTag(null);
    this.incidenceDate.setTag(null);
    this.incidenceType.setTag(null);
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.observations.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 5 is in every mask of executeBindings (0x31, 0x32, 0x34, 0x38), so setting it alone
        // forces every LiveData to be re-read and every view updated.
        mDirtyFlags = 0x20L;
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
    // 3 matches the id that setViewModel passes to notifyPropertyChanged. A value of the wrong
    // type under id 3 throws ClassCastException; other ids return false and are ignored.
    if (3 == variableId) {
      setViewModel((IncidenceItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable IncidenceItemViewModel ViewModel) {
    // Marks bit 4 and requests a rebind; the views change only when executeBindings runs and reads
    // the new model's LiveData.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots match those used in executeBindings: 0 document icon visibility, 1 date, 2
    // observations, 3 type; an unknown slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelDocumentIconVisibility((MutableLiveData<Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelIncidenceDate((MutableLiveData<String>) object, fieldId);
      case 2 :
        return onChangeViewModelIncidenceObservations((MutableLiveData<String>) object, fieldId);
      case 3 :
        return onChangeViewModelIncidenceType((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelDocumentIconVisibility(MutableLiveData<Integer> ViewModelDocumentIconVisibility, int fieldId) {
    // Only BR._all sets the bit, and the true result reports the change so a rebind follows; any
    // other field id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIncidenceDate(MutableLiveData<String> ViewModelIncidenceDate, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIncidenceObservations(MutableLiveData<String> ViewModelIncidenceObservations, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIncidenceType(MutableLiveData<String> ViewModelIncidenceType, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags together under the lock keeps changes that arrive during
    // binding for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer viewModelDocumentIconVisibilityGetValue = null;
    com.qualario.agsconnecteddriver.ui.incidences.IncidenceItemViewModel viewModel = mViewModel;
    java.lang.String viewModelIncidenceTypeGetValue = null;
    java.lang.String viewModelIncidenceDateGetValue = null;
    android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelIncidenceDate = null;
    android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelDocumentIconVisibility = null;
    java.lang.String viewModelIncidenceObservationsGetValue = null;
    android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelIncidenceType = null;
    android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelIncidenceObservations = null;

    // 0x3f spans all six flags; with none set there is nothing to do.
    if ((dirtyFlags & 0x3fL) != 0) {


      // 0x31 is bit 0 plus the model and invalidate bits. Example: an icon visibility change alone
      // gives 0x1, which matches only this mask, so only documentIcon is refreshed.
      if ((dirtyFlags & 0x31L) != 0) {
        // read viewModel.getDocumentIconVisibility()
        viewModelDocumentIconVisibility = null;
        if (viewModel != null) {
          viewModelDocumentIconVisibility = viewModel.getDocumentIconVisibility();
        }
        updateLiveDataRegistration(0, viewModelDocumentIconVisibility);


        if (viewModelDocumentIconVisibility != null) {
          // read viewModel.getDocumentIconVisibility().getValue()
          viewModelDocumentIconVisibilityGetValue = viewModelDocumentIconVisibility.getValue();
        }
      }
      if ((dirtyFlags & 0x32L) != 0) {
        // read viewModel.getIncidenceDate()
        viewModelIncidenceDate = null;
        if (viewModel != null) {
          viewModelIncidenceDate = viewModel.getIncidenceDate();
        }
        updateLiveDataRegistration(1, viewModelIncidenceDate);


        if (viewModelIncidenceDate != null) {
          // read viewModel.getIncidenceDate().getValue()
          viewModelIncidenceDateGetValue = viewModelIncidenceDate.getValue();
        }
      }
      if ((dirtyFlags & 0x34L) != 0) {
        // read viewModel.getIncidenceObservations()
        viewModelIncidenceObservations = null;
        if (viewModel != null) {
          viewModelIncidenceObservations = viewModel.getIncidenceObservations();
        }
        // Observation is renewed even though the view receives only the value, so a later change
        // to the observations text still sets bit 2 and causes a fresh read.
        updateLiveDataRegistration(2, viewModelIncidenceObservations);


        if (viewModelIncidenceObservations != null) {
          // read viewModel.getIncidenceObservations().getValue()
          viewModelIncidenceObservationsGetValue = viewModelIncidenceObservations.getValue();
        }
      }
      if ((dirtyFlags & 0x38L) != 0) {
        // read viewModel.getIncidenceType()
        viewModelIncidenceType = null;
        if (viewModel != null) {
          viewModelIncidenceType = viewModel.getIncidenceType();
        }
        updateLiveDataRegistration(3, viewModelIncidenceType);


        if (viewModelIncidenceType != null) {
          // read viewModel.getIncidenceType().getValue()
          viewModelIncidenceTypeGetValue = viewModelIncidenceType.getValue();
        }
      }
    }
    if ((dirtyFlags & 0x31L) != 0) {

      // The visibility and text adapters receive the LiveData object rather than its current
      // value.
      com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableVisibility(this.documentIcon, viewModelDocumentIconVisibility);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableText(this.incidenceDate, viewModelIncidenceDate);
    }
    if ((dirtyFlags & 0x38L) != 0) {

      com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableText(this.incidenceType, viewModelIncidenceType);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      // Unlike the other three views, observations is set from the unwrapped String; that value
      // stays null when the model or its LiveData is null.
      android.databinding.adapters.TextViewBindingAdapter.setText(this.observations, viewModelIncidenceObservationsGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.documentIconVisibility
      flag 1 (0x2L): viewModel.incidenceDate
      flag 2 (0x4L): viewModel.incidenceObservations
      flag 3 (0x8L): viewModel.incidenceType
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
    flag mapping end*/
}
