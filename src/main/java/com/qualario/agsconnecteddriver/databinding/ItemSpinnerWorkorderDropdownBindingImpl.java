/*
 * Binds one spinner dropdown row to a view model with three LiveData fields: a work-order name, a
 * services string and an Integer visibility. setViewModel, invalidateAll and the LiveData change
 * callbacks each set bits in mDirtyFlags and schedule a rebind. executeBindings then takes and
 * clears those bits under the object lock. It re-reads only the LiveData whose bit, the view-model
 * bit or the full-refresh bit is set, re-registers each in observation slot 0, 1 or 2, and hands
 * it to the row's TextViews through the project's setMutableText and setMutableVisibility
 * adapters.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemSpinnerWorkorderDropdownBindingImpl extends ItemSpinnerWorkorderDropdownBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings walks the inflated tree and returns 4 views by tag index: 0 is the root
     * LinearLayout and 1 to 3 are TextViews. The null sIncludes and sViewsWithIds mean there are
     * no included layouts and no views found only by id.
     */
    public ItemSpinnerWorkorderDropdownBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSpinnerWorkorderDropdownBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable local fields. It must match the three cases in
        // onFieldChange and the slots 0 to 2 used by updateLiveDataRegistration in
        // executeBindings.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's binding tag is cleared once the view is held in a field, so the tag is not
        // found again on a later lookup.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit 0x10, which appears in every mask tested in executeBindings,
        // so the first pass binds all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x10 alone already selects every branch, so
                // other pending bits need not be kept.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the initial all-ones value before the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 3 (viewModel) is accepted; any other id returns false and leaves the
        // binding unchanged. A variable of the wrong type fails at the cast.
        boolean variableSet = true;
        // 3: viewModel variable id
        if (3 == variableId) {
            setViewModel((com.qualario.agsconnecteddriver.ui.services.SpinnerItemWorkOrderDropdownViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualario.agsconnecteddriver.ui.services.SpinnerItemWorkOrderDropdownViewModel ViewModel) {
        // The previous model's LiveData are not detached here; the next executeBindings swaps each
        // observation slot to the new model's LiveData, or to null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of all three field masks (0x19, 0x1a, 0x1c), so replacing the model
            // re-reads and rebinds every view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the LiveData was registered under in executeBindings: 0
        // visibility, 1 services, 2 name. Returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewWorkOrderVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelServicesInWorkOrder((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelWorkOrderName((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNewWorkOrderVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelNewWorkOrderVisibility, int fieldId) {
        // fieldId 0 means the observed value as a whole changed; any other id is ignored and
        // triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServicesInWorkOrder(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelServicesInWorkOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorkOrderName(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelWorkOrderName, int fieldId) {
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
        // The bits are copied and zeroed in one locked step, so a change that arrives while views
        // are being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelNewWorkOrderVisibilityValue = null;
        java.lang.String viewModelWorkOrderNameString = null;
        java.lang.String viewModelServicesInWorkOrderViewModelString = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelNewWorkOrderVisibilityViewModelGetNewWorkOrderVisibility = null;
        com.qualario.agsconnecteddriver.ui.services.SpinnerItemWorkOrderDropdownViewModel viewModel = mViewModel;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelServicesInWorkOrderViewModelGetServicesInWorkOrder = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelWorkOrderNameViewModelGetWorkOrderName = null;

        // 0x1f is the union of all five flags. With none set, nothing is read or registered.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x1 (visibility changed), 0x8 (new model) or 0x10 (full refresh). For
            // example, a name change alone sets 0x4, and 0x4 & 0x19 is 0, so this block is
            // skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newWorkOrderVisibility
                        viewModelNewWorkOrderVisibilityViewModelGetNewWorkOrderVisibility = viewModel.getNewWorkOrderVisibility();
                    }
                    // With a null model, this registers null and so stops observing whatever
                    // LiveData slot 0 held before.
                    updateLiveDataRegistration(0, viewModelNewWorkOrderVisibilityViewModelGetNewWorkOrderVisibility);


                    if (viewModelNewWorkOrderVisibilityViewModelGetNewWorkOrderVisibility != null) {
                        // read viewModel.newWorkOrderVisibility.getValue()
                        viewModelNewWorkOrderVisibilityValue = viewModelNewWorkOrderVisibilityViewModelGetNewWorkOrderVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.servicesInWorkOrder
                        viewModelServicesInWorkOrderViewModelGetServicesInWorkOrder = viewModel.getServicesInWorkOrder();
                    }
                    updateLiveDataRegistration(1, viewModelServicesInWorkOrderViewModelGetServicesInWorkOrder);


                    if (viewModelServicesInWorkOrderViewModelGetServicesInWorkOrder != null) {
                        // read viewModel.servicesInWorkOrder.getValue()
                        viewModelServicesInWorkOrderViewModelString = viewModelServicesInWorkOrderViewModelGetServicesInWorkOrder.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.workOrderName
                        viewModelWorkOrderNameViewModelGetWorkOrderName = viewModel.getWorkOrderName();
                    }
                    updateLiveDataRegistration(2, viewModelWorkOrderNameViewModelGetWorkOrderName);


                    if (viewModelWorkOrderNameViewModelGetWorkOrderName != null) {
                        // read viewModel.workOrderName.getValue()
                        viewModelWorkOrderNameString = viewModelWorkOrderNameViewModelGetWorkOrderName.getValue();
                    }
            }
        }
        // The adapter receives the LiveData itself, which may be null, not its current value. It
        // runs for a name change, a new model or a full refresh (0x4, 0x8, 0x10).
        if ((dirtyFlags & 0x1cL) != 0) {

            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableText(this.mboundView1, viewModelWorkOrderNameViewModelGetWorkOrderName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The Integer LiveData drives the visibility of the middle TextView on the same mask
            // as its read above.
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableVisibility(this.mboundView2, viewModelNewWorkOrderVisibilityViewModelGetNewWorkOrderVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The services LiveData is shown in the third TextView whenever bit 0x2, 0x8 or 0x10
            // is set.
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableText(this.mboundView3, viewModelServicesInWorkOrderViewModelGetServicesInWorkOrder);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.newWorkOrderVisibility
        flag 1 (0x2L): viewModel.servicesInWorkOrder
        flag 2 (0x4L): viewModel.workOrderName
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
