/*
 * Binds one service list row to a ServiceItemViewModel that exposes ten MutableLiveData
 * properties: title, subtitle, date, type, icon text, two backgrounds and three visibility flags.
 * Each property has a local field id 0–9 and a matching dirty bit (1 << id), as listed in the flag
 * mapping at the end. Bit 10 marks a new view model and bit 11 marks a full rebind. Setting the
 * view model, invalidating, or any observed LiveData change sets bits in mDirtyFlags and asks for
 * a rebind. executeBindings then takes those bits, re-registers observers on only the affected
 * LiveData, and passes each LiveData to an adapter in BindingAdaptersKt that updates its view.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qualario.agsconnecteddriver.BR;
import com.qualario.agsconnecteddriver.R;

/**
 * Declared views come from the abstract ItemServiceBinding. This class adds the views that have no
 * id, the dirty-bit bookkeeping and the binding logic.
 */
public class ItemServiceBindingImpl extends ItemServiceBinding  {

    /**
     * Null because the layout contributes no included layouts to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are listed here so mapBindings still
        // stores them. The id's value is the slot they take in the bindings array.
        sViewsWithIds = new SparseIntArray();
        // Slot 9 is later passed to the superclass as its first view argument.
        sViewsWithIds.put(R.id.dateTypeContainer, 9);
    }
    /**
     * Root of the row, taken from bindings slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views in slots 2, 3 and 8 have no id, so they are kept privately here instead of being
     * public superclass fields.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * Bit set following the flag mapping at the end. Starting at -1 (all bits set) reports pending
     * bindings until the constructor's invalidateAll replaces it with bit 11.
     */
    private long mDirtyFlags = -1L;

    public ItemServiceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The ten-slot array holds views 0–9 of the layout, and the slot indexes are fixed to the
        // layout. Reordering them would cast the wrong view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Splits the mapped array so that slots 9, 6, 1, 5, 4 and 7 go to the superclass's public
     * fields and slots 0, 2, 3 and 8 stay private here.
     */
    private ItemServiceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag each mapped view carried in the layout, so the tag no longer holds a
        // layout value once the view is bound.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.serviceDate.setTag(null);
        this.serviceStatus.setTag(null);
        this.serviceSubtitle.setTag(null);
        this.serviceTitle.setTag(null);
        this.serviceType.setTag(null);
        // Links the root view back to this binding, so the binding can later be found from the
        // view.
        setRootTag(root);
        // Schedules the first full pass, so every view is populated once a view model is set or
        // the pass runs.
        invalidateAll();
    }

    /**
     * Forces every property to rebind on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing. Bits set earlier are discarded, but nothing is
                // lost: 0x800 appears in every mask that executeBindings tests, so every section
                // runs anyway.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, meaning executeBindings has work that has not run yet.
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
     * Generic setter that data binding calls by variable id. It returns false for any id this
     * layout does not declare, so the caller can tell the value was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted, and the value is cast to ServiceItemViewModel. A value
        // of another type throws ClassCastException.
        if (3 == variableId) {
            setViewModel((com.qualario.agsconnecteddriver.ui.services.ServiceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the bound view model. A null model is allowed: the next pass then unregisters every
     * LiveData and passes null to each adapter.
     */
    @Override
    public void setViewModel(@Nullable com.qualario.agsconnecteddriver.ui.services.ServiceItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is part of every mask in executeBindings. A new model therefore makes all
            // ten LiveData be re-read from it and re-observed.
            mDirtyFlags |= 0x400L;
        }
        // Notifies listeners of this binding that variable 3 changed, before the rebind is
        // requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData registered under localFieldId changes. The switch cases
     * match the ids passed to updateLiveDataRegistration in executeBindings. Returning true
     * reports that a rebind is needed, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts hold because each id is only ever registered with the LiveData of that
                // type.
                return onChangeViewModelServiceIconText((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelServiceType((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelServiceIncidencesVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelServiceTitle((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelServiceSubtitle((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelServiceDate((android.arch.lifecycle.MutableLiveData<java.util.Date>) object, fieldId);
            case 6 :
                return onChangeViewModelServiceStatusBackground((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelServiceSubtileVisible((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelServiceTypeBackground((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelServiceDateVisible((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets one dirty bit only for a whole-object change (BR._all), which is how a
     * LiveData update is reported. Any other field id returns false and changes nothing. The same
     * pattern repeats for ids 1–9 with bits 0x2 through 0x200.
     */
    private boolean onChangeViewModelServiceIconText(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelServiceIconText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceType(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelServiceType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceIncidencesVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelServiceIncidencesVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceTitle(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelServiceTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceSubtitle(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelServiceSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceDate(android.arch.lifecycle.MutableLiveData<java.util.Date> ViewModelServiceDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceStatusBackground(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelServiceStatusBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceSubtileVisible(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelServiceSubtileVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceTypeBackground(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelServiceTypeBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceDateVisible(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelServiceDateVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. The first re-reads and re-observes each LiveData whose bit is dirty. The
     * second calls the view adapter for that property, under the same mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags as one atomic step. A change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualario.agsconnecteddriver.ui.services.ServiceItemViewModel viewModel = mViewModel;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelServiceType = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> viewModelServiceDateVisible = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelServiceTitle = null;
        java.lang.Boolean viewModelServiceDateVisibleValue = null;
        java.lang.Boolean viewModelServiceSubtileVisibleValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelServiceIconText = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelServiceIncidencesVisibility = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelServiceSubtitle = null;
        java.lang.String viewModelServiceTypeGetValue = null;
        java.util.Date viewModelServiceDateGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelServiceTypeBackground = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelServiceStatusBackground = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> viewModelServiceSubtileVisible = null;
        java.lang.String viewModelServiceTitleGetValue = null;
        java.lang.Integer viewModelServiceIncidencesVisibilityGetValue = null;
        java.lang.Integer viewModelServiceTypeBackgroundGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.util.Date> viewModelServiceDate = null;
        java.lang.Integer viewModelServiceStatusBackgroundGetValue = null;
        java.lang.String viewModelServiceSubtitleGetValue = null;
        java.lang.String viewModelServiceIconTextGetValue = null;

        // 0xfff covers all twelve bits. When nothing is dirty, the read phase is skipped entirely.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each mask is the property's own bit plus 0xc00 (new view model or full rebind). For
            // example, 0xc01 = 0x800 | 0x400 | 0x1, so this section runs when serviceIconText
            // changes, when the model is replaced, or on invalidateAll.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceIconText
                        viewModelServiceIconText = viewModel.getServiceIconText();
                    }
                    // Observes the LiveData under id 0 in place of any LiveData previously
                    // registered there. When the model or its getter yields null, the old observer
                    // is removed and nothing is observed.
                    updateLiveDataRegistration(0, viewModelServiceIconText);


                    if (viewModelServiceIconText != null) {
                        // read viewModel.serviceIconText.getValue()
                        viewModelServiceIconTextGetValue = viewModelServiceIconText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceType
                        viewModelServiceType = viewModel.getServiceType();
                    }
                    updateLiveDataRegistration(1, viewModelServiceType);


                    if (viewModelServiceType != null) {
                        // read viewModel.serviceType.getValue()
                        viewModelServiceTypeGetValue = viewModelServiceType.getValue();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceIncidencesVisibility
                        viewModelServiceIncidencesVisibility = viewModel.getServiceIncidencesVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelServiceIncidencesVisibility);


                    if (viewModelServiceIncidencesVisibility != null) {
                        // read viewModel.serviceIncidencesVisibility.getValue()
                        viewModelServiceIncidencesVisibilityGetValue = viewModelServiceIncidencesVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceTitle
                        viewModelServiceTitle = viewModel.getServiceTitle();
                    }
                    updateLiveDataRegistration(3, viewModelServiceTitle);


                    if (viewModelServiceTitle != null) {
                        // read viewModel.serviceTitle.getValue()
                        viewModelServiceTitleGetValue = viewModelServiceTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceSubtitle
                        viewModelServiceSubtitle = viewModel.getServiceSubtitle();
                    }
                    updateLiveDataRegistration(4, viewModelServiceSubtitle);


                    if (viewModelServiceSubtitle != null) {
                        // read viewModel.serviceSubtitle.getValue()
                        viewModelServiceSubtitleGetValue = viewModelServiceSubtitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceDate
                        viewModelServiceDate = viewModel.getServiceDate();
                    }
                    updateLiveDataRegistration(5, viewModelServiceDate);


                    if (viewModelServiceDate != null) {
                        // read viewModel.serviceDate.getValue()
                        viewModelServiceDateGetValue = viewModelServiceDate.getValue();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceStatusBackground
                        viewModelServiceStatusBackground = viewModel.getServiceStatusBackground();
                    }
                    updateLiveDataRegistration(6, viewModelServiceStatusBackground);


                    if (viewModelServiceStatusBackground != null) {
                        // read viewModel.serviceStatusBackground.getValue()
                        viewModelServiceStatusBackgroundGetValue = viewModelServiceStatusBackground.getValue();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceSubtileVisible
                        viewModelServiceSubtileVisible = viewModel.getServiceSubtileVisible();
                    }
                    updateLiveDataRegistration(7, viewModelServiceSubtileVisible);


                    if (viewModelServiceSubtileVisible != null) {
                        // read viewModel.serviceSubtileVisible.getValue()
                        viewModelServiceSubtileVisibleValue = viewModelServiceSubtileVisible.getValue();
                    }
            }
            // 0xd00 = 0x800 | 0x400 | 0x100: serviceTypeBackground (bit 8) plus the two shared
            // bits. The pattern is the same, only the masks stop looking like 0xc0_ once the bit
            // reaches 0x100.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceTypeBackground
                        viewModelServiceTypeBackground = viewModel.getServiceTypeBackground();
                    }
                    updateLiveDataRegistration(8, viewModelServiceTypeBackground);


                    if (viewModelServiceTypeBackground != null) {
                        // read viewModel.serviceTypeBackground.getValue()
                        viewModelServiceTypeBackgroundGetValue = viewModelServiceTypeBackground.getValue();
                    }
            }
            // 0xe00 = 0x800 | 0x400 | 0x200 for serviceDateVisible (bit 9).
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceDateVisible
                        viewModelServiceDateVisible = viewModel.getServiceDateVisible();
                    }
                    updateLiveDataRegistration(9, viewModelServiceDateVisible);


                    if (viewModelServiceDateVisible != null) {
                        // read viewModel.serviceDateVisible.getValue()
                        viewModelServiceDateVisibleValue = viewModelServiceDateVisible.getValue();
                    }
            }
        }
        // The apply phase repeats the read-phase masks. Each adapter receives the LiveData object
        // itself, which may be null, rather than its current value.
        if ((dirtyFlags & 0xc01L) != 0) {

            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableText(this.mboundView2, viewModelServiceIconText);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableVisibility(this.mboundView3, viewModelServiceIncidencesVisibility);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableText(this.mboundView8, viewModelServiceType);
        }
        // serviceDate is driven by two adapters with separate bits. A date change (0x20) reformats
        // the text without touching visibility, and a visibility change (0x200) leaves the text as
        // it is.
        if ((dirtyFlags & 0xc20L) != 0) {

            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.mutablePrettyDate(this.serviceDate, viewModelServiceDate);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // serviceDate's visibility is governed by serviceDateVisible, separately from its date
            // text.
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableVisibleG(this.serviceDate, viewModelServiceDateVisible);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableBackground(this.serviceStatus, viewModelServiceStatusBackground);
        }
        // serviceSubtitle, like serviceDate, takes both a text adapter (bit 0x10) and a visibility
        // adapter (bit 0x80).
        if ((dirtyFlags & 0xc10L) != 0) {

            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableText(this.serviceSubtitle, viewModelServiceSubtitle);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableVisibleG(this.serviceSubtitle, viewModelServiceSubtileVisible);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableText(this.serviceTitle, viewModelServiceTitle);
        }
        // serviceType's background comes from serviceTypeBackground (bit 0x100). Its text is not
        // set here; the type string is bound to mboundView8 instead.
        if ((dirtyFlags & 0xd00L) != 0) {

            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableBackground(this.serviceType, viewModelServiceTypeBackground);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.serviceIconText
        flag 1 (0x2L): viewModel.serviceType
        flag 2 (0x4L): viewModel.serviceIncidencesVisibility
        flag 3 (0x8L): viewModel.serviceTitle
        flag 4 (0x10L): viewModel.serviceSubtitle
        flag 5 (0x20L): viewModel.serviceDate
        flag 6 (0x40L): viewModel.serviceStatusBackground
        flag 7 (0x80L): viewModel.serviceSubtileVisible
        flag 8 (0x100L): viewModel.serviceTypeBackground
        flag 9 (0x200L): viewModel.serviceDateVisible
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
