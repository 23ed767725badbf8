/*
 * Binds one service-state list row to a ServiceStateItemViewModel. Six LiveData properties set the
 * row background, a status icon background, the date and title text, one alpha shared by four
 * views, and the visibility of a document icon. setViewModel, invalidateAll and the
 * onChangeViewModel handlers only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits, re-reads and re-registers only the affected LiveData, and
 * pushes them to the views. Bits 0 to 5 follow onFieldChange's local field order, bit 6 marks a
 * new view model, and bit 7 marks a full refresh.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemServiceStateBindingImpl extends ItemServiceStateBinding {

    /**
     * Both are left null, so mapBindings gets no included layouts and no extra id-to-index map,
     * and it fills the bindings array from the layout's tagged views alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root and fills a six-slot array of views, which the private constructor
     * then unpacks.
     */
    public ItemServiceStateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemServiceStateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 sizes the base class table of observed LiveData slots, one per onFieldChange case,
        // which updateLiveDataRegistration later fills.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The layout tags that mapBindings used to find each view are cleared once the view is
        // held in a field.
        this.documentIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.serviceStateDate.setTag(null);
        this.serviceStateIcon.setTag(null);
        this.serviceStateId.setTag(null);
        this.serviceStateTitle.setTag(null);
        // setRootTag links root back to this binding, and invalidateAll then sets bit 7 so the
        // first executeBindings reads all six properties.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This assigns rather than ORs, because bit 7 alone is enough: every mask in executeBindings
     * (0xc1 through 0xe0) includes 0x80, so all six properties are re-read and re-applied. It also
     * replaces the all-ones starting value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is still waiting for executeBindings, which resets the field to
     * 0. The read is made under the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any other id returns false and leaves mViewModel unchanged, so the caller can tell this
     * layout has no such variable. A value of the wrong type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.qualario.agsconnecteddriver.ui.servicedetail.ServiceStateItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 6 (0x40) is part of every per-property mask, so a new or null view model makes
     * executeBindings swap all six LiveData registrations. notifyPropertyChanged(3) tells
     * listeners of the viewModel property before the rebind is requested.
     */
    public void setViewModel(@Nullable com.qualario.agsconnecteddriver.ui.servicedetail.ServiceStateItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Runs when an observed LiveData changes. localFieldId is the slot passed to
     * updateLiveDataRegistration in executeBindings: 0 status background, 1 date, 2 title, 3
     * background, 4 alpha, 5 request file. An unknown slot returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelServiceStateStatusBackground((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelServiceStateDate((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelServiceStateTitle((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelServiceStateBackground((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelServiceStateAlpha((android.arch.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 5 :
                return onChangeViewModelServiceStateRequestFile((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets only its own bit (here 0x1) and returns true, which lets the base class
     * request a rebind. A fieldId other than 0 returns false and is ignored. The five handlers
     * below follow the same pattern with bits 0x2 through 0x20.
     */
    private boolean onChangeViewModelServiceStateStatusBackground(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelServiceStateStatusBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceStateDate(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelServiceStateDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceStateTitle(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelServiceStateTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceStateBackground(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelServiceStateBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceStateAlpha(android.arch.lifecycle.MutableLiveData<java.lang.Float> ViewModelServiceStateAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceStateRequestFile(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelServiceStateRequestFile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a change that arrives during this pass
     * sets fresh bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelServiceStateStatusBackgroundGetValue = null;
        java.lang.String viewModelServiceStateDateGetValue = null;
        java.lang.String viewModelServiceStateTitleGetValue = null;
        java.lang.Integer viewModelServiceStateBackgroundGetValue = null;
        java.lang.Float viewModelServiceStateAlphaGetValue = null;
        java.lang.Integer viewModelServiceStateRequestFileGetValue = null;
        com.qualario.agsconnecteddriver.ui.servicedetail.ServiceStateItemViewModel viewModel = mViewModel;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelServiceStateStatusBackground = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelServiceStateDate = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelServiceStateTitle = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelServiceStateBackground = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Float> viewModelServiceStateAlpha = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelServiceStateRequestFile = null;

        // 0xff is the union of all eight bits, and each inner mask is one property bit plus 0x40
        // and 0x80. For example, an alpha change sets 0x10: only the 0xd0 block runs, and the
        // other five LiveData keep their registrations and their views.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    // With a null view model the LiveData stays null, and registering null in slot
                    // 0 drops the old observer, so the previous view model's data stops triggering
                    // rebinds.
                    if (viewModel != null) {
                        // read viewModel.serviceStateStatusBackground
                        viewModelServiceStateStatusBackground = viewModel.getServiceStateStatusBackground();
                    }
                    // Slot 0 ties later changes of this LiveData to onFieldChange case 0, so the
                    // two numbers must stay in step.
                    updateLiveDataRegistration(0, viewModelServiceStateStatusBackground);


                    if (viewModelServiceStateStatusBackground != null) {
                        // read viewModel.serviceStateStatusBackground.getValue()
                        viewModelServiceStateStatusBackgroundGetValue = viewModelServiceStateStatusBackground.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceStateDate
                        viewModelServiceStateDate = viewModel.getServiceStateDate();
                    }
                    updateLiveDataRegistration(1, viewModelServiceStateDate);


                    if (viewModelServiceStateDate != null) {
                        // read viewModel.serviceStateDate.getValue()
                        viewModelServiceStateDateGetValue = viewModelServiceStateDate.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceStateTitle
                        viewModelServiceStateTitle = viewModel.getServiceStateTitle();
                    }
                    updateLiveDataRegistration(2, viewModelServiceStateTitle);


                    if (viewModelServiceStateTitle != null) {
                        // read viewModel.serviceStateTitle.getValue()
                        viewModelServiceStateTitleGetValue = viewModelServiceStateTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceStateBackground
                        viewModelServiceStateBackground = viewModel.getServiceStateBackground();
                    }
                    updateLiveDataRegistration(3, viewModelServiceStateBackground);


                    if (viewModelServiceStateBackground != null) {
                        // read viewModel.serviceStateBackground.getValue()
                        viewModelServiceStateBackgroundGetValue = viewModelServiceStateBackground.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceStateAlpha
                        viewModelServiceStateAlpha = viewModel.getServiceStateAlpha();
                    }
                    updateLiveDataRegistration(4, viewModelServiceStateAlpha);


                    if (viewModelServiceStateAlpha != null) {
                        // read viewModel.serviceStateAlpha.getValue()
                        viewModelServiceStateAlphaGetValue = viewModelServiceStateAlpha.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceStateRequestFile
                        viewModelServiceStateRequestFile = viewModel.getServiceStateRequestFile();
                    }
                    updateLiveDataRegistration(5, viewModelServiceStateRequestFile);


                    if (viewModelServiceStateRequestFile != null) {
                        // read viewModel.serviceStateRequestFile.getValue()
                        viewModelServiceStateRequestFileGetValue = viewModelServiceStateRequestFile.getValue();
                    }
            }
        }
        // Views are updated only for dirty bits, using the same masks as the read blocks. Each
        // adapter gets the LiveData object itself, which is null when there is no view model.
        if ((dirtyFlags & 0xe0L) != 0) {

            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableVisibility(this.documentIcon, viewModelServiceStateRequestFile);
        }
        // One alpha LiveData feeds four views, so a single 0x10 change updates the document icon,
        // date, id and title together.
        if ((dirtyFlags & 0xd0L) != 0) {

            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableAlpha(this.documentIcon, viewModelServiceStateAlpha);
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableAlpha(this.serviceStateDate, viewModelServiceStateAlpha);
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableAlpha(this.serviceStateId, viewModelServiceStateAlpha);
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableAlpha(this.serviceStateTitle, viewModelServiceStateAlpha);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The row background goes on the root LinearLayout, while the status background under
            // 0xc1 goes on serviceStateIcon.
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableBackground(this.mboundView0, viewModelServiceStateBackground);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableText(this.serviceStateDate, viewModelServiceStateDate);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableBackground(this.serviceStateIcon, viewModelServiceStateStatusBackground);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableText(this.serviceStateTitle, viewModelServiceStateTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.serviceStateStatusBackground
        flag 1 (0x2L): viewModel.serviceStateDate
        flag 2 (0x4L): viewModel.serviceStateTitle
        flag 3 (0x8L): viewModel.serviceStateBackground
        flag 4 (0x10L): viewModel.serviceStateAlpha
        flag 5 (0x20L): viewModel.serviceStateRequestFile
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
