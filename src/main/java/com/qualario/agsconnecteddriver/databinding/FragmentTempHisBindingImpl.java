/*
 * Binds a TempHisViewModel to its screen by putting the view model's TempHistAdapter on the
 * rvTempHis RecyclerView. There are only two dirty bits, one for a new view model and one for full
 * invalidation, and no fields are observed. The adapter is therefore reapplied only after
 * setViewModel or invalidateAll.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.qualario.agsconnecteddriver.R;

public class FragmentTempHisBindingImpl extends FragmentTempHisBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager, 3);
        sViewsWithIds.put(R.id.llPage1, 4);
        // These three views are found by id, into slots 3 to 5. Slots 0 to 2 are the root, llPage0
        // and rvTempHis, which are found through binding tags that the constructor then clears.
        sViewsWithIds.put(R.id.llChartsList, 5);
    }
    private final android.widget.LinearLayout mboundView0;

    public FragmentTempHisBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTempHisBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: llChartsList is slot 5, llPage0 slot 1,
        // llPage1 slot 4, pager slot 3 and rvTempHis slot 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.support.v4.view.ViewPager) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            );
        this.llPage0.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvTempHis.setTag(null);
        setRootTag(root);
        // Ensures the first pass installs the adapter even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.qualario.agsconnecteddriver.ui.temperatures.historic.fragment.TempHisViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.qualario.agsconnecteddriver.ui.temperatures.historic.fragment.TempHisViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 on its own is enough to trigger the adapter update in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because no local fields are registered, so field changes never mark this binding
        // dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is taken and cleared under the lock, so a setViewModel call during binding
            // queues another pass.
            mDirtyFlags = 0;
        }
        com.qualario.agsconnecteddriver.ui.temperatures.historic.fragment.TempHisViewModel viewModel = mViewModel;
        com.qualario.agsconnecteddriver.ui.temperatures.historic.fragment.adapter.TempHistAdapter viewModelTempHistAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getTempHistAdapter()
                    viewModelTempHistAdapter = viewModel.getTempHistAdapter();
                }
        }
        // With a null view model, null is passed on as the adapter.
        if ((dirtyFlags & 0x3L) != 0) {

            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setAdapter(this.rvTempHis, viewModelTempHistAdapter);
        }
    }
    /**
     * The constructor's invalidateAll overwrites this starting value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
