/*
 * Binds the spinner's collapsed title row to a view model that exposes three String LiveData
 * fields. Those are the work-order name, the services text and a workOrdersHidden text, shown in
 * three TextViews through setMutableText. Changes reach mDirtyFlags from setViewModel,
 * invalidateAll or the LiveData observers. executeBindings then snapshots and clears the flags
 * under the lock, re-registers the affected LiveData in slots 0 to 2, and pushes only those to
 * their views.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemSpinnerWorkorderTitleBindingImpl extends ItemSpinnerWorkorderTitleBinding {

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

    public ItemSpinnerWorkorderTitleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 4 tagged views: index 0 is the root LinearLayout, 1 and 2 are private TextViews,
        // and 3 is the public textView handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSpinnerWorkorderTitleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable local fields match slot 0 (workOrdersHidden), slot 1
        // (servicesInWorkOrder) and slot 2 (workOrderName).
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // textView is set by the superclass constructor, so its tag can only be cleared after
        // super returns.
        this.textView.setTag(null);
        setRootTag(root);
        // Starts with full-refresh bit 0x10, which every field mask includes, so all three views
        // are filled on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing because 0x10 on its own already forces every branch.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only variable id 3 and returns false for any other id, leaving the binding
        // untouched.
        boolean variableSet = true;
        // 3: viewModel variable id
        if (3 == variableId) {
            setViewModel((com.qualario.agsconnecteddriver.ui.services.SpinnerItemWorkOrderTitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualario.agsconnecteddriver.ui.services.SpinnerItemWorkOrderTitleViewModel ViewModel) {
        // Old LiveData observers stay registered until executeBindings replaces each slot with the
        // new model's field, or null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is inside masks 0x19, 0x1a and 0x1c, so a new model refreshes all three
            // TextViews.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result from a handler schedules a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWorkOrdersHidden((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelServicesInWorkOrder((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelWorkOrderName((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWorkOrdersHidden(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelWorkOrdersHidden, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks the slot dirty.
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
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means updates arriving mid-bind leave
        // new bits set and trigger a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelWorkOrderNameViewModelGetWorkOrderName = null;
        java.lang.String viewModelWorkOrdersHiddenString = null;
        java.lang.String viewModelWorkOrderNameString = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelServicesInWorkOrderViewModelGetServicesInWorkOrder = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelWorkOrdersHiddenViewModelGetWorkOrdersHidden = null;
        java.lang.String viewModelServicesInWorkOrderViewModelString = null;
        com.qualario.agsconnecteddriver.ui.services.SpinnerItemWorkOrderTitleViewModel viewModel = mViewModel;

        // 0x1f covers bits 0 to 4; an empty snapshot skips every read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 is the workOrdersHidden bit 0x1 plus 0x8 and 0x10. A services change
            // alone, 0x2, gives 0x2 & 0x19 = 0, so this field is not re-read.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.workOrdersHidden
                        viewModelWorkOrdersHiddenViewModelGetWorkOrdersHidden = viewModel.getWorkOrdersHidden();
                    }
                    // A null model registers null here, which detaches slot 0 from the earlier
                    // LiveData.
                    updateLiveDataRegistration(0, viewModelWorkOrdersHiddenViewModelGetWorkOrdersHidden);


                    if (viewModelWorkOrdersHiddenViewModelGetWorkOrdersHidden != null) {
                        // read viewModel.workOrdersHidden.getValue()
                        viewModelWorkOrdersHiddenString = viewModelWorkOrdersHiddenViewModelGetWorkOrdersHidden.getValue();
                    }
            }
            // Mask 0x1a selects services changes (0x2), a new model or a full refresh.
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
            // Mask 0x1c selects name changes (0x4), a new model or a full refresh.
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
        // The adapter is given the LiveData object, possibly null, rather than the String read
        // above.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableText(this.mboundView1, viewModelWorkOrderNameViewModelGetWorkOrderName);
        }
        // The services text goes to the second private TextView on the same 0x1a mask used to read
        // it.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableText(this.mboundView2, viewModelServicesInWorkOrderViewModelGetServicesInWorkOrder);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The public textView shows workOrdersHidden whenever bit 0x1, 0x8 or 0x10 is set.
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableText(this.textView, viewModelWorkOrdersHiddenViewModelGetWorkOrdersHidden);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.workOrdersHidden
        flag 1 (0x2L): viewModel.servicesInWorkOrder
        flag 2 (0x4L): viewModel.workOrderName
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
