/*
 * Binds the incidences screen layout to an IncidencesViewModel. It maps the inflated view tree
 * into fixed slots, passes the view model on to two included layouts, gives the RecyclerView the
 * view model's adapter and shows or hides a progress bar from a LiveData Boolean. setViewModel,
 * invalidateAll and the LiveData callback each record bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits and sets only the views whose inputs changed,
 * then flushes both included bindings.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityIncidencesBindingImpl extends ActivityIncidencesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots are mapped. The root is at 0, the app bar, collapsing toolbar, RecyclerView
        // and progress bar are at 1 to 4, the two included bindings are at 6 and 5, and the
        // toolbar, found by id, is at 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The header layout is included inside the view at slot 1 and its binding lands at slot 6;
        // the toolbar detail layout sits inside slot 2 and lands at slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"incidences_header"},
            new int[] {6},
            new int[] {com.qualario.agsconnecteddriver.R.layout.incidences_header});
        sIncludes.setIncludes(2, 
            new String[] {"incidences_toolbar_detail"},
            new int[] {5},
            new int[] {com.qualario.agsconnecteddriver.R.layout.incidences_toolbar_detail});
        sViewsWithIds = new android.util.SparseIntArray();
        // id of the toolbar view, bound at index 7
        sViewsWithIds.put(2131296661, 7);
    }
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.qualario.agsconnecteddriver.databinding.IncidencesHeaderBinding mboundView1;
    @NonNull
    private final com.qualario.agsconnecteddriver.databinding.IncidencesToolbarDetailBinding mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView4;

    public ActivityIncidencesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityIncidencesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 covers only the loadingVisibility LiveData, which uses slot 0 in
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.support.design.widget.AppBarLayout) bindings[1]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[7]
            );
        this.appbar.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qualario.agsconnecteddriver.databinding.IncidencesHeaderBinding) bindings[6];
        // Marks each included binding as a child of this one; the same two are invalidated,
        // checked, given the lifecycle owner and flushed by the methods below.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (com.qualario.agsconnecteddriver.databinding.IncidencesToolbarDetailBinding) bindings[5];
        setContainedBinding(this.mboundView2);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.rvIncidences.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and falls inside both masks, 0x7 and 0x6, that
                // executeBindings tests. Assigning it rather than OR-ing it drops the other bits,
                // which this one already covers.
                mDirtyFlags = 0x4L;
        }
        mboundView2.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the only variable id handled, and it is the view model; any other id returns false
        // and changes nothing. A value of another type fails the cast with ClassCastException.
        if (3 == variableId) {
            setViewModel((com.qualario.agsconnecteddriver.ui.incidences.IncidencesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualario.agsconnecteddriver.ui.incidences.IncidencesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 selects the view-model work: reading the adapter, passing the view model to
            // both included layouts and re-reading loadingVisibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadingVisibility, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change; any other id returns false and leaves
        // the flags as they were.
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
        // Flags are copied and zeroed under the lock, so a change that arrives while views are
        // being set raises fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingVisibilityViewVISIBLEViewGONE = 0;
        com.qualario.agsconnecteddriver.ui.incidences.IncidencesViewModel viewModel = mViewModel;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoadingVisibility = null;
        java.lang.Boolean viewModelLoadingVisibilityViewGetValue = null;
        boolean viewModelLoadingVisibilityViewGetValueBoolean = false;
        com.qualario.agsconnecteddriver.ui.incidences.IncidencesAdapter viewModelIncidencesListAdapter = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // The adapter is re-read only on 0x2 or 0x4; a LiveData change alone (0x1) leaves
                // the RecyclerView adapter as it was.
                if ((dirtyFlags & 0x6L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.incidencesListAdapter
                            viewModelIncidencesListAdapter = viewModel.getIncidencesListAdapter();
                        }
                }

                if (viewModel != null) {
                    // read viewModel.loadingVisibility
                    viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                }
                // Slot 0 is re-registered on every pass, so observation follows whatever LiveData
                // the current view model returns; with no view model, null is passed.
                updateLiveDataRegistration(0, viewModelLoadingVisibility);


                if (viewModelLoadingVisibility != null) {
                    // read viewModel.loadingVisibility.getValue()
                    viewModelLoadingVisibilityViewGetValue = viewModelLoadingVisibility.getValue();
                }


                // read safeUnbox(viewModel.loadingVisibility.getValue())
                viewModelLoadingVisibilityViewGetValueBoolean = android.databinding.ViewDataBinding.safeUnbox(viewModelLoadingVisibilityViewGetValue);
            // safeUnbox turns a null value into false. So with no view model or an unset value the
            // bar gets GONE, and only true gives VISIBLE. Bits 0x10 and 0x8 mark the branch taken
            // in the local copy of the flags.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoadingVisibilityViewGetValueBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(viewModel.loadingVisibility.getValue()) ? View.VISIBLE : View.GONE
                viewModelLoadingVisibilityViewVISIBLEViewGONE = ((viewModelLoadingVisibilityViewGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Both included bindings get the same view model, which may be null, and the RecyclerView
        // gets null as its adapter when there is no view model.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setViewModel(viewModel);
            this.mboundView2.setViewModel(viewModel);
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setAdapter(this.rvIncidences, viewModelIncidencesListAdapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView4.setVisibility(viewModelLoadingVisibilityViewVISIBLEViewGONE);
        }
        // Included layouts are flushed in this same pass, so the header and toolbar detail update
        // together with the screen.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
