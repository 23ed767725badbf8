/*
 * Keeps the document detail screen's progress bar, date text and attachment name in step with
 * three LiveData fields of DocumentDetailViewModel. Each change sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later copies and clears those bits under the lock, then
 * re-reads only the fields whose bits are set, re-registers observers on them and pushes the
 * results to the views. Setting the model or calling invalidateAll refreshes every view, because
 * bits 0x8 and 0x10 sit in each view's mask.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.qualario.agsconnecteddriver.BR;
import com.qualario.agsconnecteddriver.R;

public class ActivityDocumentDetailBindingImpl extends ActivityDocumentDetailBinding  {

    /**
     * There are no included layouts; the sparse array sends the ids of messageAttachment and
     * pdfView to slots 4 and 5 of the array that mapBindings fills, while slots 0 to 3 are views
     * found by their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.messageAttachment, 4);
        sViewsWithIds.put(R.id.pdfView, 5);
    }
    /**
     * The root container (slot 0) and the progress bar (slot 3) have no public field and are used
     * only by this class.
     */
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.ProgressBar mboundView3;

    public ActivityDocumentDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view tree into a six-slot array, one slot per view this
        // binding knows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDocumentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Up to three observable fields can be registered, matching localFieldId 0 to 2 in
        // onFieldChange; slots 4, 2, 1 and 5 feed messageAttachment, messageAttachmentName,
        // messageDate and pdfView.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags were only needed to locate the views, so they are cleared before setRootTag
        // marks the root with this binding.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.messageAttachmentName.setTag(null);
        this.messageDate.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops earlier bits; that loses nothing, since
                // 0x10 alone selects every view block.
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

    /**
     * Only BR.viewModel is accepted and any other id returns false, leaving the value unused; a
     * value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualario.agsconnecteddriver.ui.documentdetail.DocumentDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 lies in all three masks, so a new model, or null, makes executeBindings re-read and
     * re-register every LiveData field.
     */
    public void setViewModel(com.qualario.agsconnecteddriver.ui.documentdetail.DocumentDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration: 0 for visibility, 1 for date,
     * 2 for name. An unknown slot returns false, so nothing is rebound.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingVisibility((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelGetDocumentDate((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDocumentName((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(MutableLiveData<Integer> ViewModelLoadingVisibility, int fieldId) {
        // LiveData reports changes as BR._all; only then is bit 0x1 set, and returning true tells
        // the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetDocumentDate(MutableLiveData<java.lang.String> ViewModelGetDocumentDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDocumentName(MutableLiveData<java.lang.String> ViewModelDocumentName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelLoadingVisibilityGetValue = null;
        com.qualario.agsconnecteddriver.ui.documentdetail.DocumentDetailViewModel viewModel = mViewModel;
        MutableLiveData<java.lang.String> viewModelDocumentName = null;
        MutableLiveData<Integer> viewModelLoadingVisibility = null;
        java.lang.String viewModelDocumentNameGetValue = null;
        MutableLiveData<java.lang.String> viewModelGetDocumentDate = null;
        java.lang.String viewModelDocumentDateGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: if only the date LiveData changed, dirtyFlags is 0x2; 0x2 & 0x19 and 0x2 &
            // 0x1c are both zero, so only the date block and setMutableText run.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingVisibility
                        viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                    }
                    // Runs even when the field is null, so a model swap or a null model drops the
                    // observer on the old LiveData in slot 0.
                    updateLiveDataRegistration(0, viewModelLoadingVisibility);


                    if (viewModelLoadingVisibility != null) {
                        // read viewModel.loadingVisibility.getValue()
                        viewModelLoadingVisibilityGetValue = viewModelLoadingVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDocumentDate
                        viewModelGetDocumentDate = viewModel.getDocumentDate();
                    }
                    updateLiveDataRegistration(1, viewModelGetDocumentDate);


                    if (viewModelGetDocumentDate != null) {
                        // read viewModel.getDocumentDate.getValue()
                        viewModelDocumentDateGetValue = viewModelGetDocumentDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.documentName
                        viewModelDocumentName = viewModel.getDocumentName();
                    }
                    updateLiveDataRegistration(2, viewModelDocumentName);


                    if (viewModelDocumentName != null) {
                        // read viewModel.documentName.getValue()
                        viewModelDocumentNameGetValue = viewModelDocumentName.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The adapter gets the LiveData holder itself, not the value read above, and gets null
            // when there is no model.
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableVisibility(this.mboundView3, viewModelLoadingVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The text is the plain value, null when the model, the LiveData or its value is null.
            TextViewBindingAdapter.setText(this.messageAttachmentName, viewModelDocumentNameGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // As with visibility, the date adapter receives the holder, not its value.
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableText(this.messageDate, viewModelGetDocumentDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingVisibility
        flag 1 (0x2L): viewModel.getDocumentDate
        flag 2 (0x4L): viewModel.documentName
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
