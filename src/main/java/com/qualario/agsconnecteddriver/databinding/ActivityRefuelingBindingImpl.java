/*
 * Concrete binding for the refueling layout: it gathers the layout's views into the typed fields,
 * keeps a bit set of pending changes, and on each rebind shows or hides a ProgressBar according to
 * the view model's showLoading LiveData. Changes arrive as bit 0x2 from setViewModel, bit 0x1 from
 * the observed LiveData via onFieldChange, and bit 0x4 from invalidateAll. executeBindings later
 * reads and clears these bits under the same lock. Only the ProgressBar's visibility is driven by
 * data; every other view is just located and passed to the superclass constructor.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.qualario.agsconnecteddriver.BR;
import com.qualario.agsconnecteddriver.R;
import com.qualario.agsconnecteddriver.ui.refueling.RefuelingViewModel;
import com.llollox.androidtoggleswitch.widgets.ToggleSwitch;

public class ActivityRefuelingBindingImpl extends ActivityRefuelingBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; slots 0 and 1, the root and the ProgressBar,
     * are not listed and are found by their tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.pickedValue goes to slot 6, so bindings[6] becomes the pickedValue
        // field.
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.pickedBoxesTitle, 3);
        sViewsWithIds.put(R.id.containerPickedBoxes, 4);
        sViewsWithIds.put(R.id.pickedMinus, 5);
        sViewsWithIds.put(R.id.pickedValue, 6);
        sViewsWithIds.put(R.id.pickedPlus, 7);
        sViewsWithIds.put(R.id.litersTitle, 8);
        sViewsWithIds.put(R.id.containerLiters, 9);
        sViewsWithIds.put(R.id.litersPickedMinus, 10);
        sViewsWithIds.put(R.id.litersPickedValue, 11);
        sViewsWithIds.put(R.id.litersPickedPlus, 12);
        sViewsWithIds.put(R.id.partialTitle, 13);
        sViewsWithIds.put(R.id.partialSwitch, 14);
        sViewsWithIds.put(R.id.deliveredBoxesTitle, 15);
        sViewsWithIds.put(R.id.ivImage, 16);
        sViewsWithIds.put(R.id.ivBill, 17);
        sViewsWithIds.put(R.id.buttonsLayout, 18);
        sViewsWithIds.put(R.id.btnRecent, 19);
        sViewsWithIds.put(R.id.btnOpenCamScanner, 20);
        sViewsWithIds.put(R.id.btnCamera, 21);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView1;

    public ActivityRefuelingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count, covering indices 0 through 21 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityRefuelingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable source, local field id 0, for showLoading.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[2]
            , (Button) bindings[21]
            , (Button) bindings[20]
            , (Button) bindings[19]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[15]
            , (ImageView) bindings[17]
            , (ImageView) bindings[16]
            , (FrameLayout) bindings[10]
            , (FrameLayout) bindings[12]
            , (EditText) bindings[11]
            , (TextView) bindings[8]
            , (ToggleSwitch) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[7]
            , (EditText) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // mapBindings found these two views by their tags; clearing them leaves the tags empty
        // once the views are captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so the same binding can be looked up from that view
        // later.
        setRootTag(root);
        // Forces a first full pass so the ProgressBar visibility is set even before any view model
        // is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits, which is harmless since 0x4 alone
                // falls inside the 0x7 mask and recomputes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some change has not yet been applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the only variable id accepted; any other id returns false so the caller knows
        // nothing was set, and a value of the wrong type fails the cast.
        if (3 == variableId) {
            setViewModel((RefuelingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RefuelingViewModel ViewModel) {
        // Null is allowed: the next pass then finds no LiveData, drops the old registration and
        // hides the bar.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding before the rebind runs, so they see the new model
        // right away.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is whatever LiveData executeBindings registered last; other ids are not
        // observed here and report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowLoading(MutableLiveData<Boolean> ViewModelShowLoading, int fieldId) {
        // Only a whole-object change marks bit 0x1 and returns true; any other field id returns
        // false and leaves the flags alone.
        if (fieldId == BR._all) {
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
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RefuelingViewModel viewModel = mViewModel;
        MutableLiveData<Boolean> viewModelShowLoading = null;
        Boolean viewModelShowLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingGetValue = false;
        int viewModelShowLoadingViewVISIBLEViewGONE = 0;

        // 0x7 covers all three sources, so any one of them triggers the full recompute.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showLoading
                    viewModelShowLoading = viewModel.getShowLoading();
                }
                // Registering on every pass follows a swapped view model, replacing the previous
                // LiveData as local field 0.
                updateLiveDataRegistration(0, viewModelShowLoading);


                if (viewModelShowLoading != null) {
                    // read viewModel.showLoading.getValue()
                    viewModelShowLoadingGetValue = viewModelShowLoading.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.showLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingGetValue = ViewDataBinding.safeUnbox(viewModelShowLoadingGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                // safeUnbox turns a null value, whether from no model, no LiveData or no value
                // yet, into false. So true gives VISIBLE, while false or null gives GONE.
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read ViewDataBinding.safeUnbox(viewModel.showLoading.getValue()) ? View.VISIBLE : View.GONE
                viewModelShowLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingGetValue) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // GONE removes the bar from layout rather than only hiding it.
            this.mboundView1.setVisibility(viewModelShowLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
