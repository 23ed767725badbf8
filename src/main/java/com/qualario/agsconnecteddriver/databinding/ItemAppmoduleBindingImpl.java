/*
 * Keeps the item_appmodule views in step with an AppModuleViewModel whose seven MutableLiveData
 * properties feed them. State lives in one long, mDirtyFlags: bits 0 to 6 mark a changed LiveData,
 * bit 7 a new view model and bit 8 a full refresh, and it is changed under the object lock.
 * setViewModel, invalidateAll and the LiveData callbacks that arrive through onFieldChange only
 * set bits and request a rebind. executeBindings later takes and clears the bits, re-reads and
 * re-registers each affected LiveData, and pushes it into its views through the BindingAdaptersKt
 * setters.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qualario.agsconnecteddriver.ui.home.AppModuleViewModel;

public class ItemAppmoduleBindingImpl extends ItemAppmoduleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id table, so mapBindings is given nothing beyond the root to
        // locate the eight views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Views the base class doesn't expose: the ConstraintLayout that takes the icon color as
     * background, a FrameLayout whose visibility follows appModuleCountVisible, and the TextView
     * that shows appModuleCount.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemAppmoduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of views mapBindings collects into the array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAppmoduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observed LiveData slots, matching onFieldChange cases 0 to 6. Array
        // positions are 0 card, 1 ConstraintLayout, 2 icon, 3 name, 4 FrameLayout, 5 count text, 6
        // deferred count and 7 deferred icon.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        // Tags on the mapped views are cleared once the array is filled; setRootTag then ties this
        // binding to the root view.
        this.appModuleIcon.setTag(null);
        this.appModuleName.setTag(null);
        this.cardView.setTag(null);
        this.deferredTaskCount.setTag(null);
        this.deferredTaskIcon.setTag(null);
        this.mboundView1 = (android.support.constraint.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Leaves only the full-refresh bit set, so the first executeBindings runs every section.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: bit 8 alone satisfies every mask in executeBindings,
                // so keeping earlier bits would change nothing.
                mDirtyFlags = 0x100L;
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
        // 3 is the id of the viewModel variable here, the same id passed to notifyPropertyChanged;
        // any other id is reported as not set and the object is ignored.
        if (3 == variableId) {
            setViewModel((AppModuleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AppModuleViewModel ViewModel) {
        // Bit 7 is in every mask, so a new model, whether null or the same object, re-reads and
        // re-registers all seven LiveData on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so
        // these cases must match those calls: 0 icon, 1 icon color, 2 count, 3 name, 4 deferred
        // count, 5 deferred visible, 6 count visible. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAppModuleIcon((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelAppModuleIconColor((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelAppModuleCount((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAppModuleName((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDeferredTaskCount((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDeferredTaskVisible((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelAppModuleCountVisible((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAppModuleIcon(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAppModuleIcon, int fieldId) {
        // Only fieldId 0, the id a LiveData change is reported with, marks the icon dirty;
        // returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppModuleIconColor(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAppModuleIconColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 is tested only by mask 0x184, which refreshes just the count TextView.
     */
    private boolean onChangeViewModelAppModuleCount(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelAppModuleCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppModuleName(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelAppModuleName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 drives only the deferred count text; that view's visibility comes from bit 5.
     */
    private boolean onChangeViewModelDeferredTaskCount(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelDeferredTaskCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 refreshes the visibility of both the deferred count and the deferred icon.
     */
    private boolean onChangeViewModelDeferredTaskVisible(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDeferredTaskVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppModuleCountVisible(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAppModuleCountVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a change that arrives while views are
            // being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start null; with no view model each section registers null and hands null to
        // its adapter.
        java.lang.Integer viewModelAppModuleIconGetValue = null;
        com.qualario.agsconnecteddriver.ui.home.AppModuleViewModel viewModel = mViewModel;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelAppModuleIcon = null;
        java.lang.String viewModelAppModuleCountValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelAppModuleCount = null;
        java.lang.Integer viewModelAppModuleIconColorValue = null;
        java.lang.Boolean viewModelAppModuleCountVisibleValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelAppModuleIconColor = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelDeferredTaskCount = null;
        java.lang.String viewModelAppModuleNameValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelAppModuleName = null;
        java.lang.Boolean viewModelDeferredTaskVisibleValue = null;
        java.lang.String viewModelDeferredTaskCountValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDeferredTaskVisible = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAppModuleCountVisible = null;

        // 0x1ff covers bits 0 to 8, so any dirty bit enters this block.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is bits 0, 7 and 8. Example: after only appModuleName changes, dirtyFlags is
            // 0x8; 0x8 & 0x181 is 0, so this section and the icon adapter are skipped, while 0x8 &
            // 0x188 is 0x8, so only the name is re-read and re-bound.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appModuleIcon
                        viewModelAppModuleIcon = viewModel.getAppModuleIcon();
                    }
                    // Registration comes before the value read and is redone whenever the model
                    // may have changed, so slot 0 follows whichever LiveData the current model
                    // returns; with null, slot 0 has nothing to observe.
                    updateLiveDataRegistration(0, viewModelAppModuleIcon);


                    if (viewModelAppModuleIcon != null) {
                        // read viewModel.appModuleIcon.getValue()
                        viewModelAppModuleIconGetValue = viewModelAppModuleIcon.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appModuleIconColor
                        viewModelAppModuleIconColor = viewModel.getAppModuleIconColor();
                    }
                    updateLiveDataRegistration(1, viewModelAppModuleIconColor);


                    if (viewModelAppModuleIconColor != null) {
                        // read viewModel.appModuleIconColor.getValue()
                        viewModelAppModuleIconColorValue = viewModelAppModuleIconColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appModuleCount
                        viewModelAppModuleCount = viewModel.getAppModuleCount();
                    }
                    updateLiveDataRegistration(2, viewModelAppModuleCount);


                    if (viewModelAppModuleCount != null) {
                        // read viewModel.appModuleCount.getValue()
                        viewModelAppModuleCountValue = viewModelAppModuleCount.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appModuleName
                        viewModelAppModuleName = viewModel.getAppModuleName();
                    }
                    updateLiveDataRegistration(3, viewModelAppModuleName);


                    if (viewModelAppModuleName != null) {
                        // read viewModel.appModuleName.getValue()
                        viewModelAppModuleNameValue = viewModelAppModuleName.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deferredTaskCount
                        viewModelDeferredTaskCount = viewModel.getDeferredTaskCount();
                    }
                    updateLiveDataRegistration(4, viewModelDeferredTaskCount);


                    if (viewModelDeferredTaskCount != null) {
                        // read viewModel.deferredTaskCount.getValue()
                        viewModelDeferredTaskCountValue = viewModelDeferredTaskCount.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deferredTaskVisible
                        viewModelDeferredTaskVisible = viewModel.getDeferredTaskVisible();
                    }
                    updateLiveDataRegistration(5, viewModelDeferredTaskVisible);


                    if (viewModelDeferredTaskVisible != null) {
                        // read viewModel.deferredTaskVisible.getValue()
                        viewModelDeferredTaskVisibleValue = viewModelDeferredTaskVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appModuleCountVisible
                        viewModelAppModuleCountVisible = viewModel.getAppModuleCountVisible();
                    }
                    updateLiveDataRegistration(6, viewModelAppModuleCountVisible);


                    if (viewModelAppModuleCountVisible != null) {
                        // read viewModel.appModuleCountVisible.getValue()
                        viewModelAppModuleCountVisibleValue = viewModelAppModuleCountVisible.getValue();
                    }
            }
        }
        // The adapters receive the LiveData object itself, not the value read above.
        if ((dirtyFlags & 0x181L) != 0) {

            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableSrc(this.appModuleIcon, viewModelAppModuleIcon);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableText(this.appModuleName, viewModelAppModuleName);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableText(this.deferredTaskCount, viewModelDeferredTaskCount);
        }
        // One visibility LiveData controls two views, so the deferred count TextView is set both
        // by bit 4 (text) and by bit 5 (visibility).
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableVisible(this.deferredTaskCount, viewModelDeferredTaskVisible);
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableVisible(this.deferredTaskIcon, viewModelDeferredTaskVisible);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The icon color goes to the background of the ConstraintLayout, not to the icon
            // ImageView.
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableBackgroundColor(this.mboundView1, viewModelAppModuleIconColor);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // appModuleCountVisible shows or hides the FrameLayout, while the count text goes to
            // the separate TextView bound below.
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableVisible(this.mboundView4, viewModelAppModuleCountVisible);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableText(this.mboundView5, viewModelAppModuleCount);
        }
    }
    /**
     * All ones until the constructor's invalidateAll replaces it with 0x100; the mapping below
     * lists what each bit stands for.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.appModuleIcon
        flag 1 (0x2L): viewModel.appModuleIconColor
        flag 2 (0x4L): viewModel.appModuleCount
        flag 3 (0x8L): viewModel.appModuleName
        flag 4 (0x10L): viewModel.deferredTaskCount
        flag 5 (0x20L): viewModel.deferredTaskVisible
        flag 6 (0x40L): viewModel.appModuleCountVisible
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
