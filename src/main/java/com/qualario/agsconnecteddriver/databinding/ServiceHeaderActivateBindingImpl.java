/*
 * Binds the service_header_activate layout to a ServiceDetailViewModel. The root LinearLayout's
 * visibility follows the model's activateServiceVisible LiveData, and clicks on the button go to
 * the model's onActivateServiceClicked. setViewModel and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock, re-reads the model and applies only the parts whose bits are set. Bit 0x1 marks the
 * LiveData, 0x2 the view model and 0x4 a full refresh.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ServiceHeaderActivateBindingImpl extends ServiceHeaderActivateBinding {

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
  private final android.widget.Button mboundView1;
  // variables
  private ServiceHeaderActivateBindingImpl.OnClickListenerImpl mAndroidViewViewOnClickListener;

  /**
   * mapBindings fills two slots, the root LinearLayout at index 0 and the button at index 1. With
   * sIncludes and sViewsWithIds both null, no included layouts or id-only views are collected.
   */
  public ServiceHeaderActivateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ServiceHeaderActivateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The one local field slot, id 0, holds the activateServiceVisible LiveData once
    // executeBindings registers it.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[0]
        );
    this.mboundView1 = (android.widget.Button) bindings[1];
    // Clears the tags that mapBindings used to find these views.
    this.mboundView1.setTag(null);
    this.workorderAceptation.setTag(null);
    setRootTag(root);
    // Schedules the first executeBindings, so the initial state is applied even before any model
    // is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all bits with 0x4. That bit passes both the 0x7 mask and the 0x6 mask (0x4 &
        // 0x6 = 0x4), so the next pass refreshes both the visibility and the listener.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit means executeBindings still has work to apply.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 3 is the viewModel variable. Any other id returns false, so the caller learns this layout
    // has no such variable.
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
      // Bit 0x2 is in both masks, so a new model triggers a re-read of the LiveData and a new
      // listener.
      mDirtyFlags |= 0x2L;
    }
    // Lets observers of this binding know the viewModel property changed.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local field 0 is the activateServiceVisible LiveData, so its changes are routed to
            // the handler below.
            return onChangeViewModelActivateServiceVisible((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelActivateServiceVisible(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelActivateServiceVisible, int fieldId) {
    // Only fieldId 0 marks the LiveData dirty; any other id leaves the flags unchanged and returns
    // false.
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
    // Reads and clears the flags in one locked step, so a change that arrives during this pass
    // sets fresh bits for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelActivateServiceVisibleGet = null;
    com.qualario.agsconnecteddriver.ui.servicedetail.ServiceDetailViewModel viewModel = mViewModel;
    android.view.View.OnClickListener androidViewViewOnClickListener = null;
    android.arch.lifecycle.MutableLiveData<java.lang.Boolean> viewModelActivateServiceVisible = null;
    ServiceHeaderActivateBindingImpl.OnClickListenerImpl androidViewViewOnClickListenerNewAndroidViewViewOnClickListenerImpl = null;

    // Runs for any bit. For example, a LiveData change sets only 0x1; 0x1 & 0x7 is nonzero, so
    // visibility is re-evaluated, but 0x1 & 0x6 is zero, so the listener is not touched.
    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.activateServiceVisible
                    viewModelActivateServiceVisible = viewModel.getActivateServiceVisible();
                }
                // Puts the current LiveData, which may be null, in slot 0, so later value changes
                // come back through onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, viewModelActivateServiceVisible);


                if (viewModelActivateServiceVisible != null) {
                    // read viewModel.activateServiceVisible.getValue()
                    viewModelActivateServiceVisibleGet = viewModelActivateServiceVisible.getValue();
                }
        }
        // The listener depends only on the model, so a LiveData-only change (bit 0x1) skips this
        // block.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel::onActivateServiceClicked
                    androidViewViewOnClickListenerNewAndroidViewViewOnClickListenerImpl = mAndroidViewViewOnClickListener;
                    // A single OnClickListenerImpl is created on first need and then reused, with
                    // only its target model replaced.
                    if (androidViewViewOnClickListenerNewAndroidViewViewOnClickListenerImpl == null) {
                        androidViewViewOnClickListenerNewAndroidViewViewOnClickListenerImpl = new OnClickListenerImpl();
                        mAndroidViewViewOnClickListener = androidViewViewOnClickListenerNewAndroidViewViewOnClickListenerImpl;
                    }
                    androidViewViewOnClickListenerNewAndroidViewViewOnClickListenerImpl = androidViewViewOnClickListenerNewAndroidViewViewOnClickListenerImpl.setValue(viewModel);
                }
                // If the model is null, this stays null and the button's click listener is cleared
                // below.
                androidViewViewOnClickListener = androidViewViewOnClickListenerNewAndroidViewViewOnClickListenerImpl;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter gets the LiveData object itself, not the Boolean read above, and works
            // out the visibility from it.
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableVisibleG(this.workorderAceptation, viewModelActivateServiceVisible);
        }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
      /**
       * The model that receives the button's clicks, replaced on each rebind through setValue.
       */
      private com.qualario.agsconnecteddriver.ui.servicedetail.ServiceDetailViewModel value;
      /**
       * Returns null for a null model, so a caller that passes the result on attaches no listener.
       */
      public OnClickListenerImpl setValue(com.qualario.agsconnecteddriver.ui.servicedetail.ServiceDetailViewModel value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View view) {
          // The listener is attached only after setValue with a non-null model, so value is set
          // whenever this runs from the button.
          this.value.onActivateServiceClicked(view);
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.activateServiceVisible
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
