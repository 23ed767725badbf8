/*
 * Binds a ServiceDetailViewModel to the LinearLayout of service_header_infos, showing or hiding it
 * from the view model's showServiceInfos LiveData. Bits in mDirtyFlags record what changed: a new
 * view model, a LiveData change reported through onFieldChange, or invalidateAll. Each of these
 * requests a rebind, which runs executeBindings. That method takes and clears the bits, re-reads
 * the LiveData from the current view model, registers it as local field 0 and hands it to
 * setMutableVisibleG. Updates to mDirtyFlags after construction are made while holding the
 * instance lock.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qualario.agsconnecteddriver.ui.servicedetail.ServiceDetailViewModel;

public class ServiceHeaderInfosBindingImpl extends ServiceHeaderInfosBinding  {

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

    public ServiceHeaderInfosBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root for one bound view; with no includes and no id map, the result
        // holds only the LinearLayout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ServiceHeaderInfosBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the observed showServiceInfos LiveData, matching
        // the id 0 used by updateLiveDataRegistration and onFieldChange.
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
                // Flag 2 (0x4) on its own forces a full refresh, because both checks in
                // executeBindings use mask 0x7, which includes it.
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
        // Any id other than 3 returns false without touching the binding, telling the caller that
        // this layout has no such variable.
        boolean variableSet = true;
        // 3: id of the viewModel variable
        if (3 == variableId) {
            setViewModel((ServiceDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ServiceDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 marks the view model as replaced; notifyPropertyChanged(3) informs observers
            // of this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the showServiceInfos LiveData registered in executeBindings;
                // other ids are not tracked and return false.
                return onChangeViewModelShowServiceInfos((android.arch.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowServiceInfos(android.arch.lifecycle.LiveData<java.lang.Boolean> ViewModelShowServiceInfos, int fieldId) {
        // 0: change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // A fieldId of 0 means the LiveData's value changed; flag 0 makes the next
                    // pass hand the LiveData to the adapter again, and returning true lets the
                    // base class schedule that pass.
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
            // Copying and then zeroing the flags under the lock means that changes arriving during
            // this pass set fresh bits and cause another pass instead of being lost.
            mDirtyFlags = 0;
        }
        android.arch.lifecycle.LiveData<java.lang.Boolean> viewModelShowServiceInfos = null;
        com.qualario.agsconnecteddriver.ui.servicedetail.ServiceDetailViewModel viewModel = mViewModel;

        // Mask 0x7 covers all three flags, so any change re-reads the LiveData; with a null view
        // model it stays null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showServiceInfos
                    viewModelShowServiceInfos = viewModel.getShowServiceInfos();
                }
                // Registering a null LiveData drops the observer on the previous one, so an old
                // view model stops driving the visibility.
                updateLiveDataRegistration(0, viewModelShowServiceInfos);


                if (viewModelShowServiceInfos != null) {
                    // read viewModel.showServiceInfos.getValue()
                    viewModelShowServiceInfos.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter receives the LiveData object itself, possibly null, rather than its
            // current value.
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableVisibleG(this.mboundView0, viewModelShowServiceInfos);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showServiceInfos
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
