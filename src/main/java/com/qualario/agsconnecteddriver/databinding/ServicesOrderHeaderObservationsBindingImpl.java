/*
 * Shows the view model's observations text and hides or shows the whole observations row based on
 * a Boolean LiveData. Bit 0x1 marks a text change, 0x2 a show-flag change, 0x4 a new view model
 * and 0x8 a full invalidation. executeBindings takes and clears these bits, re-points the two
 * LiveData observers and updates the text view and the visibility of the root layout.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualario.agsconnecteddriver.R;
import com.qualario.agsconnecteddriver.ui.services.ServicesViewModel;

public class ServicesOrderHeaderObservationsBindingImpl extends ServicesOrderHeaderObservationsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings handles only the views in this layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon is found by id and placed in slot 2; slots 0 and 1 are the tagged root and text
        // view.
        sViewsWithIds.put(R.id.observationsIcon, 2);
    }
    // views
    private final LinearLayout mboundView0;

    public ServicesOrderHeaderObservationsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the size of the bindings array: root, text view and icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ServicesOrderHeaderObservationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observer slots: slot 0 for the observations text and slot 1 for the show flag.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tagged views have their tag cleared; the icon is reached through sViewsWithIds.
        this.observations.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks used in executeBindings (0xd and 0xe), so every view is
                // refreshed.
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
        // Same variable id as the other bindings that take a ServicesViewModel; any other id is
        // rejected.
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
            // 0x4 is in both 0xd and 0xe, so a new view model re-reads both LiveData values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 0x1 and slot 1 maps to bit 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWorkOrdersObservations((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowWorkOrderObservations((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWorkOrdersObservations(MutableLiveData<String> ViewModelWorkOrdersObservations, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelShowWorkOrderObservations(MutableLiveData<Boolean> ViewModelShowWorkOrderObservations, int fieldId) {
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
            // Copying and clearing under the lock lets changes made during this pass schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ServicesViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelWorkOrdersObservations = null;
        String viewModelWorkOrdersObservationsGetValue = null;
        MutableLiveData<Boolean> viewModelShowWorkOrderObservations = null;
        int viewModelShowWorkOrderObservationsViewGONEViewVISIBLE = 0;
        Boolean viewModelShowWorkOrderObservationsGetValueJavaLangBooleanFalse = null;
        boolean viewModelShowWorkOrderObservationsGetValue = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is text, view model or invalidate, which are the inputs that affect the
            // observations text.
            if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.workOrdersObservations
                    viewModelWorkOrdersObservations = viewModel.getWorkOrdersObservations();
                }
                // Points observer slot 0 at the current text LiveData, or at null when there is no
                // view model.
                updateLiveDataRegistration(0, viewModelWorkOrdersObservations);


                if (viewModelWorkOrdersObservations != null) {
                    // read viewModel.workOrdersObservations.getValue()
                    viewModelWorkOrdersObservationsGetValue = viewModelWorkOrdersObservations.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.showWorkOrderObservations
                    viewModelShowWorkOrderObservations = viewModel.getShowWorkOrderObservations();
                }
                // Points observer slot 1 at the show-flag LiveData.
                updateLiveDataRegistration(1, viewModelShowWorkOrderObservations);


                if (viewModelShowWorkOrderObservations != null) {
                    // read viewModel.showWorkOrderObservations.getValue()
                    viewModelShowWorkOrderObservationsGetValueJavaLangBooleanFalse = viewModelShowWorkOrderObservations.getValue();
                }


                // unbox viewModel.showWorkOrderObservations.getValue(), null counts as false
                viewModelShowWorkOrderObservationsGetValue = ViewDataBinding.safeUnbox(viewModelShowWorkOrderObservationsGetValueJavaLangBooleanFalse);
            if((dirtyFlags & 0xeL) != 0) {
                // For example, a value of true shows the row with VISIBLE, while false or a null
                // value hides it with GONE.
                if(viewModelShowWorkOrderObservationsGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.showWorkOrderObservations.getValue() ? View.VISIBLE : View.GONE
                viewModelShowWorkOrderObservationsViewGONEViewVISIBLE = ((viewModelShowWorkOrderObservationsGetValue) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Hides or shows the root LinearLayout, so the icon and the text appear and disappear
            // together.
            this.mboundView0.setVisibility(viewModelShowWorkOrderObservationsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Sets the plain String value; with no view model or no value yet, the value passed is
            // null.
            TextViewBindingAdapter.setText(this.observations, viewModelWorkOrdersObservationsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
