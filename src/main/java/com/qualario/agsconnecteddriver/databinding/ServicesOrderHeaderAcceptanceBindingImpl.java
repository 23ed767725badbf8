/*
 * Binds a ServicesViewModel to the services_order_header_acceptance layout. The
 * workorderAceptation LinearLayout follows the model's orderHeaderVisibility LiveData, and the
 * Button at index 1 forwards clicks to onAcceptWorkOrderClicked. setViewModel, invalidateAll and
 * LiveData changes reported through onFieldChange each set a bit in mDirtyFlags, and a rebind
 * follows. executeBindings takes and clears those bits under the instance lock. It then uses mask
 * 0x7 to refresh the visibility and mask 0x6 to refresh the click listener, so a LiveData change
 * alone leaves the listener untouched.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qualario.agsconnecteddriver.ui.services.ServicesViewModel;

public class ServicesOrderHeaderAcceptanceBindingImpl extends ServicesOrderHeaderAcceptanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnAcceptWorkOrderClickedAndroidViewViewOnClickListener;

    public ServicesOrderHeaderAcceptanceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the LinearLayout at index 0 and the Button at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ServicesOrderHeaderAcceptanceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, id 0, for the orderHeaderVisibility LiveData observed in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.workorderAceptation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) falls inside both masks, 0x7 and 0x6, so invalidateAll refreshes
                // the visibility and the click listener together.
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
        // 3: id of the viewModel variable
        if (3 == variableId) {
            setViewModel((ServicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ServicesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Flag 1 (0x2) is also in both masks, so a new view model re-reads the LiveData and
        // repoints the listener.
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
                // Local field 0 is the LiveData registered in executeBindings; any other id is
                // ignored.
                return onChangeViewModelOrderHeaderVisibility((android.arch.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrderHeaderVisibility(android.arch.lifecycle.LiveData<java.lang.Integer> ViewModelOrderHeaderVisibility, int fieldId) {
        // 0: change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // fieldId 0 means the LiveData's value changed; flag 0 reaches only the
                    // visibility branch, for example 0x1 & 0x6 = 0, so the button keeps its
                    // listener.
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
            // Snapshotting and zeroing under the lock lets changes made during this pass set new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualario.agsconnecteddriver.ui.services.ServicesViewModel viewModel = mViewModel;
        android.arch.lifecycle.LiveData<java.lang.Integer> viewModelOrderHeaderVisibility = null;
        android.view.View.OnClickListener viewModelOnAcceptWorkOrderClickedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.orderHeaderVisibility
                    viewModelOrderHeaderVisibility = viewModel.getOrderHeaderVisibility();
                }
                // Registering even a null LiveData replaces the previous observation, so swapping
                // or clearing the view model stops updates from the old one.
                updateLiveDataRegistration(0, viewModelOrderHeaderVisibility);


                if (viewModelOrderHeaderVisibility != null) {
                    // read viewModel.orderHeaderVisibility.getValue()
                    viewModelOrderHeaderVisibility.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A single OnClickListenerImpl is created lazily and reused, repointed at the
                // current view model on each pass; with a null view model the local stays null and
                // the button's listener is cleared.
                if (viewModel != null) {
                    // read viewModel::onAcceptWorkOrderClicked
                    viewModelOnAcceptWorkOrderClickedAndroidViewViewOnClickListener = (((mViewModelOnAcceptWorkOrderClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnAcceptWorkOrderClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnAcceptWorkOrderClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter receives the LiveData object, possibly null, rather than its current
            // value.
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableVisibility(this.workorderAceptation, viewModelOrderHeaderVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(viewModelOnAcceptWorkOrderClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; it is replaced on every pass where flag 1
         * or 2 is set.
         */
        private com.qualario.agsconnecteddriver.ui.services.ServicesViewModel value;
        public OnClickListenerImpl setValue(com.qualario.agsconnecteddriver.ui.services.ServicesViewModel value) {
            this.value = value;
            // Returning null for a null model makes the caller clear the button's listener rather
            // than install one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onAcceptWorkOrderClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.orderHeaderVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
