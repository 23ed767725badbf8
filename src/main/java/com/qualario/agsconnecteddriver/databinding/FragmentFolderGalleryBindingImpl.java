/*
 * Keeps the folder gallery views in step with a FolderGalleryViewModel by recording what changed
 * in a bit mask and reapplying only the affected bindings. setViewModel and LiveData change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * the mask, reads the adapter and the loading-visibility LiveData from the view model, and hands
 * them to BindingAdaptersKt. The LiveData is re-registered on each pass, so observation follows
 * whichever view model is current.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.qualario.agsconnecteddriver.R;

public class FragmentFolderGalleryBindingImpl extends FragmentFolderGalleryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only progressBar is found by id, into slot 3. Slots 0 to 2 hold the root, the
        // ProgressBar and the RecyclerView, which are located through their binding tags, and the
        // constructor clears those tags.
        sViewsWithIds.put(R.id.progressBar, 3);
    }
    private final android.support.constraint.ConstraintLayout mboundView0;
    private final android.widget.ProgressBar mboundView1;

    public FragmentFolderGalleryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFolderGalleryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the loading-visibility LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.documentsList.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets both the adapter and the
        // visibility, even before a view model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidation bit. It falls inside both the 0x7 and 0x6
                // masks, so every binding is redone.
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
        // Id 3 is the same property id that setViewModel announces through notifyPropertyChanged.
        // Any other id is reported as not handled.
        if (3 == variableId) {
            setViewModel((com.qualario.agsconnecteddriver.ui.foldergallery.FolderGalleryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.qualario.agsconnecteddriver.ui.foldergallery.FolderGalleryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reload the adapter as well as re-register the LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the loading-visibility LiveData that executeBindings registers.
                return onChangeViewModelGetLoadingVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetLoadingVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetLoadingVisibility, int fieldId) {
        // Returning true lets the library schedule a rebind; any other field id is ignored.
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
            // The flags are taken and cleared under the lock. A change that arrives while bindings
            // run therefore sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualario.agsconnecteddriver.ui.foldergallery.FolderGalleryViewModel viewModel = mViewModel;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetLoadingVisibility = null;
        java.lang.Integer javaLangIntegerViewModelGetLoadingVisibilityGetValue = null;
        com.qualario.agsconnecteddriver.ui.foldergallery.DocumentListAdapter viewModelDocumentListAdapter = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getLoadingVisibility()
                    viewModelGetLoadingVisibility = viewModel.getLoadingVisibility();
                }
                // Runs even when the view model or its LiveData is null, which drops any earlier
                // observation held in slot 0.
                updateLiveDataRegistration(0, viewModelGetLoadingVisibility);


                if (viewModelGetLoadingVisibility != null) {
                    // read viewModel.getLoadingVisibility().getValue()
                    javaLangIntegerViewModelGetLoadingVisibilityGetValue = viewModelGetLoadingVisibility.getValue();
                }
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDocumentListAdapter()
                        viewModelDocumentListAdapter = viewModel.getDocumentListAdapter();
                    }
            }
        }
        // For example, a LiveData change alone leaves 0x1. Since 0x1 & 0x6 is 0, the adapter is
        // not reset, while 0x1 & 0x7 still updates the visibility.
        if ((dirtyFlags & 0x6L) != 0) {

            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setAdapter(this.documentsList, viewModelDocumentListAdapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableVisibility(this.mboundView1, viewModelGetLoadingVisibility);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
