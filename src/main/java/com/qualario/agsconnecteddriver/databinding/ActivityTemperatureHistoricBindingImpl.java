/*
 * Concrete binding for the temperature historic layout that locates its views but binds no
 * expressions. All five named views come from sViewsWithIds, no LiveData is observed, and storing
 * the view model triggers no view update. The dirty bits therefore only record whether the pending
 * pass has run, and executeBindings just clears them. setVariable accepts id 3 only, and
 * onFieldChange always answers false, because no field is observed.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.qualario.agsconnecteddriver.R;

public class ActivityTemperatureHistoricBindingImpl extends ActivityTemperatureHistoricBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 hold the views reached by id and slot 0 holds the root ConstraintLayout,
        // which is why mapBindings is asked for 6 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.rbCalendarStartTempHis, 3);
        sViewsWithIds.put(R.id.rbCalendarEndTempHis, 4);
        sViewsWithIds.put(R.id.fragment_container, 5);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // Other Objects
    private long mDirtyFlags = -1L;
    public ActivityTemperatureHistoricBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTemperatureHistoricBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing in this layout is observed through the binding.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (com.qualario.agsconnecteddriver.ui.temperatures.component.controls.AdvancedRButton) bindings[4]
            , (com.qualario.agsconnecteddriver.ui.temperatures.component.controls.AdvancedRButton) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation bit. With no expressions to evaluate, the pass
                // it schedules only resets the flags.
                mDirtyFlags = 0x2L;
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
            // Same variable id 3 as viewModel in the splash binding; any other id returns false.
            if (3 == variableId) {
                setViewModel((com.qualario.agsconnecteddriver.ui.temperatures.historic.TempHistoricViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualario.agsconnecteddriver.ui.temperatures.historic.TempHistoricViewModel ViewModel) {
        // Only the field is stored. No dirty bit is set, no property change is notified and no
        // rebind is requested, so the views see nothing of this change.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false again; there is no view to
            // update.
            mDirtyFlags = 0;
        }
    }
    /* Flag bitset

        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
     flag mapping end*/
}
