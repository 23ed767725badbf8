/*
 * Connects a FileGalleryViewModel to a layout with a ProgressBar, an attachment buttons row and a
 * fragment container. The two Boolean LiveData of the view model sit in local slots 0 and 1. Their
 * changes, and setViewModel, only set dirty bits and request a rebind. executeBindings then
 * handles each LiveData in its own branch, turning a Boolean into VISIBLE or GONE for its view.
 * Each branch runs only for its own bit, a new view model or a full invalidation.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.qualario.agsconnecteddriver.R;

/**
 * Binds a FileGalleryViewModel to the attached files screen. Bit 0x1 is showLoading (slot 0), 0x2
 * is showAttachmentButtonsContainer (slot 1), 0x4 is a new view model reference and 0x8 is a full
 * invalidation.
 */
public class ActivityFileGalleryBindingImpl extends ActivityFileGalleryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; only the fragment container is mapped by id.
        sIncludes = null;
        // The fragment container has an id but no expression, so it is found by id into slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragmentContainer, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public ActivityFileGalleryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the attachment buttons, 2 the ProgressBar and 3 the
        // fragment container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFileGalleryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, the showLoading and showAttachmentButtonsContainer LiveData.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Slot 0 is the root ConstraintLayout, which carries no expression of its own.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the three views found by tag have their tags cleared. The fragment container was
        // found by its id.
        this.llAttachmentButtonsContainer.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Called after all view fields are assigned, since the rebind it requests writes to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because every mask in executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed; executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the viewModel variable; any other id leaves the binding unchanged and returns
        // false.
        if (3 == variableId) {
            setViewModel((com.qualario.agsconnecteddriver.ui.filegallery.FileGalleryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualario.agsconnecteddriver.ui.filegallery.FileGalleryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Both masks in executeBindings, 0xd and 0xe, contain 0x4. A new view model therefore
            // re-reads and re-registers both LiveData.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding's viewModel property are told before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slots 0 and 1 are registered, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLoading((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowAttachmentButtonsContainer((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowLoading(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the slot dirty. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAttachmentButtonsContainer(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowAttachmentButtonsContainer, int fieldId) {
        // Returning true tells the base class the change needs a rebind.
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
            // Taking a copy and zeroing under the lock lets changes that arrive during this pass
            // set bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualario.agsconnecteddriver.ui.filegallery.FileGalleryViewModel viewModel = mViewModel;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowLoading = null;
        java.lang.Boolean viewModelShowLoadingGetValue = null;
        boolean viewModelShowLoadingGetValueBoolean = false;
        int viewModelShowLoadingViewVISIBLEViewGONE = 0;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowAttachmentButtonsContainer = null;
        java.lang.Boolean viewModelShowAttachmentButtonsContainerGetValue = null;
        boolean viewModelShowAttachmentButtonsContainerGetValueBoolean = false;
        int viewModelShowAttachmentButtonsContainerViewVISIBLEViewGONE = 0;

        // 0xf is the union of all four bits. Nothing is read when none is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8. For example, a change to showAttachmentButtonsContainer
            // alone gives 0x2, and 0x2 & 0xd is 0, so this branch is skipped and the slot 0
            // registration is left as it was.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLoading
                        viewModelShowLoading = viewModel.getShowLoading();
                    }
                    // Moves the slot 0 observer to the current showLoading LiveData, or removes it
                    // when that is null.
                    updateLiveDataRegistration(0, viewModelShowLoading);


                    // Until a view model is set, the value stays null and safeUnbox gives false,
                    // so the ProgressBar is GONE.
                    if (viewModelShowLoading != null) {
                        // read viewModel.showLoading.getValue()
                        viewModelShowLoadingGetValue = viewModelShowLoading.getValue();
                    }


                    // read safeUnbox(viewModel.showLoading.getValue())
                    viewModelShowLoadingGetValueBoolean = android.databinding.ViewDataBinding.safeUnbox(viewModelShowLoadingGetValue);


                    // read safeUnbox(viewModel.showLoading.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowLoadingViewVISIBLEViewGONE = ((viewModelShowLoadingGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe is 0x2, 0x4 and 0x8: a showAttachmentButtonsContainer change, a new view model,
            // or a full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showAttachmentButtonsContainer
                        viewModelShowAttachmentButtonsContainer = viewModel.getShowAttachmentButtonsContainer();
                    }
                    // Slot 1 follows the current showAttachmentButtonsContainer LiveData in the
                    // same way slot 0 follows showLoading.
                    updateLiveDataRegistration(1, viewModelShowAttachmentButtonsContainer);


                    if (viewModelShowAttachmentButtonsContainer != null) {
                        // read viewModel.showAttachmentButtonsContainer.getValue()
                        viewModelShowAttachmentButtonsContainerGetValue = viewModelShowAttachmentButtonsContainer.getValue();
                    }


                    // read safeUnbox(viewModel.showAttachmentButtonsContainer.getValue())
                    viewModelShowAttachmentButtonsContainerGetValueBoolean = android.databinding.ViewDataBinding.safeUnbox(viewModelShowAttachmentButtonsContainerGetValue);


                    // A null value, before the service state loads, keeps the buttons hidden.
                    viewModelShowAttachmentButtonsContainerViewVISIBLEViewGONE = ((viewModelShowAttachmentButtonsContainerGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // The guard matches the branch that computed the value. Otherwise the local stays at
            // its start value of 0, which is View.VISIBLE, and would wrongly show the row.
            this.llAttachmentButtonsContainer.setVisibility(viewModelShowAttachmentButtonsContainerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Guarded by 0xd for the same reason. An unset local of 0 would make the ProgressBar
            // visible.
            this.mboundView2.setVisibility(viewModelShowLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showLoading
        flag 1 (0x2L): viewModel.showAttachmentButtonsContainer
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
