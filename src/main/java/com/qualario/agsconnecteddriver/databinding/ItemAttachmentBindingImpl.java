/*
 * Binds one attachment row, where the attachmentName LiveData of an ItemAttachmentViewModel fills
 * a TextView. mDirtyFlags uses bit 0 for a name change, bit 1 for a new model and bit 2 for a full
 * refresh, and it is changed under the object lock. setViewModel, invalidateAll and the LiveData
 * callback only set bits; executeBindings takes them, re-registers the LiveData and sets the text.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qualario.agsconnecteddriver.R;
import com.qualario.agsconnecteddriver.ui.servicestatedetail.ItemAttachmentViewModel;

public class ItemAttachmentBindingImpl extends ItemAttachmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the remove button is located through its id, at array slot 2; it carries no bound
        // expression, so its tag is not cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnRemove, 2);
    }
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemAttachmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 views are mapped: 0 root layout, 1 name TextView, 2 remove button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAttachmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, for attachmentName.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            );
        this.linearLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies the 0x7 masks in executeBindings, so the first pass sets the
                // text.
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
        boolean variableSet = true;
        // Id 3 is the viewModel variable; other ids return false and the object is ignored.
        if (3 == variableId) {
            setViewModel((ItemAttachmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemAttachmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 is inside mask 0x7, so a new or null model re-reads and re-registers
            // attachmentName.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAttachmentName((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAttachmentName(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelAttachmentName, int fieldId) {
        // Only change id 0 from the LiveData sets bit 0; the true result asks the base class for a
        // rebind.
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
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during binding land in the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAttachmentNameGetValue = null;
        com.qualario.agsconnecteddriver.ui.servicestatedetail.ItemAttachmentViewModel viewModel = mViewModel;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelAttachmentName = null;

        // All three bits share mask 0x7, so any pending change redoes the whole row; the inner
        // test repeats the outer one.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.attachmentName
                        viewModelAttachmentName = viewModel.getAttachmentName();
                    }
                    // Slot 0 is pointed at the current model's LiveData, or at nothing when the
                    // model is null, before the value is read.
                    updateLiveDataRegistration(0, viewModelAttachmentName);


                    if (viewModelAttachmentName != null) {
                        // read viewModel.attachmentName.getValue()
                        viewModelAttachmentNameGetValue = viewModelAttachmentName.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter gets the LiveData itself, not the string read above.
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableText(this.mboundView1, viewModelAttachmentName);
        }
    }
    /**
     * Starts as all ones; the constructor's invalidateAll narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.attachmentName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
