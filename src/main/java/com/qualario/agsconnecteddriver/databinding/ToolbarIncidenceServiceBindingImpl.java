/*
 * Binds the toolbar_incidence_service layout to an IncidencesNewViewModel through three LiveData
 * fields. serviceStatusBackground feeds setMutableBackground on serviceStatus, and
 * serviceDescription fills serviceTitle. serviceStatusType supplies both the subtitle text and its
 * first character, which goes to a separate TextView. Each source has a bit in mDirtyFlags (0x1,
 * 0x2, 0x4), the view model has 0x8 and a full invalidation 0x10. setViewModel sets its bit and
 * requests a rebind, and LiveData callbacks set theirs through onFieldChange. executeBindings then
 * takes and clears the bits under the lock and reapplies only the affected views.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ToolbarIncidenceServiceBindingImpl extends ToolbarIncidenceServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView2;

    public ToolbarIncidenceServiceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings resolves 5 views indexed 0 to 4; four go to the superclass fields and index
        // 2 to mboundView2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ToolbarIncidenceServiceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, slots 0 to 2. Index 4 becomes serviceSubtitle
        // and index 3 becomes serviceTitle, following the superclass constructor's parameter
        // order.
        super(bindingComponent, root, 3
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.hidingContainer.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.serviceStatus.setTag(null);
        this.serviceSubtitle.setTag(null);
        this.serviceTitle.setTag(null);
        setRootTag(root);
        // The initial full invalidation makes the first pass write every view, even with no view
        // model set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask tested in executeBindings (0x19, 0x1a, 0x1c), so this
                // one bit forces all three chains to be read again.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only accepted variable; any other id stores nothing and returns false.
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
            // 0x8 is in all three masks, so replacing the view model refreshes every view and
            // moves all three observer registrations to the new LiveData objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is serviceStatusBackground (a read-only LiveData), slot 1 is serviceDescription
        // and slot 2 is serviceStatusType; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelServiceStatusBackground((android.arch.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelServiceDescription((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelServiceStatusType((android.arch.lifecycle.MutableLiveData<com.qualario.agsconnecteddriver.model.ServiceStatusType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelServiceStatusBackground(android.arch.lifecycle.LiveData<java.lang.Integer> ViewModelServiceStatusBackground, int fieldId) {
        // Only fieldId 0 marks the bit and returns true; other fieldIds leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceDescription(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelServiceDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceStatusType(android.arch.lifecycle.MutableLiveData<com.qualario.agsconnecteddriver.model.ServiceStatusType> ViewModelServiceStatusType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets updates that arrive mid-pass set bits for
            // the next pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelServiceDescriptionGetValue = null;
        android.arch.lifecycle.LiveData<java.lang.Integer> viewModelServiceStatusBackground = null;
        com.qualario.agsconnecteddriver.ui.incidencesnew.IncidencesNewViewModel viewModel = mViewModel;
        java.lang.Integer viewModelServiceStatusBackgroundGetValue = null;
        com.qualario.agsconnecteddriver.model.ServiceStatusType viewModelServiceStatusTypeGetValue = null;
        java.lang.String viewModelServiceStatusTypeGetValueGetText = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelServiceDescription = null;
        java.lang.String viewModelServiceStatusTypeGetValueGetTextSubstring01 = null;
        android.arch.lifecycle.MutableLiveData<com.qualario.agsconnecteddriver.model.ServiceStatusType> viewModelServiceStatusType = null;

        // 0x1f covers all five bits; with none set, no LiveData is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x1, 0x8 and 0x10 combined: the background is re-read when its LiveData
            // fired, when the view model changed or after a full invalidation.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceStatusBackground
                        viewModelServiceStatusBackground = viewModel.getServiceStatusBackground();
                    }
                    updateLiveDataRegistration(0, viewModelServiceStatusBackground);


                    if (viewModelServiceStatusBackground != null) {
                        // read viewModel.serviceStatusBackground.getValue()
                        viewModelServiceStatusBackgroundGetValue = viewModelServiceStatusBackground.getValue();
                    }
            }
            // 0x1a is 0x2, 0x8 and 0x10 combined, and it gates the description chain the same way.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceDescription
                        viewModelServiceDescription = viewModel.getServiceDescription();
                    }
                    updateLiveDataRegistration(1, viewModelServiceDescription);


                    if (viewModelServiceDescription != null) {
                        // read viewModel.serviceDescription.getValue()
                        viewModelServiceDescriptionGetValue = viewModelServiceDescription.getValue();
                    }
            }
            // 0x1c is 0x4, 0x8 and 0x10 combined. A status change alone sets 0x4, which matches
            // only this mask, so the background and title are left untouched.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceStatusType
                        viewModelServiceStatusType = viewModel.getServiceStatusType();
                    }
                    updateLiveDataRegistration(2, viewModelServiceStatusType);


                    if (viewModelServiceStatusType != null) {
                        // read viewModel.serviceStatusType.getValue()
                        viewModelServiceStatusTypeGetValue = viewModelServiceStatusType.getValue();
                    }


                    if (viewModelServiceStatusTypeGetValue != null) {
                        // read viewModel.serviceStatusType.getValue().getText()
                        viewModelServiceStatusTypeGetValueGetText = viewModelServiceStatusTypeGetValue.getText();
                    }


                    // A null text skips this and leaves both status TextViews empty. A text such
                    // as "Open" yields "O", and an empty text makes substring(0, 1) throw
                    // StringIndexOutOfBoundsException.
                    if (viewModelServiceStatusTypeGetValueGetText != null) {
                        // read viewModel.serviceStatusType.getValue().getText().substring(0, 1)
                        viewModelServiceStatusTypeGetValueGetTextSubstring01 = viewModelServiceStatusTypeGetValueGetText.substring(0, 1);
                    }
            }
        }
        // Both TextViews share the 0x1c gate because both come from the same serviceStatusType
        // value.
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelServiceStatusTypeGetValueGetTextSubstring01);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.serviceSubtitle, viewModelServiceStatusTypeGetValueGetText);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // setMutableBackground is given the LiveData object rather than its current Integer
            // value.
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableBackground(this.serviceStatus, viewModelServiceStatusBackground);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The title gets the plain String value, so a null view model, LiveData or value
            // leaves it empty.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.serviceTitle, viewModelServiceDescriptionGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.serviceStatusBackground
        flag 1 (0x2L): viewModel.serviceDescription
        flag 2 (0x4L): viewModel.serviceStatusType
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
