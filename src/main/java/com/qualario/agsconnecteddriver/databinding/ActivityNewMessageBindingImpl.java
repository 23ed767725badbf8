/*
 * Keeps a new-message screen's views in step with a NewMessageViewModel. setViewModel and the
 * LiveData callbacks in onFieldChange only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * bits were set. Bits 0–3 stand for the four LiveData fields, bit 4 for the view model itself, and
 * bit 5 for a full refresh from invalidateAll. The five listener classes each wrap the current
 * view model so that one button forwards its clicks to one handler method.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.qualario.agsconnecteddriver.R;

public class ActivityNewMessageBindingImpl extends ActivityNewMessageBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that have an id but no binding
        // expression. The two entries fill slots 9 and 10 of the 11-slot array; slots 0–8 are
        // found through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llReceiverEmptyContainer, 9);
        sViewsWithIds.put(R.id.etMessageText, 10);
    }

    /**
     * The mboundView fields hold views that take bindings but have no id-named field, each named
     * after its slot in the bindings array.
     */
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ProgressBar mboundView8;

    /**
     * Listener caches, one per handler. Each is created the first time the view model is bound and
     * then reused, with only its wrapped view model replaced on later rebinds.
     */
    private OnClickListenerImpl mViewModelOnCamScannerButtonClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnRemoveAttachmentClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnReceiversButtonClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnDocumentButtonClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelOnCameraButtonClickedAndroidViewViewOnClickListener;

    /**
     * Bit layout follows the flag mapping after the class. The constructor's invalidateAll
     * replaces this -1 with 0x20 before the first bind.
     */
    private long mDirtyFlags = -1L;

    public ActivityNewMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the array mapBindings fills, one slot per tagged or id-mapped view, so
        // every index read below must be below 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityNewMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching LiveData slots 0–3 used by
        // updateLiveDataRegistration and onFieldChange. The views at slots 4, 10, 2, 6 and 9 are
        // handed to the superclass, which keeps them as named fields.
        super(bindingComponent, root, 4
                , (android.widget.Button) bindings[4]
                , (android.widget.EditText) bindings[10]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[9]
        );
        // Tags were only needed by mapBindings to locate the views, so they are cleared once each
        // view is captured.
        this.btnOpenCamScanner.setTag(null);
        this.llAttachmentButtonsContainer.setTag(null);
        this.llAttachmentSelectedContainer.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        // Links the root view to this binding so that the binding can later be found from the
        // view.
        setRootTag(root);
        // Schedules the first full bind, because nothing has been pushed into the views yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 5 (0x20) is part of every mask in executeBindings, so
            // it alone makes each section run: for example, 0x20 & 0x31 = 0x20, which is non-zero.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than 3, so the caller can tell that the variable was not
        // consumed.
        boolean variableSet = true;
        // 3 is the id of the "viewModel" variable
        if (3 == variableId) {
            setViewModel((com.qualario.agsconnecteddriver.ui.messagenew.NewMessageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualario.agsconnecteddriver.ui.messagenew.NewMessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelGetAttachmentButtonsContainerVisibility((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeViewModelGetLoadingVisibility((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeViewModelGetAttachmentSelectedContainerVisibility((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeViewModelGetReceiverName((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelGetAttachmentButtonsContainerVisibility(MutableLiveData<java.lang.Integer> ViewModelGetAttachmentButtonsContainerVisibility, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports. Any other id leaves the bits
        // alone and returns false. The three handlers below follow the same rule with bits 0x2,
        // 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGetLoadingVisibility(MutableLiveData<java.lang.Integer> ViewModelGetLoadingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGetAttachmentSelectedContainerVisibility(MutableLiveData<java.lang.Integer> ViewModelGetAttachmentSelectedContainerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGetReceiverName(MutableLiveData<java.lang.String> ViewModelGetReceiverName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared together under the lock. A change arriving while this
        // method runs then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualario.agsconnecteddriver.ui.messagenew.NewMessageViewModel viewModel = mViewModel;
        java.lang.Integer viewModelGetAttachmentButtonsContainerVisibility = null;
        MutableLiveData<java.lang.Integer> viewModelGetAttachmentButtonsContainerVisibility1 = null;
        java.lang.Integer viewModelGetLoadingVisibility = null;
        MutableLiveData<java.lang.Integer> viewModelGetLoadingVisibility1 = null;
        MutableLiveData<java.lang.String> viewModelGetReceiverName1 = null;
        java.lang.Integer viewModelGetAttachmentSelectedContainerVisibility = null;
        MutableLiveData<java.lang.Integer> viewModelGetAttachmentSelectedContainerVisibility1 = null;
        OnClickListenerImpl1 viewModelOnRemoveAttachmentClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelOnDocumentButtonClickedAndroidViewViewOnClickListener = null;
        java.lang.String viewModelGetReceiverName = null;
        OnClickListenerImpl4 viewModelOnCameraButtonClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOnReceiversButtonClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl viewModelOnCamScannerButtonClickedAndroidViewViewOnClickListener = null;

        // 0x3f covers all six bits. When it is zero, only the view updates below are checked, and
        // they also find nothing to do.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means slot 0's LiveData changed, the view model was replaced, or a full refresh
            // was requested.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAttachmentButtonsContainerVisibility()
                        viewModelGetAttachmentButtonsContainerVisibility1 = viewModel.getAttachmentButtonsContainerVisibility();
                    }
                // Runs even when viewModel is null, so the observer in slot 0 is moved to the
                // current LiveData or dropped. Later changes then reach onFieldChange case 0 only
                // for the LiveData now in use.
                updateLiveDataRegistration(0, viewModelGetAttachmentButtonsContainerVisibility1);


                if (viewModelGetAttachmentButtonsContainerVisibility1 != null) {
                    // read viewModel.getAttachmentButtonsContainerVisibility().getValue()
                    viewModelGetAttachmentButtonsContainerVisibility = viewModelGetAttachmentButtonsContainerVisibility1.getValue();
                }
            }
            // 0x32 is the same rule for the loading LiveData in slot 1.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLoadingVisibility()
                        viewModelGetLoadingVisibility1 = viewModel.getLoadingVisibility();
                    }
                updateLiveDataRegistration(1, viewModelGetLoadingVisibility1);


                if (viewModelGetLoadingVisibility1 != null) {
                    // read viewModel.getLoadingVisibility().getValue()
                    viewModelGetLoadingVisibility = viewModelGetLoadingVisibility1.getValue();
                }
            }
            // 0x34 is the same rule for slot 2.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAttachmentSelectedContainerVisibility()
                        viewModelGetAttachmentSelectedContainerVisibility1 = viewModel.getAttachmentSelectedContainerVisibility();
                    }
                updateLiveDataRegistration(2, viewModelGetAttachmentSelectedContainerVisibility1);


                if (viewModelGetAttachmentSelectedContainerVisibility1 != null) {
                    // read viewModel.getAttachmentSelectedContainerVisibility().getValue()
                    viewModelGetAttachmentSelectedContainerVisibility = viewModelGetAttachmentSelectedContainerVisibility1.getValue();
                }
            }
            // 0x30 leaves out bits 0–3 because the listeners depend only on which view model is
            // bound, not on any LiveData value.
            if ((dirtyFlags & 0x30L) != 0) {



                    // Inside this null check setValue always receives a non-null model, so it
                    // returns the cached listener. When viewModel is null, all five locals stay
                    // null.
                    if (viewModel != null) {
                        // read viewModel::onRemoveAttachmentClicked
                        viewModelOnRemoveAttachmentClickedAndroidViewViewOnClickListener = (((mViewModelOnRemoveAttachmentClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnRemoveAttachmentClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnRemoveAttachmentClickedAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onDocumentButtonClicked
                        viewModelOnDocumentButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnDocumentButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnDocumentButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnDocumentButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onCameraButtonClicked
                        viewModelOnCameraButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnCameraButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnCameraButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelOnCameraButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onReceiversButtonClicked
                        viewModelOnReceiversButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnReceiversButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnReceiversButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnReceiversButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onCamScannerButtonClicked
                        viewModelOnCamScannerButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnCamScannerButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnCamScannerButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnCamScannerButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // 0x38 is the same rule for the receiver-name LiveData in slot 3.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getReceiverName()
                        viewModelGetReceiverName1 = viewModel.getReceiverName();
                    }
                updateLiveDataRegistration(3, viewModelGetReceiverName1);


                if (viewModelGetReceiverName1 != null) {
                    // read viewModel.getReceiverName().getValue()
                    viewModelGetReceiverName = viewModelGetReceiverName1.getValue();
                }
            }
        }
        // With a null view model this passes null to all five views, removing their click
        // handling.
        if ((dirtyFlags & 0x30L) != 0) {
            this.btnOpenCamScanner.setOnClickListener(viewModelOnCamScannerButtonClickedAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelOnReceiversButtonClickedAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelOnDocumentButtonClickedAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelOnCameraButtonClickedAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewModelOnRemoveAttachmentClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The adapter receives the LiveData itself, not its unwrapped value, and gets null
            // when there is no view model.
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableVisibility(this.llAttachmentButtonsContainer, viewModelGetAttachmentButtonsContainerVisibility1);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableVisibility(this.llAttachmentSelectedContainer, viewModelGetAttachmentSelectedContainerVisibility1);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableText(this.mboundView1, viewModelGetReceiverName1);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Slot 8 is the ProgressBar, whose visibility follows the loading LiveData.
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableVisibility(this.mboundView8, viewModelGetLoadingVisibility1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.qualario.agsconnecteddriver.ui.messagenew.NewMessageViewModel value;
        /**
         * Returns null for a null model so that the result can go straight to setOnClickListener
         * and clear the listener. onClick calls value directly, so it depends on a non-null model
         * having been set.
         */
        public OnClickListenerImpl setValue(com.qualario.agsconnecteddriver.ui.messagenew.NewMessageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCamScannerButtonClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.qualario.agsconnecteddriver.ui.messagenew.NewMessageViewModel value;
        /**
         * Same pattern as OnClickListenerImpl, forwarding to onRemoveAttachmentClicked for the
         * ImageView in slot 7.
         */
        public OnClickListenerImpl1 setValue(com.qualario.agsconnecteddriver.ui.messagenew.NewMessageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRemoveAttachmentClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.qualario.agsconnecteddriver.ui.messagenew.NewMessageViewModel value;
        /**
         * Same pattern, forwarding to onReceiversButtonClicked for the button in slot 1.
         */
        public OnClickListenerImpl2 setValue(com.qualario.agsconnecteddriver.ui.messagenew.NewMessageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onReceiversButtonClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.qualario.agsconnecteddriver.ui.messagenew.NewMessageViewModel value;
        /**
         * Same pattern, forwarding to onDocumentButtonClicked for the button in slot 3.
         */
        public OnClickListenerImpl3 setValue(com.qualario.agsconnecteddriver.ui.messagenew.NewMessageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDocumentButtonClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.qualario.agsconnecteddriver.ui.messagenew.NewMessageViewModel value;
        /**
         * Same pattern, forwarding to onCameraButtonClicked for the button in slot 5.
         */
        public OnClickListenerImpl4 setValue(com.qualario.agsconnecteddriver.ui.messagenew.NewMessageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCameraButtonClicked(arg0); 
        }
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel.attachmentButtonsContainerVisibility
//   flag 1 (0x2L): viewModel.loadingVisibility
//   flag 2 (0x4L): viewModel.attachmentSelectedContainerVisibility
//   flag 3 (0x8L): viewModel.receiverName
//   flag 4 (0x10L): viewModel
//   flag 5 (0x20L): null
// flag mapping end
