/*
 * Binds DocumentsViewModel to the documents screen: the model's list adapter goes to the
 * RecyclerView, and its loading-visibility LiveData goes to a progress bar. Three dirty bits drive
 * updates: 0x1 for the LiveData, 0x2 for the model and 0x4 for a full invalidation. Setting the
 * model, invalidating or a LiveData change sets bits and requests a rebind. executeBindings then
 * copies and clears the bits under the lock and updates only the views their masks select.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.qualario.agsconnecteddriver.BR;

public class ActivityDocumentsBindingImpl extends ActivityDocumentsBinding  {

    /**
     * Both tables are null: there are no included layouts and no views found by id alone, so all
     * three views are located by tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final ConstraintLayout mboundView0;
    private final android.widget.ProgressBar mboundView2;

    public ActivityDocumentsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the RecyclerView and 2 the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDocumentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field slot, used for the loading-visibility LiveData.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            );
        this.documentsList.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, 0x7 and 0x6, so invalidation refreshes both the adapter
                // and the progress bar.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualario.agsconnecteddriver.ui.documents.DocumentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is also in both masks, so a new model re-reads the adapter and re-registers the
     * LiveData.
     */
    public void setViewModel(com.qualario.agsconnecteddriver.ui.documents.DocumentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetLoadingVisibility((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetLoadingVisibility(MutableLiveData<Integer> ViewModelGetLoadingVisibility, int fieldId) {
        if (fieldId == BR._all) {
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
        // The bits are taken and reset under the lock, so changes that arrive mid-pass schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelGetLoadingVisibilityGetValue = null;
        com.qualario.agsconnecteddriver.ui.documents.DocumentsViewModel viewModel = mViewModel;
        MutableLiveData<java.lang.Integer> viewModelLoadingVisibility = null;
        com.qualario.agsconnecteddriver.ui.foldergallery.DocumentListAdapter viewModelDocumentListAdapter = null;

        // 0x7 includes the LiveData bit, so a visibility change re-reads and re-registers only
        // this field.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLoadingVisibility
                        viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                    }
                    updateLiveDataRegistration(0, viewModelLoadingVisibility);


                    if (viewModelLoadingVisibility != null) {
                        // read viewModel.getLoadingVisibility.getValue()
                        viewModelGetLoadingVisibilityGetValue = viewModelLoadingVisibility.getValue();
                    }
        }
        // Example: a LiveData change alone leaves dirtyFlags at 0x1; 0x1 & 0x6 is zero, so the
        // adapter is neither re-read nor reassigned, and only the progress bar updates.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.documentListAdapter
                    viewModelDocumentListAdapter = viewModel.getDocumentListAdapter();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Receives null when no model is set.
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setAdapter(this.documentsList, viewModelDocumentListAdapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives the LiveData holder rather than its current value.
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableVisibility(this.mboundView2, viewModelLoadingVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getLoadingVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
