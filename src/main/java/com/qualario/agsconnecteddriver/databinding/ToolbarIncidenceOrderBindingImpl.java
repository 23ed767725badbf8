/*
 * Binds the toolbar_incidence_order layout to an IncidencesNewViewModel. The name of the view
 * model's workOrder goes into the first TextView, and its servicesInWorkOrder LiveData is handed
 * to setMutableText for the second. Pending work is kept as bits in mDirtyFlags: 0x1 for
 * servicesInWorkOrder, 0x2 for workOrder, 0x4 for the view model and 0x8 for a full invalidation.
 * setViewModel sets its bit and requests a rebind, and LiveData callbacks set theirs through
 * onFieldChange. executeBindings later takes and clears the bits under the lock and refreshes only
 * the views whose bits are set.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ToolbarIncidenceOrderBindingImpl extends ToolbarIncidenceOrderBinding {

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
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ToolbarIncidenceOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views from the root into an array indexed 0 to 2, matching the
        // three view fields assigned in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarIncidenceOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slots 0 and 1, used by the two
        // updateLiveDataRegistration calls in executeBindings.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation, so the first executeBindings writes every view even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags, which is enough because 0x8 is part of both
                // masks tested in executeBindings (0xd and 0xe).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable this layout accepts; for any other id nothing is stored and
        // false is returned.
        if (3 == variableId) {
            setViewModel((com.qualario.agsconnecteddriver.ui.incidencesnew.IncidencesNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualario.agsconnecteddriver.ui.incidencesnew.IncidencesNewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both the 0xd and 0xe masks, so a new view model re-reads both LiveData
            // fields and moves both observer registrations to them.
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id 3 that setVariable checks.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for servicesInWorkOrder
        // and 1 for workOrder. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelServicesInWorkOrder((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelWorkOrder((android.arch.lifecycle.MutableLiveData<com.qualario.agsconnecteddriver.model.WorkOrder>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelServicesInWorkOrder(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelServicesInWorkOrder, int fieldId) {
        // Only fieldId 0 marks the services bit and returns true; any other fieldId leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorkOrder(android.arch.lifecycle.MutableLiveData<com.qualario.agsconnecteddriver.model.WorkOrder> ViewModelWorkOrder, int fieldId) {
        if (fieldId == 0) {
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
            // Because the flags are copied and zeroed under one lock, a change that arrives during
            // this pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelServicesInWorkOrderGetValue = null;
        com.qualario.agsconnecteddriver.model.WorkOrder viewModelWorkOrderGetValue = null;
        java.lang.String viewModelWorkOrderGetValueGetName = null;
        com.qualario.agsconnecteddriver.ui.incidencesnew.IncidencesNewViewModel viewModel = mViewModel;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelServicesInWorkOrder = null;
        android.arch.lifecycle.MutableLiveData<com.qualario.agsconnecteddriver.model.WorkOrder> viewModelWorkOrder = null;

        // 0xf covers all four bits; when none is set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 combined. For example, a workOrder change alone sets only
            // 0x2, which misses this mask, so the services text is left as it is.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.servicesInWorkOrder
                        viewModelServicesInWorkOrder = viewModel.getServicesInWorkOrder();
                    }
                    // Runs even when the LiveData is null, so slot 0 always reflects the current
                    // view model's field.
                    updateLiveDataRegistration(0, viewModelServicesInWorkOrder);


                    if (viewModelServicesInWorkOrder != null) {
                        // read viewModel.servicesInWorkOrder.getValue()
                        viewModelServicesInWorkOrderGetValue = viewModelServicesInWorkOrder.getValue();
                    }
            }
            // 0xe is 0x2, 0x4 and 0x8 combined, and it gates the workOrder chain in the same way.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.workOrder
                        viewModelWorkOrder = viewModel.getWorkOrder();
                    }
                    updateLiveDataRegistration(1, viewModelWorkOrder);


                    if (viewModelWorkOrder != null) {
                        // read viewModel.workOrder.getValue()
                        viewModelWorkOrderGetValue = viewModelWorkOrder.getValue();
                    }


                    // Each link in the chain is null-checked, so a missing view model, LiveData or
                    // WorkOrder leaves the name null and the TextView shows no text.
                    if (viewModelWorkOrderGetValue != null) {
                        // read viewModel.workOrder.getValue().getName()
                        viewModelWorkOrderGetValueGetName = viewModelWorkOrderGetValue.getName();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelWorkOrderGetValueGetName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // setMutableText receives the LiveData object rather than its current String value.
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableText(this.mboundView2, viewModelServicesInWorkOrder);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.servicesInWorkOrder
        flag 1 (0x2L): viewModel.workOrder
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
