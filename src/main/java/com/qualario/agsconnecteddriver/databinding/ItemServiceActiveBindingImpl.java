/*
 * Binds one active service list item to a ServiceActiveItemViewModel, whose sixteen
 * MutableLiveData properties feed text, visibility, background and state-counter adapters on the
 * item's views. A single dirty-flag word is shared by every method and guarded by
 * synchronized(this): bits 0 to 15 belong to the LiveData slots, bit 16 (0x10000) to the view
 * model reference, and bit 17 (0x20000) to a full invalidation. setViewModel and the onChange
 * handlers only set bits and request a rebind. executeBindings later takes and clears the bits,
 * re-registers observers for the affected slots, and pushes the LiveData objects into the adapters
 * for the views whose masks match.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qualario.agsconnecteddriver.R;
import com.qualario.agsconnecteddriver.ui.services.ServiceActiveItemViewModel;

/**
 * Views handed to the parent constructor become the parent's fields used below (clAddress,
 * serviceTitle, statusIcon and the rest), while views bound only here are held in the mboundView
 * fields.
 */
public class ItemServiceActiveBindingImpl extends ItemServiceActiveBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null for that argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that carry an id but no binding
     * expression; slots 15 and 16 are later cast to the ImageView and LinearLayout passed to the
     * parent.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addressIcon, 15);
        sViewsWithIds.put(R.id.llServiceType, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Like mboundView0 above, these views have bindings but no id, and the number in each name is
     * the slot it is read from in the bindings array.
     */
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final FrameLayout mboundView3;
    @NonNull
    private final ConstraintLayout mboundView9;

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills a 17-slot array, indexes 0 to 16, from
     * tagged views and from sViewsWithIds. The result is handed to the private constructor.
     */
    public ItemServiceActiveBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ItemServiceActiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 is the count of local observable slots, matching registration ids 0 to 15 in
        // executeBindings and the cases in onFieldChange. The casts must follow the parent
        // constructor's parameter order, or a view lands in the wrong field or the cast fails.
        super(bindingComponent, root, 16
                , (android.widget.ImageView) bindings[15]
                , (android.support.constraint.ConstraintLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.RelativeLayout) bindings[13]
                , (com.qualario.agsconnecteddriver.ui.common.StatesIndicator) bindings[10]
        );
        // Clearing the tags the layout used to mark bound views is done once each view is held in
        // a field, here and for every bound view below.
        this.clAddress.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.support.constraint.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.serviceAddress.setTag(null);
        this.serviceCountry.setTag(null);
        this.serviceDate.setTag(null);
        this.servicePostalCode.setTag(null);
        this.serviceStatus.setTag(null);
        this.serviceTitle.setTag(null);
        this.serviceType.setTag(null);
        this.statusIcon.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll comes last, so every field
        // is assigned before the first bind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 17 is set, and it is part of every section mask in executeBindings, so the
            // next pass rebinds all sixteen sections. The plain assignment also replaces the -1L
            // the field starts with, so the bits are never left all set.
            mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including one set by a LiveData change that has not been
     * bound yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted, the same id setViewModel notifies with. Any other id
        // returns false and changes nothing. A value of the wrong type fails the cast with
        // ClassCastException.
        if (3 == variableId) {
            setViewModel((ServiceActiveItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ServiceActiveItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 16 is part of all sixteen section masks, so swapping the view model re-reads and
            // re-registers every LiveData on the next pass.
            mDirtyFlags |= 0x10000L;
        }
        // Listeners observing this binding see property 3 change before the rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration, so each case must stay
        // paired with the same slot there. For example, serviceTitle is registered at 5, lands in
        // case 5 and sets bit 0x20. Returning true tells the base class the binding is dirty.
        // Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelServiceIconText((android.arch.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelStateCountry((android.arch.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelAddressVisible((android.arch.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelServiceType((android.arch.lifecycle.MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelServiceIncidencesVisibility((android.arch.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelServiceTitle((android.arch.lifecycle.MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelStatesDescription((android.arch.lifecycle.MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelServiceDate((android.arch.lifecycle.MutableLiveData<java.util.Date>) object, fieldId);
            case 8 :
                return onChangeViewModelCompletedStates((android.arch.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelServiceStatusBackground((android.arch.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelPostalCodeCity((android.arch.lifecycle.MutableLiveData<String>) object, fieldId);
            case 11 :
                return onChangeViewModelServiceTypeBackground((android.arch.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelAddress((android.arch.lifecycle.MutableLiveData<String>) object, fieldId);
            case 13 :
                return onChangeViewModelStatesVisible((android.arch.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelServiceDateVisible((android.arch.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelTotalStates((android.arch.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 maps to bit 0x1, and each handler below follows the same pattern: slot n sets bit
     * 1<<n. Only fieldId 0 sets the bit and returns true; any other fieldId leaves the flags alone
     * and reports no change.
     */
    private boolean onChangeViewModelServiceIconText(android.arch.lifecycle.MutableLiveData<String> ViewModelServiceIconText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStateCountry(android.arch.lifecycle.MutableLiveData<String> ViewModelStateCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAddressVisible(android.arch.lifecycle.MutableLiveData<Boolean> ViewModelAddressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelServiceType(android.arch.lifecycle.MutableLiveData<String> ViewModelServiceType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelServiceIncidencesVisibility(android.arch.lifecycle.MutableLiveData<Integer> ViewModelServiceIncidencesVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelServiceTitle(android.arch.lifecycle.MutableLiveData<String> ViewModelServiceTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStatesDescription(android.arch.lifecycle.MutableLiveData<String> ViewModelStatesDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 covers only the date text. Date visibility has its own bit 0x4000, so a change to
     * one does not reformat or re-show the other.
     */
    private boolean onChangeViewModelServiceDate(android.arch.lifecycle.MutableLiveData<java.util.Date> ViewModelServiceDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCompletedStates(android.arch.lifecycle.MutableLiveData<Integer> ViewModelCompletedStates, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelServiceStatusBackground(android.arch.lifecycle.MutableLiveData<Integer> ViewModelServiceStatusBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPostalCodeCity(android.arch.lifecycle.MutableLiveData<String> ViewModelPostalCodeCity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelServiceTypeBackground(android.arch.lifecycle.MutableLiveData<Integer> ViewModelServiceTypeBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAddress(android.arch.lifecycle.MutableLiveData<String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStatesVisible(android.arch.lifecycle.MutableLiveData<Boolean> ViewModelStatesVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelServiceDateVisible(android.arch.lifecycle.MutableLiveData<Boolean> ViewModelServiceDateVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15 is the highest LiveData bit (0x8000), directly below the view model bit 0x10000, so
     * the bits of all sixteen slots and the two control bits fit in 0x3ffff.
     */
    private boolean onChangeViewModelTotalStates(android.arch.lifecycle.MutableLiveData<Integer> ViewModelTotalStates, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change that arrives while views
            // are being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelServiceIconTextGet = null;
        java.lang.Boolean viewModelStatesVisibleGet = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelServiceStatusBackground = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelServiceIncidencesVisibility = null;
        java.lang.String viewModelPostalCodeCityGet = null;
        java.lang.String viewModelStateCountryGet = null;
        java.lang.Integer viewModelTotalStatesGet = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> viewModelServiceDateVisible = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelCompletedStates = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelServiceTypeBackground = null;
        java.lang.String viewModelStatesDescriptionGet = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAddressVisible = null;
        // mViewModel is read once into a local, so every section in this pass works against the
        // same object even if setViewModel runs meanwhile.
        com.qualario.agsconnecteddriver.ui.services.ServiceActiveItemViewModel viewModel = mViewModel;
        java.lang.String viewModelServiceTitleGet = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelStateCountry = null;
        java.lang.Integer viewModelServiceIncidencesVisibilityGet = null;
        android.arch.lifecycle.MutableLiveData<java.util.Date> viewModelServiceDate = null;
        java.lang.String viewModelAddressGet = null;
        java.util.Date viewModelServiceDateGet = null;
        java.lang.Integer viewModelServiceStatusBackgroundGet = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelStatesDescription = null;
        java.lang.Integer viewModelServiceTypeBackgroundGet = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelTotalStates = null;
        java.lang.Integer viewModelCompletedStatesGet = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelServiceIconText = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelServiceTitle = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelAddress = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelServiceType = null;
        java.lang.String viewModelServiceTypeGet = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> viewModelStatesVisible = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelPostalCodeCity = null;
        java.lang.Boolean viewModelAddressVisibleGet = null;
        java.lang.Boolean viewModelServiceDateVisibleGet = null;

        // 0x3ffff spans bits 0 to 17. When none is set, no getter or getValue call runs, and the
        // view updates below are skipped too because their masks fall inside the same range.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Each mask is the slot's own bit OR 0x10000 OR 0x20000. For example, after
            // setViewModel the flags are 0x10000, which matches every section. After only
            // serviceTitle changes they are 0x20, which matches only the 0x30020 section.
            if ((dirtyFlags & 0x30001L) != 0) {

                    // With a null view model the LiveData local stays null, and that null is still
                    // passed to registration for this slot.
                    if (viewModel != null) {
                        // read viewModel.serviceIconText
                        viewModelServiceIconText = viewModel.getServiceIconText();
                    }
                    // The id here must equal the onFieldChange case and the dirty bit for this
                    // property. Re-registering on every view model change keeps the observer on
                    // the current view model's LiveData.
                    updateLiveDataRegistration(0, viewModelServiceIconText);


                    if (viewModelServiceIconText != null) {
                        // read viewModel.serviceIconText.getValue()
                        viewModelServiceIconTextGet = viewModelServiceIconText.getValue();
                    }
            }
            if ((dirtyFlags & 0x30002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stateCountry
                        viewModelStateCountry = viewModel.getStateCountry();
                    }
                    updateLiveDataRegistration(1, viewModelStateCountry);


                    if (viewModelStateCountry != null) {
                        // read viewModel.stateCountry.getValue()
                        viewModelStateCountryGet = viewModelStateCountry.getValue();
                    }
            }
            if ((dirtyFlags & 0x30004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addressVisible
                        viewModelAddressVisible = viewModel.getAddressVisible();
                    }
                    updateLiveDataRegistration(2, viewModelAddressVisible);


                    if (viewModelAddressVisible != null) {
                        // read viewModel.addressVisible.getValue()
                        viewModelAddressVisibleGet = viewModelAddressVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x30008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceType
                        viewModelServiceType = viewModel.getServiceType();
                    }
                    updateLiveDataRegistration(3, viewModelServiceType);


                    if (viewModelServiceType != null) {
                        // read viewModel.serviceType.getValue()
                        viewModelServiceTypeGet = viewModelServiceType.getValue();
                    }
            }
            if ((dirtyFlags & 0x30010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceIncidencesVisibility
                        viewModelServiceIncidencesVisibility = viewModel.getServiceIncidencesVisibility();
                    }
                    updateLiveDataRegistration(4, viewModelServiceIncidencesVisibility);


                    if (viewModelServiceIncidencesVisibility != null) {
                        // read viewModel.serviceIncidencesVisibility.getValue()
                        viewModelServiceIncidencesVisibilityGet = viewModelServiceIncidencesVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0x30020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceTitle
                        viewModelServiceTitle = viewModel.getServiceTitle();
                    }
                    updateLiveDataRegistration(5, viewModelServiceTitle);


                    if (viewModelServiceTitle != null) {
                        // read viewModel.serviceTitle.getValue()
                        viewModelServiceTitleGet = viewModelServiceTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x30040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statesDescription
                        viewModelStatesDescription = viewModel.getStatesDescription();
                    }
                    updateLiveDataRegistration(6, viewModelStatesDescription);


                    if (viewModelStatesDescription != null) {
                        // read viewModel.statesDescription.getValue()
                        viewModelStatesDescriptionGet = viewModelStatesDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x30080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceDate
                        viewModelServiceDate = viewModel.getServiceDate();
                    }
                    updateLiveDataRegistration(7, viewModelServiceDate);


                    if (viewModelServiceDate != null) {
                        // read viewModel.serviceDate.getValue()
                        viewModelServiceDateGet = viewModelServiceDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x30100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.completedStates
                        viewModelCompletedStates = viewModel.getCompletedStates();
                    }
                    updateLiveDataRegistration(8, viewModelCompletedStates);


                    if (viewModelCompletedStates != null) {
                        // read viewModel.completedStates.getValue()
                        viewModelCompletedStatesGet = viewModelCompletedStates.getValue();
                    }
            }
            if ((dirtyFlags & 0x30200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceStatusBackground
                        viewModelServiceStatusBackground = viewModel.getServiceStatusBackground();
                    }
                    updateLiveDataRegistration(9, viewModelServiceStatusBackground);


                    if (viewModelServiceStatusBackground != null) {
                        // read viewModel.serviceStatusBackground.getValue()
                        viewModelServiceStatusBackgroundGet = viewModelServiceStatusBackground.getValue();
                    }
            }
            if ((dirtyFlags & 0x30400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.postalCodeCity
                        viewModelPostalCodeCity = viewModel.getPostalCodeCity();
                    }
                    updateLiveDataRegistration(10, viewModelPostalCodeCity);


                    if (viewModelPostalCodeCity != null) {
                        // read viewModel.postalCodeCity.getValue()
                        viewModelPostalCodeCityGet = viewModelPostalCodeCity.getValue();
                    }
            }
            if ((dirtyFlags & 0x30800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceTypeBackground
                        viewModelServiceTypeBackground = viewModel.getServiceTypeBackground();
                    }
                    updateLiveDataRegistration(11, viewModelServiceTypeBackground);


                    if (viewModelServiceTypeBackground != null) {
                        // read viewModel.serviceTypeBackground.getValue()
                        viewModelServiceTypeBackgroundGet = viewModelServiceTypeBackground.getValue();
                    }
            }
            if ((dirtyFlags & 0x31000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.getAddress();
                    }
                    updateLiveDataRegistration(12, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read viewModel.address.getValue()
                        viewModelAddressGet = viewModelAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0x32000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statesVisible
                        viewModelStatesVisible = viewModel.getStatesVisible();
                    }
                    updateLiveDataRegistration(13, viewModelStatesVisible);


                    if (viewModelStatesVisible != null) {
                        // read viewModel.statesVisible.getValue()
                        viewModelStatesVisibleGet = viewModelStatesVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x34000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceDateVisible
                        viewModelServiceDateVisible = viewModel.getServiceDateVisible();
                    }
                    updateLiveDataRegistration(14, viewModelServiceDateVisible);


                    if (viewModelServiceDateVisible != null) {
                        // read viewModel.serviceDateVisible.getValue()
                        viewModelServiceDateVisibleGet = viewModelServiceDateVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x38000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalStates
                        viewModelTotalStates = viewModel.getTotalStates();
                    }
                    updateLiveDataRegistration(15, viewModelTotalStates);


                    if (viewModelTotalStates != null) {
                        // read viewModel.totalStates.getValue()
                        viewModelTotalStatesGet = viewModelTotalStates.getValue();
                    }
            }
        }
        // Each view update reuses its section's mask, so a view is touched only when its own
        // LiveData or the view model changed. The adapters receive the LiveData object itself,
        // which can be null, not the value read above.
        if ((dirtyFlags & 0x30004L) != 0) {

            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableVisibleG(this.clAddress, viewModelAddressVisible);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            // mboundView11, slot 11 in the bindings array, shows the states description text.
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableText(this.mboundView11, viewModelStatesDescription);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableText(this.mboundView14, viewModelServiceType);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableText(this.mboundView2, viewModelServiceIconText);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            // This is the one visibility adapter that takes an Integer LiveData; the other
            // visibility adapters here take Boolean LiveData.
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableVisibility(this.mboundView3, viewModelServiceIncidencesVisibility);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableVisibleG(this.mboundView9, viewModelStatesVisible);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableText(this.serviceAddress, viewModelAddress);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableText(this.serviceCountry, viewModelStateCountry);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            // serviceDate is driven by two bits: 0x80 for the formatted date and 0x4000 for
            // visibility. Either update can run without the other.
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.mutablePrettyDate(this.serviceDate, viewModelServiceDate);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableVisibleG(this.serviceDate, viewModelServiceDateVisible);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableText(this.servicePostalCode, viewModelPostalCodeCity);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            // Both background adapters take Integer LiveData, here for serviceStatus and below for
            // serviceType.
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableBackground(this.serviceStatus, viewModelServiceStatusBackground);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableText(this.serviceTitle, viewModelServiceTitle);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableBackground(this.serviceType, viewModelServiceTypeBackground);
        }
        if ((dirtyFlags & 0x38000L) != 0) {

            // statusIcon gets two adapters. When both bits are set, as after setViewModel or
            // invalidateAll, the total is applied before the completed count, because this block
            // comes first.
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableTotalStates(this.statusIcon, viewModelTotalStates);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableCompletedStates(this.statusIcon, viewModelCompletedStates);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.serviceIconText
        flag 1 (0x2L): viewModel.stateCountry
        flag 2 (0x4L): viewModel.addressVisible
        flag 3 (0x8L): viewModel.serviceType
        flag 4 (0x10L): viewModel.serviceIncidencesVisibility
        flag 5 (0x20L): viewModel.serviceTitle
        flag 6 (0x40L): viewModel.statesDescription
        flag 7 (0x80L): viewModel.serviceDate
        flag 8 (0x100L): viewModel.completedStates
        flag 9 (0x200L): viewModel.serviceStatusBackground
        flag 10 (0x400L): viewModel.postalCodeCity
        flag 11 (0x800L): viewModel.serviceTypeBackground
        flag 12 (0x1000L): viewModel.address
        flag 13 (0x2000L): viewModel.statesVisible
        flag 14 (0x4000L): viewModel.serviceDateVisible
        flag 15 (0x8000L): viewModel.totalStates
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): null
    flag mapping end*/
}
