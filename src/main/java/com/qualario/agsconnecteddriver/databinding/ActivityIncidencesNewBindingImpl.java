/*
 * Binds the new-incidence screen to an IncidencesNewViewModel. LiveData values from the view model
 * drive text, spinner selections, visibilities and click handlers, and edits to the observations
 * field and both spinners flow back into the view model's MutableLiveData. Pending work is tracked
 * as bits in mDirtyFlags: LiveData changes arrive through onFieldChange, while setViewModel and
 * invalidateAll set their own bits. Each request schedules executeBindings, which takes and clears
 * the bits and updates only the views whose mask overlaps them. Two included toolbar bindings
 * receive the same view model, lifecycle owner and invalidation, and are rebound at the end of
 * every pass.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.AdapterViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.qualario.agsconnecteddriver.BR;
import com.qualario.agsconnecteddriver.R;
import com.qualario.agsconnecteddriver.ui.incidencesnew.IncidenceOfType;
import com.qualario.agsconnecteddriver.ui.incidencesnew.IncidenceTypeSpinnerAdapter;
import com.qualario.agsconnecteddriver.ui.incidencesnew.IncidencesNewViewModel;
import com.qualario.agsconnecteddriver.utils.BindingAdaptersKt;

/**
 * The bound views come from a 19-slot array built by mapBindings. The layout at slot 1 holds two
 * included toolbars, placed in slots 13 and 14, and slots 15 to 18 hold views that are located by
 * id but have no expressions.
 */
public class ActivityIncidencesNewBindingImpl extends ActivityIncidencesNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 19 here must match the slot count passed to mapBindings in the public constructor,
        // since both describe the same array.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Registers the two toolbar layouts as includes inside the view at slot 1, which the
        // constructor casts to the collapsing toolbar. Their bindings land in slots 13 and 14 and
        // become mboundView1 and mboundView11.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_incidence_service", "toolbar_incidence_order"},
            new int[] {13, 14},
            new int[] {R.layout.toolbar_incidence_service, R.layout.toolbar_incidence_order});
        // These ids bypass expression binding: mapBindings puts each view in the slot given here
        // (15 to 18), and the super constructor receives them as the app bar, toolbar, header and
        // attachment container fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 15);
        sViewsWithIds.put(R.id.toolbar_incidence, 16);
        sViewsWithIds.put(R.id.header, 17);
        sViewsWithIds.put(R.id.llAttachmentSelectedContainer, 18);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Included service toolbar from slot 13. It is shown only when the incidence type is SERVICE
     * and gets the same view model in each pass that handles a view-model change.
     */
    @Nullable
    private final ToolbarIncidenceServiceBinding mboundView1;
    /**
     * Included work-order toolbar from slot 14, shown only for WORK_ORDER. It is treated exactly
     * like the service toolbar apart from that visibility.
     */
    @Nullable
    private final ToolbarIncidenceOrderBinding mboundView11;
    @NonNull
    private final Button mboundView111;
    @NonNull
    private final ProgressBar mboundView12;
    @NonNull
    private final TextView mboundView4;
    /**
     * Spinner whose selected position is two-way bound to viewModel.selectedStatusItemPosition.
     * Like the TextView at slot 4, it is visible only for SERVICE incidences.
     */
    @NonNull
    private final Spinner mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    /**
     * Clickable image that calls onRemoveAttachmentClicked. It turns INVISIBLE once the incidence
     * is saved.
     */
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final Button mboundView9;
    // listeners
    private OnClickListenerImpl mViewModelOnRemoveAttachmentClickedAndroidViewViewOnClickListener;
    /**
     * The four listener fields are created once and then reused, so a rebind only swaps the view
     * model they forward to instead of allocating new listeners.
     */
    private OnClickListenerImpl1 mViewModelOnCamScannerButtonClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnDocumentButtonClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnCameraButtonClickedAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener etIncidenceObservationsandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.observations
            String observationsText = TextViewBindingAdapter.getTextString(etIncidenceObservations);
            // Reads the field once so that a concurrent setViewModel cannot change it between the
            // null check and the use. With no view model, the edit is dropped.
            IncidencesNewViewModel viewModel = mViewModel;

            if (viewModel != null) {
                MutableLiveData<String> viewModelObservations = viewModel.getObservations();
                if (viewModelObservations != null) {
                    // setValue makes the LiveData report a change, so onFieldChange case 0 marks
                    // bit 0x1 and the text is written back to the EditText in the next pass.
                    viewModelObservations.setValue(observationsText);
                }
            }
        }
    };
    /**
     * Fires on selection changes of the spinner at slot 5, through the listener installed in
     * executeBindings under bit 0x100.
     */
    private InverseBindingListener mboundView5androidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the selected spinner position back into viewModel.selectedStatusItemPosition
            int selectedItemPosition = mboundView5.getSelectedItemPosition();
            IncidencesNewViewModel viewModel = mViewModel;

            if (viewModel != null) {
                MutableLiveData<Integer> viewModelSelectedStatusItemPosition = viewModel.getSelectedStatusItemPosition();
                if (viewModelSelectedStatusItemPosition != null) {
                    // The new position reaches onFieldChange case 3 and sets bit 0x8, so the next
                    // pass reapplies the same position to this spinner.
                    viewModelSelectedStatusItemPosition.setValue(selectedItemPosition);
                }
            }
        }
    };
    /**
     * The inverse listener for the incidence-type spinner. It follows the same path as the status
     * spinner but writes into selectedTypeItemPosition, which maps to local field 6 and bit 0x40.
     */
    private InverseBindingListener spIncidenceTypeandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the selected spinner position back into viewModel.selectedTypeItemPosition
            int selectedItemPosition = spIncidenceType.getSelectedItemPosition();
            IncidencesNewViewModel viewModel = mViewModel;

            if (viewModel != null) {
                MutableLiveData<Integer> viewModelSelectedTypeItemPosition = viewModel.getSelectedTypeItemPosition();
                if (viewModelSelectedTypeItemPosition != null) {
                    viewModelSelectedTypeItemPosition.setValue(selectedItemPosition);
                }
            }
        }
    };
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private IncidencesNewViewModel value;
        public OnClickListenerImpl setValue(IncidencesNewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Forwards the clicked view to the view model. The instance is only attached to a view
            // after setValue returned it, which requires a non-null value.
            this.value.onRemoveAttachmentClicked(view); 
        }
    }
    /**
     * Attached to btnOpenCamScanner, forwarding clicks to onCamScannerButtonClicked.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private IncidencesNewViewModel value;
        public OnClickListenerImpl1 setValue(IncidencesNewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onCamScannerButtonClicked(view); 
        }
    }
    /**
     * Attached to the button at slot 9, forwarding clicks to onDocumentButtonClicked.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private IncidencesNewViewModel value;
        public OnClickListenerImpl2 setValue(IncidencesNewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onDocumentButtonClicked(view); 
        }
    }
    /**
     * Attached to the button at slot 11, forwarding clicks to onCameraButtonClicked.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private IncidencesNewViewModel value;
        public OnClickListenerImpl3 setValue(IncidencesNewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onCameraButtonClicked(view); 
        }
    }
    // Constructor
    public ActivityIncidencesNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills the 19-slot array from the layout's
        // binding tags, the include table and the id table. The private constructor then reads
        // views out of that array by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityIncidencesNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable fields. It matches the seven ids (0 to 6) used
        // by updateLiveDataRegistration and handled in onFieldChange.
        super(bindingComponent, root, 7
            , (AppBarLayout) bindings[15]
            , (Button) bindings[10]
            , (LinearLayout) bindings[8]
            , (CollapsingToolbarLayout) bindings[1]
            , (EditText) bindings[3]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[18]
            , (Spinner) bindings[2]
            , (Toolbar) bindings[16]
            );
        // Each bound view's tag is cleared once the view has been captured, so the tags are no
        // longer needed to find it.
        this.btnOpenCamScanner.setTag(null);
        this.buttonsLayout.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.etIncidenceObservations.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ToolbarIncidenceServiceBinding) bindings[13];
        // setContainedBinding links the included binding to this one, so the two are treated as
        // parent and child.
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (ToolbarIncidenceOrderBinding) bindings[14];
        setContainedBinding(this.mboundView11);
        this.mboundView111 = (Button) bindings[11];
        this.mboundView111.setTag(null);
        this.mboundView12 = (ProgressBar) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Spinner) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (Button) bindings[9];
        this.mboundView9.setTag(null);
        this.spIncidenceType.setTag(null);
        // Associates this binding with the root view, so a lookup from the root view finds this
        // instance.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with just 0x100 and schedules the
        // first pass. That pass installs the inverse listeners and, because every value mask
        // includes 0x100, computes every binding once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: bit 0x100 on its own is part of every mask in
                // executeBindings (0x1ff, 0x180, 0x181 and so on), so it already forces every
                // block to run.
                mDirtyFlags = 0x100L;
        }
        // The included bindings keep their own dirty state, so a full invalidation has to be
        // passed down to each of them before the rebind is requested.
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the same lock that writers use. Pending work in either
        // included binding also counts as pending for this binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted, and it is routed to setViewModel. Any other id leaves
        // the binding untouched and returns false, so the caller can tell that the variable does
        // not belong to this layout.
        if (3 == variableId) {
            setViewModel((IncidencesNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IncidencesNewViewModel viewModel) {
        // The field is written before the lock is taken. executeBindings reads mViewModel after
        // clearing the bits, so a pass that runs after this OR sees the new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x80 is part of every value mask, so a new view model re-reads all LiveData,
            // re-registers observers and refreshes the listeners and include variables. It does
            // not re-run the 0x100-only block that installs the inverse listeners.
            mDirtyFlags |= 0x80L;
        }
        // Reports the change under property id 3, the same id setVariable accepts, to anything
        // observing this binding.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so their LiveData observation follows the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id under which executeBindings registered each LiveData, so case N
     * covers the object registered with updateLiveDataRegistration(N, ...). The casts rely on that
     * pairing staying in step. Ids outside 0 to 6 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelObservations((MutableLiveData<String>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelLoadingVisibility((MutableLiveData<Integer>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelHasAttachment((LiveData<Boolean>) object, fieldId);
            }
            case 3: {
                return onChangeViewModelSelectedStatusItemPosition((MutableLiveData<Integer>) object, fieldId);
            }
            case 4: {
                return onChangeViewModelShowAttachmentButtonsContainer((MediatorLiveData<Boolean>) object, fieldId);
            }
            case 5: {
                return onChangeViewModelIsIncidenceSaved((MutableLiveData<Boolean>) object, fieldId);
            }
            case 6: {
                return onChangeViewModelSelectedTypeItemPosition((MutableLiveData<Integer>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeViewModelObservations(MutableLiveData<String> viewModelObservations, int fieldId) {
        // A LiveData change is reported with BR._all. Only then is bit 0x1 set and true returned,
        // which leads the base class to schedule a rebind. Any other field id returns false and
        // changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same rule applies as for observations, with bit 0x2 for loadingVisibility. Each of the
     * seven handlers below owns exactly one of bits 0x1 to 0x40.
     */
    private boolean onChangeViewModelLoadingVisibility(MutableLiveData<Integer> viewModelLoadingVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasAttachment(LiveData<Boolean> viewModelHasAttachment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedStatusItemPosition(MutableLiveData<Integer> viewModelSelectedStatusItemPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAttachmentButtonsContainer(MediatorLiveData<Boolean> viewModelShowAttachmentButtonsContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsIncidenceSaved(MutableLiveData<Boolean> viewModelIsIncidenceSaved, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedTypeItemPosition(MutableLiveData<Integer> viewModelSelectedTypeItemPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block below runs only when the snapshot overlaps its mask. Every mask combines one
     * LiveData bit with 0x180 (view model or full invalidation). For example, after setViewModel
     * the snapshot is 0x80, so every value block runs. A later change to observations alone gives
     * 0x1, and only the 0x181 blocks run, re-reading the text and calling setText.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IncidencesNewViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelOnRemoveAttachmentClicked = null;
        OnClickListenerImpl1 viewModelOnCamScannerButtonClicked = null;
        OnClickListenerImpl2 viewModelOnDocumentButtonClicked = null;
        OnClickListenerImpl3 viewModelOnCameraButtonClicked = null;
        // viewModel.getIncidenceOfType() == WORK_ORDER ? View.VISIBLE : View.GONE
        int workOrderVisibility = 0;
        // viewModel.getIncidenceOfType() == SERVICE ? View.VISIBLE : View.GONE
        int serviceVisibility = 0;
        String viewModelObservationsGetValue = null;
        IncidenceTypeSpinnerAdapter viewModelIncidenceTypesSpinnerAdapter = null;
        int viewModelSelectedTypeItemPositionGetValue = 0;
        MutableLiveData<Integer> viewModelLoadingVisibility = null;
        int hasAttachmentVisibility = 0;
        int viewModelSelectedStatusItemPositionGetValue = 0;
        int showAttachmentButtonsContainerVisibility = 0;
        MutableLiveData<Boolean> viewModelIsIncidenceSaved = null;
        int observationsInputType = 0;
        int removeAttachmentVisibility = 0;

        // 0x1ff covers bits 0 to 8. Every value computed inside is consumed below only under the
        // same mask it was computed with, so the zero defaults above are never written to a view.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x180L) != 0) {
                IncidenceOfType incidenceOfType = null;
                if (viewModel != null) {
                    // With a null view model, incidenceOfType stays null and all four listeners
                    // stay null. The setters under 0x180 then clear the click handlers and hide
                    // both toolbars and the service-only views.
                    incidenceOfType = viewModel.getIncidenceOfType();
                    if (mViewModelOnRemoveAttachmentClickedAndroidViewViewOnClickListener == null) {
                        mViewModelOnRemoveAttachmentClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns this for a non-null model, so the cached listener itself is
                    // what gets attached to the view.
                    viewModelOnRemoveAttachmentClicked = mViewModelOnRemoveAttachmentClickedAndroidViewViewOnClickListener.setValue(viewModel);
                    if (mViewModelOnCamScannerButtonClickedAndroidViewViewOnClickListener == null) {
                        mViewModelOnCamScannerButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    viewModelOnCamScannerButtonClicked = mViewModelOnCamScannerButtonClickedAndroidViewViewOnClickListener.setValue(viewModel);
                    if (mViewModelOnDocumentButtonClickedAndroidViewViewOnClickListener == null) {
                        mViewModelOnDocumentButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    viewModelOnDocumentButtonClicked = mViewModelOnDocumentButtonClickedAndroidViewViewOnClickListener.setValue(viewModel);
                    if (mViewModelOnCameraButtonClickedAndroidViewViewOnClickListener == null) {
                        mViewModelOnCameraButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    viewModelOnCameraButtonClicked = mViewModelOnCameraButtonClickedAndroidViewViewOnClickListener.setValue(viewModel);
                }
                boolean isWorkOrder = false;
                boolean isService = false;
                // A null type leaves both flags false, giving GONE for both the work-order and the
                // service visibility. A type that is neither value also hides both.
                if (incidenceOfType != null) {
                    isWorkOrder = incidenceOfType.equals(IncidenceOfType.WORK_ORDER);
                    isService = incidenceOfType.equals(IncidenceOfType.SERVICE);
                }
                if(isWorkOrder) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                if(isService) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                workOrderVisibility = isWorkOrder ? View.VISIBLE : View.GONE;
                serviceVisibility = isService ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x181L) != 0) {
                MutableLiveData<String> viewModelObservations = null;
                if (viewModel != null) {
                    viewModelObservations = viewModel.getObservations();
                }
                // Re-registering on every pass under this mask moves the observer to whichever
                // LiveData the current view model returns, so a replaced model stops driving the
                // old object.
                updateLiveDataRegistration(0, viewModelObservations);
                if (viewModelObservations != null) {
                    viewModelObservationsGetValue = viewModelObservations.getValue();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                MutableLiveData<Integer> viewModelSelectedTypeItemPosition = null;
                if (viewModel != null) {
                    viewModelIncidenceTypesSpinnerAdapter = viewModel.getIncidenceTypesSpinnerAdapter();
                    viewModelSelectedTypeItemPosition = viewModel.getSelectedTypeItemPosition();
                }
                updateLiveDataRegistration(6, viewModelSelectedTypeItemPosition);
                // safeUnbox turns a missing LiveData or a null value into 0, so the spinner then
                // selects position 0.
                viewModelSelectedTypeItemPositionGetValue = ViewDataBinding.safeUnbox(viewModelSelectedTypeItemPosition != null
                        ? viewModelSelectedTypeItemPosition.getValue() : null);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // Only the LiveData object is captured, not its value.
                    // BindingAdaptersKt.setMutableVisibility receives the object itself when this
                    // mask is hit.
                    viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                }
                updateLiveDataRegistration(1, viewModelLoadingVisibility);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData<Boolean> viewModelHasAttachment = null;
                if (viewModel != null) {
                    viewModelHasAttachment = viewModel.getHasAttachment();
                }
                updateLiveDataRegistration(2, viewModelHasAttachment);
                // A null LiveData or a null value unboxes to false, which hides the attachment row
                // at slot 6.
                boolean hasAttachment = ViewDataBinding.safeUnbox(viewModelHasAttachment != null
                        ? viewModelHasAttachment.getValue() : null);
                if(hasAttachment) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
                hasAttachmentVisibility = hasAttachment ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                MutableLiveData<Integer> viewModelSelectedStatusItemPosition = null;
                if (viewModel != null) {
                    viewModelSelectedStatusItemPosition = viewModel.getSelectedStatusItemPosition();
                }
                updateLiveDataRegistration(3, viewModelSelectedStatusItemPosition);
                viewModelSelectedStatusItemPositionGetValue = ViewDataBinding.safeUnbox(viewModelSelectedStatusItemPosition != null
                        ? viewModelSelectedStatusItemPosition.getValue() : null);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                MediatorLiveData<Boolean> viewModelShowAttachmentButtonsContainer = null;
                if (viewModel != null) {
                    viewModelShowAttachmentButtonsContainer = viewModel.getShowAttachmentButtonsContainer();
                }
                updateLiveDataRegistration(4, viewModelShowAttachmentButtonsContainer);
                // With a null value, the buttonsLayout container is hidden (GONE).
                boolean showAttachmentButtonsContainer = ViewDataBinding.safeUnbox(viewModelShowAttachmentButtonsContainer != null
                        ? viewModelShowAttachmentButtonsContainer.getValue() : null);
                if(showAttachmentButtonsContainer) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
                showAttachmentButtonsContainerVisibility = showAttachmentButtonsContainer ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // The LiveData itself is kept because setDisableView is handed the object for
                    // both spinners, while its unboxed value picks the input type and the remove
                    // icon's visibility.
                    viewModelIsIncidenceSaved = viewModel.isIncidenceSaved();
                }
                updateLiveDataRegistration(5, viewModelIsIncidenceSaved);
                boolean isIncidenceSaved = ViewDataBinding.safeUnbox(viewModelIsIncidenceSaved != null
                        ? viewModelIsIncidenceSaved.getValue() : null);
                if(isIncidenceSaved) {
                        dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x8000L;
                }
                // A saved incidence can no longer be edited: 131073 is a multi-line text input type
                observationsInputType = isIncidenceSaved ? 0 : 131073;
                // INVISIBLE rather than GONE keeps the remove icon's space in the attachment row
                // after saving.
                removeAttachmentVisibility = isIncidenceSaved ? View.INVISIBLE : View.VISIBLE;
            }
        }
        // A null view model clears all four click listeners, because setValue was never called and
        // the locals stayed null.
        if ((dirtyFlags & 0x180L) != 0) {
            this.btnOpenCamScanner.setOnClickListener(viewModelOnCamScannerButtonClicked);
            this.mboundView1.getRoot().setVisibility(serviceVisibility);
            // The included bindings get the view model here and apply it when executeBindingsOn
            // runs them at the end of this pass.
            this.mboundView1.setViewModel(viewModel);
            this.mboundView11.getRoot().setVisibility(workOrderVisibility);
            this.mboundView11.setViewModel(viewModel);
            this.mboundView111.setOnClickListener(viewModelOnCameraButtonClicked);
            this.mboundView4.setVisibility(serviceVisibility);
            this.mboundView5.setVisibility(serviceVisibility);
            this.mboundView7.setOnClickListener(viewModelOnRemoveAttachmentClicked);
            this.mboundView9.setOnClickListener(viewModelOnDocumentButtonClicked);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.buttonsLayout.setVisibility(showAttachmentButtonsContainerVisibility);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // setInputType is applied only when the app is built for SDK 3 or higher, as the base
            // class reports.
            if (getBuildSdkInt() >= 3) {
                this.etIncidenceObservations.setInputType(observationsInputType);
            }
            // Both spinners are handed the same saved-state LiveData, so saving affects the status
            // and the type spinner together.
            BindingAdaptersKt.setDisableView(this.mboundView5, viewModelIsIncidenceSaved);
            this.mboundView7.setVisibility(removeAttachmentVisibility);
            BindingAdaptersKt.setDisableView(this.spIncidenceType, viewModelIsIncidenceSaved);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Runs on observations changes, including ones echoed back by the inverse text
            // listener.
            TextViewBindingAdapter.setText(this.etIncidenceObservations, viewModelObservationsGetValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Runs only on bit 0x100, which invalidateAll sets. The text watcher and both
            // item-selected listeners are therefore installed at the first pass and not
            // reinstalled by setViewModel. Only the inverse-binding callbacks are supplied.
            TextViewBindingAdapter.setTextWatcher(this.etIncidenceObservations, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etIncidenceObservationsandroidTextAttrChanged);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.mboundView5, (AdapterViewBindingAdapter.OnItemSelected)null, (AdapterViewBindingAdapter.OnNothingSelected)null, mboundView5androidSelectedItemPositionAttrChanged);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spIncidenceType, (AdapterViewBindingAdapter.OnItemSelected)null, (AdapterViewBindingAdapter.OnNothingSelected)null, spIncidenceTypeandroidSelectedItemPositionAttrChanged);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // Receives the LiveData object rather than an int, so the adapter decides how the
            // value maps onto the progress bar.
            BindingAdaptersKt.setMutableVisibility(this.mboundView12, viewModelLoadingVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.mboundView5, viewModelSelectedStatusItemPositionGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.mboundView6.setVisibility(hasAttachmentVisibility);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // The type adapter from the view model is passed together with the position, so the
            // spinner's adapter and selection are applied in one call.
            AdapterViewBindingAdapter.setSelectedItemPosition(this.spIncidenceType, viewModelSelectedTypeItemPositionGetValue, viewModelIncidenceTypesSpinnerAdapter);
        }
        // The included bindings are rebound after this binding's own views, so the view model set
        // on them above is already in place when they run.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observations
        flag 1 (0x2L): viewModel.loadingVisibility
        flag 2 (0x4L): viewModel.hasAttachment
        flag 3 (0x8L): viewModel.selectedStatusItemPosition
        flag 4 (0x10L): viewModel.showAttachmentButtonsContainer
        flag 5 (0x20L): viewModel.isIncidenceSaved
        flag 6 (0x40L): viewModel.selectedTypeItemPosition
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): safeUnbox(viewModel.isIncidenceSaved.getValue()) ? 0 : multi-line text input
        flag 10 (0x400L): safeUnbox(viewModel.isIncidenceSaved.getValue()) ? 0 : multi-line text input
        flag 11 (0x800L): viewModel.getIncidenceOfType() == IncidenceOfType.WORK_ORDER ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.getIncidenceOfType() == IncidenceOfType.WORK_ORDER ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.getIncidenceOfType() == IncidenceOfType.SERVICE ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.getIncidenceOfType() == IncidenceOfType.SERVICE ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): safeUnbox(viewModel.isIncidenceSaved.getValue()) ? View.INVISIBLE : View.VISIBLE
        flag 16 (0x10000L): safeUnbox(viewModel.isIncidenceSaved.getValue()) ? View.INVISIBLE : View.VISIBLE
        flag 17 (0x20000L): safeUnbox(viewModel.showAttachmentButtonsContainer.getValue()) ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): safeUnbox(viewModel.showAttachmentButtonsContainer.getValue()) ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): safeUnbox(viewModel.getHasAttachment().getValue()) ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): safeUnbox(viewModel.getHasAttachment().getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
