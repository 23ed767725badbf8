/*
 * Binds a ServiceStateDetailViewModel's LiveData values to the service-state detail layout: texts,
 * visibilities, enabled states, backgrounds, progress and click handlers. Each of the 15 observed
 * LiveData slots, plus the view-model variable, sets its own bit in mDirtyFlags through
 * onFieldChange or setViewModel and then schedules a rebind. executeBindings takes and clears
 * those bits under the object lock, re-reads only the dirty values and pushes them to the views.
 * The observations EditText writes back into the view model through an inverse listener, and
 * clicks reach the view model through cached listener stubs or the shared _internalCallbackOnClick
 * dispatcher.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.qualario.agsconnecteddriver.R;
import com.qualario.agsconnecteddriver.generated.callback.OnClickListener;
import com.qualario.agsconnecteddriver.model.ServiceState;
import com.qualario.agsconnecteddriver.model.ServiceStatusType;
import com.qualario.agsconnecteddriver.ui.common.ProgressButton;
import com.qualario.agsconnecteddriver.ui.servicestatedetail.ServiceStateDetailViewModel;
import com.qualario.agsconnecteddriver.utils.BindingAdaptersKt;

/**
 * Implements OnClickListener.Listener so that the two callback objects built in the constructor
 * can route clicks on the document rows back into _internalCallbackOnClick with their source id.
 */
public class ActivityServiceStateDetailBindingImpl extends ActivityServiceStateDetailBinding implements OnClickListener.Listener {

    /**
     * Stays null because the layout includes no other layouts, so mapBindings has no nested
     * bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views that mapBindings finds by resource id rather than by binding tag, each
     * mapped to its index in the 24-slot bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 22 here must match the bindings[22] cast to CollapsingToolbarLayout in the private
        // constructor, and 23 must match the bindings[23] cast to Toolbar.
        sViewsWithIds.put(R.id.collapsingToolbar, 22);
        sViewsWithIds.put(R.id.container, 23);
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Views that the layout binds without an id get fields named after their bindings index, so
     * mboundView10 is bindings[10], the EditText for observations.
     */
    private final EditText mboundView10;
    private final TextView mboundView11;
    private final LinearLayout mboundView13;
    private final LinearLayout mboundView14;
    private final LinearLayout mboundView15;
    private final LinearLayout mboundView16;
    private final Button mboundView18;
    private final Button mboundView20;
    private final ProgressBar mboundView21;
    private final TextView mboundView3;
    private final TextView mboundView8;
    /**
     * Both callbacks are built once in the constructor and read mViewModel only when a click
     * happens, so a later view-model swap needs no re-registration.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    // listeners
    private OnClickListenerImpl mViewModelOnCamScannerButtonClickedAndroidViewViewOnClickListener;
    /**
     * Listener stubs are created lazily on the first bind with a view model and then reused; each
     * rebind only repoints their target through setValue.
     */
    private OnClickListenerImpl1 mViewModelOnDocumentButtonClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnCameraButtonClickedAndroidViewViewOnClickListener;
    /**
     * Fired by the text watcher installed on mboundView10 during the first bind, so each edit of
     * the observations field is copied into viewModel.observations.
     */
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.observations
            //         is viewModel.observations.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // viewModel
            ServiceStateDetailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.observations
            MutableLiveData<String> viewModelObservations = null;
            // viewModel.observations != null
            boolean viewModelObservationsJavaLangObjectNull = false;

            // The view model and its LiveData may both be absent, for example before setViewModel
            // is called; in either case the typed text is simply not stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelObservations = viewModel.getObservations();

                viewModelObservationsJavaLangObjectNull = (viewModelObservations) != (null);
                if (viewModelObservationsJavaLangObjectNull) {

                    // Setting the value notifies the slot-1 observer, which marks bit 0x2 and
                    // rebinds mboundView10 with the same text; TextViewBindingAdapter.setText
                    // leaves a view alone when the text is equal, which keeps this round trip from
                    // looping.
                    viewModelObservations.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x4000 belong to LiveData slots 0 to 14, 0x8000 to the view model and 0x10000 to
     * a full invalidate; starting at -1L makes hasPendingBindings report true until the
     * constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public ActivityServiceStateDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills a 24-entry array, taking tagged views
        // by their tag index and the two entries in sViewsWithIds by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityServiceStateDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 passed to the base class is the number of local observer slots, matching cases 0
        // to 14 in onFieldChange and the slot ids given to updateLiveDataRegistration.
        super(bindingComponent, root, 15
            , (AppBarLayout) bindings[1]
            , (Button) bindings[19]
            , (LinearLayout) bindings[17]
            , (CollapsingToolbarLayout) bindings[22]
            , (LinearLayout) bindings[12]
            , (ConstraintLayout) bindings[9]
            , (ProgressButton) bindings[7]
            , (FrameLayout) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (Toolbar) bindings[23]
            );
        // Clearing the tags that mapBindings used to locate each view frees the tag for other
        // uses; the views at indices 22 and 23 were found by id and carry no such tag.
        this.appbar.setTag(null);
        this.btnOpenCamScanner.setTag(null);
        this.buttonsLayout.setTag(null);
        this.documentsLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (Button) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (Button) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (ProgressBar) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.observationsLayout.setTag(null);
        this.progressButton.setTag(null);
        this.serviceStatus.setTag(null);
        this.serviceSubtitle.setTag(null);
        this.serviceTitle.setTag(null);
        this.serviceType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        // Source ids 1 and 2 are the values that _internalCallbackOnClick switches on, so
        // mCallback1 belongs to the first document row and mCallback2 to the second.
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty and schedules the first executeBindings, which also installs the
        // one-time text watcher, input type and document click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x10000 is part of every section
                // mask in executeBindings, so this single bit re-evaluates every binding.
                mDirtyFlags = 0x10000L;
        }
        // Schedules executeBindings instead of running it here; several changes made before it
        // runs are merged into one pass through the accumulated bits.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has been recorded but executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the only bindable variable in this layout; any other id returns false
        // so the caller can tell that the variable does not belong here.
        if (3 == variableId) {
            setViewModel((ServiceStateDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ServiceStateDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8000 appears in every section mask of executeBindings, so a new view model
            // re-reads every LiveData and re-registers all 15 observers against it.
            mDirtyFlags |= 0x8000L;
        }
        // Notifies listeners of this binding that variable 3 has changed, then schedules the
        // rebind through the base class.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when an observed LiveData in slot localFieldId changes;
        // returning true makes it schedule a rebind, while false for an unknown slot changes
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowAttachmentGallery((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelObservations((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowDeleteAttachmentButton((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelServiceDescription((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelDocument1Background((MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelProgressValue((MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelDocument2Background((MutableLiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelShowLoading((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelServiceStatusType((LiveData<ServiceStatusType>) object, fieldId);
            case 9 :
                return onChangeViewModelServiceState((MutableLiveData<ServiceState>) object, fieldId);
            case 10 :
                return onChangeViewModelShowAttachmentButtonsContainer((MutableLiveData<Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelIsCompleting((MutableLiveData<Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelIsStateCompleted((MutableLiveData<Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelServiceStatusBackground((LiveData<Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelDocumentsVisibility((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowAttachmentGallery(MutableLiveData<Boolean> ViewModelShowAttachmentGallery, int fieldId) {
        // Field id 0 is the library's id for the object as a whole, which is what a LiveData
        // observer reports; the same test guards every handler below, each setting only its own
        // slot's bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservations(MutableLiveData<String> ViewModelObservations, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDeleteAttachmentButton(MutableLiveData<Integer> ViewModelShowDeleteAttachmentButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceDescription(LiveData<String> ViewModelServiceDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDocument1Background(MutableLiveData<Integer> ViewModelDocument1Background, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressValue(MutableLiveData<Integer> ViewModelProgressValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDocument2Background(MutableLiveData<Integer> ViewModelDocument2Background, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLoading(MutableLiveData<Boolean> ViewModelShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceStatusType(LiveData<ServiceStatusType> ViewModelServiceStatusType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceState(MutableLiveData<ServiceState> ViewModelServiceState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAttachmentButtonsContainer(MutableLiveData<Boolean> ViewModelShowAttachmentButtonsContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCompleting(MutableLiveData<Boolean> ViewModelIsCompleting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsStateCompleted(MutableLiveData<Boolean> ViewModelIsStateCompleted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceStatusBackground(LiveData<Integer> ViewModelServiceStatusBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDocumentsVisibility(MutableLiveData<Integer> ViewModelDocumentsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying the flags and zeroing them under the lock means any change that arrives while
        // the views are being updated sets fresh bits and is handled on the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works against one view model even if
        // setViewModel runs on another thread meanwhile.
        ServiceStateDetailViewModel viewModel = mViewModel;
        MutableLiveData<Boolean> viewModelShowAttachmentGallery = null;
        Boolean viewModelShowAttachmentGalleryGetValue = null;
        boolean viewModelShowAttachmentGallerySafeUnbox = false;
        int viewModelShowAttachmentGalleryViewVISIBLEViewGONE = 0;
        MutableLiveData<String> viewModelObservations = null;
        String viewModelObservationsGetValue = null;
        MutableLiveData<Integer> viewModelShowDeleteAttachmentButton = null;
        Integer viewModelShowDeleteAttachmentButtonGetValue = null;
        LiveData<String> viewModelServiceDescription = null;
        String viewModelServiceDescriptionGetValue = null;
        OnClickListenerImpl viewModelOnCamScannerButtonClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnDocumentButtonClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOnCameraButtonClickedAndroidViewViewOnClickListener = null;
        MutableLiveData<Integer> viewModelDocument1Background = null;
        Integer viewModelDocument1BackgroundGetValue = null;
        MutableLiveData<Integer> viewModelProgressValue = null;
        Integer viewModelProgressValueGetValue = null;
        MutableLiveData<Integer> viewModelDocument2Background = null;
        Integer viewModelDocument2BackgroundGetValue = null;
        MutableLiveData<Boolean> viewModelShowLoading = null;
        Boolean viewModelShowLoadingGetValue = null;
        boolean viewModelShowLoadingSafeUnbox = false;
        int viewModelShowLoadingViewVISIBLEViewGONE = 0;
        boolean viewModelShowLoadingSafeUnboxNot = false;
        LiveData<ServiceStatusType> viewModelServiceStatusType = null;
        ServiceStatusType viewModelServiceStatusTypeGetValue = null;
        String viewModelServiceStatusTypeText = null;
        String viewModelServiceStatusTypeTextSubstring01 = null;
        MutableLiveData<ServiceState> viewModelServiceState = null;
        ServiceState viewModelServiceStateGetValue = null;
        String viewModelServiceStateName = null;
        MutableLiveData<Boolean> viewModelShowAttachmentButtonsContainer = null;
        Boolean viewModelShowAttachmentButtonsContainerGetValue = null;
        boolean viewModelShowAttachmentButtonsContainerSafeUnbox = false;
        int viewModelShowAttachmentButtonsContainerViewVISIBLEViewGONE = 0;
        MutableLiveData<Boolean> viewModelIsCompleting = null;
        Boolean viewModelIsCompletingGetValue = null;
        boolean viewModelIsCompletingSafeUnbox = false;
        int viewModelIsCompletingViewINVISIBLEViewVISIBLE = 0;
        MutableLiveData<Boolean> viewModelIsStateCompleted = null;
        Boolean viewModelIsStateCompletedGetValue = null;
        int viewModelIsStateCompletedViewGONEViewVISIBLE = 0;
        int viewModelIsStateCompletedViewVISIBLEViewGONE = 0;
        LiveData<Integer> viewModelServiceStatusBackground = null;
        Integer viewModelServiceStatusBackgroundGetValue = null;
        MutableLiveData<Integer> viewModelDocumentsVisibility = null;
        int viewModelDocumentsVisibilitySafeUnbox = 0;
        boolean viewModelIsStateCompletedSafeUnbox = false;
        boolean viewModelIsCompletingOrIsStateCompleted = false;
        int viewModelIsCompletingOrIsStateCompletedViewINVISIBLEViewVISIBLE = 0;

        // 0x1ffff covers the 15 slot bits, the view-model bit and the invalidate bit; the higher
        // bits OR-ed in below are local branch markers and never reach mDirtyFlags.
        if ((dirtyFlags & 0x1ffffL) != 0) {

            // Each section mask is 0x18000 plus its slot bit, so a value is re-read when the view
            // model is replaced, when everything is invalidated or when that LiveData changes;
            // 0x18001 is slot 0, showAttachmentGallery.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showAttachmentGallery
                        viewModelShowAttachmentGallery = viewModel.getShowAttachmentGallery();
                    }
                    // Registers the observer for slot 0 on the current LiveData, replacing any
                    // earlier one, so a replaced view model stops reporting through this slot; a
                    // null LiveData leaves the slot unobserved.
                    updateLiveDataRegistration(0, viewModelShowAttachmentGallery);

                    if (viewModelShowAttachmentGallery != null) {
                        // read viewModel.showAttachmentGallery.getValue()
                        viewModelShowAttachmentGalleryGetValue = viewModelShowAttachmentGallery.getValue();
                    }

                    // read SafeUnbox(viewModel.showAttachmentGallery.getValue())
                    viewModelShowAttachmentGallerySafeUnbox = ViewDataBinding.safeUnbox(viewModelShowAttachmentGalleryGetValue);
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value makes the gallery GONE.
                if((dirtyFlags & 0x18001L) != 0) {
                    if(viewModelShowAttachmentGallerySafeUnbox) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                    // read SafeUnbox(viewModel.showAttachmentGallery.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowAttachmentGalleryViewVISIBLEViewGONE = (viewModelShowAttachmentGallerySafeUnbox) ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observations
                        viewModelObservations = viewModel.getObservations();
                    }
                    // The value read here is later written both to the editable field and to the
                    // read-only text, so both show the same observations.
                    updateLiveDataRegistration(1, viewModelObservations);

                    if (viewModelObservations != null) {
                        // read viewModel.observations.getValue()
                        viewModelObservationsGetValue = viewModelObservations.getValue();
                    }
            }
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showDeleteAttachmentButton
                        viewModelShowDeleteAttachmentButton = viewModel.getShowDeleteAttachmentButton();
                    }
                    updateLiveDataRegistration(2, viewModelShowDeleteAttachmentButton);

                    if (viewModelShowDeleteAttachmentButton != null) {
                        // read viewModel.showDeleteAttachmentButton.getValue()
                        viewModelShowDeleteAttachmentButtonGetValue = viewModelShowDeleteAttachmentButton.getValue();
                    }
            }
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceDescription
                        viewModelServiceDescription = viewModel.getServiceDescription();
                    }
                    updateLiveDataRegistration(3, viewModelServiceDescription);

                    if (viewModelServiceDescription != null) {
                        // read viewModel.serviceDescription.getValue()
                        viewModelServiceDescriptionGetValue = viewModelServiceDescription.getValue();
                    }
            }
            // Only a view-model swap or a full invalidate touches the click stubs; if the view
            // model is null the locals stay null and the three buttons lose their listeners.
            if ((dirtyFlags & 0x18000L) != 0) {

                // Each ternary creates the cached stub on first use, then setValue points it at
                // the current view model and returns the stub.
                if (viewModel != null) {
                    // read viewModel::onCamScannerButtonClicked
                    viewModelOnCamScannerButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnCamScannerButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnCamScannerButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnCamScannerButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
                if (viewModel != null) {
                    // read viewModel::onDocumentButtonClicked
                    viewModelOnDocumentButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnDocumentButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnDocumentButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnDocumentButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
                if (viewModel != null) {
                    // read viewModel::onCameraButtonClicked
                    viewModelOnCameraButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnCameraButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnCameraButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnCameraButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.document1Background
                        viewModelDocument1Background = viewModel.getDocument1Background();
                    }
                    updateLiveDataRegistration(4, viewModelDocument1Background);

                    if (viewModelDocument1Background != null) {
                        // read viewModel.document1Background.getValue()
                        viewModelDocument1BackgroundGetValue = viewModelDocument1Background.getValue();
                    }
            }
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressValue
                        viewModelProgressValue = viewModel.getProgressValue();
                    }
                    updateLiveDataRegistration(5, viewModelProgressValue);

                    if (viewModelProgressValue != null) {
                        // read viewModel.progressValue.getValue()
                        viewModelProgressValueGetValue = viewModelProgressValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.document2Background
                        viewModelDocument2Background = viewModel.getDocument2Background();
                    }
                    updateLiveDataRegistration(6, viewModelDocument2Background);

                    if (viewModelDocument2Background != null) {
                        // read viewModel.document2Background.getValue()
                        viewModelDocument2BackgroundGetValue = viewModelDocument2Background.getValue();
                    }
            }
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLoading
                        viewModelShowLoading = viewModel.getShowLoading();
                    }
                    updateLiveDataRegistration(7, viewModelShowLoading);

                    if (viewModelShowLoading != null) {
                        // read viewModel.showLoading.getValue()
                        viewModelShowLoadingGetValue = viewModelShowLoading.getValue();
                    }

                    // read SafeUnbox(viewModel.showLoading.getValue())
                    viewModelShowLoadingSafeUnbox = ViewDataBinding.safeUnbox(viewModelShowLoadingGetValue);
                if((dirtyFlags & 0x18080L) != 0) {
                    if(viewModelShowLoadingSafeUnbox) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                    // read SafeUnbox(viewModel.showLoading.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowLoadingViewVISIBLEViewGONE = (viewModelShowLoadingSafeUnbox) ? (View.VISIBLE) : (View.GONE);

                    // read !SafeUnbox(viewModel.showLoading.getValue())
                    viewModelShowLoadingSafeUnboxNot = ViewDataBinding.safeUnbox(!viewModelShowLoadingSafeUnbox);
            }
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceStatusType
                        viewModelServiceStatusType = viewModel.getServiceStatusType();
                    }
                    updateLiveDataRegistration(8, viewModelServiceStatusType);

                    if (viewModelServiceStatusType != null) {
                        // read viewModel.serviceStatusType.getValue()
                        viewModelServiceStatusTypeGetValue = viewModelServiceStatusType.getValue();
                    }

                    // The type text is needed twice: whole for the subtitle, and cut to its first
                    // character for mboundView3; a null value or null text leaves both texts null.
                    if (viewModelServiceStatusTypeGetValue != null) {
                        // read viewModel.serviceStatusType.getValue().getText()
                        viewModelServiceStatusTypeText = viewModelServiceStatusTypeGetValue.getText();
                    }

                    if (viewModelServiceStatusTypeText != null) {
                        // read viewModel.serviceStatusType.getValue().getText().substring(0, 1)
                        viewModelServiceStatusTypeTextSubstring01 = viewModelServiceStatusTypeText.substring(0, 1);
                    }
            }
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceState
                        viewModelServiceState = viewModel.getServiceState();
                    }
                    updateLiveDataRegistration(9, viewModelServiceState);

                    if (viewModelServiceState != null) {
                        // read viewModel.serviceState.getValue()
                        viewModelServiceStateGetValue = viewModelServiceState.getValue();
                    }

                    // A missing state or view model shows a null name in serviceType instead of
                    // failing.
                    if (viewModelServiceStateGetValue != null) {
                        // read viewModel.serviceState.getValue().getName()
                        viewModelServiceStateName = viewModelServiceStateGetValue.getName();
                    }
            }
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showAttachmentButtonsContainer
                        viewModelShowAttachmentButtonsContainer = viewModel.getShowAttachmentButtonsContainer();
                    }
                    updateLiveDataRegistration(10, viewModelShowAttachmentButtonsContainer);

                    if (viewModelShowAttachmentButtonsContainer != null) {
                        // read viewModel.showAttachmentButtonsContainer.getValue()
                        viewModelShowAttachmentButtonsContainerGetValue = viewModelShowAttachmentButtonsContainer.getValue();
                    }

                    // read SafeUnbox(viewModel.showAttachmentButtonsContainer.getValue())
                    viewModelShowAttachmentButtonsContainerSafeUnbox = ViewDataBinding.safeUnbox(viewModelShowAttachmentButtonsContainerGetValue);
                if((dirtyFlags & 0x18400L) != 0) {
                    if(viewModelShowAttachmentButtonsContainerSafeUnbox) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                    // read SafeUnbox(viewModel.showAttachmentButtonsContainer.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowAttachmentButtonsContainerViewVISIBLEViewGONE = (viewModelShowAttachmentButtonsContainerSafeUnbox) ? (View.VISIBLE) : (View.GONE);
            }
            // Mask 0x19800 includes the isStateCompleted bit 0x1000 as well as isCompleting 0x800,
            // because the combined completing-or-completed visibility for mboundView8 depends on
            // both and is recomputed when either one changes.
            if ((dirtyFlags & 0x19800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCompleting
                        viewModelIsCompleting = viewModel.isCompleting();
                    }
                    updateLiveDataRegistration(11, viewModelIsCompleting);

                    if (viewModelIsCompleting != null) {
                        // read viewModel.isCompleting.getValue()
                        viewModelIsCompletingGetValue = viewModelIsCompleting.getValue();
                    }

                    // read SafeUnbox(viewModel.isCompleting.getValue())
                    viewModelIsCompletingSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsCompletingGetValue);
                // Marker 0x20000 is set only when isCompleting is false, and it is the marker that
                // later decides whether isStateCompleted has to be read for the combined value.
                if((dirtyFlags & 0x19800L) != 0) {
                    if(viewModelIsCompletingSafeUnbox) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // The appbar and observations visibility is only meaningful when 0x18800 is dirty,
                // so the ternary below also checks that mask; for example, isCompleting true gives
                // INVISIBLE, false gives VISIBLE.
                if((dirtyFlags & 0x18800L) != 0) {
                    if(viewModelIsCompletingSafeUnbox) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }

                    // read SafeUnbox(viewModel.isCompleting.getValue()) ? View.INVISIBLE : View.VISIBLE
                    viewModelIsCompletingViewINVISIBLEViewVISIBLE = ((dirtyFlags & 0x18800L) != 0 && viewModelIsCompletingSafeUnbox) ? (View.INVISIBLE) : (View.VISIBLE);
            }
            // isStateCompleted drives three bindings: the EditText is GONE and the read-only text
            // VISIBLE when true, and the reverse when false, plus the completed flag passed to
            // progressButton.
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isStateCompleted
                        viewModelIsStateCompleted = viewModel.isStateCompleted();
                    }
                    updateLiveDataRegistration(12, viewModelIsStateCompleted);

                    if (viewModelIsStateCompleted != null) {
                        // read viewModel.isStateCompleted.getValue()
                        viewModelIsStateCompletedGetValue = viewModelIsStateCompleted.getValue();
                    }

                    // read SafeUnbox(viewModel.isStateCompleted.getValue())
                    boolean isStateCompletedSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsStateCompletedGetValue);
                // The branch markers set here stay in the local flags only; the visibilities just
                // below depend on the local isStateCompletedSafeUnbox alone.
                if((dirtyFlags & 0x19000L) != 0) {
                    if(isStateCompletedSafeUnbox) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }

                    // read SafeUnbox(viewModel.isStateCompleted.getValue()) ? View.GONE : View.VISIBLE
                    viewModelIsStateCompletedViewGONEViewVISIBLE = (isStateCompletedSafeUnbox) ? (View.GONE) : (View.VISIBLE);

                    // read SafeUnbox(viewModel.isStateCompleted.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsStateCompletedViewVISIBLEViewGONE = (isStateCompletedSafeUnbox) ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceStatusBackground
                        viewModelServiceStatusBackground = viewModel.getServiceStatusBackground();
                    }
                    updateLiveDataRegistration(13, viewModelServiceStatusBackground);

                    if (viewModelServiceStatusBackground != null) {
                        // read viewModel.serviceStatusBackground.getValue()
                        viewModelServiceStatusBackgroundGetValue = viewModelServiceStatusBackground.getValue();
                    }
            }
            // The value is read through a null check inline, and safeUnbox maps a missing Integer
            // to 0.
            if ((dirtyFlags & 0x1c000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.documentsVisibility
                        viewModelDocumentsVisibility = viewModel.getDocumentsVisibility();
                    }
                    updateLiveDataRegistration(14, viewModelDocumentsVisibility);

                    // read SafeUnbox(viewModel.documentsVisibility.getValue())
                    viewModelDocumentsVisibilitySafeUnbox = ViewDataBinding.safeUnbox(viewModelDocumentsVisibility != null ? viewModelDocumentsVisibility.getValue() : null);
            }
        }
        // the state is only read here when the service is not completing
        if ((dirtyFlags & 0x20000L) != 0) {

                // read viewModel.isStateCompleted
                viewModelIsStateCompleted = ((viewModel) != null) ? viewModel.isStateCompleted() : viewModelIsStateCompleted;

                // Registering slot 12 again with the same LiveData keeps the one observer; the
                // unboxed value set here is the one the combined test below uses, whereas the
                // earlier section used a separate local.
                updateLiveDataRegistration(12, viewModelIsStateCompleted);

                if (viewModelIsStateCompleted != null) {
                    // read viewModel.isStateCompleted.getValue()
                    viewModelIsStateCompletedGetValue = viewModelIsStateCompleted.getValue();
                }

                // read SafeUnbox(viewModel.isStateCompleted.getValue())
                viewModelIsStateCompletedSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsStateCompletedGetValue);
        }

        // When isCompleting is true the result is true without the state value; when false, the
        // state read under marker 0x20000 decides. Example: completing false and completed true
        // gives true, so mboundView8 becomes INVISIBLE.
        if ((dirtyFlags & 0x19800L) != 0) {

                // read SafeUnbox(viewModel.isCompleting.getValue()) ? true : SafeUnbox(viewModel.isStateCompleted.getValue())
                viewModelIsCompletingOrIsStateCompleted = (viewModelIsCompletingSafeUnbox) ? (true) : (viewModelIsStateCompletedSafeUnbox);
            if((dirtyFlags & 0x19800L) != 0) {
                if(viewModelIsCompletingOrIsStateCompleted) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }

                // read (SafeUnbox(viewModel.isCompleting.getValue()) ? true : SafeUnbox(viewModel.isStateCompleted.getValue())) ? View.INVISIBLE : View.VISIBLE
                viewModelIsCompletingOrIsStateCompletedViewINVISIBLEViewVISIBLE = (viewModelIsCompletingOrIsStateCompleted) ? (View.INVISIBLE) : (View.VISIBLE);
        }
        // Both views hide while completing, and the visibility passes through the project's
        // setAnimatedVisibility adapter rather than a plain setVisibility call.
        if ((dirtyFlags & 0x18800L) != 0) {

            BindingAdaptersKt.setAnimatedVisibility(this.appbar, viewModelIsCompletingViewINVISIBLEViewVISIBLE);
            BindingAdaptersKt.setAnimatedVisibility(this.observationsLayout, viewModelIsCompletingViewINVISIBLEViewVISIBLE);
        }
        // A null listener, as when there is no view model, clears any click handling on these
        // three buttons.
        if ((dirtyFlags & 0x18000L) != 0) {

            this.btnOpenCamScanner.setOnClickListener(viewModelOnCamScannerButtonClickedAndroidViewViewOnClickListener);
            this.mboundView18.setOnClickListener(viewModelOnDocumentButtonClickedAndroidViewViewOnClickListener);
            this.mboundView20.setOnClickListener(viewModelOnCameraButtonClickedAndroidViewViewOnClickListener);
        }
        // While showLoading is true, every input, button and document row is disabled and the
        // progress bar mboundView21 is shown; a null showLoading counts as false.
        if ((dirtyFlags & 0x18080L) != 0) {

            this.btnOpenCamScanner.setEnabled(viewModelShowLoadingSafeUnboxNot);
            this.mboundView10.setEnabled(viewModelShowLoadingSafeUnboxNot);
            this.mboundView13.setEnabled(viewModelShowLoadingSafeUnboxNot);
            this.mboundView14.setEnabled(viewModelShowLoadingSafeUnboxNot);
            this.mboundView15.setEnabled(viewModelShowLoadingSafeUnboxNot);
            this.mboundView16.setEnabled(viewModelShowLoadingSafeUnboxNot);
            this.mboundView18.setEnabled(viewModelShowLoadingSafeUnboxNot);
            this.mboundView20.setEnabled(viewModelShowLoadingSafeUnboxNot);
            this.mboundView21.setVisibility(viewModelShowLoadingViewVISIBLEViewGONE);
            this.progressButton.setEnabled(viewModelShowLoadingSafeUnboxNot);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            this.buttonsLayout.setVisibility(viewModelShowAttachmentButtonsContainerViewVISIBLEViewGONE);
        }
        // setAnimatedVisibility receives the unboxed Integer, so a missing documentsVisibility
        // value is passed as 0.
        if ((dirtyFlags & 0x1c000L) != 0) {

            BindingAdaptersKt.setAnimatedVisibility(this.documentsLayout, viewModelDocumentsVisibilitySafeUnbox);
        }
        // Bit 0x10000 is only set by invalidateAll, so this block runs once per full invalidate
        // and installs listeners that read state only when they fire.
        if ((dirtyFlags & 0x10000L) != 0) {

            // The input type is applied only when the build SDK level reported by the base class
            // is at least 3.
            if (getBuildSdkInt() >= 3) {
                this.mboundView10.setInputType(131073);
            }
            // Only the after-change hook is supplied, the inverse listener, so edits flow into
            // viewModel.observations while the three other text-change hooks stay null.
            TextViewBindingAdapter.setTextWatcher(this.mboundView10, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            // mCallback1 and mCallback2 look up mViewModel at click time, which is why they need
            // no rebinding when the view model changes.
            this.mboundView13.setOnClickListener(mCallback1);
            this.mboundView14.setOnClickListener(mCallback2);
        }
        // Bit 0x2 is set both by outside changes to observations and by the inverse listener's own
        // write, so both text views always mirror the stored value.
        if ((dirtyFlags & 0x18002L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, viewModelObservationsGetValue);
            TextViewBindingAdapter.setText(this.mboundView11, viewModelObservationsGetValue);
        }
        // viewModelIsStateCompleted here is the LiveData object itself, which the adapter receives
        // rather than its current value.
        if ((dirtyFlags & 0x19000L) != 0) {

            this.mboundView10.setVisibility(viewModelIsStateCompletedViewGONEViewVISIBLE);
            this.mboundView11.setVisibility(viewModelIsStateCompletedViewVISIBLEViewGONE);
            BindingAdaptersKt.setMutablePCompleted(this.progressButton, viewModelIsStateCompleted);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            // The document backgrounds, progress value and status background are all handed over
            // as LiveData objects; a null view model passes null to the adapter.
            BindingAdaptersKt.setMutableBackground(this.mboundView13, viewModelDocument1Background);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            BindingAdaptersKt.setMutableBackground(this.mboundView14, viewModelDocument2Background);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            this.mboundView15.setVisibility(viewModelShowAttachmentGalleryViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            BindingAdaptersKt.setMutableVisibility(this.mboundView16, viewModelShowDeleteAttachmentButton);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            // mboundView3 shows only the first character of the status type text, while
            // serviceSubtitle shows the full text.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelServiceStatusTypeTextSubstring01);
            TextViewBindingAdapter.setText(this.serviceSubtitle, viewModelServiceStatusTypeText);
        }
        if ((dirtyFlags & 0x19800L) != 0) {

            // Depends on the combined value, so it updates when either isCompleting or
            // isStateCompleted changes or when the view model is swapped.
            BindingAdaptersKt.setAnimatedVisibility(this.mboundView8, viewModelIsCompletingOrIsStateCompletedViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            // Passes the progressValue LiveData itself; the Integer read earlier into a local is
            // not used for this call.
            BindingAdaptersKt.setMutableProgressValue(this.progressButton, viewModelProgressValue);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            BindingAdaptersKt.setMutableBackground(this.serviceStatus, viewModelServiceStatusBackground);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            TextViewBindingAdapter.setText(this.serviceTitle, viewModelServiceDescriptionGetValue);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            TextViewBindingAdapter.setText(this.serviceType, viewModelServiceStateName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ServiceStateDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Source ids come from the OnClickListener objects built in the constructor; an unknown id
        // does nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The document number passed matches the callback id: row mboundView13 reports
                    // 1 and row mboundView14 reports 2; with no view model the click is ignored.
                    viewModel.onDocumentClicked(1);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDocumentClicked(2);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The target of this stub; it is replaced on each rebind that runs the click-listener
         * block.
         */
        private ServiceStateDetailViewModel value;
        public OnClickListenerImpl setValue(ServiceStateDetailViewModel value) {
            this.value = value;
            // Returning null for a null view model makes the binding clear the button's listener
            // instead of installing a stub with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view unchanged; value is always non-null here because a stub is
            // only installed after a non-null setValue.
            this.value.onCamScannerButtonClicked(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private ServiceStateDetailViewModel value;
        public OnClickListenerImpl1 setValue(ServiceStateDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Same pattern as OnClickListenerImpl, forwarding clicks on mboundView18 to
            // onDocumentButtonClicked.
            this.value.onDocumentButtonClicked(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private ServiceStateDetailViewModel value;
        public OnClickListenerImpl2 setValue(ServiceStateDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Same pattern again, forwarding clicks on mboundView20 to onCameraButtonClicked.
            this.value.onCameraButtonClicked(arg0);
        }
    }
}
