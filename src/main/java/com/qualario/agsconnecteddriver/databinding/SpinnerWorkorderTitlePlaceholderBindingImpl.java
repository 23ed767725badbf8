/*
 * Fills two text views from two String LiveData values on the view model, the work-order name and
 * the services text. Bit 0x1 marks a change to the services text, 0x2 a change to the name, 0x4 a
 * new view model and 0x8 a full invalidation. executeBindings clears these bits, re-points the
 * observers and passes each LiveData object to the project's text adapter.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualario.agsconnecteddriver.ui.services.ServicesViewModel;
import com.qualario.agsconnecteddriver.utils.BindingAdaptersKt;

public class SpinnerWorkorderTitlePlaceholderBindingImpl extends SpinnerWorkorderTitlePlaceholderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nothing is found by id; all three views are located through their tags.
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;

    public SpinnerWorkorderTitlePlaceholderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root layout and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SpinnerWorkorderTitlePlaceholderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observer slots: slot 0 for the services text and slot 1 for the work-order name.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks (0xd and 0xe), so both text views are refreshed.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((ServicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ServicesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The header binding calls this during its own rebinding, and the bit it sets is then
            // cleared when the header runs executeBindingsOn for this binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the services text and maps to bit 0x1, and slot 1 holds the name
                // and maps to bit 0x2; the text views they feed are in the reverse order.
                return onChangeViewModelServicesInWorkOrder((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelWorkOrderName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelServicesInWorkOrder(MutableLiveData<String> ViewModelServicesInWorkOrder, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelWorkOrderName(MutableLiveData<String> ViewModelWorkOrderName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps changes that arrive during the pass for
            // the next one.
            mDirtyFlags = 0;
        }
        ServicesViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelServicesInWorkOrder = null;
        MutableLiveData<String> viewModelWorkOrderName = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.servicesInWorkOrder
                    viewModelServicesInWorkOrder = viewModel.getServicesInWorkOrder();
                }
                // Points observer slot 0 at the current services LiveData, or at null with no view
                // model.
                updateLiveDataRegistration(0, viewModelServicesInWorkOrder);


                if (viewModelServicesInWorkOrder != null) {
                    // read viewModel.servicesInWorkOrder.getValue()
                    String viewModelServicesInWorkOrderGetValue = viewModelServicesInWorkOrder.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.workOrderName
                    viewModelWorkOrderName = viewModel.getWorkOrderName();
                }
                // Points observer slot 1 at the current name LiveData.
                updateLiveDataRegistration(1, viewModelWorkOrderName);


                if (viewModelWorkOrderName != null) {
                    // read viewModel.workOrderName.getValue()
                    String viewModelWorkOrderNameGetValue = viewModelWorkOrderName.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The first text view shows the work-order name; the adapter receives the LiveData
            // itself, which is null when there is no view model.
            BindingAdaptersKt.setMutableText(this.mboundView1, viewModelWorkOrderName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The second text view shows the services text and is refreshed on bits 0x1, 0x4 or
            // 0x8.
            BindingAdaptersKt.setMutableText(this.mboundView2, viewModelServicesInWorkOrder);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
