/*
 * Binds a ServicesViewModel to a header made of a work-order spinner, a progress bar, an
 * attachment frame and an included title placeholder. Setting the view model, or a change in one
 * of three observed LiveData values, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits, reads only the view-model members the bits
 * cover, re-points the LiveData observers and pushes the values to the views. The included
 * placeholder binding is invalidated, queried and executed together with this one, and it gets the
 * same view model and lifecycle owner.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import com.qualario.agsconnecteddriver.R;
import com.qualario.agsconnecteddriver.ui.services.ServicesViewModel;
import com.qualario.agsconnecteddriver.ui.services.WorkOrdersSpinnerAdapter;
import com.qualario.agsconnecteddriver.utils.BindingAdaptersKt;

public class ServicesOrderHeaderBindingImpl extends ServicesOrderHeaderBinding  {

    /**
     * Describes the one included layout: it sits at slot 4 of the 6-slot bindings array and is
     * built from the spinner_workorder_title_placeholder layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that mapBindings finds by resource id rather than by tag; only the guideline is found
     * this way, and it goes to slot 5.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 6 so that it matches the 6-element array that mapBindings fills in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"spinner_workorder_title_placeholder"},
            new int[] {4},
            new int[] {R.layout.spinner_workorder_title_placeholder});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 5);
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Child binding for the included placeholder; most lifecycle calls on this binding are
     * forwarded to it.
     */
    private final SpinnerWorkorderTitlePlaceholderBinding mboundView01;
    // variables
    private OnClickListenerImpl mViewModelOnWorkOrderDocumentClickedAndroidViewViewOnClickListener;

    public ServicesOrderHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills slots 0 to 3 with the tagged views, slot 4 with the included binding
        // and slot 5 with the guideline, which the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ServicesOrderHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData observer slots (0, 1 and 2) that
        // updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 3
            , (Guideline) bindings[5]
            , (ProgressBar) bindings[3]
            , (FrameLayout) bindings[2]
            , (Spinner) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tag now that the view is held in a field, so the tag is not matched
        // again.
        this.mboundView0.setTag(null);
        this.mboundView01 = (SpinnerWorkorderTitlePlaceholderBinding) bindings[4];
        // Links the placeholder binding to this one as a contained child.
        setContainedBinding(this.mboundView01);
        this.progressBar.setTag(null);
        this.serviceAttachment.setTag(null);
        this.spinner.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x19, 0x18, 0x1a, 0x1c),
                // so it forces every branch; assigning rather than OR-ing is enough because 0x10
                // already covers the other bits.
                mDirtyFlags = 0x10L;
        }
        // The child has its own dirty flags, so it has to be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included placeholder also counts as pending for this binding.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 3 is the only variable id this binding accepts, and notifyPropertyChanged(3) below
        // reports under the same id. Any other id returns false, so the caller can see that
        // nothing was set.
        if (3 == variableId) {
            setViewModel((ServicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ServicesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all four masks, so a new view model rereads every property and re-points
            // every LiveData observer.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: slot 0 is document
        // visibility (bit 0x1), slot 1 is loading visibility (bit 0x2), and slot 2 is the loaded
        // count (bit 0x4). An unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWorkOrderDocumentVisibility((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingVisible((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelWorkOrdersLoaded((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWorkOrderDocumentVisibility(MutableLiveData<Integer> ViewModelWorkOrderDocumentVisibility, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id returns false and is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelLoadingVisible(MutableLiveData<Boolean> ViewModelLoadingVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelWorkOrdersLoaded(MutableLiveData<Integer> ViewModelWorkOrdersLoaded, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ServicesViewModel viewModel = mViewModel;
        MutableLiveData<Boolean> viewModelLoadingVisible = null;
        MutableLiveData<Integer> viewModelWorkOrderDocumentVisibility = null;
        WorkOrdersSpinnerAdapter viewModelWorkOrdersSpinnerAdapter = null;
        View.OnClickListener viewModelOnWorkOrderDocumentClickedAndroidViewViewOnClickListener = null;
        AdapterView.OnItemSelectedListener viewModelOnItemSelectedListener = null;
        MutableLiveData<Integer> viewModelWorkOrdersLoaded = null;
        Integer viewModelWorkOrdersLoadedValue = null;
        boolean viewModelWorkOrdersLoadedMoreThanOne = false;
        int viewModelWorkOrdersLoadedViewGONEViewVISIBLE = 0;
        int viewModelWorkOrdersLoadedViewVISIBLEViewINVISIBLE = 0;

        // 0x1f covers all five input bits; with none set, no view-model reads happen before the
        // view updates below, which then do nothing.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.workOrderDocumentVisibility
                    viewModelWorkOrderDocumentVisibility = viewModel.getWorkOrderDocumentVisibility();
                }
                // Points observer slot 0 at the current LiveData, so its later changes come back
                // through onFieldChange case 0. With a null view model, the slot is given null.
                updateLiveDataRegistration(0, viewModelWorkOrderDocumentVisibility);


                if (viewModelWorkOrderDocumentVisibility != null) {
                    // read viewModel.workOrderDocumentVisibility.getValue()
                    Integer viewModelWorkOrderDocumentVisibilityGetValue = viewModelWorkOrderDocumentVisibility.getValue();
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {


                if (viewModel != null) {
                    // read viewModel.onItemSelectedListener
                    viewModelOnItemSelectedListener = viewModel.getOnItemSelectedListener();
                    // read viewModel.workOrdersSpinnerAdapter
                    viewModelWorkOrdersSpinnerAdapter = viewModel.getWorkOrdersSpinnerAdapter();
                }


                // The click listener exists only while there is a view model; with a null model it
                // stays null, and the attachment frame gets no listener.
                if ((viewModel) != (null)) {




                    if (mViewModelOnWorkOrderDocumentClickedAndroidViewViewOnClickListener == null) {
                        mViewModelOnWorkOrderDocumentClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the reused listener instance for a non-null model, so a new
                    // view model needs no new object.
                    viewModelOnWorkOrderDocumentClickedAndroidViewViewOnClickListener = mViewModelOnWorkOrderDocumentClickedAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.loadingVisible
                    viewModelLoadingVisible = viewModel.getLoadingVisible();
                }
                // Points observer slot 1 at the loading LiveData so that its changes set bit 0x2.
                updateLiveDataRegistration(1, viewModelLoadingVisible);


                if (viewModelLoadingVisible != null) {
                    // read viewModel.loadingVisible.getValue()
                    Boolean viewModelLoadingVisibleGetValue = viewModelLoadingVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.workOrdersLoaded
                    viewModelWorkOrdersLoaded = viewModel.getWorkOrdersLoaded();
                }
                // Points observer slot 2 at the loaded-count LiveData so that its changes set bit
                // 0x4.
                updateLiveDataRegistration(2, viewModelWorkOrdersLoaded);


                if (viewModelWorkOrdersLoaded != null) {
                    // read viewModel.workOrdersLoaded.getValue()
                    viewModelWorkOrdersLoadedValue = viewModelWorkOrdersLoaded.getValue();
                }


                // read viewModel.workOrdersLoaded.getValue() > 1
                viewModelWorkOrdersLoadedMoreThanOne = ViewDataBinding.safeUnbox(viewModelWorkOrdersLoadedValue) > 1;
                if ((dirtyFlags & 0x1cL) != 0) {
                    // safeUnbox turns a null count into 0. For example, a count of 3 makes the
                    // placeholder GONE and the spinner VISIBLE, while a count of 1 or null makes
                    // the placeholder VISIBLE and the spinner INVISIBLE.
                    if (viewModelWorkOrdersLoadedMoreThanOne) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                // read viewModel.workOrdersLoaded.getValue() > 1 ? View.GONE : View.VISIBLE
                viewModelWorkOrdersLoadedViewGONEViewVISIBLE = ((viewModelWorkOrdersLoadedMoreThanOne) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.workOrdersLoaded.getValue() > 1 ? View.VISIBLE : View.INVISIBLE
                viewModelWorkOrdersLoadedViewVISIBLEViewINVISIBLE = ((viewModelWorkOrdersLoadedMoreThanOne) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        }

        // The adapter, listeners and child view model are rebound only when the view model changes
        // or everything is invalidated; LiveData changes alone never reach this block.
        if ((dirtyFlags & 0x18L) != 0) {

            // The placeholder gets the same view model, which sets the child's own dirty bit
            // before executeBindingsOn runs it below.
            this.mboundView01.setViewModel(viewModel);
            this.serviceAttachment.setOnClickListener(viewModelOnWorkOrderDocumentClickedAndroidViewViewOnClickListener);
            this.spinner.setAdapter(viewModelWorkOrdersSpinnerAdapter);
            BindingAdaptersKt.setAdapter(this.spinner, viewModelOnItemSelectedListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Hides the placeholder's root view as a whole, not just its text views.
            this.mboundView01.getRoot().setVisibility(viewModelWorkOrdersLoadedViewGONEViewVISIBLE);
            this.spinner.setVisibility(viewModelWorkOrdersLoadedViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Passes the LiveData object itself rather than its current value to the project
            // adapter.
            BindingAdaptersKt.setMutableVisibleG(this.progressBar, viewModelLoadingVisible);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            BindingAdaptersKt.setMutableVisibility(this.serviceAttachment, viewModelWorkOrderDocumentVisibility);
        }
        // Runs the child's pending bindings in this same pass, after its view model may have been
        // set above.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Set only through setValue, which the binding calls with a non-null view model before it
         * attaches the listener.
         */
        private ServicesViewModel value;
        public OnClickListenerImpl setValue(ServicesViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Forwards the click and its view to the view model held in value.
            this.value.onWorkOrderDocumentClicked(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
