/*
 * Shows a spinner's selected-item title in a single TextView bound to the description LiveData of
 * a SpinnerItemSimpleTitleViewModel. Setting the view model, invalidating, or a description change
 * each set one bit in mDirtyFlags and request a rebind. executeBindings then takes the bits,
 * re-registers description in slot 0 and hands the LiveData to setMutableText. Bit 0 stands for
 * description, bit 1 for the view model, and bit 2 for invalidateAll.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemSpinnerSimpleTitleBindingImpl extends ItemSpinnerSimpleTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemSpinnerSimpleTitleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings needs only one slot because the bound TextView is the root itself. The 1 in
        // the superclass call is the lone observed LiveData slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSpinnerSimpleTitleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigning 0x4 instead of ORing is enough, because the single 0x7 mask includes it. It also
     * replaces the all-ones initial value when the constructor calls this method.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * An id other than viewModel returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.qualario.agsconnecteddriver.ui.common.spinner.SpinnerItemSimpleTitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 1 and announces property 3. A null view model makes the next pass register null in
     * slot 0, which detaches the old description observer.
     */
    public void setViewModel(@Nullable com.qualario.agsconnecteddriver.ui.common.spinner.SpinnerItemSimpleTitleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDescription((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId other than 0 returns false and causes no rebind; 0 sets bit 0 and returns true.
     */
    private boolean onChangeViewModelDescription(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are swapped out under the lock so updates during the pass are kept for the next
     * one. Bits 0, 1 and 2 all fall in the 0x7 mask, so any one of them re-reads description and
     * re-applies the text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDescriptionGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
        com.qualario.agsconnecteddriver.ui.common.spinner.SpinnerItemSimpleTitleViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
                // Registering the current LiveData in slot 0 routes its later changes to
                // onFieldChange case 0 and replaces the previous view model's observer.
                updateLiveDataRegistration(0, viewModelDescription);


                if (viewModelDescription != null) {
                    // read viewModel.description.getValue()
                    viewModelDescriptionGetValue = viewModelDescription.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableText(this.mboundView0, viewModelDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.description
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
