/*
 * Concrete binding for the file viewer layout that shows or hides a progress bar according to the
 * view model's loadingVisibility LiveData. mDirtyFlags uses three bits: 0x1 for a change in that
 * LiveData, 0x2 for a new view model and 0x4 for a full invalidation. setViewModel, onFieldChange
 * and invalidateAll only set bits and request a rebind. executeBindings clears the bits and, if
 * any was set, re-reads the LiveData, re-registers its observer and passes it to
 * BindingAdaptersKt.setMutableVisibility.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityOrderFileViewerBindingImpl extends ActivityOrderFileViewerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the pdfView id to slot 2, so mapBindings finds the PDF view by its id, while slots
        // 0 and 1 come from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualario.agsconnecteddriver.R.id.pdfView, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.ProgressBar loadingView;

    public ActivityOrderFileViewerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: 0 holds the root FrameLayout, 1 the ProgressBar and 2 the
        // PDFView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityOrderFileViewerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable field exists, with local id 0, for loadingVisibility.
        super(bindingComponent, root, 1
            , (com.github.barteksc.pdfviewer.PDFView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingView = (android.widget.ProgressBar) bindings[1];
        this.loadingView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so the first pass always sets the progress bar's
                // visibility.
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
        // Only variable id 3 reaches setViewModel; any other id returns false.
        if (3 == variableId) {
            setViewModel((com.qualario.agsconnecteddriver.ui.fileviewer.FileViewerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualario.agsconnecteddriver.ui.fileviewer.FileViewerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 forces loadingVisibility to be re-read from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 matches the id that executeBindings uses in updateLiveDataRegistration(0,
                // ...).
                return onChangeViewModelLoadingVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoadingVisibility, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true, so the base class requests a rebind.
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
        // Taking and clearing the bits under the lock means a change made during the pass sets new
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoadingVisibility = null;
        com.qualario.agsconnecteddriver.ui.fileviewer.FileViewerViewModel viewModel = mViewModel;
        java.lang.Integer viewModelLoadingVisibilityGetValue = null;

        // A single mask 0x7 covers every bit, so any change, even 0x1 alone, calls
        // getLoadingVisibility again.
        if ((dirtyFlags & 0x7L) != 0) {



            if (viewModel != null) {
                // read viewModel.loadingVisibility
                viewModelLoadingVisibility = viewModel.getLoadingVisibility();
            }
            // A null view model leaves the local null, and passing null drops any earlier observer
            // for id 0.
            updateLiveDataRegistration(0, viewModelLoadingVisibility);


            if (viewModelLoadingVisibility != null) {
                // read viewModel.loadingVisibility.getValue()
                viewModelLoadingVisibilityGetValue = viewModelLoadingVisibility.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Receives the LiveData object rather than its value, and may receive null when no
            // model is set.
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableVisibility(this.loadingView, viewModelLoadingVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
